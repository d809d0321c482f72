/*
 * Holds rtc room state: a status string, an autoUp value, the video profile, the zhuboEntity, the
 * list of pending mic requests, and a map from int key to RtcUserEntity for users on the mic.
 * clear resets only status, autoUp and the map's contents, leaving the profile, zhuboEntity and
 * apply list in place. Lookups by xid go through getUpUserEntity, which tolerates a map that was
 * never set.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;
import java.util.Map;

/**
 * Describe:房间内rtc 用户摄像头状态,申请连麦状态
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UserCameraInfo {
    private String status;
    private int autoUp;
    private VideoProfile videoProfile;
    private RtcUserEntity zhuboEntity;
    private List<RtcApplyEntity> applylist;
    /**
     * Never created here. It stays null until setUpUserEntityHashMap runs, and the caller's map is
     * stored by reference.
     */
    private Map<Integer, RtcUserEntity> upUserEntityHashMap;

    public void clear() {
        // Sets status to an empty string, not null, so getStatus returns "" after clear.
        status = "";
        autoUp = 0;
        // Empties the map instead of dropping it, so anyone holding the reference from
        // getUpUserEntityHashMap also sees it empty.
        if (upUserEntityHashMap != null) {
            upUserEntityHashMap.clear();
        }
    }

    public List<RtcApplyEntity> getApplylist() {
        return applylist;
    }

    public int getAutoUp() {
        return autoUp;
    }

    public String getStatus() {
        return status;
    }

    public RtcUserEntity getUpUserEntity(int xid) {
        if (upUserEntityHashMap == null) {
            return null;
        }
        // The int xid is autoboxed to Integer to match the key type. A missing key returns null,
        // the same as a missing map.
        return upUserEntityHashMap.get(xid);
    }

    public Map<Integer, RtcUserEntity> getUpUserEntityHashMap() {
        return upUserEntityHashMap;
    }

    public VideoProfile getVideoProfile() {
        return videoProfile;
    }

    public RtcUserEntity getZhuboEntity() {
        return zhuboEntity;
    }

    /**
     * Stores the caller's list by reference, with no copy.
     */
    public void setApplylist(List<RtcApplyEntity> applylist) {
        this.applylist = applylist;
    }

    public void setAutoUp(int autoUp) {
        this.autoUp = autoUp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpUserEntityHashMap(Map<Integer, RtcUserEntity> upUserEntityHashMap) {
        this.upUserEntityHashMap = upUserEntityHashMap;
    }

    public void setVideoProfile(VideoProfile videoProfile) {
        this.videoProfile = videoProfile;
    }

    public void setZhuboEntity(RtcUserEntity zhuboEntity) {
        this.zhuboEntity = zhuboEntity;
    }
}
