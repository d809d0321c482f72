/*
 * Holds the push endpoints of the current live and builds the RTMP push URL from them. The
 * constructor takes the server list from the live data and selects entry 0. changeNextCDN moves
 * through the entries in a circle and reselects. The URL depends on three things: the selected
 * server's proxy settings (a local KCP proxy when rtmpProxy is set, a WS proxy when pushProxy is
 * 2) unless noProxy is set, the push mode, and the current NGB IP. parseNGBResult fills the NGB IP
 * list from a lookup response, and toNextNgbIP steps through it. Every URL built is kept in
 * lastRtmpPushUrl for later reads.
 */
package com.zalrerex.cloudlivepublish.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.gson.DNNGBGson;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.liblog.ZalreRexLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 该类为当前直播对象信息及地址配置.
 */
public class MediaConfig implements Serializable {
    private static final long serialVersionUID = -1760563991170693814L;
    public static final String PUSH_MODE_IP = "ip";
    public static final String PUSH_MODE_DNS = "dns";
    public static final String PUSH_MODE_NGB = "ngb";
    private String pushMode;
    public int currentCameraVideIndex = 1;
    /**
     * Index into rtmpServers. selectRtmpServer wraps it back to 0 when it is past the end.
     */
    private int cdnIndex = 0;
    private LiveGson.LiveData.NewRtmpServerData rtmpServer;
    /**
     * Set by changeNoProxyCDN and cleared by changeNextCDN. While true, both proxy checks return
     * false.
     */
    private boolean noProxy;
    private String lastPushIp = "";
    private boolean proxyed = false;
    /**
     * Candidate IPs for the push. ngbIndex marks the one in use, and null means none is known.
     */
    private String[] ngbIps = null;
    private int ngbIndex = 0;
    private String lastRtmpPushUrl;
    private LiveGson.LiveData liveData;

    private List<LiveGson.LiveData.NewRtmpServerData> rtmpServers;

    /**
     * liveData must be non-null. A null or empty server list leaves rtmpServer null and pushMode
     * unset.
     */
    public MediaConfig(@NonNull LiveGson.LiveData liveData) {
        this.liveData = liveData;
        this.rtmpServers = liveData.rtmpServers;
        cdnIndex = 0;
        selectRtmpServer();
    }

    private String buildLocalProxyUrl(String id) {
        if (rtmpServer == null) {
            return "";
        }
        return "rtmp://" +
                "127.0.0.1:9527" +
                "/" +
                rtmpServer.host +
                "/" +
                rtmpServer.app +
                "/" +
                id + (TextUtils.isEmpty(rtmpServer.query) ? "" : ("?" + rtmpServer.query));
    }

    /**
     * Tries these in order: the KCP proxy, the WS proxy (host with an explicit port 1935), the
     * given IP, then the plain host. proxyed is reset on each call, so it reflects only the last
     * URL built. The branches after KCP read rtmpServer directly, so a server must be selected.
     */
    private String buildPushUrl(String id, String ngbip) {
        proxyed = false;
        if (!noProxy && isStartKcpProxy()) {
            proxyed = true;
            return buildLocalProxyUrl(id);
        } else if (!noProxy && isStartWSProxy()) {
            proxyed = true;
            return getOriginallyUrl(rtmpServer.host + ":1935", rtmpServer.app, id, rtmpServer.query);
        }
        if (!TextUtils.isEmpty(ngbip)) {
            return getNGBUrl(ngbip, rtmpServer.host, rtmpServer.app, id, rtmpServer.query);
        }
        return getOriginallyUrl(rtmpServer.host, rtmpServer.app, id, rtmpServer.query);
    }


    /**
     * The server's own push mode is used, but it is forced to "ip" when the KCP proxy will start.
     * The IP list is reseeded from the server's fixed ip, or null if it has none.
     */
    private void selectRtmpServer() {
        if (rtmpServers == null || rtmpServers.isEmpty()) {
            rtmpServer = null;
            return;
        }
        if (cdnIndex >= rtmpServers.size()) {
            cdnIndex = 0;
        }
        rtmpServer = rtmpServers.get(cdnIndex);
        pushMode = rtmpServer.pushMode;
        if (!PUSH_MODE_IP.equals(pushMode)) {
            if (isStartKcpProxy()) {
                pushMode = PUSH_MODE_IP;
            }
        }
        ngbIps = TextUtils.isEmpty(rtmpServer.ip) ? null : new String[]{rtmpServer.ip};
        ngbIndex = 0;
    }

