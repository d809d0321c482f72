/*
 * Checked exception marking that an upload task was cancelled; the message is optional.
 */
package com.zalrerex.cloudlivepublish.vod.exceptions;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 上传任务被取消
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class CancelledException extends Exception {
    public CancelledException() {
    }

    public CancelledException(String message) {
        super(message);
    }
}
