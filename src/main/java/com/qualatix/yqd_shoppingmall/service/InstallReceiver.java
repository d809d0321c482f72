/*
 * Starts DownloadService with the received broadcast's "url" extra copied unchanged into the
 * service intent.
 */
package com.qualatix.yqd_shoppingmall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent updateIntent = new Intent(context, DownloadService.class);
        updateIntent.putExtra("url", intent.getStringExtra("url"));
        context.startService(updateIntent);
    }
}
