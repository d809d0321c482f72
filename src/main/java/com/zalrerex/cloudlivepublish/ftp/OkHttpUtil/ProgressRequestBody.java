/*
 * Passes the wrapped body's content type and length through unchanged. While the body is written,
 * a forwarding sink counts the bytes, and after each write the listener gets the running total,
 * the full length and whether that length has been reached.
 */
package com.zalrerex.cloudlivepublish.ftp.OkHttpUtil;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports the bytes written so far.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. If the wrapped body reports -1 for an unknown length, the done
        // flag passed to the listener never becomes true.
        final long contentLength = contentLength();
        // The wrapped body writes into this buffer, which hands data on to the real sink in
        // buffered steps, so progress arrives per step rather than per write call of the body.
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onRequestProgress(written, contentLength, written == contentLength);
            }
        });
        requestBody.writeTo(progressSink);
        // Pushes the last buffered bytes through the forwarding sink. Without it, the final
        // progress call with done true would not happen inside writeTo.
        progressSink.flush();
    }
}
