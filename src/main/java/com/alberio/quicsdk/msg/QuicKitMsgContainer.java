/*
 * Generic JSON envelope that carries a payload between two fixed kit names, and whose toString
 * serializes the whole envelope with Gson.
 */
package com.alberio.quicsdk.msg;

import com.google.gson.Gson;

public class QuicKitMsgContainer<Data> {
    public final String fromKit;
    public final String toKit;
    /**
     * Gson skips static fields by default, so this counter is not part of the JSON.
     */
    private static long sMsgId = 0;
    public Data data;


    public QuicKitMsgContainer() {
        this.fromKit = "WSQuicKit";
        this.toKit = "MUFTUProxyKit";
    }

    /**
     * Chaining to this() sets both kit names before the payload.
     */
    public QuicKitMsgContainer(Data data) {
        this();
        this.data = data;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
