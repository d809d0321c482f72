/*
 * Describes one start request: timeouts, a URL pattern, a local address and port, a name, a
 * protocol and a log-status extension. toKitMsg puts this object into a one-element start array in
 * KitMsgData, wraps that in QuicKitMsgContainer and emits pretty-printed JSON.
 */
package com.alberio.quicsdk.msg.send;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

@ModuleAnnotation("QuicSdk-release")
public class QuicStartMsg implements QuicKitMsg {
    public long connectTimeout = 20;
    public long readTimeout = 20;
    public long onData = 0;
    public long offData = 0;
    /**
     * Both public constructors replace this default with the Base64 form of the given play URL.
     */
    public String urlRegex = "Lio6MTkzNQ==";
    public boolean alwaysBackSource = false;
    public String name = "APPA_QUIC";
    public String address = "127.0.0.1";
    public int port = 80;
    public int protocol = 0;
    public KitMsgExt ext = new KitMsgExt("0");

    private QuicStartMsg() {
    }

    public QuicStartMsg(String playUrl, String logStatus) {
        // Base64.DEFAULT adds line breaks and a trailing newline, so removing "\n" leaves one
        // unbroken string. For example, "ab" encodes to "YWI=".
        urlRegex = new String(Base64.encode(playUrl.getBytes(), Base64.DEFAULT)).replace("\n", "");
        ext = new KitMsgExt(logStatus);
    }

    public QuicStartMsg(String playUrl) {
        this(playUrl, "0");
    }

    @Override
    public String toKitMsg() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        KitMsgData kitMsgData = new KitMsgData(this);
        QuicKitMsgContainer quicKitMsgContainer = new QuicKitMsgContainer(kitMsgData);

        return gson.toJson(quicKitMsgContainer);
    }

    @ModuleAnnotation("QuicSdk-release")
    public static class KitMsgData {
        QuicStartMsg[] start;

        public KitMsgData(QuicStartMsg quicStartMsg) {
            start = new QuicStartMsg[]{quicStartMsg};
        }

        public KitMsgData(QuicStartMsg[] quicStartMsg) {
            start = quicStartMsg;
        }
    }

    @ModuleAnnotation("QuicSdk-release")
    public static class KitMsgExt {
        /**
         * Serialized as a string under this field name. The one-argument QuicStartMsg constructor
         * passes "0".
         */
        String quic_log_status = "0";

        public KitMsgExt(String status) {
            quic_log_status = status;
        }
    }
}
