package com.zalrerex.cloudlivepublish.presenter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalrerex.cloudlivepublish.model.gson.RtmpConfig;

import java.lang.reflect.Type;

public class CoursePresenterImpl {
    /**
     * Expects the proxy nested under "rtmpProxy" and reparses it through RtmpConfig. A missing or
     * non-object member yields null.
     */
    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<RtmpConfig.RtmpProxy> {
        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public RtmpConfig.RtmpProxy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                JsonElement first = json.getAsJsonObject().get("rtmpProxy");
                return RtmpConfig.objectFromData(first.getAsJsonObject().toString()) ;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
