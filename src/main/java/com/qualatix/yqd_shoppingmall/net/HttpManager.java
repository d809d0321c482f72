/*
 * Sends HTTP requests through the shared Volley queue from MyApplication (get and post) or through
 * xUtils HttpUtils (sendRequestUtils), and reports each result to an OnRequestCallBack as
 * onSuccess or onFailure with the reqId. post signs the form parameters with a timestamp and an
 * optional token. On failure it records the request in the application-wide notNetMap, keyed by
 * url plus an MD5 of the original parameters. rePost later resends those entries, and a successful
 * response removes the entry. With no connectivity, a failed post can be answered from the Volley
 * cache.
 */
package com.qualatix.yqd_shoppingmall.net;

import android.net.Uri;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.qualatix.yqd_shoppingmall.Fragment.entity.NetRequestEntity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.qualatix.yqd_shoppingmall.been.BaseEntity;
import com.qualatix.yqd_shoppingmall.parse.JsonParse;
import com.qualatix.yqd_shoppingmall.utils.LogUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.greenrobot.event.EventBus;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用于管理http请求的类
 *
 */
@ModuleAnnotation("APP")
public class HttpManager {

    private int count;

    /**
     * Receives the results of get, the four-argument post and sendRequestUtils. rePost instead
     * uses the callback stored with each recorded request.
     */
    private OnRequestCallBack callback;

    /**
     * Holds url + params strings for requests that rePost has resent. An entry stops later rePost
     * calls from resending the same request until that request succeeds and removes it.
     */
    private HashSet<String> rePostKey = new HashSet<>();

    public HttpManager(OnRequestCallBack callback) {
        super();
        this.callback = callback;
    }

    /**
     * When false, a failed post neither falls back to the Volley cache nor is recorded in
     * notNetMap for rePost.
     */
    private boolean useCache = true;

    /**
     * 是否使用缓存，为true的时候使用缓存，否则不使用缓存
     *
     * @param useCache 是否使用缓存
     */
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void get(final int reqId, String url) {
        get(reqId, url, null, null);
    }

    public void get(final int reqId, String url, final Map<String, String> params) {
        get(reqId, url, params, null);
    }

