/*
 * Pairs one device picture's int id with its url string, both public and unset by default.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:设备图片信息
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DevicePicturesBean {
    public int id;
    public String url;
}
