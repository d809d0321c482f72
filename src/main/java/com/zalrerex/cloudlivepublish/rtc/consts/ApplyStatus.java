/*
 * Maps a textual apply state to an int code; null or empty text gives NO_APPLY and the exact text
 * "allow" gives ALLOW.
 */
package com.zalrerex.cloudlivepublish.rtc.consts;

import android.text.TextUtils;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ApplyStatus {
    public static final int ALLOW = 1;
    public static final int APPLYING = 2;
    public static final int NO_APPLY = 0;

    public static int parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return NO_APPLY;
        }
        if ("allow".equals(value)) {
            return ALLOW;
        }

        // Any other non-empty text counts as APPLYING, including "Allow" in a different case.
        return APPLYING;
    }
}
