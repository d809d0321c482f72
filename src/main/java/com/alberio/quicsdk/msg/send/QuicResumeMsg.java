/*
 * Outgoing message whose only field, resume, defaults to true. toKitMsg wraps this instance
 * directly in a QuicKitMsgContainer and serializes it as pretty-printed JSON, with no KitMsgData
 * layer in between.
 */
package com.alberio.quicsdk.msg.send;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

@ModuleAnnotation("QuicSdk-release")
public class QuicResumeMsg implements QuicKitMsg {
    public boolean resume = true;

    @Override
    public String toKitMsg() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        QuicKitMsgContainer quicKitMsgContainer = new QuicKitMsgContainer(this);

        return gson.toJson(quicKitMsgContainer);
    }
}
