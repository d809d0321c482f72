/*
 * Two fixed int ids: DESKTOP_ID is 2 and ZHUBO_ID is 1.
 */
package com.zalrerex.cloudlivepublish.rtc.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcConfig {
    public static final int DESKTOP_ID = 2;
    public static final int ZHUBO_ID = 1;
}
