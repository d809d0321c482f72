package com.qualatix.yqd_shoppingmall.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Registered by each base.BaseActivity for the exit-app broadcast. The context is the activity
 * that registered it, which finishes, so one broadcast closes every open screen.
 */
@ModuleAnnotation("APP")
public class ExitAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
