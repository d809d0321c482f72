/*
 * Holds the capture, encoding and push settings as plain fields written through setters. Of these,
 * only the target size, frame rate, bit rate and default camera can be read back here. No setter
 * checks or derives anything, so a zero or negative rate, or a null size, is stored as given.
 */
package com.zalrerex.livestreaming.model;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Capture, encoding and push settings handed to the streaming client.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class RESConfig {
    private int filterMode;
    private int renderingMode;
    /**
     * Null until setTargetVideoSize is called; Size is immutable, so changing the size means
     * passing a new Size.
     */
    private Size targetVideoSize;
    private int videoFPS;
    /**
     * Seconds between key frames.
     */
    private int videoGOP;
    /**
     * The int settings here and below are codes with no checked range; each setter stores its
     * argument unchanged.
     */
    private int videoBufferQueueNum;
    /**
     * bits per second
     */
    private int bitRate;
    private boolean printDetailMsg;
    private int defaultCamera;
    private int backCameraDirectionMode;
    private int frontCameraDirectionMode;

    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    public void setRenderingMode(int renderingMode) {
        this.renderingMode = renderingMode;
    }

    public Size getTargetVideoSize() {
        return targetVideoSize;
    }

    public void setTargetVideoSize(Size targetVideoSize) {
        this.targetVideoSize = targetVideoSize;
    }

    public int getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    /**
     * Seconds between key frames, as the field notes, not a count of frames.
     */
    public void setVideoGOP(int videoGOP) {
        this.videoGOP = videoGOP;
    }

    public void setVideoBufferQueueNum(int videoBufferQueueNum) {
        this.videoBufferQueueNum = videoBufferQueueNum;
    }

    public int getBitRate() {
        return bitRate;
    }

    /**
     * Bits per second, as on the field; for example 800000 is 800 kbit/s.
     */
    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setPrintDetailMsg(boolean printDetailMsg) {
        this.printDetailMsg = printDetailMsg;
    }

    public int getDefaultCamera() {
        return defaultCamera;
    }

    public void setDefaultCamera(int defaultCamera) {
        this.defaultCamera = defaultCamera;
    }

    public void setBackCameraDirectionMode(int backCameraDirectionMode) {
        this.backCameraDirectionMode = backCameraDirectionMode;
    }

    public void setFrontCameraDirectionMode(int frontCameraDirectionMode) {
        this.frontCameraDirectionMode = frontCameraDirectionMode;
    }
}
