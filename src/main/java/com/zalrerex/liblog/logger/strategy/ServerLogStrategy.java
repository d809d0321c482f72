/*
 * Sends each non-empty log message to the remote log endpoint by queuing the send on the shared
 * SingleThreadPool, so the caller's thread never builds the request. Only the message text leaves
 * the device; priority and tag are ignored. release() hands off to the pool's own release.
 */
package com.zalrerex.liblog.logger.strategy;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalrerex.common.utils.SingleThreadPool;
import com.zalrerex.liblog.consts.LogConsts;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.zalrerex.liblog.net.LogApiService;
import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ModuleAnnotation("libcommon.jar")
public class ServerLogStrategy implements LogStrategy, ILifeStyle {

    @Override
    public void log(int priority, @Nullable String tag, @NonNull final String message) {

        // Null or empty messages are dropped before any task is queued.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        SingleThreadPool.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // Runs on the pool's thread; the message parameter is final so this anonymous
                // Runnable can capture it.
                post(LogConsts.URL, message);
            }
        });
    }

    @Override
    public void release() {
        SingleThreadPool.getInstance().release();
    }

    /**
     * The text is not converted, only labelled as JSON, and no observer is passed, so
     * LogApiService subscribes with an empty BaseObserver and the outcome is not reported back.
     */
    private void post(String url, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);

        LogApiService.postRequestIgnoreProxyAndNoBody(url, requestBody, null);
    }
}