    public void get(final int reqId, String url, final Map<String, String> params,
                    final Map<String, String> headers) {

        // Parameters are appended as URL query parameters, so a url ending in /list with {page=1}
        // becomes /list?page=1.
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        RequestQueue mQueue = MyApplication.getQueue();
        // Cancels any earlier request still queued under the same reqId tag, so only the latest
        // get for an id delivers. Posts use a different tag and are not affected.
        mQueue.cancelAll(reqId);
        StringRequest stringRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (callback != null) {
                            callback.onSuccess(reqId, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onFailure(reqId, error.toString());
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }

            // When custom headers are given, they replace Volley's default headers entirely.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (headers == null) {
                    return super.getHeaders();
                }
                return headers;
            }
        };
        stringRequest.setTag(reqId);
        mQueue.add(stringRequest);
    }

    public void post(final int reqId, String url) {
        // Fresh maps are passed because the full post writes sign and timestamp into params and
        // removes token, so it needs a non-null, mutable map.
        post(reqId, url, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void post(final int reqId, String url, final Map<String, String> params) {
        post(reqId, url, params, new HashMap<String, String>());
    }

    /**
     * Stores failed posts in a map obtained from MyApplication, so every HttpManager shares it.
     * Keys are url plus the MD5 of the original parameters.
     */
    private Map<String, NetRequestEntity> notNetMap = MyApplication.getInstance()
            .notNetMap;

    public void rePost() {
        LogUtils.d("rePost", "rePost");
        for (Map.Entry<String, NetRequestEntity> entry : notNetMap.entrySet()) {
            NetRequestEntity value = entry.getValue();
            LogUtils.d("rePost", "value.url:" + value.url);
            LogUtils.d("rePost", "value.params:" + value.params);
            if (!rePostKey.contains(value.url + value.params)) {
                rePostKey.add(value.url + value.params);
                // The stored callback and headers are reused, so the result goes to whoever made
                // the original request, not to this manager's callback.
                post(value.reqId, value.url, value.params, value.headers, value.callback);
            }
        }

    }

    public void post(final int reqId, String url, final Map<String, String> params,
                     final Map<String, String> headers) {
        post(reqId, url, params, headers, callback);
    }

    /**
     * 带签名的post请求，失败时记录请求以便重发
     *
     * @param reqId    请求的id号
     * @param url      url地址
     * @param params   请求入参参数
     * @param headers  请求的头文件
     * @param callback 结果回调
     */
    public void post(final int reqId, final String url, final Map<String, String> params,
                     final Map<String, String> headers, final OnRequestCallBack callback) {
        final RequestQueue mQueue = MyApplication.getQueue();
        // Cancels a queued post with the same url and reqId, matching the tag set just before add.
        mQueue.cancelAll(url + reqId);
        // The md5 and string of params are taken before sign and timestamp are added.
        final String paramsMd5 = getParamsMD5(params);
        // Captures params.toString() before signing, so it matches the key rePost builds from the
        // same map.
        final String paramsKey = url + params;

        // md5 校验
        long timeSpan = System.currentTimeMillis() / 1000 + SPEngine.getSPEngine().getInterval();
        // Unix time in seconds plus the interval stored in SPEngine. A clock at 1000 s with
        // interval 5 gives "1005", which is both signed and sent.
        final String timestamp = String.valueOf(timeSpan);
        // From here params is modified in place: sign and timestamp are added and token is
        // removed. Callers must pass a mutable map and should not reuse it expecting its old
        // contents. Removing sign first keeps a leftover sign out of the signature input.
        params.remove("sign");
        final String token = params.get("token");
        // A token is taken out of the form fields and handed to getSign separately. It is put back
        // only in the error listener, for the resend.
        if (token != null) {
            params.remove("token");
            String sign = Utils.getSign(params, timestamp, token);
            params.put("sign", sign);
        } else {
            String sign = Utils.getSign(params, timestamp, null);
            params.put("sign", sign);
        }
        params.put("timestamp", timestamp);

        // 请求
        StringRequest strquest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            LogUtils.d("onSuccess", "onSuccess:" + response);
                            // The reply is parsed only to read its code. The callback receives the
                            // raw response string.
                            final BaseEntity baseEntity = JsonParse.getEntity(new String(response), BaseEntity.class);
                            int code = baseEntity.code;
                            // Codes -104 through -100 inclusive go to EventBus instead of the
                            // callback. For example, -102 posts {REQUEST_CODE_EXCEPTION=-102},
                            // while -99 or -105 reach onSuccess.
                            if (code <= -100 && code >= -104) {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("REQUEST_CODE_EXCEPTION", String.valueOf(baseEntity.code));
                                EventBus.getDefault().post(map);
                            } else {
                                if (callback != null) {
                                    callback.onSuccess(reqId, response);
                                }
                            }
                        } catch (Exception e) {
                            // If parsing or reading the code throws, the response is still
                            // delivered as a success.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onSuccess(reqId, response);
                            }
                        }

                        // paramsMd5 is taken before sign and timestamp are added. That is the same key
                        // used when the error listener records a failure.
                        if (notNetMap.containsKey(url + paramsMd5)) {
                            notNetMap.remove(url + paramsMd5);
                        }
                        // Clears the rePost guard so that a later failure of this request can be
                        // resent again.
                        if (rePostKey.contains(paramsKey)) {
                            rePostKey.remove(paramsKey);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error.networkResponse != null) {
                    LogUtils.d("onErrorResponse", "statusCode:" + error.networkResponse.statusCode);
                }

                Log.e("print", "onFailure:" + error + "-------" + error.getLocalizedMessage());
                /**
                 * 没有网络取缓存
                 */
                if (!Utils.checkConnectivity() && useCache) {
                    // 没有网络取缓存
                    if (mQueue.getCache().get(url + paramsMd5) != null) {
                        // A cached body is delivered to onSuccess as if it came from the network.
                        // Whether or not a cached body is found, the request is still recorded
                        // below for rePost.
                        Cache.Entry entry = mQueue.getCache().get(url + paramsMd5);
                        if (callback != null) {
                            callback.onSuccess(reqId, new String(entry.data));
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(reqId, error.toString());
                        }
                    }
                } else if (callback != null) {
                    // 网络错误直接回调失败
                    if (error.networkResponse != null) {
                        // With an HTTP status present, the status code and url are appended to the
                        // error text.
                        callback.onFailure(reqId, error.toString() + error.networkResponse.statusCode + url);
                    } else {
                        callback.onFailure(reqId, error.toString());
                    }
                }
                // Restores the map the caller passed in, without sign or timestamp and with token
                // back, so a resend re-signs it with a fresh timestamp.
                params.remove("sign");
                params.remove("timestamp");
                if (token != null) {
                    params.put("token", token);
                }
                // 判断Map中是否有对应的key 如果没有则添加到集合中
                if (!notNetMap.containsKey(url + paramsMd5) && useCache) {
                    // Only the first failure for a given url and parameter set is stored. Later
                    // failures keep the existing entry and its callback.
                    NetRequestEntity requestEntity = new NetRequestEntity(callback, reqId, url, params, headers);
                    notNetMap.put(url + paramsMd5, requestEntity);
                }
            }
        }

        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                LogUtils.d("httpManager", "url:" + url);
                LogUtils.d("httpManager", "post params:" + params + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (headers == null) {
                    return super.getHeaders();
                }
                return headers;
            }

            // Appending paramsMd5 keeps posts to one url with different parameters in separate
            // cache entries.
            @Override
            public String getCacheKey() {
                return super.getCacheKey() + paramsMd5;
            }
        };
        // Sets a 150 s initial timeout and one retry. With backoff multiplier 1.0, Volley doubles
        // the timeout, so the retry waits up to 300 s.
        strquest.setRetryPolicy(new DefaultRetryPolicy(
                150000, 1,
                1.0f));
        strquest.setTag(url + reqId);
        mQueue.add(strquest);
    }

    /**
     * Concatenates each key and value in the map's iteration order and hashes the result with
     * Utils.getMD5, so {page=1} gives the MD5 of "page1". The same entries in a different
     * iteration order give a different hash. A null map gives an empty string, leaving the key as
     * the url alone.
     */
    private String getParamsMD5(Map<String, String> params) {
        if (params != null) {
            StringBuffer keyStr = new StringBuffer();
            Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();
                keyStr.append(key);
                keyStr.append(val);
            }
            return Utils.getMD5(keyStr.toString());
        } else {
            return "";
        }

    }

    /**
     * 基于xutils 框架请求
     */
    public void sendRequestUtils(HttpRequest.HttpMethod method, final int reqId, String url) {
        sendRequestUtils(method, reqId, url, null, null, null);
    }

    public void sendRequestUtils(HttpRequest.HttpMethod method, final int reqId, String url, Map<String, String> params) {
        sendRequestUtils(method, reqId, url, params, null, null);
    }

    public void sendRequestUtils(HttpRequest.HttpMethod method, final int reqId, String url, Map<String, String> params, Map<String, String> headers) {
        sendRequestUtils(method, reqId, url, params, headers, null);
    }

    /**
     * @param method  请求的方法
     * @param reqId   请求的id号
     * @param url     url地址
     * @param params  请求入参参数
     * @param headers 请求的头文件
     * @param files   上传文件的文件地址
     */
    public void sendRequestUtils(HttpRequest.HttpMethod method, final int reqId, String url, Map<String, String> params, Map<String, String> headers, Map<String, String> files) {
        // 封装参数
        RequestParams requestParams = new RequestParams();
        // 普通参数
        if (params != null && params.size() > 0) {
            // 构造post请求的实体对象
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                NameValuePair pair = new BasicNameValuePair(entry.getKey(), entry.getValue());
                pairs.add(pair);
            }
            // Every parameter is sent on the query string, whatever the HTTP method.
            for (Map.Entry<String, String> entry : params.entrySet()) {
               requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        // 请求头文件
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestParams.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // 附件
        if (files != null && files.size() > 0) {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                try {
                    // Each value is a file path, and available() on the stream is used as the part
                    // length. A file that cannot be opened is printed and left out of the request.
                    InputStream inputStream = new FileInputStream(entry.getValue());
                    requestParams.addBodyParameter(entry.getKey(), inputStream, inputStream.available());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 网络请求
        HttpUtils httpUtils = new HttpUtils();
        // Results go to this manager's callback with the given reqId. Unlike post, there is no
        // signing, caching or recording for rePost.
        httpUtils.send(method, url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                // The JSON parse only prints a stack trace for non-JSON text. The result is passed
                // on unchanged either way.
                try {
                    JsonParser parser = new JsonParser();
                    parser.parse(result);
                } catch (JsonParseException e) {
                    e.printStackTrace();

					/*如果到了catch就代表不是一个JSON格式*/
                }
                if (callback != null) {
                    callback.onSuccess(reqId, result);
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                exception.printStackTrace();
                if (callback != null) {
                    // On failure the callback gets xUtils' message text, not the exception.
                    callback.onFailure(reqId, msg);
                }
            }
        });
    }

}
