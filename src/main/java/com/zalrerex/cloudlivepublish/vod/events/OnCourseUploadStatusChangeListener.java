/*
 * Single-method listener that receives the course's upload info each time its upload status
 * changes.
 */
package com.zalrerex.cloudlivepublish.vod.events;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 课程上传状态变化，在主线程回调
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnCourseUploadStatusChangeListener {
    void onStatusChanged(CourseUploadInfo courseUploadInfo);
}
