package com.zalrerex.livepublish.config;

import android.hardware.Camera;

import com.zalrerex.livestreaming.model.RESConfig;
import com.zalrerex.livestreaming.model.Size;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Wraps {@link RESConfig} and exposes the settings for the user.
 *
 * @see RESConfig
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PublishConfig extends RESConfig {

    /**
     * Holds an OrientationMode constant and defaults to portrait.
     */
    protected int orientation = OrientationMode.PORTRAIT;

    //入口设置
    public static int type = 1000;
    /**
     * These entry settings are static, so all PublishConfig instances share them.
     */
    public static String vdoid = "0";
    public static String appId = "";
    public static String uniqid = "";
    public static String accessKey = "";

    //默认使用MediaMuxer封包
    public static boolean isMediaMuxer = true;

    /**
     * Get a default configuration.
     *
     * @return default configuration.
     */
    public static PublishConfig obtain() {
        // Defaults are 1280x720 at 15 fps from the back camera. The bit rate is 1024*1000 =
        // 1,024,000, which getKBitRate reports as 1000 kbps.
        PublishConfig publishConfig = new PublishConfig();
        publishConfig.setFilterMode(2);
        publishConfig.setRenderingMode(1);
        publishConfig.setTargetVideoSize(new Size(1280, 720));
        publishConfig.setVideoFPS(15);
        publishConfig.setVideoGOP(2);
        publishConfig.setVideoBufferQueueNum(5);
        publishConfig.setBitRate(1024 * 1000);
        publishConfig.setPrintDetailMsg(false);
        publishConfig.setDefaultCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        publishConfig.setBackCameraDirectionMode(16);
        publishConfig.setFrontCameraDirectionMode(16);
        return publishConfig;
    }


    public int getOrientation() {
        return orientation;
    }

    /**
     * Get the encoded bit rate, unit is KBPS
     *
     * @return bitrate, unit is kbps
     */
    public int getKBitRate() {
        // Integer division truncates: 1,024,000 / 1024 = 1000, and 1,500 / 1024 = 1.
        return getBitRate() / 1024;
    }


    /**
     * Set the orientation mode
     *
     * @param orientation The orientation mode
     * @see OrientationMode#LANDSCAPE
     * @see OrientationMode#PORTRAIT
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Set the encoded bit rate, unit is KBPS
     *
     * @param bitRate bitrate number in kbps
     */
    public void setKBitRate(int bitRate) {
        // Shifting left by 10 multiplies by 1024, so 1000 becomes 1,024,000. Inputs of 2,097,152
        // or more overflow int.
        setBitRate(bitRate << 10);
    }

    /**
     * Constant for {@link #orientation}
     * <p/>
     * 1:portrait hold phone vertically
     * 2:landscape hold phone horizontally
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class OrientationMode {
        public static final int PORTRAIT = 1;
        public static final int LANDSCAPE = 2;
    }
}
