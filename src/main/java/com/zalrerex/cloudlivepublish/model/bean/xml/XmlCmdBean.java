/*
 * Plain record of one command entry, with public fields for a timestamp, a sequence number, packed
 * data, a size, a camera number, a stream address and a status.
 */
package com.zalrerex.cloudlivepublish.model.bean.xml;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class XmlCmdBean {
    /**
     * 瞬时间戳
     */
    public int t;
    /**
     * 序列号
     */
    public int n;
    /**
     * 压缩包数据
     */
    public String c;
    /**
     * 包大小
     */
    public int p;
    /**
     * 摄像头编号
     */
    public String x;
    /**
     * 直播地址
     */
    public String hd;
    /**
     * 状态
     */
    public String st;
}
