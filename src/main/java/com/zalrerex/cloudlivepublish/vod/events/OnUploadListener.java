/*
 * Upload callbacks: success, progress reported against a total, or failure with a message.
 */
package com.zalrerex.cloudlivepublish.vod.events;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 上传回调
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnUploadListener {
    void onUploadSuccess();

    void onUploadProgress(long total, long progress);

    void onUploadFail(String errorMsg);
}
