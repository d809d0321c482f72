/*
 * A base RxJava observer that keeps subscriptions in the shared CompositeDisposable from
 * ApiService. Each subscription is added when it starts and removed again when the stream errors
 * or completes. Subclasses override onNext. A subclass that overrides onError or onComplete must
 * call super, or the container keeps the finished subscription. When ApiService returns no
 * container, nothing is tracked and the stored handle stays null.
 */
package com.zalrerex.cloudlivepublish.http;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@ModuleAnnotation("tfcloudlivesdk.jar")
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The handle of this observer's own subscription. It is set only when a container exists, so
     * the terminal methods remove the right entry.
     */
    private Disposable disposable;

    /**
     * 订阅开始时调用，将订阅加入统一管理
     */
    @Override
    public void onSubscribe(Disposable d) {
        CompositeDisposable compositeDisposable = ApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            this.disposable = d;
            compositeDisposable.add(d);
        }
    }

    /**
     * 出错时调用，移除订阅
     */
    @Override
    public void onError(Throwable e) {
        CompositeDisposable compositeDisposable = ApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            // CompositeDisposable.remove also disposes the entry when it is found, so the upstream
            // is released along with the bookkeeping.
            compositeDisposable.remove(disposable);
            this.disposable = null;
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle each response.
     */
    @Override
    public void onNext(T response) {

    }

    /**
     * 正常情况下{@link #onError(Throwable)}和{@link #onComplete()}  只会执行其中一个
     */
    @Override
    public void onComplete() {
        CompositeDisposable compositeDisposable = ApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            this.disposable = null;
        }
    }


}
