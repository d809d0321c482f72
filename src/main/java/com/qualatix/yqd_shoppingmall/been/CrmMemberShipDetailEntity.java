package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class CrmMemberShipDetailEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean implements Serializable {

        private CharSequence) username;
        private CharSequence) sex;
        private CharSequence) bady;
        private CharSequence) address;
        private CharSequence) marry_day;
        private CharSequence) remarks;
        private zq.Q1255 id;
        private CharSequence) oa_user_id;
        private CharSequence) logon_source;
        private CharSequence) create_time;
        private zq.Q1269 last_time;

        public CharSequence) getUsername() {
            return username;
        }

        public CharSequence) getSex() {
            return sex;
        }

        public CharSequence) getBady() {
            return bady;
        }

        public CharSequence) getAddress() {
            return address;
        }

        public CharSequence) getMarry_day() {
            return marry_day;
        }

        public CharSequence) getRemarks() {
            return remarks;
        }

        public zq.Q1255 getId() {
            return id;
        }

        public CharSequence) getOa_user_id() {
            return oa_user_id;
        }

        public CharSequence) getLogon_source() {
            return logon_source;
        }

        public CharSequence) getCreate_time() {
            return create_time;
        }

        public zq.Q1269 getLast_time() {
            return last_time;
        }

        @ModuleAnnotation("APP")
        public static class username {
        }

        @ModuleAnnotation("APP")
        public static class sex {
        }

        @ModuleAnnotation("APP")
        public static class bady {
        }

        @ModuleAnnotation("APP")
        public static class address {
        }

        @ModuleAnnotation("APP")
        public static class marry_day {
        }

        @ModuleAnnotation("APP")
        public static class remarks {
        }

        @ModuleAnnotation("APP")
        public static class oa_user_id {
        }

        @ModuleAnnotation("APP")
        public static class logon_source {
        }

        @ModuleAnnotation("APP")
        public static class create_time {
        }
    }
}
