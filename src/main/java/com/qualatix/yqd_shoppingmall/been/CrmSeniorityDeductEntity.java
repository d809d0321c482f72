package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmSeniorityDeductEntity {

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

        private zq.Q1313 user_avatar;
        private CharSequence) rean_name;
        private CharSequence) tc_price;

        public zq.Q1313 getUser_avatar() {
            return user_avatar;
        }

        public CharSequence) getRean_name() {
            return rean_name;
        }

        public CharSequence) getTc_price() {
            return tc_price;
        }

        @ModuleAnnotation("APP")
        public static class rean_name {
        }

        @ModuleAnnotation("APP")
        public static class tc_price {
        }
    }
}
