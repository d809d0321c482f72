/*
 * Runs a loop on its own thread that drains encoded AAC output from a MediaCodec until stopped.
 * Each output is wrapped as an FLV audio tag for the collector and also passed to the muxer. On a
 * format change it first sends the codec-specific data as a non-droppable header tag and registers
 * the audio format. Ordinary frames follow as droppable tags, timed relative to the first output
 * buffer. requestStop sets a volatile flag that the loop checks on each pass, and the 5 ms dequeue
 * timeout keeps that check frequent.
 */
package com.zalrerex.livestreaming.core;

import android.media.MediaCodec;

import com.zalrerex.livestreaming.rtmp.RESFlvData;
import com.zalrerex.livestreaming.rtmp.RESFlvDataCollecter;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * 发送音频数据线程<br>
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class AudioSenderThread extends Thread {

    /**
     * Millisecond time of the first real output buffer, where zero means not captured yet; while
     * buffers carry a time under 1 ms it stays zero, so the first buffer at or after 1 ms sets it.
     */
    private long baseTimestampMs = 0;

    private MediaCodec mediaCodec;
    private RESFlvDataCollecter flvDataCollecter;
    /**
     * get() can return null once the muxer is no longer strongly held, and that result is passed
     * on unchanged.
     */
    private WeakReference<MediaMuxerCore> muxerCore;
    /**
     * Highest presentation time seen so far; frames that are not newer still reach the collector
     * but are not handed to the muxer.
     */
    private long lastPresentationTimeUs = 0;
    /**
     * volatile so the write made by requestStop on another thread is seen by the loop in run.
     */
    private volatile boolean stopRequested = false;
    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    AudioSenderThread(String name, MediaCodec mediaCodec, RESFlvDataCollecter flvDataCollecter, MediaMuxerCore muxer) {
        super(name);

        baseTimestampMs = 0;
        this.mediaCodec = mediaCodec;
        this.flvDataCollecter = flvDataCollecter;
        this.muxerCore = new WeakReference<>(muxer);
    }

    /**
     * The flag ends the loop after the current dequeue returns; the interrupt is sent as well.
     */
    final void requestStop() {
        this.stopRequested = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!stopRequested) {
            // Waits up to 5000 microseconds and returns either a negative INFO code or a buffer
            // index.
            int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 5000);
            switch (index) {
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    /** ------------------- callback new format ------------------- */
                    ByteBuffer csd0 = mediaCodec.getOutputFormat().getByteBuffer("csd-0");
                    // Two bytes are left in front of the codec-specific data, and fillFlvAudioTag
                    // is called at offset 0 with the header flag set.
                    int LAUNCH = 2;
                    byte[] aacHeadContent = new byte[csd0.remaining() + LAUNCH];
                    csd0.get(aacHeadContent, LAUNCH, csd0.remaining());
                    Packager.FLVPackager.fillFlvAudioTag(aacHeadContent, 0, true);

                    /** ------------------- callback AACDecoderConfigurationRecord FLV_TAG_TYPE_AUDIO ------------------- */
                    RESFlvData resFlvData = new RESFlvData();
                    // The header tag has dts 0 and cannot be dropped, unlike the frame tags below.
                    resFlvData.droppable = false;
                    resFlvData.byteBuffer = aacHeadContent;
                    resFlvData.size = aacHeadContent.length;
                    resFlvData.dts = 0;
                    // 8 = FLV audio tag type
                    resFlvData.flvTagType = 8;
                    flvDataCollecter.collect(resFlvData, 8);
                    /** ------------------- callback format ------------------- */
                    MuxerManager.addTrackIndex(muxerCore.get(), MediaMuxerCore.TRACK_AUDIO, mediaCodec.getOutputFormat());
                    break;
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    break;
                default:
                    // Captured before the config/size check, so a config buffer can also set the
                    // base.
                    if (baseTimestampMs == 0) {
                        baseTimestampMs = bufferInfo.presentationTimeUs / 1000;
                    }
                    // Skips empty buffers and buffers whose flags equal BUFFER_FLAG_CODEC_CONFIG
                    // exactly.
                    if (bufferInfo.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG && bufferInfo.size != 0) {
                        ByteBuffer aacEsBuffer = mediaCodec.getOutputBuffers()[index];
                        // Narrowing position and limit makes remaining() equal bufferInfo.size,
                        // which sizes the copy below.
                        aacEsBuffer.position(bufferInfo.offset);
                        aacEsBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        // Example: base 1000 ms and presentationTimeUs 1046000 give dts 1046 -
                        // 1000 = 46 ms.
                        long dts = bufferInfo.presentationTimeUs / 1000 - baseTimestampMs;
                        byte[] aacFrameContent = new byte[aacEsBuffer.remaining() + 2];
                        aacEsBuffer.get(aacFrameContent, 2, aacEsBuffer.remaining());
                        /** ------------------- callback aac raw frame FLV_TAG_TYPE_AUDIO ------------------- */
                        Packager.FLVPackager.fillFlvAudioTag(aacFrameContent, 0, false);
                        RESFlvData resFlvData2 = new RESFlvData();
                        resFlvData2.droppable = true;
                        resFlvData2.byteBuffer = aacFrameContent;
                        resFlvData2.size = aacFrameContent.length;
                        // Narrowed to int; this stays exact until the stream passes 2^31 ms, about
                        // 24.8 days.
                        resFlvData2.dts = (int) dts;
                        resFlvData2.flvTagType = 8;
                        flvDataCollecter.collect(resFlvData2, 8);
                        // Only strictly increasing times go to the muxer, so duplicate or earlier
                        // timestamps are not muxed.
                        if (bufferInfo.presentationTimeUs > lastPresentationTimeUs) {
                            MuxerManager.addMuxerData(muxerCore.get(), MediaMuxerCore.TRACK_AUDIO, aacEsBuffer, bufferInfo, mediaCodec.getOutputFormat());
                        }
                    }

                    // Updated for every real buffer, including skipped config and empty ones.
                    if (bufferInfo.presentationTimeUs > lastPresentationTimeUs) {
                        lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                    }
                    // Each dequeued index is handed back to the codec; INFO codes reach other
                    // cases and release nothing.
                    mediaCodec.releaseOutputBuffer(index, false);
                    break;
            }
        }
        bufferInfo = null;
    }
}
