/*
 * Holds a status code and one member summary, all exposed only through getters. The summary has
 * username, level, tel, picture, total consumption, total count, total present integral, last time
 * and user id.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmMemberShipEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String username;
        private String level_name;
        private String tel;
        private String user_pic;
        /**
         * total_consume and total_present_integral are Strings, while total_num is an int. The two
         * String totals need parsing before any arithmetic, and total_num reads 0 when unset.
         */
        private String total_consume;
        private int total_num;
        private String total_present_integral;
        private String last_time;
        private String user_id;

        public String getUsername() {
            return username;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getTel() {
            return tel;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public String getTotal_consume() {
            return total_consume;
        }

        public int getTotal_num() {
            return total_num;
        }

        public String getTotal_present_integral() {
            return total_present_integral;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
