/*
 * Collects params and files, then sends them as one multipart request. enqueue first checks the
 * network and the URL, then adds every param and then every file as parts. It wraps the body in
 * ProgressBody, adds headers and the User-Agent, and enqueues the call with a MyCallback tagged
 * with typeId. ProgressBody counts bytes as OkHttp writes them and posts each running total for
 * onProgress.
 */
package com.qualatix.yqd_shoppingmall.http.builder;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.utils.NetWorkUtil;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.HttpUtil;
import com.qualatix.yqd_shoppingmall.http.callback.MyCallback;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Multipart POST: each param as a form part and each file under its key. Upload progress goes to
 * onProgress on the main thread. Failures are reported as in PostBuilder.
 */
public class UploadBuilder extends OkHttpRequestBuilderHasParam<UploadBuilder> {
    private Context context;
    private final int typeId;
    /**
     * A LinkedHashMap keeps the file parts in the order they were added. The field stays null
     * until files() is first called.
     */
    private Map<String, File> mFiles;

    public UploadBuilder(int typeId, EdbHttpClient myOkHttp, Context context) {
        super(myOkHttp);
        this.context = context;
        this.typeId = typeId;
    }

    /**
     * Repeated calls merge into one map, and a key added again replaces the earlier file. A null
     * argument still creates the empty map.
     */
    public UploadBuilder files(Map<String, File> files) {
        if (mFiles == null) {
            mFiles = new LinkedHashMap<>();
        }
        if (files != null) {
            mFiles.putAll(files);
        }
        return this;
    }

    public void enqueue(final IResponseHandler responseHandler) {
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            responseHandler.onFailure(typeId, 0, "连接失败,请检查网络设置");
            return;
        }
        try {
            // The exception is thrown inside the try, so an empty URL reaches onFailure with code
            // 0 and this message instead of reaching the caller.
            if (mUrl == null || mUrl.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (mParams != null) {
                for (String key : mParams.keySet()) {
                    String value = mParams.get(key);
                    // A null param value is sent as an empty part.
                    body.addFormDataPart(key, value == null ? "" : value);
                }
            }
            if (mFiles != null) {
                for (String key : mFiles.keySet()) {
                    // Each file part uses the file's own name as its filename under the map key. A
                    // null entry throws here and is reported through onFailure like any other
                    // build error.
                    File file = mFiles.get(key);
                    body.addFormDataPart(key, file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
            Request.Builder builder = new Request.Builder().url(mUrl)
                    .post(new ProgressBody(body.build(), responseHandler));
            // Same order as PostBuilder: custom headers go first, and the User-Agent is added on
            // top of them.
            appendHeaders(builder, mHeaders);
            builder.addHeader("User-Agent", HttpUtil.getUserAgentValue(context));
            if (mTag != null) {
                builder.tag(mTag);
            }
            Call call = mMyOkHttp.getOkHttpClient().newCall(builder.build());
            // The reply, whether success or failure, comes back through MyCallback with this
            // builder's typeId.
            call.enqueue(new MyCallback(typeId, responseHandler));
        } catch (Exception e) {
            responseHandler.onFailure(typeId, 0, e.getMessage());
        }
    }

    /** Counts the bytes written and reports them through the handler. */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final IResponseHandler handler;

        ProgressBody(RequestBody delegate, IResponseHandler handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total is the length of the whole multipart body, so the last progress call reports
            // current equal to total.
            final long total = contentLength();
            // The ForwardingSink sees every chunk on its way to the real sink, and that is where
            // written is counted.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // current is copied to a local because the Runnable runs later, when written
                    // may already have grown. For example, chunks of 8192 and 1808 bytes in a
                    // 10000-byte body report 8192/10000 and then 10000/10000.
                    final long current = written;
                    // writeTo runs on OkHttp's thread, so the progress call is posted to the
                    // handler rather than called directly.
                    EdbHttpClient.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onProgress(typeId, current, total);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            // The buffered wrapper may still hold the tail of the body. Without this flush those
            // bytes would never reach the request and the final progress call would not happen.
            counting.flush();
        }
    }
}
