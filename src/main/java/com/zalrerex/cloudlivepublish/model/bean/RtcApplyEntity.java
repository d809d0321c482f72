/*
 * Represents one student's request to join the mic link, parsed from JSON, with identity based
 * only on xid. Because equals and hashCode both use xid, a HashSet or a list lookup treats two
 * entries with the same xid as one request even if status or other fields differ. getAvatar fills
 * a missing avatar through AvatarHelper, using the shared host and default from DataRepository,
 * and caches the result in the field.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:房间内申请连麦的学生
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcApplyEntity {
    private String status;
    private String uid;
    private String nickname;
    private String role;
    private String avatar;
    private int roomid;
    private int xid;
    private int time;
    //端类型 0PC网页 1 IOS 2web端 3 android端 4ipad
    private int a;

    /**
     * Null or empty text returns null before Gson runs. Non-empty malformed text still throws.
     */
    public static RtcApplyEntity parseData(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        return new Gson().fromJson(response, RtcApplyEntity.class);
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any RtcApplyEntity, subclasses included, and compares xid alone. Two entries
        // with the same xid and different status are therefore equal.
        if (obj == null || !(obj instanceof RtcApplyEntity)) {
            return false;
        }
        RtcApplyEntity rtcApplyEntity = (RtcApplyEntity) obj;
        return this.xid == rtcApplyEntity.getXid();
    }


    public String getAvatar() {
        if(TextUtils.isEmpty(avatar)){
            // The result is stored in avatar, so later calls return it even if DataRepository's
            // host or default changes. If the helper returns an empty value, the lookup repeats on
            // the next call.
            this.avatar = AvatarHelper.getAvatarUrl(a,xid,role, DataRepository.avatarHost,DataRepository.defaultAvatar);
        }
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public int getRoomid() {
        return roomid;
    }

    public String getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public int getXid() {
        return xid;
    }

    /**
     * Returns xid itself, consistent with equals, so equal entries always hash alike.
     */
    @Override
    public int hashCode() {
        return xid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setXid(int xid) {
        this.xid = xid;
    }
}
