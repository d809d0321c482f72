/*
 * Parses one room member from JSON with Gson: nickname, role, avatar, uid, an int xid and a nested
 * chat-permission object.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 描述: 用户信息bean
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class MemberInfoBean {
    public String nickname;
    public String role;
    public String avatar;
    public String uid;
    public int xid;
    /**
     * The JSON key chat maps to this field named state. The annotation, not the field name,
     * decides which key is read.
     */
    @SerializedName("chat")
    public ChatState state;
    public int a;

    public static MemberInfoBean objectFromData(String str) {
        return new Gson().fromJson(str, MemberInfoBean.class);
    }

    /**
     * Filled from the object under the chat key. Both ints default to 0 when their keys are
     * absent, so a missing enable key reads as muted.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public static class ChatState{
        //0禁言 1非禁言
        public int enable;
        //0普通 1授权
        public int grant;
    }
}
