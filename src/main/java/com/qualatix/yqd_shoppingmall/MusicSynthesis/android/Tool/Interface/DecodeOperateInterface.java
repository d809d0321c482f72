package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Progress and outcome of AudioFunction.DecodeMusicFile, called on the main thread.
 */
@ModuleAnnotation("APP")
public interface DecodeOperateInterface {

    void updateDecodeProgress(int progress);

    void decodeSuccess();

    void decodeFail();
}
