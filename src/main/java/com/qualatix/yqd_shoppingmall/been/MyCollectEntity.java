package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyCollectEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String goods_name;
        private zq.Q1110 goods_rent_price;
        private zq.Q1111 goods_thumb;
        private boolean) goods_unique_id;

        public String getGoods_name() {
            return goods_name;
        }

        public zq.Q1110 getGoods_rent_price() {
            return goods_rent_price;
        }

        public zq.Q1111 getGoods_thumb() {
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
