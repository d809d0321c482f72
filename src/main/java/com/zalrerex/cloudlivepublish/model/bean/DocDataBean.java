/*
 * Carries the id, name and thumbnail strings returned after a document upload, with no behaviour
 * of its own.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:上传文件返回信息
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DocDataBean {

    public String id;
    public String name;
    public String thumbnail;

}
