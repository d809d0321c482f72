/*
 * Models a reply with an int code and a list of DataBean messages, each holding four String
 * fields. Only getters exist, so the list is null and code is 0 until something outside fills the
 * fields.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class UserMessageList {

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

        private String message_title;
        private String message_time;
        private String message_type;
        private String message_content;

        public String getMessage_title() {
            return message_title;
        }

        public String getMessage_time() {
            return message_time;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getMessage_content() {
            return message_content;
        }
    }
}
