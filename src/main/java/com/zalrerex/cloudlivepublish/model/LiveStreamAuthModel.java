/*
 * Asks the server to authorize stream playback and hands back a playable address. liveStreamAuth
 * enqueues an asynchronous Retrofit call and keeps it in pendingCall so cancel can abort it. Both
 * Retrofit callbacks clear pendingCall only when it still refers to their own call, so a newer
 * request started meanwhile keeps its handle. On code 0 the address is data.url, with data.query
 * appended after a question mark when it is not empty.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.gson.LiveStreamAuthGson;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 服务端鉴权（获取播流地址）
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveStreamAuthModel {
    /**
     * Latest enqueued request; null when none has been sent, after cancel, or once its own
     * callback has run.
     */
    Call<ResponseBody> pendingCall;

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface Callback {
        /**
         * 鉴权成功
         *
         * @param url 播流地址
         */
        void onSuccess(String url);

        /**
         * 鉴权失败
         *
         * @param code
         * @param msg
         */
        void onFailure(int code, String msg);
    }

    /**
     * Does nothing when no request is outstanding or it was already canceled.
     */
    public void cancel() {
        if (pendingCall == null || pendingCall.isCanceled()) {
            return;
        }
        pendingCall.cancel();
        pendingCall = null;
    }

    public void liveStreamAuth(String auth, final Callback callback) {
        pendingCall = ApiService.liveStreamAuth(auth);
        pendingCall.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback == null) {
                    return;
                }
                if (pendingCall == call) {
                    pendingCall = null;
                }
                callback.onFailure(-10002, "认证失败");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callback == null) {
                    return;
                }

                if (pendingCall == call) {
                    pendingCall = null;
                }

                ResponseBody body = response.body();
                // -10002 covers transport errors, a missing body and read failures; -10001 means
                // the body did not parse into LiveStreamAuthGson.
                if (body == null) {
                    callback.onFailure(-10002, "认证失败");
                    return;
                }

                try {
                    LiveStreamAuthGson liveStreamAuthGson = LiveStreamAuthGson.objectFromData(body.string());

                    if (liveStreamAuthGson == null) {
                        callback.onFailure(-10001, "认证失败");
                        return;
                    }

                    // A nonzero server code is passed through with the server's msg.
                    if (liveStreamAuthGson.code != 0) {
                        callback.onFailure(liveStreamAuthGson.code, liveStreamAuthGson.msg);
                        return;
                    }

                    // For example url U and query a=1 give U?a=1, while an empty query leaves U
                    // unchanged.
                    StringBuilder urlWithQuery = new StringBuilder(liveStreamAuthGson.data.url);
                    if (!TextUtils.isEmpty(liveStreamAuthGson.data.query)) {
                        urlWithQuery.append("?");
                        urlWithQuery.append(liveStreamAuthGson.data.query);
                    }
                    callback.onSuccess(urlWithQuery.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(-10002, "认证失败");
                }
            }
        });
    }
}
