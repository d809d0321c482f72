// Stand-in for xUtils 2 (http.RequestParams): the query string parameters, headers and streamed body
// parts of a request.
package com.lidroid.xutils.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Okio;

public class RequestParams {
    /**
     * These maps are keyed by name, so adding a query parameter, header or body part under a name
     * already used replaces the earlier value. xUtils 2 instead keeps every added query parameter
     * and header in a list.
     */
    private final Map<String, String> mQuery = new LinkedHashMap<>();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Map<String, byte[]> mBodyParts = new LinkedHashMap<>();

    public void addQueryStringParameter(String name, String value) {
        mQuery.put(name, value);
    }

    public void addHeader(String name, String value) {
        mHeaders.put(name, value);
    }

    /** Reads length bytes of the stream now; they are sent as a multipart file part. */
    public void addBodyParameter(String key, InputStream stream, long length) throws IOException {
        mBodyParts.put(key, Okio.buffer(Okio.source(stream)).readByteArray(length));
    }

    /** The OkHttp request for this method and url. */
    public Request toRequest(String method, String url) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> query : mQuery.entrySet()) {
            httpUrl.addQueryParameter(query.getKey(), query.getValue());
        }
        Request.Builder request = new Request.Builder().url(httpUrl.build());
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        RequestBody body = null;
        if (!mBodyParts.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, byte[]> part : mBodyParts.entrySet()) {
                multipart.addFormDataPart(part.getKey(), part.getKey(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), part.getValue()));
            }
            body = multipart.build();
        } else if ("POST".equals(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        return request.method(method, body).build();
    }
}
