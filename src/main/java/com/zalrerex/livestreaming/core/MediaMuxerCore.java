/*
 * Writes audio and video samples into an MP4 file with MediaMuxer, running all muxer calls in
 * order on one HandlerThread. Most public methods only post messages. The handler goes from IDLE
 * to READY on start, registers each track format, and starts the muxer (RUNNING) only after both a
 * video and an audio track are added. Samples that arrive before RUNNING are dropped. Stop
 * finishes and releases the muxer. Sample wrappers come from a bounded pool and return to it after
 * each write, and the static helpers lazily create one shared instance.
 */
package com.zalrerex.livestreaming.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.Pools;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * desc：  封装多路复用器<br>
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class MediaMuxerCore {
    public static final int TRACK_VIDEO = 0;
    public static final int TRACK_AUDIO = 1;
    /**
     * volatile so the double-checked creation in the static helpers never publishes a half-built
     * object.
     */
    private static volatile MediaMuxerCore instance;
    /**
     * Serializes callers posting to the handler; the order of handling comes from the looper
     * queue.
     */
    private final Object lock = new Object();
    /**
     * Started in the constructor, so every instance owns its own thread, including instances built
     * outside getInstance.
     */
    private HandlerThread muxerHandlerThread = new HandlerThread("MediaMuxerCore,muxerHandlerThread");
    private MuxerHandler muxerHandler;

    public MediaMuxerCore() {
        muxerHandlerThread.start();
        muxerHandler = new MuxerHandler(muxerHandlerThread.getLooper());
    }

    public static MediaMuxerCore getInstance() {
        if (instance == null) {
            synchronized (MediaMuxerCore.class) {
                if (instance == null) {
                    instance = new MediaMuxerCore();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the shared instance on first use, then posts the start request for the given path.
     */
    public static void startMuxer(String muxerFileAbsPath) {
        if (instance == null) {
            synchronized (MediaMuxerCore.class) {
                if (instance == null) {
                    instance = new MediaMuxerCore();
                }
            }
        }
        instance.start(muxerFileAbsPath);
    }

    /**
     * Stops muxing but keeps the instance and its thread; release is needed to quit the thread.
     */
    public static void stopMuxer() {
        synchronized (MediaMuxerCore.class) {
            if (instance != null) {
                instance.stop();
            }
        }
    }

    public void addMuxerData(MuxerData muxterData) {
        synchronized (lock) {
            muxerHandler.addMuxterData(muxterData);
        }
    }

    public void addTrackIndex(@TrackIndex int index, MediaFormat mediaFormat) {
        synchronized (lock) {
            muxerHandler.addTrackIndex(index, mediaFormat);
        }
    }

    /**
     * quitSafely still runs messages already due, which includes pending posts. Clearing instance
     * makes the next getInstance build a fresh object and thread.
     */
    public void release() {
        synchronized (lock) {
            if (muxerHandler != null) {
                muxerHandler.getLooper().quitSafely();
            }
            instance = null;
        }
    }

    public void start(String muxerFileAbsPath) {
        synchronized (lock) {
            muxerHandler.start(muxerFileAbsPath);
        }
    }


    public void stop() {
        synchronized (lock) {
            muxerHandler.stop();
        }
    }

    /**
     * Source-only marker with no value list, so it documents the track parameter without checking
     * it.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackIndex {
    }


    @ModuleAnnotation("tfcloudlivesdk.jar")
    static class MuxerHandler extends Handler {
        private static final int WHAT_START = 1;
        /**
         * Despite its name, this code carries track registration for both video and audio.
         */
        private static final int WHAT_ADD_DATA_VIDEO = 2;
        private static final int WHAT_ADD_DATA = 4;
        private static final int WHAT_STOP = 5;
        private MediaMuxer mediaMuxer;
        private boolean videoTrackAdded;
        private boolean audioTrackAdded;
        private int videoTrackIndex = -1;
        private int audioTrackIndex = -1;

        /**
         * Read and written only inside handleMessage, so all state changes happen on the muxer
         * thread.
         */
        private STATE state = STATE.IDLE;

        public MuxerHandler(Looper looper) {
            super(looper);
        }

        public void addMuxterData(MuxerData muxerData) {
            sendMessage(obtainMessage(WHAT_ADD_DATA, muxerData));
        }

        public void addTrackIndex(int track, MediaFormat mediaFormat) {
            // Pending sample messages are discarded whenever a track is registered.
            removeMessages(WHAT_ADD_DATA);
            sendMessage(obtainMessage(WHAT_ADD_DATA_VIDEO, track, 0, mediaFormat));
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_START:
                    // Repeated starts are ignored while a file is open; from IDLE or STOPPED a new
                    // file begins.
                    if (state == STATE.READY || state == STATE.RUNNING) {
                        return;
                    }

                    String muxerFileAbsPath = (String) msg.obj;
                    //初始化状态
                    videoTrackAdded = false;
                    audioTrackAdded = false;
                    try {
                        //使用MeidaMuxer初始化MP4容器
                        mediaMuxer = new MediaMuxer(muxerFileAbsPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mediaMuxer = null;
                    }
                    // Becomes READY even if the muxer could not be created; track messages then
                    // return early because mediaMuxer is null.
                    state = STATE.READY;
                    break;

                case WHAT_ADD_DATA_VIDEO:
                    if (state != STATE.READY) {
                        return;
                    }

                    if (mediaMuxer == null) {
                        return;
                    }
                    MediaFormat mediaFormat = (MediaFormat) msg.obj;
                    int index = msg.arg1;
                    // Stays 0 if addTrack throws, and the track is still marked as added.
                    int track = 0;
                    try {
                        track = mediaMuxer.addTrack(mediaFormat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any index other than TRACK_VIDEO is treated as audio.
                    if (index == TRACK_VIDEO) {
                        videoTrackIndex = track;
                        videoTrackAdded = true;
                    } else {
                        audioTrackIndex = track;
                        audioTrackAdded = true;
                    }
                    //当音视频轨道都添加到MP4容器后，启动
                    if (videoTrackAdded && audioTrackAdded) {
                        mediaMuxer.start();
                        state = STATE.RUNNING;
                    }
                    break;
                case WHAT_ADD_DATA:
                    if (state != STATE.RUNNING) {
                        return;
                    }
                    MuxerData muxerData = (MuxerData) msg.obj;
                    // Maps the caller's track constant to the index that addTrack returned.
                    int trackIndex = muxerData.trackIndex == TRACK_VIDEO ? videoTrackIndex : audioTrackIndex;
                    try {
                        mediaMuxer.writeSampleData(trackIndex, muxerData.byteBuffer, muxerData.bufferInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Recycled in finally so the wrapper returns to the pool even when the
                        // write throws.
                        muxerData.recycle();
                    }

                    break;
                case WHAT_STOP:
                    // stop and release are tried separately so release still runs if stop throws.
                    if (mediaMuxer != null) {
                        try {
                            mediaMuxer.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            mediaMuxer.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mediaMuxer = null;
                    // From STOPPED, a later start message can open a new file.
                    state = STATE.STOPPED;
                    break;

            }
        }

        public void start(String muxerFileAbsPath) {
            // A new start replaces any unhandled start and drops queued samples.
            removeMessages(WHAT_START);
            removeMessages(WHAT_ADD_DATA);
            sendMessage(obtainMessage(WHAT_START, muxerFileAbsPath));
        }

        public void stop() {
            // Samples still queued are discarded rather than written before the file closes.
            removeMessages(WHAT_ADD_DATA);
            sendMessage(obtainMessage(WHAT_STOP));
        }

        @ModuleAnnotation("tfcloudlivesdk.jar")
        enum STATE {
            IDLE, READY, RUNNING, STOPPED
        }
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class MuxerData {
        /**
         * Keeps up to 100 spare wrappers; acquire returns null when the pool is empty, and obtain
         * then allocates a new one.
         */
        private static final Pools.SynchronizedPool<MuxerData> pool = new Pools.SynchronizedPool<>(100);
        int trackIndex;
        ByteBuffer byteBuffer;
        MediaCodec.BufferInfo bufferInfo;

        public MuxerData() {
        }

        public MuxerData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
            set(trackIndex, byteBuffer, bufferInfo);
        }

        public static MuxerData obtain() {
            MuxerData muxerData = pool.acquire();
            if (muxerData == null) {
                return new MuxerData();
            }
            return muxerData;
        }

        public static MuxerData obtain(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
            MuxerData muxerData = pool.acquire();
            if (muxerData == null) {
                return new MuxerData(trackIndex, byteBuffer, bufferInfo);
            }
            muxerData.set(trackIndex, byteBuffer, bufferInfo);
            return muxerData;

        }

        public void recycle() {
            pool.release(this);
        }

        /**
         * Copies the BufferInfo fields into the wrapper's own object, so the caller can reuse its
         * BufferInfo; the ByteBuffer is kept by reference.
         */
        public void set(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
            this.trackIndex = trackIndex;
            this.byteBuffer = byteBuffer;
            // Allocated once per wrapper and reused on each pooled set.
            if (this.bufferInfo == null) {
                this.bufferInfo = new MediaCodec.BufferInfo();
            }
            this.bufferInfo.set(bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        }
    }
}
