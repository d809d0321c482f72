/*
 * Pair of average round-trip time and packet loss, set in the constructor and changeable through
 * setters.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 描    述:延迟与丢包信息
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PingBean {
    private int avgRTT;
    private float packetLoss;

    public PingBean(int avgRTT, float packetLoss) {
        this.avgRTT = avgRTT;
        this.packetLoss = packetLoss;
    }

    public int getAvgRTT() {
        return avgRTT;
    }

    /**
     * Negative zero compares equal to 0.0f, so this check turns -0.0f into 0.0f. Any other value,
     * NaN included, is returned as stored.
     */
    public float getPacketLoss() {
        if (packetLoss == 0.0f) {
            return 0.0f;
        }
        return packetLoss;
    }

    public void setAvgRTT(int avgRTT) {
        this.avgRTT = avgRTT;
    }

    public void setPacketLoss(float packetLoss) {
        this.packetLoss = packetLoss;
    }
}
