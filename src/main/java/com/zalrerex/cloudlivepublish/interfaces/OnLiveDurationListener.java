/*
 * Listener receiving elapsed live time as an int; the unit is not stated.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnLiveDurationListener {
    void onTime(int pastTime);
}
