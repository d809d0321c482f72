/*
 * Moves document files between device and server with RxJava. Downloads go through RxDownloader
 * into paths from VODConfig's local cache, so files already cached are skipped. Uploads first send
 * the MD5 of every file to the server. The files the server already knows come back as documents,
 * and only the rest go to RxUploader at the upload URL the server returned. downloadDisposable and
 * uploadDisposable hold the work in flight, so cancel() or a new request can stop it; both are
 * cleared when the work finishes.
 */
package com.zalrerex.cloudlivepublish.model;

import android.util.Pair;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.RxUploader;
import com.zalrerex.cloudlivepublish.http.rxdownload.DownloadListener;
import com.zalrerex.cloudlivepublish.http.rxdownload.RxDownloader;
import com.zalrerex.cloudlivepublish.model.bean.PicturesBean;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.zalrerex.cloudlivepublish.model.gson.GetUploadDocGson;
import com.zalrerex.cloudlivepublish.model.gson.UploadFileDataGson;
import com.zalrerex.common.utils.MD5Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class FileTransfer {
    /**
     * Bound to the ApiService base URL at construction.
     */
    private RxDownloader downloader;
    RxUploader uploader;
    Disposable downloadDisposable;
    Disposable uploadDisposable;
    final Gson gson;

    public FileTransfer() {
        downloader = new RxDownloader(ApiService.getBaseUrl());
        uploader = new RxUploader();
        gson = new Gson();
    }

    /**
     * Disposes whatever download and upload are running and forgets them; calling it twice or with
     * nothing running does nothing.
     */
    public void cancel() {
        if (downloadDisposable != null) {
            if (!downloadDisposable.isDisposed()) {
                downloadDisposable.dispose();
            }
            downloadDisposable = null;
        }
        if (uploadDisposable != null) {
            if (!uploadDisposable.isDisposed()) {
                uploadDisposable.dispose();
            }
            uploadDisposable = null;
        }
    }

    public void downLoadFile(String url, final DownloadListener listener) {
        // The target path is derived from the URL by VODConfig, so the same URL always lands on
        // the same cache file.
        File file = VODConfig.getLocalCacheFile(url);
        // Only a previous download is stopped here; a running upload is left alone.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        downloadDisposable = downloader.download(url, file.getPath(), new DownloadListener() {
            @Override
            public void onStartDownload() {
                if (listener != null) listener.onStartDownload();
            }

            @Override
            public void onProgress(int progress) {
                if (listener != null) listener.onProgress(progress);
            }

            @Override
            public void onFinishDownload() {
                // Cleared on completion, so a later cancel() does not try to dispose finished
                // work.
                downloadDisposable = null;
                if (listener != null) listener.onFinishDownload();
            }

            @Override
            public void onFail(String errorInfo) {
                downloadDisposable = null;
                if (listener != null) listener.onFail(errorInfo);
            }
        });
    }

    public void downloadFiles(List<PicturesBean> pictures, final FileTransfer.DownloadCallback callback) {
        // Stops both a running download and a running upload before starting.
        cancel();
        final ArrayList<String> localPaths = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        // No scheduler is set, so this stream runs synchronously and urls and localPaths are
        // complete before the size check below.
        Observable.fromIterable(pictures).flatMapIterable(new Function<PicturesBean, Iterable<String>>() {
            @Override
            public Iterable<String> apply(PicturesBean pictureBean) throws Exception {
                ArrayList<String> tmpUrls = new ArrayList<>(pictureBean.urls);
                // Each picture contributes all its urls plus only its last thumbnail URL, so
                // thumbnailUrls must be non-empty.
                tmpUrls.add(pictureBean.thumbnailUrls.get(pictureBean.thumbnailUrls.size() - 1));
                return tmpUrls;
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String url) throws Exception {
                File cacheFile = VODConfig.getLocalCacheFile(url);
                // Only uncached files are queued, keeping urls and localPaths index-aligned; for
                // example, 2 pictures with 3 urls each give 8 candidates, and if 5 are cached only
                // 3 are downloaded.
                if (!cacheFile.exists()) {
                    urls.add(url);
                    localPaths.add(cacheFile.getPath());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
        // When everything is cached, completion is reported at once with no progress calls and no
        // network use.
        if (urls.size() == 0) {
            if (callback != null) callback.onDownloadComplete();
            return;
        }
        downloadDisposable = downloader.downloadList(urls, localPaths, new DownloadListener() {
            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int progress) {
                if (callback != null) callback.onDowloadProgress(progress);
            }

            @Override
            public void onFinishDownload() {
                downloadDisposable = null;
                if (callback != null) callback.onDownloadComplete();
            }

            @Override
            public void onFail(String errorInfo) {
                downloadDisposable = null;
                if (callback != null) callback.onDownloadFail(errorInfo);
            }
        });
    }

    public void uploadFiles(String docId, List<String> paths, final UpLoadCallback callback) {
        // The MD5 list goes to the server while the map turns MD5s back into paths; two files with
        // identical content share one key, and the later path wins.
        List<String> md5Paths = new ArrayList<>();
        final Map<String, String> md5Path = new HashMap<>();
        for (String path : paths) {
            File file = new File(path);
            String md5 = MD5Utils.getMd5ByFile(file.getAbsolutePath());
            md5Paths.add(md5);
            md5Path.put(md5, file.getAbsolutePath());
        }
        // A one-element array lets the anonymous function below store the URL, since captured
        // locals must be effectively final.
        final String[] uploadUrl = new String[]{null};
        final List<UploadDocDataBean> uploadedList = new ArrayList<>();
        // subscribeOn places the request and this JSON parsing on the io scheduler.
        uploadDisposable = ApiService.getUploadFileUrl(docId, md5Paths).map(new Function<ResponseBody, GetUploadDocGson>() {
            @Override
            public GetUploadDocGson apply(ResponseBody responseBody) throws Exception {
                String jsonStr = responseBody.string();
                return gson.fromJson(jsonStr, GetUploadDocGson.class);
            }
        }).subscribeOn(Schedulers.io()).filter(new Predicate<GetUploadDocGson>() {
            @Override
            public boolean test(GetUploadDocGson getUploadDocGson) throws Exception {
                // Throwing rather than returning false turns a bad reply into onError, which
                // reaches onUpLoadFail.
                if (getUploadDocGson == null || getUploadDocGson.code != 0) {
                    throw new IllegalStateException("getUploadFileUrl returned a non-zero code");
                }
                return true;
            }
        }).flatMapIterable(new Function<GetUploadDocGson, Iterable<UploadDocDataBean>>() {
            @Override
            public Iterable<UploadDocDataBean> apply(GetUploadDocGson uploadDocGson) throws Exception {
                // The upload URL is kept for the second phase, and the emitted documents are the
                // ones the server already holds.
                uploadUrl[0] = uploadDocGson.data.uploadUrl;
                return uploadDocGson.data.documents;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UploadDocDataBean>() {
            @Override
            public void accept(UploadDocDataBean uploadDocDataBean) throws Exception {
                uploadedList.add(uploadDocDataBean);
                // Restoring the local path and removing the entry leaves the map holding only
                // files the server lacks.
                uploadDocDataBean.localPath = md5Path.get(uploadDocDataBean.md5);
                md5Path.remove(uploadDocDataBean.md5);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) callback.onUpLoadFail("上传失败，请重新上传");
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (callback == null) return;
                // Files the server does not already have still need uploading
                Collection<String> collection = md5Path.values();
                if (!collection.isEmpty()) {
                    // This disposes the finished lookup stream and any running download before
                    // uploadDisposable is replaced.
                    cancel();
                    // For example, with files A, B and C where the server already knows A and C,
                    // only B is uploaded, and uploadedList ends as A, C, then B if its upload
                    // succeeds.
                    uploadDisposable = uploader.uploadFileList(uploadUrl[0], collection, new RxUploader.UpLoadFileCallback() {
                        @Override
                        public void onUpLoadProgress(int progress) {
                            callback.onUpLoadProgress(progress);
                        }

                        @Override
                        public void onUpLoadFailed(String msg) {
                            uploadDisposable = null;
                            if (callback != null) callback.onUpLoadFail(msg);
                        }

                        @Override
                        public void onUpLoadComplete() {
                            uploadDisposable = null;
                            if (callback == null) return;
                            callback.onUpLoadComplete(uploadedList);
                        }

                        @Override
                        public void onUploadNext(Pair<String, ResponseBody> pair) {
                            try {
                                // Each per-file reply is parsed separately; a reply that fails to
                                // parse or has a non-zero code adds nothing to uploadedList, while
                                // the upload continues.
                                String json = pair.second.string();
                                UploadFileDataGson dataGson = gson.fromJson(json, UploadFileDataGson.class);
                                File file = new File(pair.first);
                                if (dataGson != null && dataGson.code == 0) {
                                    UploadDocDataBean uploadDocDataBean = dataGson.data;
                                    uploadDocDataBean.localPath = file.getAbsolutePath();
                                    uploadedList.add(uploadDocDataBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                } else {
                    // Nothing left to send, so full progress and completion are reported straight
                    // away with the documents the server already had.
                    callback.onUpLoadProgress(100);
                    callback.onUpLoadComplete(uploadedList);
                }
            }
        });
    }

    /**
     * onUpLoadComplete receives both the documents the server already had and those just uploaded,
     * each with its localPath set.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface UpLoadCallback {
        void onUpLoadComplete(List<UploadDocDataBean> uploadDocs);

        void onUpLoadFail(String msg);

        void onUpLoadProgress(int progress);
    }

    /**
     * Progress values are passed through exactly as RxDownloader reports them.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface DownloadCallback {
        void onDownloadComplete();

        void onDownloadFail(String msg);

        void onDowloadProgress(int progress);
    }
}
