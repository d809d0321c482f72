/*
 * Holds four string fields that Gson reads from a JSON string: appID, channel, channelKey and xid.
 * The setters let callers fill or change them after parsing. Here xid is a String, unlike the int
 * xids in the cacher.
 */
package com.zalrerex.cloudlivepublish.rtc.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcEntity {
    private String appID;
    private String channel;
    private String channelKey;
    private String xid;

    /**
     * Returns null for null or empty input. Otherwise Gson matches JSON keys to field names, so
     * absent keys leave their fields null, and malformed JSON makes Gson throw.
     */
    public static RtcEntity objectFromData(String data){
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return new Gson().fromJson(data, RtcEntity.class);
    }

    public String getAppID(){return this.appID;}
    public String getChannel(){return this.channel;}
    public String getChannelKey(){return this.channelKey;}
    public String getXid(){return this.xid;}

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
