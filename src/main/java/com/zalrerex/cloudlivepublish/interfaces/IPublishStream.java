/*
 * Declares stream publishing control: start and stop, camera, mute, video on/off, zoom,
 * orientation, skin blur and lifecycle hooks. AdvStreamPresenter extends it with speed-line
 * switching, reported through the raw generic Callback, and a stream-state query returned as an
 * int.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livestreaming.model.VideoConfig;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IPublishStream {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface StreamPresenter {
        void startStream();

        void stopStream();

        /**
         * prepare returns a boolean result before streaming; the interface does not fix the call
         * order.
         */
        boolean prepare();

        boolean toggleMute();

        boolean resetVideoConfig(VideoConfig videoConfig);

        float getZoomPercent();

        void setZoomByPercent(float percent);

        int getSendFrameRate();

        void onResume();

        void onPause();

        void onDestroy();

        void setOrientation(int orientation);

        int getOrientation();

        /**
         * 关闭摄像头
         */
        boolean releaseCamera();

        void setIsMute(boolean isMute);

        boolean isMute();

        /**
         * Returns a boolean, paired with releaseCamera for closing.
         */
        boolean openCamera();

        void setStreamerListener(PublishStreamListener publishStreamListener);

        boolean isCloseVideo();

        void swapCamera();

        void setSkinBlur(boolean blur);

        void openVideo();

        void closeVideo();

        /**
         * Besides explicit openVideo and closeVideo, this flips the state and returns a boolean;
         * isCloseVideo reads it.
         */
        boolean toggleVideo();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface AdvStreamPresenter extends StreamPresenter{
        /**
         * Raw Callback, so the success value type is unchecked.
         */
        void changeSpeedLine(SpeedLine speedLine, Callback callback);

        int getStreamState();
    }

}
