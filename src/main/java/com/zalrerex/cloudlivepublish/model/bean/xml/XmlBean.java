/*
 * Keeps playback index data in static fields shared across the whole process: one root record, the
 * video entries and the camera strings.
 */
package com.zalrerex.cloudlivepublish.model.bean.xml;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

/**
 * 回放xml文件视音频索引与回放地址
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class XmlBean {
    public static XmlRootBean root = new XmlRootBean();
    public static ArrayList<XmlVideoBean> videos = new ArrayList<>();//回放视频相关bean
    public static ArrayList<String> cameras = new ArrayList<>();

}
