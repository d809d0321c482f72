package com.qualatix.yqd_shoppingmall.parse;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * JSON to bean through Gson. Text that is not JSON of that shape throws JsonSyntaxException.
 */
@ModuleAnnotation("APP")
public class JsonParse {

    private static final Gson gson = new Gson();

    public static <T> T getEntity(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
