/*
 * Plain data holder with two public string fields and no behaviour.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 录播资源上传地址与凭证（course.uploadUrl.vod）
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class Authinfo {
    public String uploadUrl;
    public String token;
}
