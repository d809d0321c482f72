/*
 * Models a response listing group offers: each data entry has goods fields, an already_buy count
 * and its own goods list of group_money and member_total pairs. Getters only read; nothing here
 * assigns the fields, so they stay at defaults until filled from outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllGroupList {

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

        private String goods_price;
        /**
         * A second-level list inside each entry, so reaching a group_money takes
         * data.get(i).getGoods().get(j), and either list may be null.
         */
        private List<GoodsEntity> goods;
        private String goods_thumb;
        private String goods_unique_id;
        private String activity_guid;
        private String goods_name;
        private String goods_ext_name;
        /**
         * already_buy is an int that reads 0 when never set.
         */
        private int already_buy;

        public String getGoods_price() {
            return goods_price;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public String getActivity_guid() {
            return activity_guid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_ext_name() {
            return goods_ext_name;
        }

        public int getAlready_buy() {
            return already_buy;
        }

        @ModuleAnnotation("APP")
        public static class GoodsEntity {

            private String group_money;
            /**
             * member_total is an int while group_money is a String, so combining them needs a
             * parse on the String side only.
             */
            private int member_total;

            public String getGroup_money() {
                return group_money;
            }

            public int getMember_total() {
                return member_total;
            }
        }
    }
}
