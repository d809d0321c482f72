/*
 * Minimal response carrying only a status code and a message, parsed directly from JSON text.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class EnterCourseGson {

    public int code;
    public String msg;

    public static EnterCourseGson objectFromData(String str) {
        return new Gson().fromJson(str, EnterCourseGson.class);
    }
}
