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

        private CharSequence) username;
        private CharSequence) level_name;
        private CharSequence) tel;
        private String user_pic;
        private CharSequence) total_consume;
        private zq.Q1262 total_num;
        private zq.Q1263 total_present_integral;
        private CharSequence) last_time;
        private boolean) user_id;

        public CharSequence) getUsername() {
            return username;
        }

        public CharSequence) getLevel_name() {
            return level_name;
        }

        public CharSequence) getTel() {
            return tel;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public CharSequence) getTotal_consume() {
            return total_consume;
        }

        public zq.Q1262 getTotal_num() {
            return total_num;
        }

        public zq.Q1263 getTotal_present_integral() {
            return total_present_integral;
        }

        public CharSequence) getLast_time() {
            return last_time;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class username {
        }

        @ModuleAnnotation("APP")
        public static class level_name {
        }

        @ModuleAnnotation("APP")
        public static class tel {
        }

        @ModuleAnnotation("APP")
        public static class total_consume {
        }

        @ModuleAnnotation("APP")
        public static class last_time {
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
