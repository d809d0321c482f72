/*
 * Describes an uploaded document with its id, url, name, thumbnail and a list of PicturesBean
 * pages, built from JSON by objectFromData.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Describe:文件详情信息
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DocDetailBean {

    public String id;
    public String url;
    public String name;
    public String thumbnail;
    public List<PicturesBean> pictures;

    /**
     * Gson matches JSON keys to field names. Malformed JSON throws out of this method, and null
     * input yields null.
     */
    public static DocDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, DocDetailBean.class);
    }
}
