/*
 * Shared state and fluent setters for request builders: URL, tag, an insertion-ordered header map,
 * and the client a subclass enqueues on. The self-type parameter T lets each setter return the
 * concrete subclass, so calls can be chained.
 */
package com.qualatix.yqd_shoppingmall.http.builder;

import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.HttpUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String mUrl;
    protected Object mTag;
    protected Map<String, String> mHeaders;
    protected EdbHttpClient mMyOkHttp;

    public OkHttpRequestBuilder(EdbHttpClient myOkHttp) {
        mMyOkHttp = myOkHttp;
    }

    public T url(String url) {
        mUrl = url;
        return (T) this;
    }

    public T tag(Object tag) {
        mTag = tag;
        return (T) this;
    }

    /**
     * Pairs are added only when both arrays are non-null and the same length; otherwise nothing is
     * added. A repeated key keeps the last value.
     */
    public T headers(String[] keys, String[] values) {
        if (mHeaders == null) {
            mHeaders = new LinkedHashMap<>();
        }
        if (keys != null && values != null && keys.length == values.length) {
            for (int i = 0; i < keys.length; i++) {
                mHeaders.put(keys[i], values[i]);
            }
        }
        return (T) this;
    }

    protected void appendHeaders(Request.Builder builder, Map<String, String> headers) {
        Headers.Builder headerBuilder = new Headers.Builder();
        // With no headers the method returns before setting anything, so such a request carries no
        // userId header.
        if (headers == null || headers.isEmpty()) return;
        boolean status = false;
        for (String key : headers.keySet()) {
            if ("userId".equals(key)) {
                status = true;
                // A supplied userId gets '|' and a fresh 32-digit id appended; if none is
                // supplied, a getUUID value is added under that name.
                headerBuilder.add(key, headers.get(key) + "|" + HttpUtil.getUUID2());
            } else {
                headerBuilder.add(key, headers.get(key));
            }
        }
        if (!status) {
            headerBuilder.add("userId", HttpUtil.getUUID());
        }
        builder.headers(headerBuilder.build());
    }

}
