package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Progress and outcome of AudioFunction.BeginComposeAudio, called on the main thread.
 */
@ModuleAnnotation("APP")
public interface ComposeAudioInterface {

    void updateComposeProgress(int progress);

    void composeSuccess();

    void composeFail();
}
