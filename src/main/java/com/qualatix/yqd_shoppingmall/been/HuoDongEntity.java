/*
 * Holds a code and a list of BodyBean goods entries with goods_name, goods_sell_price,
 * goods_thumb, activity_id and goods_unique_id strings and an int is_cut. Getters are the only
 * access, so unset strings read as null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HuoDongEntity {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String goods_name;
        /**
         * is_cut is an int rather than a boolean, so callers compare its value, and when unset it
         * reads as 0.
         */
        private int is_cut;
        private String goods_sell_price;
        private String goods_thumb;
        private String activity_id;
        private String goods_unique_id;

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_cut() {
            return is_cut;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }
    }
}
