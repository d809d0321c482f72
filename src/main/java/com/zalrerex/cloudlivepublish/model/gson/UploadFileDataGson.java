/*
 * Upload response for a single file: a code, a timestamp string and one document entry.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadFileDataGson {

    public int code;
    public String timestamp;
    public UploadDocDataBean data;
}
