/*
 * Uploads one zipped recorded resource with OkHttp and reports to an OnUploadStatusListener.
 * setUploadParams must run before preformUpload. preformUpload builds the multipart body, wraps it
 * to count bytes, and enqueues the call on ApiService's shared client. The outcome arrives on
 * OkHttp's background callback thread. cancel aborts the stored call, which then ends in onCancel
 * rather than onFailed.
 */
package com.zalrerex.cloudlivepublish.vod.action;

import com.zalrerex.cloudlivepublish.ftp.OkHttpUtil.ProgressHelper;
import com.zalrerex.cloudlivepublish.ftp.OkHttpUtil.ProgressRequestListener;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.bean.Authinfo;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.zalrerex.cloudlivepublish.vod.events.OnUploadStatusListener;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the zipped resource as a multipart form ("token", "file") to the upload address that
 * course.uploadUrl.vod handed out. Progress is reported as increments.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class TianYuUploadAction implements IUploadAction {
    private VODResInfo vodResInfo;
    private Authinfo authinfo;
    private OnUploadStatusListener listener;
    private Call call;

    public void setUploadParams(VODResInfo vodResInfo, Authinfo authinfo, OnUploadStatusListener listener) {
        this.vodResInfo = vodResInfo;
        this.authinfo = authinfo;
        this.listener = listener;
    }

    @Override
    public void preformUpload() {
        File file = new File(vodResInfo.getFilePath());
        // A null token is sent as an empty string, since the form part needs a non-null value.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", authinfo.token == null ? "" : authinfo.token)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/zip"), file))
                .build();
        RequestBody progressBody = ProgressHelper.addProgressRequestListener(body, new ProgressRequestListener() {
            // Running total already passed on, so each onProgress gets only the new bytes: totals
            // of 4096 then 10240 report 4096 then 6144.
            long reported = 0;

            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                listener.onProgress(vodResInfo, bytesWritten - reported);
                reported = bytesWritten;
            }
        });
        call = ApiService.client.newCall(new Request.Builder().url(authinfo.uploadUrl).post(progressBody).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Cancelling makes OkHttp fail the call with an IOException, and isCanceled tells
                // that case apart from a network error.
                if (c.isCanceled()) {
                    listener.onCancel(vodResInfo);
                } else {
                    listener.onFailed(vodResInfo);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                // Only the status is used, so the response is closed at once to free the
                // connection; isSuccessful reads only the 2xx status code.
                response.close();
                if (response.isSuccessful()) {
                    listener.onFinish(vodResInfo);
                } else {
                    listener.onFailed(vodResInfo);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // call is null before preformUpload, so there is nothing to cancel.
        if (call != null) {
            call.cancel();
        }
    }
}
