/*
 * Stream authorization response: a code, a message and a data object holding a URL and a query
 * string, with separate parse helpers for the whole response and for the inner object.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveStreamAuthGson {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Parses the whole envelope; data stays null when the response has no data object.
     */
    public static LiveStreamAuthGson objectFromData(String str) {
        return new Gson().fromJson(str, LiveStreamAuthGson.class);
    }


    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class DataBean {

        public String url;
        public String query;

        /**
         * Parses the inner object on its own, without the code and message wrapper.
         */
        public static DataBean objectFromData(String str) {
            return new Gson().fromJson(str, DataBean.class);
        }
    }
}
