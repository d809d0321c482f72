/*
 * Callbacks for RTC membership changes: a user going up (with the View that shows them), going
 * down, being kicked, or going offline with a reason code, and apply requests arriving or being
 * withdrawn through onCancle.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import android.view.View;

import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * RTC成员状态改变监听器
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnRtcMemberListener {

    void onUp(RtcUserEntity userEntity, View view);

    void onDown(RtcUserEntity userEntity);

    void onKick(RtcUserEntity userEntity);

    void onOffline(RtcUserEntity userEntity, int reason);

    void onApply(RtcApplyEntity rtcApplyEntity);

    void onCancle(RtcApplyEntity rtcApplyEntity);
}
