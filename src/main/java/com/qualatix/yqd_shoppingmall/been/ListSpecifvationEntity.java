package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ListSpecifvationEntity implements Serializable {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable {

        private CharSequence) goods_key;
        private zq.Q1011 goods_size;
        private CharSequence) goods_price;
        private CharSequence) profit_price;
        private CharSequence) rent_price;
        private zq.Q1015 deposit_price;
        private zq.Q1016 goods_rent_total_number;
        private int ext_id;
        private String goods_unique_id;

        public CharSequence) getGoods_key() {
            return goods_key;
        }

        public zq.Q1011 getGoods_size() {
            return goods_size;
        }

        public CharSequence) getGoods_price() {
            return goods_price;
        }

        public CharSequence) getProfit_price() {
            return profit_price;
        }

        public CharSequence) getRent_price() {
            return rent_price;
        }

        public zq.Q1015 getDeposit_price() {
            return deposit_price;
        }

        public zq.Q1016 getGoods_rent_total_number() {
            return goods_rent_total_number;
        }

        public int getExt_id() {
            return ext_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        @ModuleAnnotation("APP")
        public static class goods_key {
        }

        @ModuleAnnotation("APP")
        public static class goods_price {
        }

        @ModuleAnnotation("APP")
        public static class profit_price {
        }

        @ModuleAnnotation("APP")
        public static class rent_price {
        }
    }
}
