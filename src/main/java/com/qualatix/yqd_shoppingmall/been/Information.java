/*
 * The outer class has no members of its own; its nested Data holds user_id, user_nickname,
 * user_avatar, user_phone, an int id and active_active_time. Data's fields are public, so code can
 * read or write them directly as well as through the setters. Only user_id and user_nickname also
 * have getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class Information {

    @ModuleAnnotation("APP")
    public static class Data {

        public String user_id;
        public String user_nickname;
        public String user_avatar;
        public String user_phone;
        /**
         * id is the only int in Data, and when unset it reads as 0.
         */
        public int id;
        public String active_active_time;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setActive_active_time(String active_active_time) {
            this.active_active_time = active_active_time;
        }
    }
}
