package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * States of a voice recording by VoiceFunction, called on the main thread. recordVoiceStateChanged
 * reports the recorder state and the milliseconds recorded so far.
 */
@ModuleAnnotation("APP")
public interface VoiceRecorderOperateInterface {

    void recordVoiceBegin();

    void recordVoiceStateChanged(int recordState, long time);

    void prepareGiveUpRecordVoice();

    void recoverRecordVoice();

    void giveUpRecordVoice();

    void recordVoiceFail();

    void recordVoiceFinish();
}
