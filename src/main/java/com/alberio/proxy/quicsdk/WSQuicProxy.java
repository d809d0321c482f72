/*
 * Wraps a native proxy library that is loaded through PluginHelper when the class initializes, and
 * exposes init, URL rewriting and shutdown as static calls. Init first checks
 * WSQuicAuthentication, so the registered WSQuicKit must already hold a successful auth result
 * before the native side starts with a "proxy" directory under the app's files dir.
 */
package com.alberio.proxy.quicsdk;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.muf.plugin.PluginHelper;
import com.alberio.quicsdk.msg.send.WSQuicAuthentication;

@ModuleAnnotation("QuicProxySdk-release")
public class WSQuicProxy {
    public final static int WS_QUIC_PROXY_FALSE = -1;
    public final static int WS_QUIC_PROXY_SUCCEED = 1;
    public final static int WS_QUIC_PROXY_UNKNOWN = 0;
    public final static int WS_QUIC_PROXY_INVALID_AUTH = -2;

    static {
        PluginHelper.loadLibrary("wsgquic_proxy");
    }

    private static native void _wsgquicProxyInit(String quicPacketFilePath);

    private static native void _wsgquicProxyFini();

    private static native String _wsgquicGetProxyUrl(String origUrl);

    public static String wsgquicGetProxyUrl(String origUrl) {
        return _wsgquicGetProxyUrl(origUrl);
    }

    public static void wsgquicProxyFini() {
        _wsgquicProxyFini();
    }

    /**
     * Returns WS_QUIC_PROXY_INVALID_AUTH without calling native code when the check fails.
     * Otherwise it reports WS_QUIC_PROXY_SUCCEED, because the native init returns nothing to
     * inspect.
     */
    public static int wsgquicProxyInit(Context context) {
        String sProxyPath = context.getFilesDir().getAbsolutePath() + "/proxy";

        if(WSQuicAuthentication.checkAuthentication()) {
            _wsgquicProxyInit(sProxyPath);
        } else {
            return WS_QUIC_PROXY_INVALID_AUTH;
        }

        return WS_QUIC_PROXY_SUCCEED;
    }
}
