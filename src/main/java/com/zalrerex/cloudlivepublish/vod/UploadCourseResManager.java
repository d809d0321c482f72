/*
 * Implements IUploadCourseResManager with no behaviour: upload, pause and remove do nothing, and
 * both lookups return null.
 */
package com.zalrerex.cloudlivepublish.vod;

import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.vod.interfaces.IUploadCourseResManager;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * TODO 暂时不用
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadCourseResManager implements IUploadCourseResManager {
    @Override
    public void upload(CourseUploadInfo courseUploadInfo) {

    }

    @Override
    public void pause(CourseUploadInfo courseUploadInfo) {

    }

    @Override
    public void remove(CourseUploadInfo courseUploadInfo) {

    }

    @Override
    public CourseUploadInfo getCourseUploadInfoById(int id) {
        // Callers get null for every id, whether or not it exists.
        return null;
    }

    @Override
    public List<CourseUploadInfo> findCourseUploadInfoList() {
        return null;
    }

}
