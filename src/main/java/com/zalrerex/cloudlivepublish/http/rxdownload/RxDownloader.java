/*
 * Wraps a blocking OkHttp fetch loop in an RxJava Observable. The loop runs on the io scheduler
 * and emits a percentage after each file, and the listener's callbacks run on the main thread
 * through the subscription behind the returned Disposable. Files are fetched one at a time through
 * ApiService.client, each written in full before the next starts.
 */
package com.zalrerex.cloudlivepublish.http.rxdownload;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files one after another on the io scheduler; progress and results arrive on the main
 * thread. Relative URLs are resolved against the base URL.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class RxDownloader {
    /**
     * Parsed once here; HttpUrl.get throws IllegalArgumentException from the constructor for a
     * malformed base.
     */
    private final HttpUrl baseUrl;

    public RxDownloader(String baseUrl) {
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    /**
     * With a single file, progress goes straight to 100 once that file is written, followed by
     * onFinishDownload.
     */
    public Disposable download(String url, String localPath, DownloadListener listener) {
        return downloadList(Collections.singletonList(url), Collections.singletonList(localPath), listener);
    }

    /**
     * Progress is the share of files done, 0 to 100. The first failure ends the list.
     */
    public Disposable downloadList(final List<String> urls, final List<String> localPaths, final DownloadListener listener) {
        // Called on the caller's thread before anything is subscribed, so it comes before every
        // other callback.
        listener.onStartDownload();
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // urls and localPaths are paired by index, so localPaths needs at least as
                    // many entries as urls. The disposed check runs before each file, so dispose()
                    // stops the loop between files.
                    for (int i = 0; i < urls.size() && !emitter.isDisposed(); i++) {
                        fetch(urls.get(i), localPaths.get(i));
                        // Integer division: with 3 files the values are 33, 66 and 100, and the
                        // last file always gives 100.
                        emitter.onNext((i + 1) * 100 / urls.size());
                    }
                    // An empty url list completes at once, so onFinishDownload follows
                    // onStartDownload with no progress call.
                    emitter.onComplete();
                } catch (Exception e) {
                    // A download cancelled by dispose() ends in an error nobody waits for.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) {
                        listener.onProgress(progress);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null on.
                        listener.onFail(String.valueOf(throwable.getMessage()));
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        listener.onFinishDownload();
                    }
                });
    }

    private void fetch(String url, String localPath) throws Exception {
        Request request = new Request.Builder().url(baseUrl.resolve(url)).build();
        try (Response response = ApiService.client.newCall(request).execute()) {
            // A non-2xx status throws before any file is created; the response is closed either
            // way by try-with-resources.
            if (!response.isSuccessful()) {
                throw new Exception("download " + url + ": HTTP " + response.code());
            }
            File file = FileUtils.createFile(localPath);
            // Both streams close when the copy ends or throws.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
