/*
 * Connects the kit message bus to the native proxy in JniUtils. recvMsg takes a message whose data
 * holds a "start" array, builds a ProxyConfig from it and starts the proxy. The returned status
 * and any failure go back to WSQuicKit as {type, code, desc} objects. They pass through send,
 * which wraps them in the fromKit/toKit/data envelope that MUFKit.sendMsg routes. The other on*
 * methods turn proxy events into these responses or byPassData entries, and debug and access-log
 * lines go to the kit's log.
 */
package com.alberio.muf.tuproxy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alberio.muf.MUFEngine;
import com.alberio.muf.MUFKit;
import com.alberio.muf.MUFKitConfig;
import com.alberio.muf.MUFLog;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kit that drives the native transparent proxy (JniUtils). "start" messages from WSQuicKit start
 * it with their back ends; the native callbacks go back to WSQuicKit as
 * {type, code, desc} responses or byPassData entries.
 */
@ModuleAnnotation("QuicSdk-release")
public class MUFTUProxyKit extends MUFKit {
    /**
     * Passed as the port argument of startProxy in recvMsg.
     */
    static final int PROXY_PORT = 0;

    final AccessController accessController = new AccessController();

    protected MUFTUProxyKit(@NonNull Context context, MUFKitConfig config) {
        super(context, config);
    }

    /**
     * Returns null until MUFEngine.registKit has created this kit.
     */
    static MUFLog getLog() {
        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        return kit == null ? null : kit.log;
    }

    @Override
    protected void recvMsg(String msg) {
        try {
            // A message without a data object, or without a start array in it, is ignored; nothing
            // starts and nothing is answered.
            JSONObject data = new JSONObject(msg).optJSONObject("data");
            JSONArray start = data == null ? null : data.optJSONArray("start");
            if (start != null) {
                int status = JniUtils.startProxy(JniUtils.API_VERSION, new ProxyConfig(BackendConfigImpl.fromJsonArray(start)), PROXY_PORT);
                onStartFinished(status);
            }
        } catch (UnsatisfiedLinkError e) {
            onProxyError("native proxy not loaded");
        } catch (Exception e) {
            // Malformed JSON in msg and any other exception are answered as "error" responses
            // carrying the exception's toString.
            onProxyError(e.toString());
        }
    }

    /**
     * Sends data to WSQuicKit in the kit message envelope.
     */
    private void send(JSONObject data) {
        try {
            // MUFEngine.dispatch drops the message when no kit named WSQuicKit is registered.
            sendMsg(new JSONObject().put("fromKit", "MUFTUProxyKit").put("toKit", "WSQuicKit").put("data", data).toString());
        } catch (JSONException e) {
            log.logDebug("send: " + e);
        }
    }

    private void response(String type, int code, String desc) {
        try {
            send(new JSONObject().put("type", type).put("code", code).put("desc", desc));
        } catch (JSONException e) {
            log.logDebug("response: " + e);
        }
    }

    void onStartFinished(int status) {
        // For example, a status of 0 is sent as {"type":"start","code":0,"desc":"proxy status"}.
        response("start", status, "proxy status");
    }

    void onUpdateCb(int type, int status) {
        // The update kind is appended to the type, so onUpdateCb(2, 0) sends type "update2" with
        // code 0.
        response("update" + type, status, "update status");
    }

    void onProxyError(String errorInfo) {
        response("error", -1, errorInfo);
    }

    void onDebugLog(int logLevel, String msg) {
        log.logDebug(logLevel + " " + msg);
    }

    /**
     * The proxy resolves domains itself.
     */
    boolean onNdkDnsRequest(String domain, String ip) {
        return false;
    }

    void onOriginRequest(String host, String originIp, String ext, int port, int statusCode) {
        try {
            // originIp is sent as "ip" and ext as "desc", and each call sends a byPassData array
            // with just this one entry.
            JSONObject entry = new JSONObject().put("host", host).put("ip", originIp).put("port", port)
                    .put("code", statusCode).put("desc", ext);
            send(new JSONObject().put("byPassData", new JSONArray().put(entry)));
        } catch (JSONException e) {
            log.logDebug("onOriginRequest: " + e);
        }
    }

    @Override
    public String getVersion() {
        return "v2.5.0";
    }

    /**
     * Receives the proxy's access-log lines.
     */
    @ModuleAnnotation("QuicSdk-release")
    class AccessController {
        /**
         * This is an inner class so it can write through the enclosing kit's log.
         */
        void handleAccessLog(String line) {
            log.logDebug("access " + line);
        }
    }
}
