/*
 * Read-only model of one redemption order with its goods lines. The getters simply return fields,
 * and with no setters or constructor the values come only from reflective population, so unset
 * Strings are null and ints are 0.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class redemptionBean {

    private String paid_in_amount;
    private String redemption_order_number;
    private String store_user_name;
    private String create_time;
    private int redemption_order_id;
    private String member_name;
    private List<GoodsBean> goods;

    public String getCreate_time() {
        return create_time;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getPaid_in_amount() {
        return paid_in_amount;
    }

    public int getRedemption_order_id() {
        return redemption_order_id;
    }

    public String getRedemption_order_number() {
        return redemption_order_number;
    }

    public String getStore_user_name() {
        return store_user_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Per-line item. Unlike the other line classes here, the quantity is an int, so a non-numeric
     * num value fails to bind.
     */
    public static class GoodsBean {

        private String goods_name;
        private String goods_pic;
        private String goods_type_name;
        private int num;
        private String recycle_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public int getNum() {
            return num;
        }



        /**
         * The only price on a line is the recycle price, kept as text for the caller to parse.
         */
        public String getRecycle_price() {
            return recycle_price;
        }


    }
}
