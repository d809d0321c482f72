/*
 * Int codes for drawing power: OPEN is 1 and CLOSE is 2.
 */
package com.zalrerex.cloudlivepublish.rtc.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DrawPowerStatus {
    public static final int OPEN = 1;
    public static final int CLOSE = 2;
}
