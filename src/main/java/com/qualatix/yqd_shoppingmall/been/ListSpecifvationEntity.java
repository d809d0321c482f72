/*
 * Holds an int code and a list of DataEntity rows, each made of price-like strings, two ints and
 * id strings. Only DataEntity is Serializable, so Java serialization can write out a single row
 * but not the wrapper.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ListSpecifvationEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * renaming a field stops rows written before the change from being read back.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable {

        private String goods_key;
        private String goods_size;
        /**
         * Price fields are Strings, so convert them before any sum, for example new
         * BigDecimal("12.50") gives 12.50. Guard against null or empty text first.
         */
        private String goods_price;
        private String profit_price;
        private String rent_price;
        private String deposit_price;
        /**
         * Reads 0 when the source leaves it out, which looks the same as a real 0.
         */
        private int goods_rent_total_number;
        private int ext_id;
        private String goods_unique_id;

        public String getGoods_key() {
            return goods_key;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getProfit_price() {
            return profit_price;
        }

        public String getRent_price() {
            return rent_price;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public int getGoods_rent_total_number() {
            return goods_rent_total_number;
        }

        public int getExt_id() {
            return ext_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }
    }
}