    /**
     * Moves through the servers in a circle; with 3 servers the index goes 0, 1, 2, 0. rtmpServers
     * must be non-null. lastPushIp is captured before selectRtmpServer replaces the IP list.
     */
    public void changeNextCDN() {
        if (cdnIndex < rtmpServers.size() - 1) {
            cdnIndex++;
        } else {
            cdnIndex = 0;
        }
        noProxy = false;
        this.lastPushIp = getCurrentNgbIP();
        selectRtmpServer();
    }

    /**
     * Only sets the flag. The server and mode stay the same, so the next getRtmpPushUrl skips both
     * proxies.
     */
    public void changeNoProxyCDN() {
        noProxy = true;
    }

    public String getCameraRecordID() {
        return "video_1";
    }

    /**
     * Returns null when there is no list or when the index has run past its end.
     */
    public String getCurrentNgbIP() {
        return ngbIps != null && ngbIndex < ngbIps.length ? ngbIps[ngbIndex] : null;
    }

    //外部显示主机域名
    public String getCurrentPushHost() {
        return rtmpServer != null ? rtmpServer.host : null;
    }

    public String getCurrentQuic() {
        return rtmpServer == null ? "" : rtmpServer.quic;
    }

    public LiveGson.LiveData.NewRtmpServerData getCurrentRtmpServerData() {
        return rtmpServer;
    }

    public String[] getDomains() {
        if (rtmpServers == null || rtmpServers.isEmpty()) {
            return new String[]{};
        }
        String domains[] = new String[rtmpServers.size()];
        for (int i = 0; i < rtmpServers.size(); i++) {
            domains[i] = rtmpServers.get(i).host;
        }
        return domains;
    }

    public String getLastPushIP() {
        return lastPushIp;
    }

    public String getLastRtmpPushUrl() {
        return lastRtmpPushUrl;
    }

    public String getLiveId() {
        return liveData.liveid;
    }

    public String getNGBUrl(String ngbip, String host, String app, String id, String query) {
        return "rtmp://" + ngbip + "/" + host + "/" + app + "/" + id + (TextUtils.isEmpty(query) ? "" : ("?" + query));
    }

    public String getOriginallyUrl(String host, String app, String id, String query) {
        return "rtmp://" + host + "/" + app + "/" + id + (TextUtils.isEmpty(query) ? "" : ("?" + query));
    }

    public ArrayList<Object> getProxys() {
        return rtmpServer == null ? new ArrayList<>() : rtmpServer.proxys;
    }

    public String getPushMode() {
        return pushMode;
    }

    public int getPushProxy() {
        return rtmpServer == null ? 0 : rtmpServer.pushProxy;
    }

    /**
     * Only type 4 servers get headers, and WS_URL carries the direct push URL for the camera path.
     * All other servers return null.
     */
    public Map<String, String> getReqestNGBHeads() {
        int type = rtmpServer != null ? rtmpServer.type : -1;
        if (type == 4) {
            Map<String, String> reqestHead = new HashMap<>();
            String url = getOriginallyUrl(rtmpServer.host, rtmpServer.app, getRtmpID_Camera(), rtmpServer.query);
            reqestHead.put("WS_URL", url);
            reqestHead.put("WS_RETIP_NUM", "4");
            reqestHead.put("WS_URL_TYPE", "1");
            return reqestHead;
        } else {
            return null;
        }
    }

    /**
     * Picks the IP-lookup endpoint by server type, 4 or 1. Other types, or no server, give null.
     */
    public String getRequestNGBIPUrl() {
        if (rtmpServer != null) {
            if (rtmpServer.type == 4) {
                return "https://sdkoptedge.chinanetcenter.com";
            } else if (rtmpServer.type == 1) {
                return "http://dnlive.fastcdn.com/tflivepush";
            }
        }
        return null;
    }

    public String getRtmpID_Camera() {
        return rtmpServer == null ? "" : rtmpServer.path;
    }

    public LiveGson.LiveData.RtmpProxy getRtmpProxy() {
        return rtmpServer == null ? null : rtmpServer.rtmpProxy;
    }

    public String getRtmpProxyId() {
        return rtmpServer == null || rtmpServer.rtmpProxy == null ? "" : rtmpServer.rtmpProxy.id;
    }

    public String getRtmpPullHost() {
        return rtmpServer == null ? "" : "rtmp://" + rtmpServer.hostGet + "/" + rtmpServer.app;
    }

