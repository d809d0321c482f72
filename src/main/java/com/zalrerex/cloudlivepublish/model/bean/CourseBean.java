/*
 * Serializable with a fixed serialVersionUID, so serialised copies stay readable while the fields
 * remain compatible.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

/**
 * 课程信息
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class CourseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String courseId;
    public String courseName;
}
