/*
 * Declares the live-broadcast presenter. It opens and closes the stream, starts and stops the live
 * session, and controls camera, mute, zoom, orientation, definition and speed line, and takes
 * forwarded lifecycle calls. Results of starting and stopping go to a LiveListener set through
 * setLiveListener. Socket state goes to listeners added and removed in pairs, and delay and packet
 * loss to their own listener.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.bean.DefinitionBean;
import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.livepublish.event.PublishStreamListener;
import com.zalrerex.livestreaming.model.VideoConfig;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ILive {

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LivePresenter {
        void openLiveStream();

        void closeLiveStream();

        void startLive();

        void stopLive();

        /**
         * Takes a definition type string; getDefinitionList supplies the available DefinitionBean
         * entries.
         */
        boolean setDefinition(String definitionType);

        boolean prepare();

        boolean toggleCamera();

        boolean toggleMute();

        boolean resetVideoConfig(VideoConfig videoConfig);

        /**
         * Zoom is read and written as a percent float, paired with setZoomByPercent.
         */
        float getZoomPercent();

        void setZoomByPercent(float percent);

        int getSendFrameRate();

        void onResume();

        /**
         * Mirrors ILifeStyle's two onPause overloads without extending that interface.
         */
        void onPause(boolean isBackGround);

        void onPause();

        void onDestroy();

        /**
         * Add and remove are named as a pair, so a listener added here is later removed with
         * removeSocketConnectionListener.
         */
        void addOnSocketConnectionListener(OnSocketConnectListener onSocketConnectionListener);

        void removeSocketConnectionListener(OnSocketConnectListener socketConnectionListener);

        void setLiveListener(LiveListener liveListener);

        void setOrientation(int orientation);

        int getOrientation();

        List<DefinitionBean> getDefinitionList();

        void closeCamera();

        void setIsMute(boolean isMute);

        boolean isMute();

        void openCamera();

        void setStreamerListener(PublishStreamListener publishStreamListener);

        boolean isCloseCamera();

        void swapCamera();

        void setSkinBlur(boolean blur);

        List<SpeedLine> getSpeedLineList();

        /**
         * Uses the raw Callback type, so the success value is untyped for callers.
         */
        void setSpeedLine(SpeedLine speedLine, Callback callback);

        void setDelayAndPacketLossListener(OnDelayAndPacketLossListener delayAndPacketLossListener);

        int getStreamState();
    }

    /**
     * 直播监听回调
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LiveListener {
        void onStartLiveSuccess();

        void onStartLiveFail(String errorMsg);

        void onStopLiveSuccess();

        void onStopLiveFail(String errorMsg);

        /**
         * Separate from the start and stop results; delivered through the same LiveListener.
         */
        void onKickZhubo();
    }


}
