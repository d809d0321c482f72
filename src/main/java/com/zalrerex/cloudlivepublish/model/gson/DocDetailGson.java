/*
 * Envelope for a document-detail response: a status code, a message and one detail bean.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DocDetailGson {

    public int code;
    public String msg;
    public DocDetailBean data;

    /**
     * Returns null for null or empty input, and data stays null if the key is absent.
     */
    public static DocDetailGson objectFromData(String str) {
        return new Gson().fromJson(str, DocDetailGson.class);
    }
}
