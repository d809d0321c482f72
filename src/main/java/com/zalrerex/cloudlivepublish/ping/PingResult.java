/*
 * Immutable: every field is final and set by the package-private constructor, so only code in the
 * ping package can build one.
 */
package com.zalrerex.cloudlivepublish.ping;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Outcome of pinging one host: delays in ms, loss in percent.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class PingResult {
    /**
     * null when the host name could not be resolved.
     */
    private final String ip;
    private final boolean success;
    /**
     * (count - answered) * 100 / count, so 1 of 4 probes unanswered gives 25.0; 100 for an
     * unresolved host.
     */
    private final float packetLoss;
    private final int minDelay;
    /**
     * Mean of the answered round trips, integer-divided; 0 when nothing was answered.
     */
    private final int avgDelay;
    private final int maxDelay;
    /**
     * Wall time of the whole ping in ms, name resolution included.
     */
    private final int pingTotalTime;

    PingResult(String ip, boolean success, float packetLoss, int minDelay, int avgDelay, int maxDelay, int pingTotalTime) {
        this.ip = ip;
        this.success = success;
        this.packetLoss = packetLoss;
        this.minDelay = minDelay;
        this.avgDelay = avgDelay;
        this.maxDelay = maxDelay;
        this.pingTotalTime = pingTotalTime;
    }

    public String getIp() {
        return ip;
    }

    /**
     * True when at least one probe was answered.
     */
    public boolean isSuccess() {
        return success;
    }

    public float getPacketLoss() {
        return packetLoss;
    }

    public int getMinDelay() {
        return minDelay;
    }

    public int getAvgDelay() {
        return avgDelay;
    }

    public int getMaxDelay() {
        return maxDelay;
    }

    public int getPingTotalTime() {
        return pingTotalTime;
    }
}
