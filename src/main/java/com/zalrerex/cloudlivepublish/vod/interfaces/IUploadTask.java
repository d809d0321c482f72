package com.zalrerex.cloudlivepublish.vod.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 一门课程的录播上传任务
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IUploadTask {
    void cancel();

    /**
     * Called when the task ends, whether it finished, failed or was cancelled.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface OnUploadTaskFinishListener {
        void onUploadFinished(CourseUploadInfo info);
    }
}
