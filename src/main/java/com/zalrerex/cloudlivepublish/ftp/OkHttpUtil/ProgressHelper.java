/*
 * Wraps an OkHttp request body so that writing it reports progress to a listener.
 */
package com.zalrerex.cloudlivepublish.ftp.OkHttpUtil;

import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.RequestBody;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ProgressHelper {
    /**
     * Builds and returns a new ProgressRequestBody around the given body and listener. The
     * progress reporting itself happens inside that class.
     */
    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, final ProgressRequestListener listener) {
        //包装完成的BODY
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
        //最后返回包装的结果
        return progressRequestBody;
    }
}
