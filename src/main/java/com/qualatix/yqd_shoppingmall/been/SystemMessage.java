/*
 * The outer class has no members and only scopes Data, a message record with type, content, title,
 * time, is_read and id. Its four string fields are public, while is_read and id are private with
 * setters but no getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SystemMessage {

    @ModuleAnnotation("APP")
    public static class Data {

        public String message_type;
        public String message_content;
        public String message_title;
        public String message_time;
        /**
         * Outside code can reach it only through the setter. It stays 0 until setIs_read is
         * called.
         */
        private int is_read;
        private int id;

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        public void setMessage_time(String message_time) {
            this.message_time = message_time;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
