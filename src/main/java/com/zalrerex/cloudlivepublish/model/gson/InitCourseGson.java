/*
 * Parses the course-init reply with Gson, keeping the socket URL from the JSON and a stream
 * setting that only the setter fills. objectFromData registers an adapter that builds any
 * RtmpConfig.RtmpProxy value from the "id" member of its JSON object.
 */
package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;

import java.lang.reflect.Type;

/**
 * data of the course-init reply: the live socket's address and the stream size.
 */
public class InitCourseGson {
    /**
     * socket.io server of the live room
     */
    public String socketUrl;
    /**
     * Transient, so Gson skips it; it stays null after objectFromData until setStreamSetting is
     * called.
     */
    private transient StreamSetting streamSetting;

    /**
     * A new Gson is built on each call, and there is no catch here, so malformed text surfaces as
     * a Gson exception.
     */
    public static InitCourseGson objectFromData(String str) {
        return new GsonBuilder().registerTypeAdapter(RtmpConfig.RtmpProxy.class, new JsonArrayToJsonObjectAdapter())
                .create().fromJson(str, InitCourseGson.class);
    }

    public StreamSetting getStreamSetting() {
        return streamSetting;
    }

    public void setStreamSetting(StreamSetting streamSetting) {
        this.streamSetting = streamSetting;
    }

    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<RtmpConfig.RtmpProxy> {
        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public RtmpConfig.RtmpProxy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Any failure, such as a non-object element or a missing "id", lands in the catch
                // and makes this value null rather than failing the whole parse.
                JsonElement first = json.getAsJsonObject().get("id");
                RtmpConfig.RtmpProxy target = new RtmpConfig.RtmpProxy();
                target.id = first.getAsString();
                return target;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
