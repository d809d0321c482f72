/*
 * Declares give and cancel operations keyed by a string user id, each answering through an untyped
 * Callback.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IWhiteboardPower {
    void give(String userId, Callback callback);
    void cancel(String userId, Callback callback);
}
