/*
 * Adds a parameter map and a cache flag (false by default) to the base builder, for subclasses to
 * read when they build requests.
 */
package com.qualatix.yqd_shoppingmall.http.builder;

import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilderHasParam<T extends OkHttpRequestBuilderHasParam> extends OkHttpRequestBuilder<T> {

    protected Map<String,String> mParams;
    protected boolean cache=false;


    public OkHttpRequestBuilderHasParam(EdbHttpClient myOkHttp) {
        super(myOkHttp);
    }

    /**
     * Merges into the accumulated map across calls; null is ignored, and a repeated key takes the
     * newer value.
     */
    public T params(Map<String, String> params) {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }
        if (params != null) {
            mParams.putAll(params);
        }
        return (T) this;
    }

}
