/*
 * Callback that WSQuicKit uses to report the outcome of app-key validation as a code and a
 * description.
 */
package com.alberio.quicsdk;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("QuicSdk-release")
public interface ValidListener {
    void onComplete(int code, String desc);
    void onError(int code, String desc);
    void onInfo(int code, String desc);
}
