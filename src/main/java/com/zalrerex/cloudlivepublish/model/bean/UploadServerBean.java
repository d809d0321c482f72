/*
 * Parses an upload server description from JSON. A custom OssBean deserializer returns null for an
 * "oss" value that is not a JSON object, such as a string or array, instead of failing the whole
 * parse. host, port, api and codes map directly.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class UploadServerBean {
    public OssBean oss;
    public String host;
    public int port;
    public String api;
    public String codes;

    public static UploadServerBean objectFromData(String str) {

        return new GsonBuilder()
                .registerTypeAdapter(OssBean.class, new JsonDeserializer<OssBean>() {
                    @Override
                    public OssBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                            throws JsonParseException {
                        // only a JSON object is mapped to OssBean
                        if (json == null || !json.isJsonObject()) {
                            return null;
                        }
                        // Uses a separate plain Gson for the nested parse, so the registered
                        // adapter is not invoked on itself again.
                        return new Gson().fromJson(json, OssBean.class);
                    }
                })
                .create().
                        fromJson(str, UploadServerBean.class);
    }


    public class OssBean {
        public String dir;
        @SerializedName("AccessKeyId")
        public String accessKeyId;
        @SerializedName("AccessKeySecret")
        public String accessKeySecret;
        @SerializedName("SecurityToken")
        public String securityToken;
        public String endpoint;
        public String bucket;
        public String callback_base64;

        /**
         * Checks only that the key id and secret are non-empty. The token, endpoint and bucket are
         * not checked.
         */
        public boolean isValiable() {
            return !TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(accessKeySecret);
        }
    }


}
