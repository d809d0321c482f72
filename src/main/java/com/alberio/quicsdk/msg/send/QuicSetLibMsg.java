/*
 * Outgoing message whose hook field names a native library, by default libijkffmpeg.so. toKitMsg
 * wraps this instance directly in a QuicKitMsgContainer and serializes it as pretty-printed JSON.
 */
package com.alberio.quicsdk.msg.send;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

@ModuleAnnotation("QuicSdk-release")
public class QuicSetLibMsg implements QuicKitMsg {
    public String hook = "libijkffmpeg.so";

    @Override
    public String toKitMsg() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        QuicKitMsgContainer quicKitMsgContainer = new QuicKitMsgContainer(this);

        return gson.toJson(quicKitMsgContainer);
    }
}
