/*
 * Holds an int code and a list of DataEntity items, each with four goods strings: name, price,
 * thumb and unique id. Every field is private and has only a getter, so the class never assigns
 * them. They stay null or 0 unless written reflectively.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DisamondDisEntity {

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
        private String goods_price;
        private String goods_thumb;
        private String goods_unique_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }
    }
}
