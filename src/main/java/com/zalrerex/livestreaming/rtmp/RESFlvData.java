package com.zalrerex.livestreaming.rtmp;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * One FLV tag body ready to be written to the RTMP stream.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class RESFlvData {
    /**
     * Frames may be dropped when the network falls behind; sequence headers may not.
     */
    public boolean droppable;
    public int dts;
    public byte[] byteBuffer;
    public int size;
    /**
     * 8 audio, 9 video.
     */
    public int flvTagType;
}
