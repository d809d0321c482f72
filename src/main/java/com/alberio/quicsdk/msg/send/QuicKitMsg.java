/*
 * Contract for outgoing messages: toKitMsg returns the JSON text that WSQuicKit sends to the
 * engine.
 */
package com.alberio.quicsdk.msg.send;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("QuicSdk-release")
public interface QuicKitMsg {
    public String toKitMsg();
}
