package com.zalrerex.cloudlivepublish.ping;

import android.os.AsyncTask;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Pings a host (4 probes, 10 s in all) in the background and hands the result to the callback on
 * the main thread.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PingTask extends AsyncTask<String, Void, PingResult> {
    private final PingCallback callback;

    public PingTask(PingCallback callback) {
        this.callback = callback;
    }

    @Override
    protected PingResult doInBackground(String... hosts) {
        return new PingProber(4, 10).ping(hosts[0]);
    }

    @Override
    protected void onPostExecute(PingResult pingResult) {
        if (callback != null) {
            callback.OnPingCallback(pingResult);
        }
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface PingCallback {
        void OnPingCallback(PingResult pingResult);
    }
}
