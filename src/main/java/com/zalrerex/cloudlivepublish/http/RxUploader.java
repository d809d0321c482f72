/*
 * Uploads a batch of local files as multipart form requests, one request per file. It reports
 * per-file results, overall percent progress, failure and completion to a callback. uploadFileList
 * drops missing files and sums their sizes. It shares one progress listener across every request,
 * so the percent reflects bytes sent for the whole batch. Uploads run on the io scheduler and
 * callbacks arrive on the Android main thread, while getMimeType supplies each part's content type
 * from the file extension.
 */
package com.zalrerex.cloudlivepublish.http;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RxUploader {

    /**
     * Callbacks for uploadFileList, all invoked on the main thread. Progress is a whole percent of
     * the batch's total size. After onUpLoadFailed, onUpLoadComplete is not called.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface UpLoadFileCallback {
        /**
         * 单个文件上传完成
         */
        void onUploadNext(Pair<String, ResponseBody> pair);

        /**
         * 出错
         */
        void onUpLoadFailed(String e);

        /**
         * 完成
         */
        void onUpLoadComplete();

        /**
         * 上传进度
         */
        void onUpLoadProgress(int progress);
    }


    public static String getMimeType(String path) {
        int lastIndex;
        String suffix;
        lastIndex = path.lastIndexOf('/');
        path = lastIndex >= 0 ? path.substring(lastIndex + 1) : path;
        suffix = null;
        if (!path.isEmpty()) {
            lastIndex = path.lastIndexOf('.');
            suffix = lastIndex >= 0 ? path.substring(lastIndex + 1) : null;
        }
        if (TextUtils.isEmpty(suffix)) {
            suffix = "*/*";
        } else {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        }
        return suffix;
    }

    public Disposable uploadFileList(final String uploadUrl, Collection<String> localFile, final UpLoadFileCallback callback) {
        // Only files that exist are uploaded and counted; missing paths are skipped silently.
        // total is the sum of their byte lengths, for example 300 + 700 = 1000.
        long total = 0L;
        List<File> list = new ArrayList<>();
        Collection<String> filePaths = localFile;
        for (String filepath : filePaths) {
            File file = new File(filepath);
            if (file.exists()) {
                total += file.length();
                list.add(file);
            }
        }
        final long sum = total;
        // 累计所有文件已上传的字节数，换算为总进度
        final UploadFileRequestBody.RequestProgressListener listener = new UploadFileRequestBody.RequestProgressListener() {
            // Each reported progress value is added to a running total shared by all requests.
            // With sum 1000 and reports of 250 and then 250, the callback gets 25 and then 50. A
            // total that passes sum is not reported, so the percent never exceeds 100.
            private volatile long sumUp = 0L;

            @Override
            public void onRequestProgress(long progress, long contentLength, long done) {
                this.sumUp = this.sumUp + progress;
                if (this.sumUp <= sum) {
                    long pro = this.sumUp * 100L / sum;
                    if (callback != null) {
                        callback.onUpLoadProgress((int) pro);
                    }
                }
            }
        };
        // A second Observable over the same list supplies the file side of the zip below.
        Observable<File> filesObserver = Observable.fromIterable(list);
        // flatMap starts one upload per file and merges the responses as they arrive. Each upload
        // is a multipart form whose part is named "Filedata" and carries the file's own name and
        // type.
        Observable<ResponseBody> responseBodyObservable = Observable.fromIterable(list)
                .flatMap(new Function<File, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(File file) throws Exception {
                String mimeType = getMimeType(file.getPath());
                UploadFileRequestBody requestBody = new UploadFileRequestBody(file, mimeType, listener);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("Filedata", file.getName(), requestBody);
                MultipartBody requsetBody = builder.build();
                return ApiService.uploadFile(uploadUrl, requsetBody);
            }
        });
        // zip pairs the n-th file in the list with the n-th response emitted, producing the file's
        // absolute path and its body. It emits as many pairs as the shorter side.
        Observable<Pair<String, ResponseBody>> zip = Observable.zip(filesObserver, responseBodyObservable, new BiFunction<File, ResponseBody, Pair<String, ResponseBody>>() {
            @Override
            public Pair<String, ResponseBody> apply(File file, ResponseBody responseBody) throws Exception {
                String path = file.getAbsolutePath();
                return new Pair<>(path, responseBody);
            }
        });
        // Subscription work runs on the io scheduler and results are delivered on the main thread.
        // The first error ends the whole batch through onUpLoadFailed with the throwable's
        // message. An empty list goes straight to onUpLoadComplete without any progress.
        Disposable subscribe = zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<String, ResponseBody>>() {
                    @Override
                    public void accept(Pair<String, ResponseBody> s) throws Exception {
                        if (callback != null) {
                            callback.onUploadNext(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onUpLoadFailed(throwable.getMessage());
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (callback != null) {
                            callback.onUpLoadComplete();
                        }
                    }
                });
        // Disposing the returned handle unsubscribes, so no further callbacks are delivered.
        return subscribe;
    }
}
