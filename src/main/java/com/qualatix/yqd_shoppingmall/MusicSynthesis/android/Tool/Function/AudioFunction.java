/*
 * Each public entry point wraps its job in runAndReport, which queues it on the shared
 * three-thread pool and posts one outcome callback to the main looper. DecodeMusicFile streams
 * compressed audio through a MediaCodec decoder and trims it to the requested window. It converts
 * each decoded chunk with toMono44k and appends it to a raw PCM file. BeginComposeAudio loads two
 * such files fully with readPcm, mixes them sample by sample, and writes wavHeader followed by the
 * mixed bytes.
 */
package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Common.CommonThreadPool;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Global.Variable;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.ComposeAudioInterface;
import com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Interface.DecodeOperateInterface;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Background-music mixing for a recorded greeting: a music file is decoded to 44.1 kHz mono
 * 16-bit PCM, then mixed with the recorded voice PCM into a playable WAV file. Both run on a pool
 * thread and report on the main thread.
 */
@ModuleAnnotation("APP")
public class AudioFunction {

    /**
     * Bound to the main looper, so every listener callback from the pool threads runs on the UI
     * thread in posting order.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Decodes seconds startSecond..endSecond of musicPath into decodePath as 44.1 kHz mono 16-bit
     * PCM.
     */
    public static void DecodeMusicFile(final String musicPath, final String decodePath, final int startSecond,
                                       final int endSecond, final DecodeOperateInterface listener) {
        // Seconds become microseconds for MediaExtractor, e.g. 5 s gives 5,000,000. The method
        // references bind listener here, so a null listener throws on the caller's thread before
        // anything is queued.
        runAndReport("decode music异常", () -> decode(musicPath, decodePath, startSecond * 1000000L, endSecond * 1000000L, listener),
                listener::decodeSuccess, listener::decodeFail);
    }

    /** The work a call runs on a pool thread. */
    private interface Work {
        void run() throws Exception;
    }

    /**
     * Runs work on a pool thread, then onSuccess on the main thread; if the work threw, logs
     * errorMessage and runs onFail there instead.
     */
    private static void runAndReport(final String errorMessage, final Work work, final Runnable onSuccess,
                                     final Runnable onFail) {
        // Only Exception is caught; an Error thrown by the work ends the task without posting
        // either callback.
        CommonThreadPool.getThreadPool().addFixedTask(new Runnable() {
            @Override
            public void run() {
                Runnable result;
                try {
                    work.run();
                    result = onSuccess;
                } catch (Exception exception) {
                    LogFunction.error(errorMessage, exception);
                    result = onFail;
                }
                mainHandler.post(result);
            }
        });
    }

