package com.zalrerex.cloudlivepublish.vod.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 点播上传类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class CourseUploadInfo {

}
