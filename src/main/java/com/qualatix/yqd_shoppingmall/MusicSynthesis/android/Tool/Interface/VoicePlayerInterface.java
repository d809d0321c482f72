/*
 * Three callbacks a voice player uses to report that playback began, failed or finished.
 */
package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * States of a voice playback.
 */
@ModuleAnnotation("APP")
public interface VoicePlayerInterface {

    void playVoiceBegin();

    void playVoiceFail();

    void playVoiceFinish();
}
