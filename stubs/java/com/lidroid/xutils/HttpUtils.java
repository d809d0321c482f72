// Stand-in for xUtils 2 (HttpUtils): sends a request with OkHttp 3 and hands the body, as text, to the
// RequestCallBack on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing, unlike xUtils 2, whose send returns an HttpHandler that can cancel the
     * request.
     */
    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        CLIENT.newCall(params.toRequest(method.name(), url)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new HttpException(e), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                if (!response.isSuccessful()) {
                    fail(callBack, new HttpException(response.code() + ": " + response.message()), body);
                    return;
                }
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(new ResponseInfo<>((T) body));
                    }
                });
            }
        });
    }

    private void fail(final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }
}
