/*
 * Reads a JSON object into an RtmpProxy holding just its id; malformed text throws from Gson.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.Gson;

public class RtmpConfig {


    public static RtmpProxy objectFromData(String str) {

        return new Gson().fromJson(str, RtmpProxy.class);
    }

    public static class RtmpProxy {

        public String id;
    }
}
