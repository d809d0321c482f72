package com.qualatix.yqd_shoppingmall.utils;

import android.util.Log;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Uncaught exception handler: logs the crash, closes every screen and ends the process instead
 * of leaving a broken screen behind.
 */
@ModuleAnnotation("APP")
public class UnCeHandler implements Thread.UncaughtExceptionHandler {

    private final MyApplication application;

    public UnCeHandler(MyApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("UnCeHandler", "uncaught exception in " + thread.getName(), ex);
        application.finishActivity();
    }
}
