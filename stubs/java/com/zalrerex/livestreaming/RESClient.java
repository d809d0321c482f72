// Stand-in for the live SDK's camera capture and RTMP push engine (device camera, MediaCodec
// encoders and the native librtmp library), which cannot run here. Nothing is captured or sent:
// every call is recorded in RESClient.calls, and the push is answered as an RTMP server that
// accepts the stream would answer it.
package com.zalrerex.livestreaming;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import com.zalrerex.livestreaming.model.RESConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RESClient {
    /**
     * What the engine was asked, in order, e.g. "startStreaming rtmp://host/app/id".
     */
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectionListener listener;
    private RESConfig config;
    private boolean streaming;
    private float zoom;

    private void record(String call) {
        calls.add(call);
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the camera and encoders with the config.
     */
    public boolean prepare(RESConfig config) {
        this.config = config;
        record("prepare " + config.getTargetVideoSize().getWidth() + "x" + config.getTargetVideoSize().getHeight() + " " + config.getBitRate());
        return true;
    }

    public void startPreview(SurfaceTexture texture, int width, int height) {
        record("startPreview " + width + "x" + height);
    }

    public void stopPreview() {
        record("stopPreview");
    }

    /**
     * Connects to the RTMP URL and starts sending; the result arrives through the listener.
     */
    public void startStreaming(final String rtmpUrl) {
        record("startStreaming " + rtmpUrl);
        streaming = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOpenConnectionResult(0);
                }
            }
        });
    }

    public void stopStreaming() {
        record("stopStreaming");
        streaming = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCloseConnectionResult(0);
                }
            }
        });
    }

    public boolean reSetVideoConfig(RESConfig config) {
        this.config = config;
        record("reSetVideoConfig " + config.getTargetVideoSize().getWidth() + "x" + config.getTargetVideoSize().getHeight() + " " + config.getBitRate());
        return true;
    }

    public boolean swapCamera() {
        record("swapCamera");
        return true;
    }

    public void setMute(boolean mute) {
        record("setMute " + mute);
    }

    public void setVideoEnabled(boolean enabled) {
        record("setVideoEnabled " + enabled);
    }

    public void setSkinBlur(boolean blur) {
        record("setSkinBlur " + blur);
    }

    public float getZoomPercent() {
        return zoom;
    }

    public void setZoomByPercent(float percent) {
        record("setZoomByPercent " + percent);
        zoom = percent;
    }

    /**
     * Frames per second being sent: the configured rate while streaming.
     */
    public int getSendFrameRate() {
        return streaming && config != null ? config.getVideoFPS() : 0;
    }

    public void destroy() {
        record("destroy");
        streaming = false;
        listener = null;
    }

    public interface ConnectionListener {
        /**
         * @param result 0 when connected
         */
        void onOpenConnectionResult(int result);

        void onWriteError(int errno);

        void onCloseConnectionResult(int result);
    }
}
