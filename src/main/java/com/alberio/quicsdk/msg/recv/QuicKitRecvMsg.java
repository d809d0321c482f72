/*
 * Parses incoming kit messages with one shared Gson instance, which hands QuicKitMsgContainer to
 * QuicKitRecvMsgDeserializer. It also defines the payload shapes: a typed response with code and
 * description, and bypass entries collected in a set. Because ByPassDataSet holds a HashSet,
 * duplicate entries collapse according to ByPassData's equals and hashCode.
 */
package com.alberio.quicsdk.msg.recv;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

import java.util.HashSet;

@ModuleAnnotation("QuicSdk-release")
public class QuicKitRecvMsg {
    private static final Gson sGson = new GsonBuilder()
            .registerTypeAdapter(QuicKitMsgContainer.class, new QuicKitRecvMsgDeserializer())
            .create();

    public static QuicKitMsgContainer fromJson(String msg) {
        return sGson.fromJson(msg, QuicKitMsgContainer.class);
    }

    @ModuleAnnotation("QuicSdk-release")
    public static class Response{
        public String type;
        public int code;
        public String desc;
    }

    @ModuleAnnotation("QuicSdk-release")
    public static class ByPassData {
        public String host;
        public String ip;
        public int port;
        public int code;
        public String desc;

        /**
         * Compares port, code, host and ip but leaves out desc, so two entries that differ only in
         * description are equal and a HashSet keeps just one of them. A null host or ip matches
         * only another null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ByPassData byPassData = (ByPassData) o;

            if (port != byPassData.port) return false;
            if (code != byPassData.code) return false;
            if (host != null ? !host.equals(byPassData.host) : byPassData.host != null)
                return false;

            return ip != null ? ip.equals(byPassData.ip) : byPassData.ip == null;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, using the usual factor of 31, so
            // equal entries get equal hashes; desc is left out to match equals.
            int result = host != null ? host.hashCode() : 0;
            result = 31 * result + (ip != null ? ip.hashCode() : 0);
            result = 31 * result + port;
            result = 31 * result + code;
            return result;
        }

        @Override
        public String toString() {
            return "ByPassData{" +
                    "host='" + host + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", code=" + code +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    @ModuleAnnotation("QuicSdk-release")
    public static class ByPassDataSet{
        public HashSet<ByPassData> byPassData;
    }
}
