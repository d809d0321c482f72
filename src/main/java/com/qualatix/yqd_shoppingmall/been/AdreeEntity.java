package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AdreeEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private zq.Q2098 user_name;
        private zq.Q2099 user_phone;
        private zq.Q2100 province;
        private zq.Q2101 region;
        private zq.Q2102 detail_address;

        public zq.Q2098 getUser_name() {
            return user_name;
        }

        public zq.Q2099 getUser_phone() {
            return user_phone;
        }

        public zq.Q2100 getProvince() {
            return province;
        }

        public zq.Q2101 getRegion() {
            return region;
        }

        public zq.Q2102 getDetail_address() {
            return detail_address;
        }
    }
}
