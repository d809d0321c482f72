/*
 * Holds a code and a list of DataBean entries, each with chat_name, chat_url and room_id strings.
 * getData returns the stored list itself, so a caller that changes it changes this object, and an
 * unset list reads as null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GroupChatList {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String chat_name;
        private String chat_url;
        private String room_id;

        public String getChat_name() {
            return chat_name;
        }

        public String getChat_url() {
            return chat_url;
        }

        public String getRoom_id() {
            return room_id;
        }
    }
}
