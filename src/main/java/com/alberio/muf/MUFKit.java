package com.alberio.muf;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONObject;

/**
 * Base of the kits that MUFEngine registers. Kits talk to each other through JSON messages that
 * name the receiving kit in "toKit"; the engine also hands each kit the app-key authentication
 * result.
 */
@ModuleAnnotation("QuicSdk-release")
public abstract class MUFKit {
    protected final Context context;
    protected final MUFKitConfig config;
    protected final MUFLog log;

    protected MUFKit(@NonNull Context context, MUFKitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.log = new MUFLog(config.name);
    }

    /**
     * Sends a kit message; the engine delivers it to the kit named in its "toKit" field.
     */
    protected void sendMsg(String msg) {
        try {
            MUFEngine.dispatch(new JSONObject(msg).optString("toKit"), msg);
        } catch (Exception e) {
            Log.e(config.name, "sendMsg: " + e);
        }
    }

    protected void recvMsg(String msg) {
    }

    protected void onAuthResponse(Boolean authRes, int code, String token, String account, String desc, long expireTime, String authSign) {
    }

    /**
     * Error report of a kit; it goes to the kit's log.
     */
    protected void report(String errCode, String errDesc, String errData, boolean errMetrics, boolean errFlag) {
        Log.w(config.name, "report " + errCode + " " + errDesc + " " + errData + " metrics=" + errMetrics + " flag=" + errFlag);
    }

    public abstract String getVersion();
}
