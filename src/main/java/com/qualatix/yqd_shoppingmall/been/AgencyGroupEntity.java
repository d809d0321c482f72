package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyGroupEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String goods_price;
        private zq.Q1342 goods_thumb;
        private zq.Q1343 user_avatar;
        private String group_money;
        private String goods_name;
        private String goods_ext_name;
        private zq.Q1347 vacancy;
        private long final_time;
        private boolean) group_id;
        private boolean) goods_unique_id;
        private zq.Q1351 group_sponsor_id;

        public String getGoods_price() {
            return goods_price;
        }

        public zq.Q1342 getGoods_thumb() {
            return goods_thumb;
        }

        public zq.Q1343 getUser_avatar() {
            return user_avatar;
        }

        public String getGroup_money() {
            return group_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_ext_name() {
            return goods_ext_name;
        }

        public zq.Q1347 getVacancy() {
            return vacancy;
        }

        public long getFinal_time() {
            return final_time;
        }

        public boolean) getGroup_id() {
            return group_id;
        }

        public boolean) getGoods_unique_id() {
            return goods_unique_id;
        }

        public zq.Q1351 getGroup_sponsor_id() {
            return group_sponsor_id;
        }

        @ModuleAnnotation("APP")
        public static class group_id {
        }

        @ModuleAnnotation("APP")
        public static class goods_unique_id {
        }
    }
}
