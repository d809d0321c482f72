/*
 * Bridges Java and the native proxy libraries: class initialization loads three native libraries
 * through PluginHelper, the native methods expose control operations, and the static on* methods
 * forward status, update, error, log, access-log, DNS and origin-request events to the
 * MUFTUProxyKit instance from MUFEngine.getKit. Each forwarder does nothing when no kit is
 * registered, and onDnsRequest then answers false.
 */
package com.alberio.muf.tuproxy;

import android.util.Log;

import com.alberio.muf.MUFEngine;
import com.alberio.muf.MUFLog;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alberio.muf.plugin.PluginHelper;
import com.alberio.muf.tuproxy.concurrent.AccessLogExecutors;

import java.util.HashMap;

@ModuleAnnotation("QuicSdk-release")
final class JniUtils
{
    static final int API_VERSION = 0;

    static {
        // Loading happens once, when the class is first initialized, so the libraries are in place
        // before any native method here can be linked and called.
        PluginHelper.loadLibrary("ptx-ndk-proxy");
        PluginHelper.loadLibrary("alberio_gquic");
        PluginHelper.loadLibrary("tup-ndk-proxy");
    }

    static native int setHookWhiteList(String pkg);

    static native int updateConfig(int protocols, ProxyConfig config, int perm);

    static native void updateSoArray(String soArray);

    static native int startProxy(int api, ProxyConfig config, int proxyPort);

    static native int stop();

    static native int setLogLevel(int level);

    static native void setViaProxy(boolean viaProxy);

    static native int updateDomainIp(HashMap<String, String> domainIpMap);

    static native boolean setNetworkType(int type, String ssid);

    static native long getOriginConnectAdds();

    static native String getABI();

    static native String getTUPVersion();

    static void onProxyStatus(int status)
    {
        Log.e("MUFTUProxyKit", "onProxyStatus " + status);
        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        if (kit != null) {
            kit.onStartFinished(status);
        }
    }

    static void onTupUpdateStatus(int type, int status)
    {
        Log.e("MUFTUProxyKit", "onTupUpdateStatus " + type + " " + status);
        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        if (kit != null) {
            kit.onUpdateCb(type, status);
        }
    }

    static void onProxyError(String errorInfo)
    {
        Log.e("MUFTUProxyKit", "onProxyError " + errorInfo);
        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        if (kit != null) {
            kit.onProxyError(errorInfo);
        }
    }

    static void onDebugLog(int logLevel, String log)
    {
        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        if (kit != null) {
            kit.onDebugLog(logLevel, log);
        }
    }

    static void onAccessLog(final String line)
    {
        // The access-log line is handled on the AccessLogExecutors executor, so the caller returns
        // at once; the kit is looked up when the task runs, not when it is queued.
        AccessLogExecutors.getExecutor().execute(new Runnable()
        {
            @Override
            public void run()
            {
                MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
                if (kit != null) {
                    kit.accessController.handleAccessLog(line);
                }
            }
        });
    }

    static boolean onDnsRequest(String domain, String ip)
    {

        print("onDnsRequest host:" + domain + "iplist:" + ip);
        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        if (kit != null) {
            return kit.onNdkDnsRequest(domain, ip);
        }
        return false;
    }

    static void onOriginRequest(final String host, final String originIp, String ext, int port,
                                final int statusCode)
    {
        print("onOriginRequest:" + host + "-" + originIp + "-" + ext + "-" + port + "-" + statusCode);

        MUFTUProxyKit kit = MUFEngine.getKit(MUFTUProxyKit.class);
        if (kit != null) {
            kit.onOriginRequest(host, originIp, ext, port, statusCode);
        }
    }

    /**
     * Static initializers run in textual order, so this lookup happens after the libraries above
     * are loaded; print copes with it being null.
     */
    private static MUFLog log = MUFTUProxyKit.getLog();

    private static void print(String msg)
    {
        // While no log is available, messages go to Android's Log.d and the lookup is retried, so
        // later messages switch to MUFLog once getLog returns one.
        if (log != null) {
            log.logDebug(msg);
        } else {
            Log.d("TUP JniUtils ", msg);
            log = MUFTUProxyKit.getLog();
        }
    }

}
