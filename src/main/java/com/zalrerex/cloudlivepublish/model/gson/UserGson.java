/*
 * Envelope for a user response: a status code, a message and one user bean.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class UserGson {

    public int code;
    public String msg;
    public UserBean data;

    /**
     * Returns null for null or empty input, and data stays null when absent.
     */
    public static UserGson objectFromData(String str) {
        return new Gson().fromJson(str, UserGson.class);
    }
}
