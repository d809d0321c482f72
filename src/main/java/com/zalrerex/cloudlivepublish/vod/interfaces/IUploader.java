/*
 * Upload controls addressed in two ways, by course id string or by CourseUploadInfo record, each
 * with start, retry and pause, plus the batch uploadAll and pauseAll.
 */
package com.zalrerex.cloudlivepublish.vod.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 点播上传接口
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IUploader {

    void upload(String courseId);

    void reUpload(String courseId);

    void pause(String courseId);

    void uploadAll();

    void pauseAll();

    void upload(CourseUploadInfo courseUploadInfo);

    void reUpload(CourseUploadInfo courseUploadInfo);

    void pause(CourseUploadInfo courseUploadInfo);

}
