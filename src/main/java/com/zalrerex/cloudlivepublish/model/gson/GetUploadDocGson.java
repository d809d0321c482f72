/*
 * Response for an upload target: a code plus a data object holding the upload URL and the document
 * entries. No parse helper is defined here.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 获取文档上传路径
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class GetUploadDocGson {

    public int code;
    public UploadImageData data;

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public class UploadImageData {

        /**
         * Plain public fields, filled when the enclosing response object is parsed.
         */
        public String uploadUrl;
        public List<UploadDocDataBean> documents;
    }

}
