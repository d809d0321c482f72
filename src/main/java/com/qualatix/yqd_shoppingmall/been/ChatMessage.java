/*
 * Wraps a list of chat messages beneath a status code and a data holder; each message has a user
 * id, a nickname and text, and every member is exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ChatMessage {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * getMessageList returns this as-is, so it is null if never assigned, and a caller's edits
         * change this holder's list.
         */
        private List<MessageListBean> messageList;

        public List<MessageListBean> getMessageList() {
            return messageList;
        }

        @ModuleAnnotation("APP")
        public static class MessageListBean {

            private String user_id;
            private String user_nickname;
            private String message;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
