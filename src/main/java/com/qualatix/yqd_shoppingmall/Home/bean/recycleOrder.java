/*
 * Read-only model of one recycle order and its goods lines. There are no setters or constructors,
 * so the fields only hold what reflection, such as a JSON mapper, writes into them; otherwise the
 * Strings are null and the id is 0.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class recycleOrder {

    private String recycle_amount;
    private String recycle_order_number;
    private String vice_store_name;
    private String create_time;
    private int recycle_order_id;
    private String member_name;
    private String main_store_name;
    private List<GoodsBean> goods;

    public String getCreate_time() {
        return create_time;
    }

    public String getMain_store_name() {
        return main_store_name;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getRecycle_amount() {
        return recycle_amount;
    }

    public int getRecycle_order_id() {
        return recycle_order_id;
    }

    public String getRecycle_order_number() {
        return recycle_order_number;
    }

    public String getVice_store_name() {
        return vice_store_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Per-line item. Two getter names differ from the field names, so it is the field names, not
     * the getters, that must match the incoming keys.
     */
    public static class GoodsBean {

        private String goods_name;
        private String goods_total;
        private String recycle_price;
        private String goods_number;
        private String goods_type_name;
        private String goods_pic;

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        /**
         * Returns the recycle_price field under a sale-price name.
         */
        public String getSale_price() {
            return recycle_price;
        }

        /**
         * Returns goods_total, kept as text.
         */
        public String getNum() {
            return goods_total;
        }
    }


}
