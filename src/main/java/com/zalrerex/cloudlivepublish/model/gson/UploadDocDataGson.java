/*
 * Upload response holding a code, a timestamp and a list of uploaded document entries.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadDocDataGson {

    public int code;
    /**
     * A String field, so Gson also accepts a JSON number here and stores its text.
     */
    public String timestamp;
    public ArrayList<UploadDocDataBean> data;

}