    /**
     * Feeds extractor samples into the decoder and drains decoded buffers in the same loop. It
     * keeps only output whose timestamp lies in [startUs, endUs] and throws IOException when there
     * is no audio track.
     */
    private static void decode(String musicPath, String decodePath, long startUs, long endUs,
                               final DecodeOperateInterface listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        OutputStream out;
        try {
            // The output file is opened, and so created or emptied, before the source is read. If
            // opening fails, the extractor is released here because the finally below has not been
            // entered yet.
            out = new BufferedOutputStream(new FileOutputStream(decodePath));
        } catch (IOException exception) {
            extractor.release();
            throw exception;
        }
        try {
            extractor.setDataSource(musicPath);
            int track = -1;
            MediaFormat format = null;
            // Takes the first track whose MIME type starts with audio/. format keeps that track's
            // format because the loop breaks on it.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                format = extractor.getTrackFormat(i);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                throw new IOException("no audio track in " + musicPath);
            }
            extractor.selectTrack(track);
            // The seek lands on the sync sample at or before startUs, so decoding may begin early;
            // the timestamp check on output discards that lead-in.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            int lastProgress = -1;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        long time = extractor.getSampleTime();
                        // Input ends at the end of the data or at the first sample later than
                        // endUs. The empty end-of-stream buffer makes the decoder flush, and the
                        // loop stops only when that flag returns on an output buffer.
                        if (size < 0 || time > endUs) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, time, 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    if (info.size > 0 && info.presentationTimeUs >= startUs && info.presentationTimeUs <= endUs) {
                        ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                        byte[] chunk = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(chunk);
                        out.write(toMono44k(chunk, channels, sampleRate));
                        // Percent through the window: start 5 s, end 15 s and timestamp 10 s give
                        // 100 * 5,000,000 / 10,000,000 = 50. Math.max keeps the divisor at 1 or
                        // more when start equals end.
                        final int progress = (int) (100 * (info.presentationTimeUs - startUs) / Math.max(1, endUs - startUs));
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.updateDecodeProgress(progress);
                                }
                            });
                        }
                    }
                    // Every dequeued output buffer goes back to the codec, including those outside
                    // the window, so the decoder can reuse it.
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            out.close();
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    /** Little-endian 16-bit PCM of any channel count and rate to mono at 44.1 kHz. */
    private static byte[] toMono44k(byte[] pcm, int channels, int sampleRate) {
        // Whole frames only: 4096 bytes of stereo give 4096 / 4 = 1024 frames, and a trailing
        // partial frame is dropped.
        int frames = pcm.length / (2 * channels);
        short[] mono = new short[frames];
        for (int f = 0; f < frames; f++) {
            int sum = 0;
            for (int c = 0; c < channels; c++) {
                int i = (f * channels + c) * 2;
                // Little-endian: the low byte is masked to 0..255 while the high byte keeps its
                // sign through the shift, giving the signed 16-bit value.
                sum += (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            }
            mono[f] = (short) (sum / channels);
        }
        // Nearest-sample resampling to 44.1 kHz: 1024 frames at 48000 Hz give 1024 * 44100 / 48000
        // = 940 output frames. Long arithmetic keeps the product from overflowing an int.
        int outFrames = (int) ((long) frames * Variable.RecordSampleRate / sampleRate);
        byte[] out = new byte[outFrames * 2];
        for (int o = 0; o < outFrames; o++) {
            // Each output frame takes source frame o * sampleRate / 44100, clamped to the last
            // frame. With zero frames, outFrames is zero and this line never runs.
            short s = mono[Math.min(frames - 1, (int) ((long) o * sampleRate / Variable.RecordSampleRate))];
            out[2 * o] = (byte) s;
            out[2 * o + 1] = (byte) (s >> 8);
        }
        return out;
    }

    /**
     * Mixes two 44.1 kHz mono 16-bit PCM files into composePath as a WAV file: each sample is
     * first * firstWeight + second * secondWeight, clipped to 16 bits. offset is where the first
     * track starts against the second, in bytes; -88200 lets the second play one second before the
     * first begins. deleteSource removes both inputs afterwards.
     */
    public static void BeginComposeAudio(final String firstPath, final String secondPath, final String composePath,
                                         final boolean deleteSource, final float firstWeight, final float secondWeight,
                                         final int offset, final ComposeAudioInterface listener) {
        runAndReport("compose audio异常", () -> {
            // offset / 2 converts bytes to 16-bit samples, e.g. -88200 gives -44100. Integer
            // division truncates an odd count toward zero, so -3 gives -1.
            compose(firstPath, secondPath, composePath, firstWeight, secondWeight, offset / 2, listener);
            // Sources are deleted only after compose returns normally, so a failed mix keeps both
            // inputs.
            if (deleteSource) {
                new File(firstPath).delete();
                new File(secondPath).delete();
            }
        }, listener::composeSuccess, listener::composeFail);
    }

    private static void compose(String firstPath, String secondPath, String composePath, float firstWeight,
                                float secondWeight, int offsetSamples, final ComposeAudioInterface listener) throws IOException {
        short[] first = readPcm(firstPath);
        short[] second = readPcm(secondPath);
        // Sample index in the mix where each track starts.
        int firstStart = Math.max(0, -offsetSamples);
        // offsetSamples -44100 gives firstStart 44100 and secondStart 0, so the second track leads
        // by one second.
        int secondStart = Math.max(0, offsetSamples);
        // The mix lasts until the later track ends. With that offset, a first track of 100 samples
        // and a second of 200 give total = max(44200, 200) = 44200.
        int total = Math.max(firstStart + first.length, secondStart + second.length);
        byte[] mixed = new byte[total * 2];
        int lastProgress = -1;
        for (int i = 0; i < total; i++) {
            float sample = 0;
            int firstIndex = i - firstStart;
            int secondIndex = i - secondStart;
            if (firstIndex >= 0 && firstIndex < first.length) {
                sample += first[firstIndex] * firstWeight;
            }
            if (secondIndex >= 0 && secondIndex < second.length) {
                sample += second[secondIndex] * secondWeight;
            }
            // Clamps to the short range instead of wrapping: 30000 * 1.0 + 10000 * 0.5 = 35000
            // becomes 32767.
            short s = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
            mixed[2 * i] = (byte) s;
            mixed[2 * i + 1] = (byte) (s >> 8);
            // i stays below total, so 100 is never posted; composeSuccess marks completion.
            final int progress = (int) (100L * i / total);
            if (progress != lastProgress) {
                lastProgress = progress;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.updateComposeProgress(progress);
                    }
                });
            }
        }
        // The file is opened only after the whole mix is built in memory, so a failure earlier
        // leaves composePath untouched.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(composePath))) {
            out.write(wavHeader(mixed.length));
            out.write(mixed);
        }
    }

    /**
     * Loads the whole file into memory as little-endian signed 16-bit samples. A trailing odd byte
     * is ignored, and an empty file yields an empty array.
     */
    private static short[] readPcm(String path) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        byte[] raw = bytes.toByteArray();
        short[] samples = new short[raw.length / 2];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) ((raw[2 * i] & 0xff) | (raw[2 * i + 1] << 8));
        }
        return samples;
    }

    /** RIFF header of a 44.1 kHz mono 16-bit WAV with dataLength bytes of samples. */
    private static byte[] wavHeader(int dataLength) {
        int rate = Variable.RecordSampleRate;
        // The header is written in little-endian order. It holds the RIFF size 36 + dataLength and
        // a 16-byte fmt chunk. That chunk gives format 1 (PCM), one channel, the rate, byte rate
        // rate * 2 = 88200, block align 2 and 16 bits. The data chunk length follows.
        ByteBuffer header = ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }
}
