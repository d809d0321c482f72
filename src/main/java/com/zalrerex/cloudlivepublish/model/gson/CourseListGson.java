/*
 * Envelope for a course-list response: a status code, a message and a list of course beans, built
 * from JSON text.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CourseListGson {

    public int code;
    public String msg;
    public List<CourseBean> data;

    /**
     * A missing data key leaves the list null, not empty, and null or empty input returns null.
     */
    public static CourseListGson objectFromData(String str) {
        return new Gson().fromJson(str, CourseListGson.class);
    }
}
