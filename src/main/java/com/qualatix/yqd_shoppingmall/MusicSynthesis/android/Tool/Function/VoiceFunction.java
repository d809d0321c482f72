/*
 * StartRecordVoice claims the single recording slot under the class lock, tags the session with a
 * fresh token, and queues record on the shared pool. StopRecordVoice only clears the flag, which
 * the record loop checks between reads. record writes raw microphone bytes to the file. Through
 * post, it sends begin, then periodic state changes, then finish or fail to the main looper.
 * StopVoice is separate and only stops playback through RecordSoundUtils.
 */
package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Common.CommonThreadPool;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Global.Variable;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.VoiceRecorderOperateInterface;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.util.RecordSoundUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as 44.1 kHz mono 16-bit PCM into a file, reporting the elapsed time
 * about every 100 ms. One recording runs at a time.
 */
@ModuleAnnotation("APP")
public class VoiceFunction {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set under the class lock but cleared by StopRecordVoice without it; volatile so the pool
     * thread sees a stop request.
     */
    private static volatile boolean recording;
    /**
     * Identifies the current session. When a stop and a new start overtake an old loop, that loop
     * sees a different token and exits without touching the new session's flag.
     */
    private static volatile Object session;

    public static void StartRecordVoice(final String pcmPath, final VoiceRecorderOperateInterface listener) {
        final Object token = new Object();
        synchronized (VoiceFunction.class) {
            // A start during a recording returns silently, with no callback.
            if (recording) {
                return;
            }
            recording = true;
            session = token;
        }
        CommonThreadPool.getThreadPool().addFixedTask(new Runnable() {
            @Override
            public void run() {
                record(pcmPath, listener, token);
            }
        });
    }

    public static void StopRecordVoice() {
        // Takes effect after the current read returns. If it runs before the queued task starts,
        // that task posts begin, skips the loop and finishes with an empty file.
        recording = false;
    }

    /** Stops a voice that is playing back. */
    public static void StopVoice() {
        RecordSoundUtils.getIntance().stopPlay();
    }

    private static void record(String pcmPath, final VoiceRecorderOperateInterface listener, Object token) {
        int bufferSize = AudioRecord.getMinBufferSize(Variable.RecordSampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = null;
        // Null when the file cannot be opened. It is checked only after the recorder exists, so
        // the finally still releases the recorder.
        FileOutputStream out = FileFunction.GetFileOutputStreamFromFile(pcmPath);
        boolean ok = false;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, Variable.RecordSampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (out == null || recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("recorder not ready");
            }
            recorder.startRecording();
            post(listener, -1, 0);
            byte[] buffer = new byte[bufferSize];
            long bytes = 0;
            long lastReport = 0;
            while (recording && session == token) {
                int read = recorder.read(buffer, 0, buffer.length);
                if (read < 0) {
                    throw new IOException("read error " + read);
                }
                out.write(buffer, 0, read);
                bytes += read;
                // Mono 16-bit means 2 bytes per sample, so 88200 bytes give 88200 * 1000 / 88200 =
                // 1000 ms.
                final long millis = bytes * 1000 / (Variable.RecordSampleRate * 2);
                // Reports once at least 100 ms of audio have passed since the last report; the
                // real spacing depends on how much each read returns.
                if (millis - lastReport >= 100) {
                    lastReport = millis;
                    // Android's recording-state constants are positive, so they never collide with
                    // the negative codes that post reserves.
                    post(listener, recorder.getRecordingState(), millis);
                }
            }
            ok = true;
        } catch (Exception exception) {
            LogFunction.error("record voice异常", exception);
        } finally {
            synchronized (VoiceFunction.class) {
                // Only the owning session clears the flag, so a newer recording started meanwhile
                // keeps running.
                if (session == token) {
                    recording = false;
                }
            }
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                recorder.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException exception) {
                    LogFunction.error("close file异常", exception);
                }
            }
        }
        // Posted after the recorder is released and the file closed. fail follows a begin only
        // when recording had actually started.
        post(listener, ok ? -2 : -3, 0);
    }

    /** state -1 begin, -2 finish, -3 fail, otherwise a progress report. */
    private static void post(final VoiceRecorderOperateInterface listener, final int state, final long millis) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == -1) {
                    listener.recordVoiceBegin();
                } else if (state == -2) {
                    listener.recordVoiceFinish();
                } else if (state == -3) {
                    listener.recordVoiceFail();
                } else {
                    listener.recordVoiceStateChanged(state, millis);
                }
            }
        });
    }
}
