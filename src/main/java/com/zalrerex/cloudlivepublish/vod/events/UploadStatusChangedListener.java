/*
 * Single callback for upload or compression state changes, passing the course upload record
 * together with its VOD resource info.
 */
package com.zalrerex.cloudlivepublish.vod.events;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 上传，压缩状态监听
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface UploadStatusChangedListener {

    void onStatusChanged(CourseUploadInfo courseUploadInfo, VODResInfo vodResInfo);
}
