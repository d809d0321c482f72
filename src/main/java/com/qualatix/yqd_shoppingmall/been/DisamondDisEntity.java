package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DisamondDisEntity {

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

        private String goods_name;
        private zq.Q1053 goods_price;
        private zq.Q1054 goods_thumb;
        private boolean) goods_unique_id;

        public String getGoods_name() {
            return goods_name;
        }

        public zq.Q1053 getGoods_price() {
            return goods_price;
        }

        public zq.Q1054 getGoods_thumb() {
            return goods_thumb;
        }

        public boolean) getGoods_unique_id() {
            return goods_unique_id;
        }

        @ModuleAnnotation("APP")
        public static class goods_unique_id {
        }
    }
}
