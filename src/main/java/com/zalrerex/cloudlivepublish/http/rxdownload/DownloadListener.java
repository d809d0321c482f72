/*
 * Callbacks for one download run: start, percentage progress, finish, or failure with a message.
 */
package com.zalrerex.cloudlivepublish.http.rxdownload;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface DownloadListener {
    void onStartDownload();

    /**
     * @param progress 0 to 100
     */
    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);
}
