/*
 * Login data read through public fields. LivePresenterImpl passes authtoken as the room socket
 * token, and defaultAvatar must be Serializable for this class to serialise.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

/**
 * 登录用户信息，登录接口data字段
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String xid;
    public String uid;
    public int bid;
    public String nickname;
    public String roomid;
    public String partnerId;
    public String authtoken;
    /**
     * 用户自定义头像host
     */
    public String avatarHost;
    public DefaultAvatarBean defaultAvatar;
}
