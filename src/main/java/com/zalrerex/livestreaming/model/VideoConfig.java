package com.zalrerex.livestreaming.model;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * New video settings for a running stream.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class VideoConfig {
    public Size size;
    /**
     * bits per second
     */
    public int bitRate;
    public int fps;

    public VideoConfig(Size size, int bitRate, int fps) {
        this.size = size;
        this.bitRate = bitRate;
        this.fps = fps;
    }
}
