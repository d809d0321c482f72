package com.zalrerex.cloudlivepublish.model.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class InitCourseGson {
    /**
     * Builds a proxy from the object's "id" member only. An array, a missing id or any other parse
     * failure yields null instead of throwing.
     */
    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<RtmpConfig.RtmpProxy> {
        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public RtmpConfig.RtmpProxy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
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
