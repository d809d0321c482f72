/*
 * Handles push-service broadcasts by comparing the intent action with a fixed set of action
 * strings. Only the notification-opened branch has a visible effect: it launches this app's launch
 * activity, or shows a short toast when no launch intent is found. The other branches at most read
 * a value into a local variable. Any exception thrown while handling, such as from absent extras,
 * is caught by the outer catch and the broadcast ends silently.
 */
package com.qualatix.yqd_shoppingmall.Utils.Jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.qualatix.yqd_shoppingmall.utils.ToastUtils;

/**
 * 自定义接收器，处理极光推送的广播
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = null;
        try {
            bundle = intent.getExtras();

            // The constant is on the left side of each equals call, so a null action matches no
            // branch and falls to the final else.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // 用户点击通知后启动应用

                PackageManager packageManager = context.getPackageManager();
                Intent intent1 = new Intent();
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity. Its result replaces the empty Intent created on the line above.
                intent1 = packageManager.getLaunchIntentForPackage("com.qualatix.yqd_shoppingmall");

                if (intent1 == null) {
                    ToastUtils.showShortToast("未安装");
                } else {
                    context.startActivity(intent1);
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            } else {

            }
        } catch (Exception e){

        }

    }

}
