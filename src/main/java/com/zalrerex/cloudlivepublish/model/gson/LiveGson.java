/*
 * Gson model of the start-live reply; fields match JSON keys by name, and keys that are absent
 * leave null or zero.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the start-live command: {code, msg, data: {liveid, rtmpServers}}.
 */
public class LiveGson {
    public int code;
    public String msg;
    public LiveData data;

    /**
     * Null when the text is not a JSON object.
     */
    public static LiveGson objectFromData(String str) {
        try {
            // Every parse exception, not only one for non-object text, turns into null; Gson also
            // returns null for an empty string.
            return new Gson().fromJson(str, LiveGson.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static class LiveData {
        public String liveid;
        public List<NewRtmpServerData> rtmpServers;

        public static class NewRtmpServerData {
            public String app;
            public String host;
            public String hostGet;
            public String ip;
            public String path;
            public String pushMode;
            public int type;
            public String query;
            /**
             * Typed as Object, so Gson fills it with its default shapes: maps, lists, strings and
             * doubles.
             */
            public ArrayList<Object> proxys;
            public RtmpProxy rtmpProxy;
            public String quic;
            public int pushProxy;
        }

        /**
         * A separate class from RtmpConfig.RtmpProxy, so adapters registered for that type do not
         * apply to this field.
         */
        public static class RtmpProxy {
            public String id;
        }
    }
}
