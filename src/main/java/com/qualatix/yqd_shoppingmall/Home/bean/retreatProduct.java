/*
 * Read-only model of a refund order and the goods returned with it. The getters return fields
 * directly and there are no setters, so values come only from reflective population.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class retreatProduct {

    /**
     * The order id is text here, so code that expects an int id, as the other order models use,
     * must parse it first.
     */
    private String refund_order_id;
    private String refund_order_number;
    private String paid_out_amount;
    private String create_time;
    private String member_name;
    private String store_user_name;
    private List<GoodsBean> goods;

    public String getRefund_order_id() {
        return refund_order_id;
    }

    public String getRefund_order_number() {
        return refund_order_number;
    }

    public String getPaid_out_amount() {
        return paid_out_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getStore_user_name() {
        return store_user_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Returned line item. Price and quantity are both text, so totals need explicit parsing and a
     * null check first.
     */
    public static class GoodsBean {

        private String goods_name;
        private String sale_price;
        private String num;
        private String goods_type_name;
        private String goods_number;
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

        public String getSale_price() {
            return sale_price;
        }

        public String getNum() {
            return num;
        }
    }
}
