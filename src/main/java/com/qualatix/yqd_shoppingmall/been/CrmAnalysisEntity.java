package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmAnalysisEntity {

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

        private zq.Q1270 rean_name;
        private String pay_price;
        private String tc_price;
        private zq.Q1273 user_avatar;

        public zq.Q1270 getRean_name() {
            return rean_name;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getTc_price() {
            return tc_price;
        }

        public zq.Q1273 getUser_avatar() {
            return user_avatar;
        }
    }
}
