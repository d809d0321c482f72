/*
 * Base RxJava observer that records each subscription in LogApiService's shared
 * CompositeDisposable from onSubscribe until onError or onComplete removes it. While it is held
 * there, LogApiService.release() can dispose the request still in flight. onNext does nothing
 * here, so subclasses override it to use results.
 */
package com.zalrerex.liblog.net;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调基类
 * 实现{@link Observer}的所有方法，以及增加了将订阅保存到LogApiService的CompositeDisposable中的操作
 * 泛型用于接收最终Api返回的数据。
 *
 */
@ModuleAnnotation("libcommon.jar")
public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    /**
     * Subscription saved in onSubscribe and set back to null once the stream ends.
     */
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {

        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (null != compositeDisposable) {
            this.disposable = d;
            compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (null != compositeDisposable) {
            // CompositeDisposable.remove also disposes the subscription; if release ran first,
            // this acts on a freshly created container that does not hold it.
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }

    @Override
    public void onComplete() {

        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (null != compositeDisposable) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }
}
