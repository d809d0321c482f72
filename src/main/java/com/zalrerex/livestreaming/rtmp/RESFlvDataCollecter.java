package com.zalrerex.livestreaming.rtmp;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Receives the FLV tags the encoders produce; type is the FLV tag type (8 audio, 9 video).
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface RESFlvDataCollecter {
    void collect(RESFlvData flvData, int type);
}
