/*
 * Gathers SDK-wide values: the version string, fixed FTP credential strings, a seed string, the
 * gateway success code 0 and two mutable settings.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class Constants {
    /**
     * sdk版本号
     */
    public static final String VERSION = "2.4.1";
    public static final String FTP_USERNAME = "CDBECFB940A89CCE63063EECE26E3932";
    public static final String FTP_PASSWORD = "31ED65232AB045A0152E546BCA4E3DC32317193FBCFCB2C2BB2305C535F50502";
    public static final String SEED = "s";
    /**
     * 网关接口成功码
     */
    public static final int NETWORK_SUCCESS_STATUS = 0;
    /**
     * This field is not final, so callers can change the reconnect count at run time. It starts at
     * 15.
     */
    public static int reconnectNum = 15;
    /**
     * 图片上传成功后是否删除本地截图
     */
    public static boolean isDeleteAuto = false;
}
