package com.zalrerex.livestreaming.core;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.nio.ByteBuffer;

/**
 * Hands encoder output to the MP4 muxer, if one is recording.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
class MuxerManager {
    static void addTrackIndex(MediaMuxerCore muxerCore, int track, MediaFormat format) {
        if (muxerCore != null) {
            muxerCore.addTrackIndex(track, format);
        }
    }

    /**
     * The encoder reuses its buffer once it is released, so the sample is copied before it is
     * queued for the muxer thread.
     */
    static void addMuxerData(MediaMuxerCore muxerCore, int track, ByteBuffer buffer, MediaCodec.BufferInfo info, MediaFormat format) {
        if (muxerCore == null) {
            return;
        }
        ByteBuffer copy = ByteBuffer.allocate(info.size);
        ByteBuffer source = buffer.duplicate();
        source.position(info.offset);
        source.limit(info.offset + info.size);
        copy.put(source);
        copy.flip();
        MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
        copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        muxerCore.addMuxerData(MediaMuxerCore.MuxerData.obtain(track, copy, copyInfo));
    }
}
