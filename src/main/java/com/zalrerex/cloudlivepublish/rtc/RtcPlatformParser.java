package com.zalrerex.cloudlivepublish.rtc;

import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

/**
 * Handles one rtc:* room command (apply, up, down, kick, media, power, ...) on the main thread.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface RtcPlatformParser {
    /**
     * @param args the command's "args" object; null when it has none
     */
    void parse(String cmd, JSONObject args);
}
