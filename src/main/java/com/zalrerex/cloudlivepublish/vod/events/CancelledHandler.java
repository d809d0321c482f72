/*
 * Lets upload code poll whether an upload has been cancelled.
 */
package com.zalrerex.cloudlivepublish.vod.events;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 上传取消回调
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface CancelledHandler {
    boolean isCanceled();
}
