/*
 * Holds a code and a list of participant entries for a bargain, each with name, phone, time, an
 * is_receive int, avatar URL, bargain id and user id. Four of the fields have setters, the rest
 * are read-only after filling.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AttendBargainList {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String name;
        private String phone;
        private String time;
        /**
         * is_receive is an int, not a boolean, so any value other than 0 and its meaning are left
         * to callers; it reads 0 when never set.
         */
        private int is_receive;
        /**
         * headimgurl, bargain_id and user_id have getters only, so once filled they cannot be
         * changed through this class, unlike name, phone, time and is_receive.
         */
        private String headimgurl;
        private int bargain_id;
        private String user_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getBargain_id() {
            return bargain_id;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
