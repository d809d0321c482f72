/*
 * Holds the user-facing message texts for validation failures; the fields are public and not
 * final, so callers can reassign them at runtime.
 */
package com.zalrerex.livepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ValidateFailConsts {
    public static String DATASOURCE_VALUE_IS_NULL = "播放地址为空或格式不正确";
    /**
     * 发送异常
     */
    public static String IO_EXCEPTION = "发送验证异常";
    /**
     * 网络异常
     */
    public static String NETWORK_NOT_AVAIlABLE = "网络异常";
    /**
     * 验证失败
     */
    public static String FAIL = "验证失败";
}
