/*
 * A chat message mapped by Gson. objectFromData parses a JSON string into it, and the JSON key
 * "chat" fills state.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天消息封装类
 */

public class ChatBean implements Serializable {
    private static final long serialVersionUID = -218985974506949974L;

    public Attr attr;
    public String msg;
    public int xid;
    public String role;
    public String uid;
    public String avatar;
    public String nickname;
    public int time;
    public int gender;
    @SerializedName("chat")
    public ChatState state;
    public int a;

    /**
     * Builds a new Gson on each call. A null input gives null, and malformed JSON throws Gson's
     * parse exception.
     */
    public static ChatBean objectFromData(String str) {
        return new Gson().fromJson(str, ChatBean.class);
    }

    public static class ChatState {

    }

    public static class Attr {

        public String v;

    }
}
