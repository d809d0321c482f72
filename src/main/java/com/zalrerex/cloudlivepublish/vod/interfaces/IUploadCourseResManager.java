/*
 * Contract for course upload records: start, pause or remove an upload, and look records up by
 * integer id or as a list. UploadCourseResManager implements it with empty bodies and null
 * results.
 */
package com.zalrerex.cloudlivepublish.vod.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 点播上传与导播间数据交互的类
 * TODO 暂时不用
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IUploadCourseResManager {

    void upload(CourseUploadInfo courseUploadInfo);

    void pause(CourseUploadInfo courseUploadInfo);

    void remove(CourseUploadInfo courseUploadInfo);

    CourseUploadInfo getCourseUploadInfoById(int id);

    List<CourseUploadInfo> findCourseUploadInfoList();

}
