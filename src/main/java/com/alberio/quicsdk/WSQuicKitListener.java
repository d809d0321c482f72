/*
 * Receives each raw message string that WSQuicKit gets from the engine in recvMsg.
 */
package com.alberio.quicsdk;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("QuicSdk-release")
public interface WSQuicKitListener {
    void onRecvMsg(String msg);
}