    public String getRtmpPushUrl() {
        String ngbip = getCurrentNgbIP();
        // The current IP is used only in "ip" or "ngb" mode and only when it is non-empty. In any
        // other mode, "dns" included, the host name is used. The proxy branches inside
        // buildPushUrl override both.
        lastRtmpPushUrl = PUSH_MODE_IP.equals(pushMode) || PUSH_MODE_NGB.equals(pushMode) ? (TextUtils.isEmpty(ngbip) ? buildPushUrl(getRtmpID_Camera(), "") : buildPushUrl(getRtmpID_Camera(), ngbip)) : buildPushUrl(getRtmpID_Camera(), "");
        ZalreRexLogger.i("url:%s", lastRtmpPushUrl);
        return lastRtmpPushUrl;
    }

    /**
     * Chooses the form from proxy: 1 gives the local proxy URL, 2 gives host:1935, and any other
     * value gives the plain host. It ignores noProxy and the IP list and leaves proxyed untouched.
     * For values other than 1, a server must be selected.
     */
    public String getRtmpPushUrl(int proxy) {
        String id = getRtmpID_Camera();
        if (proxy == 1) {
            lastRtmpPushUrl = buildLocalProxyUrl(id);
        } else {
            String host2 = proxy == 2 ? rtmpServer.host + ":1935" : rtmpServer.host;
            lastRtmpPushUrl = getOriginallyUrl(host2, rtmpServer.app, id, rtmpServer.query);
        }
        ZalreRexLogger.i("getRtmpPushUrl:%s", lastRtmpPushUrl);
        return lastRtmpPushUrl;
    }

    /**
     * False at the last index. With 3 servers it is true at index 0 and 1.
     */
    public boolean hasNextCDN() {
        return rtmpServers != null && cdnIndex < rtmpServers.size() - 1;
    }

    //是否代理过
    public boolean isProxyed() {
        return proxyed;
    }

    public boolean isStartKcpProxy() {
        return rtmpServer != null && rtmpServer.rtmpProxy != null && !noProxy;
    }

    public boolean isStartWSProxy() {
        return rtmpServer != null && rtmpServer.pushProxy == 2 && !noProxy;
    }

    public boolean ngbIPIsEmpty() {
        return ngbIps == null || ngbIps.length == 0;
    }

    /**
     * Type 4 responses are split into one IP per line. Type 1 responses are parsed as JSON, with
     * the sug entries first and then the bak entries, capped at 4. Other types leave ips null,
     * which clears the list. An empty response, or no server, changes nothing.
     */
    public void parseNGBResult(String ret) {
        if (TextUtils.isEmpty(ret)) {
            return;
        }
        if (rtmpServer == null) {
            return;
        }
        String ips[] = null;
        if (rtmpServer.type == 4) {
            ips = ret.split("\n");
        } else if (rtmpServer.type == 1) {
            DNNGBGson dnsNGBGson = new Gson().fromJson(ret, DNNGBGson.class);
            if (dnsNGBGson != null) {
                List<String> list = new ArrayList<>();
                if (dnsNGBGson.sug != null && dnsNGBGson.sug.size() > 0) {
                    list.addAll(dnsNGBGson.sug);
                }
                if (dnsNGBGson.bak != null && dnsNGBGson.bak.size() > 0) {
                    list.addAll(dnsNGBGson.bak);
                }
                //最多返回4个ip
                for (int i = list.size(); i > 4; i--) {
                    list.remove(i - 1);
                }
                if (list.size() > 0) {
                    ips = list.toArray(new String[list.size()]);
                }
            }
        }
        setNGBIPArray(ips);
    }

    public void setNGBIPArray(String[] array) {
        ngbIps = array;
        ngbIndex = 0;
    }

    /**
     * An empty or unchanged mode is ignored. Switching to "ngb" or "dns" drops the IP list, so
     * getCurrentNgbIP returns null until setNGBIPArray or parseNGBResult refills it.
     */
    public void setPushMode(String pushMode) {
        if (TextUtils.isEmpty(pushMode) || pushMode.equals(this.pushMode)) {
            return;
        }
        lastPushIp = getCurrentNgbIP();
        this.pushMode = pushMode;
        if (PUSH_MODE_NGB.equals(pushMode) || PUSH_MODE_DNS.equals(pushMode)) {
            ngbIps = null;
        }
    }

    /**
     * Advances and returns the next IP. At the last entry it returns null without moving. With 2
     * IPs at index 0, it returns the second, then null.
     */
    public String toNextNgbIP() {
        return ngbIps != null && ngbIndex < ngbIps.length - 1 ? ngbIps[++ngbIndex] : null;
    }

}
