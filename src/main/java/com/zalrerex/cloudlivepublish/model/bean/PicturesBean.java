/*
 * One document page as JSON-parsed fields: a title, a page value kept as a string, and lists of
 * full-size and thumbnail urls.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Describe:文档图片信息
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PicturesBean {

    public String title;
    public String page;
    public List<String> urls;
    public List<String> thumbnailUrls;

    /**
     * Missing list keys leave urls and thumbnailUrls null rather than empty.
     */
    public static PicturesBean objectFromData(String str) {

        return new Gson().fromJson(str, PicturesBean.class);
    }
}
