/*
 * Streams a file into an OkHttp request in 8 KB reads, declaring the file's size as the length and
 * the given MIME type, or application/octet-stream when it is null. After each chunk the optional
 * listener gets the chunk size, the total and the running count.
 */
package com.zalrerex.cloudlivepublish.http;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * File body that reports each chunk it writes.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadFileRequestBody extends RequestBody {
    private final File file;
    private final MediaType mediaType;
    private final RequestProgressListener listener;

    public UploadFileRequestBody(File file, String mimeType, RequestProgressListener listener) {
        this.file = file;
        // MediaType.parse returns null for a malformed mimeType, in which case contentType()
        // returns null.
        this.mediaType = MediaType.parse(mimeType == null ? "application/octet-stream" : mimeType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        // File.length() gives 0 for a missing file, while writeTo would then throw on opening it.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long length = contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        // try-with-resources closes the file even when the sink throws part-way through.
        try (InputStream in = new FileInputStream(file)) {
            // Example: a 20,000-byte file gives chunks of 8192, 8192 and 3616 bytes, with done at
            // 8192, 16384 and 20000; read returns -1 at end of file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                sink.write(buffer, 0, n);
                done += n;
                if (listener != null) {
                    listener.onRequestProgress(n, length, done);
                }
            }
        }
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface RequestProgressListener {
        /**
         * @param progress bytes written by this chunk
         * @param done     bytes of this file written so far
         */
        void onRequestProgress(long progress, long contentLength, long done);
    }
}
