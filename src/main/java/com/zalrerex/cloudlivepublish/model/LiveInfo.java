/*
 * Holds one RTC-open flag; clear() sets it back to false, the same value a new instance starts
 * with.
 */
package com.zalrerex.cloudlivepublish.model;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveInfo {
    private boolean rtcOpen = false;

    public boolean isRtcOpen() {
        return rtcOpen;
    }

    public void setRtcOpen(boolean rtcOpen) {
        this.rtcOpen = rtcOpen;
    }

    public void clear(){
        rtcOpen = false;
    }
}
