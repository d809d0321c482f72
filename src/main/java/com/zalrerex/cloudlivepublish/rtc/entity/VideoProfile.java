/*
 * Video settings that Gson reads from JSON: frame rate, bitrate, a profile string and a nested
 * aspect ratio of width and height. Callers get them through parseData and read them with the
 * getters.
 */
package com.zalrerex.cloudlivepublish.rtc.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class VideoProfile {
    /**
     * Null when the JSON has no aspectRatio object.
     */
    private AspectRatio aspectRatio;
    private int fps;
    private int kbps;
    private String profile;

    /**
     * Null or empty input returns null. In parsed JSON, missing int keys stay 0 and missing
     * strings or objects stay null.
     */
    public static VideoProfile parseData(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, VideoProfile.class);
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getKbps() {
        return kbps;
    }

    public void setKbps(int kbps) {
        this.kbps = kbps;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Because it is static, it needs no enclosing VideoProfile, so Gson can build it on its own; h
     * and w are read from keys of the same names.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class AspectRatio {
        private int h;
        private int w;

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
