/*
 * Envelope for a document-list response: a status code, a message and a list of document beans.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DocListGson {

    public int code;
    public String msg;
    public List<DocDataBean> data;

    /**
     * A response without a data key yields a null list, so callers must check for null before
     * iterating.
     */
    public static DocListGson objectFromData(String str) {
        return new Gson().fromJson(str, DocListGson.class);
    }

}
