/*
 * Carries the fields a courseware upload needs: remote url, id, name, origin, thumbnail, local
 * path, an md5 string and an int color, all public and unset by default.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:上传课件接口需要的信息
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadDocDataBean {
    public String url;
    public String id;
    public String name;
    public String origin;
    public String thumb;
    public String localPath;
    public String md5;
    public int color;
}
