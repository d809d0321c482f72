package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmSeniorityEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private zq.Q1310 user_avatar;
        private CharSequence) rean_name;
        private zq.Q1312 pay_price;
        private zq.Q1316 tc_price;

        public zq.Q1310 getUser_avatar() {
            return user_avatar;
        }

        public CharSequence) getRean_name() {
            return rean_name;
        }

        public zq.Q1312 getPay_price() {
            return pay_price;
        }

        public zq.Q1316 getTc_price() {
            return tc_price;
        }

        @ModuleAnnotation("APP")
        public static class rean_name {
        }
    }
}
