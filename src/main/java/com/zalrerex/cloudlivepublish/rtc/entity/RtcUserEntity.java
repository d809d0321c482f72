/*
 * User record of an RTC room, parsed from JSON by Gson. The class has a no-argument constructor,
 * so fields missing from the JSON keep their initial values: drawPower 2, and video and audio 11.
 * The avatar URL is built lazily from DataRepository settings, and isMe compares the record with
 * the user held there.
 */
package com.zalrerex.cloudlivepublish.rtc.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.cloudlivepublish.model.DataRepository;

import java.io.Serializable;

public class RtcUserEntity implements Serializable {
    private static final long serialVersionUID = 3022150523425759779L;
    private String nickname;
    private String role;
    private String uid;
    private int xid;
    private int time;
    private int score;
    private int drawPower = 2;
    private int video = 11;// 1-打开，2-关闭，11-未设置
    private int audio = 11;// 1-打开，2-关闭，11-未设置
    private int avatarType;
    private String avatar;

    public static RtcUserEntity parseData(String data) {
        // Null or empty text gives null; malformed JSON throws from Gson.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return new Gson().fromJson(data, RtcUserEntity.class);
    }

    public int getAudio() {
        return audio;
    }

    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            // Built once and cached in the field; an empty result is rebuilt on the next call.
            avatar = AvatarHelper.getAvatarUrl(avatarType, xid, role, DataRepository.avatarHost, DataRepository.defaultAvatar);
        }
        return avatar;
    }

    public int getDrawPower() {
        return drawPower;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public int getScore() {
        return score;
    }

    public int getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public int getVideo() {
        return video;
    }

    public int getXid() {
        return xid;
    }

    public boolean isAudioOpen() {
        // 11-未设置，打开
        if (audio == 11) {
            return true;
        }

        // Any value besides 1 and 11, such as 2, counts as closed.
        return audio == 1;
    }

    public boolean isMe() {
        if (DataRepository.getUser() == null) return false;
        // The user's xid is a String matched against the decimal text of this int, so 42 matches
        // "42" but not "042".
        return DataRepository.getUser().xid.equals(String.valueOf(xid));
    }

    public boolean isVideoOpen() {
        // 11-未设置，打开
        if (video == 11) {
            return true;
        }

        return video == 1;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public void setDrawPower(int drawPower) {
        this.drawPower = drawPower;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public void setXid(int xid) {
        this.xid = xid;
    }
}
