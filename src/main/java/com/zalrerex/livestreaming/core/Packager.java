package com.zalrerex.livestreaming.core;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class Packager {
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class FLVPackager {
        /**
         * Writes the two-byte FLV AAC audio tag header at pos: 0xAF (AAC, 44 kHz, 16 bit,
         * stereo), then 0 for the AudioSpecificConfig sequence header or 1 for a raw frame.
         */
        public static void fillFlvAudioTag(byte[] dst, int pos, boolean isAACSequenceHeader) {
            dst[pos] = (byte) 0xAF;
            dst[pos + 1] = (byte) (isAACSequenceHeader ? 0 : 1);
        }
    }
}
