package com.qualatix.yqd_shoppingmall.http.builder;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.utils.NetWorkUtil;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.HttpUtil;
import com.qualatix.yqd_shoppingmall.http.callback.MyCallback;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Form-encoded POST of the params. Like GetBuilder it never throws to the caller: no network, an
 * empty URL or an error while building the call go to onFailure with code 0.
 */
public class PostBuilder extends OkHttpRequestBuilderHasParam<PostBuilder> {
    private Context context;
    private final int typeId;

    public PostBuilder(int typeId, EdbHttpClient myOkHttp, Context context) {
        super(myOkHttp);
        this.context = context;
        this.typeId = typeId;
    }

    public void enqueue(final IResponseHandler responseHandler) {
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            responseHandler.onFailure(typeId, 0, "连接失败,请检查网络设置");
            return;
        }
        try {
            if (mUrl == null || mUrl.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            FormBody.Builder body = new FormBody.Builder();
            if (mParams != null) {
                for (String key : mParams.keySet()) {
                    String value = mParams.get(key);
                    body.add(key, value == null ? "" : value);
                }
            }
            Request.Builder builder = new Request.Builder().url(mUrl).post(body.build());
            // headers replaces all earlier ones, so it goes before the User-Agent.
            appendHeaders(builder, mHeaders);
            builder.addHeader("User-Agent", HttpUtil.getUserAgentValue(context));
            if (mTag != null) {
                builder.tag(mTag);
            }
            Call call = mMyOkHttp.getOkHttpClient().newCall(builder.build());
            call.enqueue(new MyCallback(typeId, responseHandler));
        } catch (Exception e) {
            responseHandler.onFailure(typeId, 0, e.getMessage());
        }
    }
}
