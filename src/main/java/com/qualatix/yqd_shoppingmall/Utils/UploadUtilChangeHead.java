/*
 * Builds a multipart form body from two optional maps. It sends the body with one lazily created
 * OkHttpClient shared by all calls and returns the reply text, whatever the HTTP status.
 */
package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking multipart upload (run it off the main thread): the text params as form fields and
 * every file under the field name fileKey. Returns the reply body.
 */
@ModuleAnnotation("APP")
public class UploadUtilChangeHead {

    private static OkHttpClient client;

    /**
     * The method is synchronized so that threads racing on the first upload still end up with a
     * single client.
     */
    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static String post(String url, Map<String, String> params, Map<String, File> files, String fileKey) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null param value is sent as an empty field.
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                File file = e.getValue();
                // With fileKey null, each file uses its own map key as the field name. The file's
                // own name is the filename part, and the content type is octet-stream.
                body.addFormDataPart(fileKey == null ? e.getKey() : fileKey, file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = client().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
