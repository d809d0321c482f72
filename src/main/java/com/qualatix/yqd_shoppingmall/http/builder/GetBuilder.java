/*
 * Builds and enqueues GET requests. It checks connectivity, appends the parameters to the URL as a
 * query, copies headers and adds a User-Agent, and can route the call through a client that has a
 * shared disk cache. Every outcome, including no network or a bad URL, reaches the
 * IResponseHandler with the builder's typeId, either through MyCallback or directly through
 * onFailure with code 0.
 */
package com.qualatix.yqd_shoppingmall.http.builder;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.utils.NetWorkUtil;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.HttpUtil;
import com.qualatix.yqd_shoppingmall.http.callback.MyCallback;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;

import java.util.Map;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilderHasParam<GetBuilder> {
    private static Cache sharedCache;
    private Context context;
    private final int typeId;

    /**
     * Synchronized so concurrent builders create at most one Cache; if creation returned null, the
     * next call tries again.
     */
    private static synchronized Cache getSharedCache(Context context) {
        if (sharedCache == null) {
            sharedCache = HttpUtil.CacheResponse(context);
        }
        return sharedCache;
    }

    public GetBuilder(int typeId, EdbHttpClient myOkHttp, Context context) {
        super(myOkHttp);
        this.context = context;
        this.typeId=typeId;
    }

    public void enqueue(final IResponseHandler responseHandler) {
        //在此做网络检测
        boolean networkAvailable = NetWorkUtil.isNetworkAvailable(context);
        if (networkAvailable) {//有网络
            try {
                if (mUrl == null || mUrl.length() == 0) {
                    throw new IllegalArgumentException("url can not be null !");
                }

                if (mParams != null && mParams.size() > 0) {
                    // mUrl itself is rewritten, so calling enqueue twice on one builder appends
                    // the query twice.
                    mUrl = appendParams(mUrl, mParams);
                }
                Request.Builder builder = new Request.Builder().url(mUrl).get();

                appendHeaders(builder,mHeaders);
                // Must come after appendHeaders, which replaces the builder's whole header set.
                builder.addHeader("User-Agent", HttpUtil.getUserAgentValue(context));
                if (mTag != null) {
                    //允许为空
                    builder.tag(mTag);
                }
                Request req = builder.build();
                OkHttpClient cloneClient = mMyOkHttp.getOkHttpClient();
                if (cache) {
                    // newBuilder keeps the base client's dispatcher, so cancel by tag still finds
                    // calls made through this derived client.
                    cloneClient=mMyOkHttp.getOkHttpClient().newBuilder()
                            .cache(getSharedCache(context))
                            .build();
                }
                Call call = cloneClient.newCall(req);
                call.enqueue(new MyCallback(typeId,responseHandler));
            } catch (Exception e) {
                // Exceptions thrown while building, such as a malformed URL, are reported as
                // failures instead of propagating to the caller.
                responseHandler.onFailure(typeId, 0, e.getMessage());
            }
        } else {
            //无网络
         responseHandler.onFailure(typeId, 0, "连接失败,请检查网络设置");
        }
    }

    private String appendParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(url).append("?");
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
        }
        // Removes the trailing '&', or the '?' when params is empty, so "u" with {a=1,b=2} becomes
        // "u?a=1&b=2".
        sb = sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
