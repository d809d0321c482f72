/*
 * Callback that receives the bytes written, the content length and a done flag for a request body.
 */
package com.zalrerex.cloudlivepublish.ftp.OkHttpUtil;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
