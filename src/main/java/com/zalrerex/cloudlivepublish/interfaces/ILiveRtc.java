package com.zalrerex.cloudlivepublish.interfaces;

import com.zalrerex.cloudlivepublish.model.LiveInfo;
import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.interfaces.Callback;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IListenerManager;
import com.zalrerex.cloudlivepublish.rtc.interfaces.IRtcOperator;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface ILiveRtc {

    /**
     * Inherits lifecycle hooks from ILifeStyle plus IListenerManager and IRtcOperator. Callback
     * here is the rtc.interfaces type, not the one in this package.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LivePresenter extends ILifeStyle, IListenerManager, IRtcOperator {
        /**
         * 开启视频
         *
         * @param uid  用户id
         * @param callback 回调
         */
        void openVideo(int uid, Callback<String> callback);

        /**
         * 关闭视频
         *
         * @param uid  用户id
         * @param callback 回调
         */
        void closeVideo(int uid, Callback<String> callback);

        /**
         * 开启音频
         *
         * @param uid  用户id
         * @param callback 回调
         */
        void openAudio(int uid, Callback<String> callback);

        /**
         * 关闭音频
         *
         * @param uid  用户id
         * @param callback 回调
         */
        void closeAudio(int uid, Callback<String> callback);

        /**
         * 设置用户为主讲角色
         *
         * @param uid  用户id
         * @param callback 回调
         */
        void giveDrawPower(int uid, Callback callback);

        /**
         * 取消用户主讲角色
         *
         * @param uid  用户id
         * @param callback 回调
         */
        void cancelDrawPower(int uid, Callback callback);

        /**
         * 开课
         */
        void startLive();

        /**
         * 下课
         */
        void stopLive();

        /**
         * 获取Rtc用户
         *
         * @return
         */
        List<RtcUserEntity> getRtcUserEntityList();

        /**
         * 获取Rtc申请上麦用户
         *
         * @return
         */
        List<RtcApplyEntity> getRtcApplyList();

        /**
         * 获取直播间信息
         *
         * @return
         */
        LiveInfo getLiveInfo();

        /**
         * refresh, multiMediaReset and swapCamera take no callback, so they report no result.
         */
        void refresh();

        void multiMediaReset();

        void swapCamera();
    }

}
