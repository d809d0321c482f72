package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class QKZLBean {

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

        private zq.Q1274 username;
        private zq.Q1275 address;
        private zq.Q1276 bady;
        private zq.Q1277 marry_day;
        private zq.Q1278 sex;

        public zq.Q1274 getUsername() {
            return username;
        }

        public zq.Q1275 getAddress() {
            return address;
        }

        public zq.Q1276 getBady() {
            return bady;
        }

        public zq.Q1277 getMarry_day() {
            return marry_day;
        }

        public zq.Q1278 getSex() {
            return sex;
        }
    }
}
