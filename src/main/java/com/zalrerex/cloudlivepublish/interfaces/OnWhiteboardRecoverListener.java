/*
 * Whiteboard recovery result: a hasRecover flag on success, or a reason code and message.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnWhiteboardRecoverListener {
    void onRecoverSuccess(boolean hasRecover);

    void onFail(int reason, String errMsg);
}
