/*
 * Events for one recorded resource's upload. TianYuUploadAction sends progress increments and ends
 * each call with onFinish, onFailed or onCancel.
 */
package com.zalrerex.cloudlivepublish.vod.events;

import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 单个录播资源的上传状态
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnUploadStatusListener {
    /**
     * @param uploadSize bytes sent since the previous call
     */
    void onProgress(VODResInfo vodResInfo, long uploadSize);

    void onFinish(VODResInfo vodResInfo);

    void onFailed(VODResInfo vodResInfo);

    void onCancel(VODResInfo vodResInfo);

    void onAborted(VODResInfo vodResInfo);
}
