/*
 * Static entry point for the log network calls. init stores the application context, the first
 * request lazily builds the Retrofit LogApi from it, and each post method subscribes on the io
 * scheduler and observes on the Android main thread. It also owns the shared CompositeDisposable
 * that BaseObserver fills and release() clears. init must run before the first request, because
 * the context is read only when LogApi is built.
 */
package com.zalrerex.liblog.net;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 网络请求Api
 *
 */
@ModuleAnnotation("libcommon.jar")
public class LogApiService {
    static private final String url = " http://log.example";
    static private volatile LogApi mLogApi;
    static private Context context;

    static private volatile CompositeDisposable compositeDisposable;

    public static void init(Context _context) {

        // Keeps the application context rather than the caller's, so the static field does not
        // hold an Activity.
        context = _context.getApplicationContext();
    }

    private static LogApi getLogApi() {
        // Double-checked lazy creation; mLogApi is volatile so other threads see the fully built
        // instance. It is built once, and later init calls do not rebuild it.
        if (mLogApi == null) {
            synchronized (LogApiService.class) {
                if (mLogApi == null) {

                    mLogApi = LogRetrofitGenerator.getRetrofit(context, url)
                            .create(LogApi.class);
                }
            }
        }
        return mLogApi;
    }

    /**
     * Post请求
     */
    public static Observable<ResponseBody> postRequestIgnoreProxy(String url, Map<String,
            String> params, Observer<ResponseBody> observer) {

        // The returned Observable has no scheduler operators, so subscribing to it again sends a
        // second request on the caller's thread.
        Observable<ResponseBody> observable = getLogApi().postRxRequest(url, params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        return observable;
    }

    /**
     * Post请求，无响应体；observer为null时以空的BaseObserver订阅，请求照常发出
     */
    public static Observable<Response<Void>> postRequestIgnoreProxyAndNoBody(String url,
                                                                             RequestBody body,
                                                                             Observer<Response<Void>> observer) {

        Observable<Response<Void>> observable = getLogApi().postRequestNoBody(url, body);
        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Subscribing here starts the request; the returned Observable is cold, so each further
        // subscription sends another POST.
        observable.subscribe(null != observer ? observer : new BaseObserver<Response<Void>>() {});
        return observable;
    }

    public static CompositeDisposable getCompositeDisposable() {

        if (compositeDisposable == null) {
            // This lock is the CompositeDisposable class, not the LogApiService class used by
            // getLogApi.
            synchronized (CompositeDisposable.class) {

                if (compositeDisposable == null) {
                    compositeDisposable = new CompositeDisposable();
                }
            }
        }
        return compositeDisposable;
    }

    public static void release() {

        if (compositeDisposable != null) {
            // clear() disposes every tracked request; nulling the field lets the next
            // getCompositeDisposable call create a fresh container.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
