/*
 * Read-only record of one purchase order, with header fields and a nested list of its goods lines.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class buyOrderBean {

    /**
     * An int, unlike the String create_time fields in the other beans, so callers must format it
     * themselves.
     */
    private int create_time;
    /**
     * discount_amount is a double but paid_in_amount is a String, so combining the two needs
     * parsing.
     */
    private double discount_amount;
    private String main_store_user_name;
    private String member_name;
    private int order_id;
    private String order_number;
    private String order_status;
    private String paid_in_amount;
    /**
     * Nothing assigns this list, so it stays null, not empty, until populated.
     */
    private List<GoodsListBean> goodsList;

    public int getCreate_time() {
        return create_time;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public String getMain_store_user_name() {
        return main_store_user_name;
    }

    public String getMember_name() {
        return member_name;
    }


    public int getOrder_id() {
        return order_id;
    }


    public String getOrder_number() {
        return order_number;
    }


    public String getOrder_status() {
        return order_status;
    }


    public String getPaid_in_amount() {
        return paid_in_amount;
    }


    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }


    /**
     * Similar to orderProductData, but goods_pcs is an int here and there is no order_goods_id or
     * pdf_path.
     */
    public static class GoodsListBean {

        private String actual_sale_price;
        private String goods_name;
        private String goods_number;
        private int goods_pcs;
        private String goods_type_name;
        /**
         * isGift and isRaw are Strings, not booleans, so callers compare text to decide a flag.
         */
        private String isGift;
        private String isRaw;
        private String sale_price;
        private String goods_pic;

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getActual_sale_price() {
            return actual_sale_price;
        }


        public String getGoods_name() {
            return goods_name;
        }


        public String getGoods_number() {
            return goods_number;
        }


        public int getGoods_pcs() {
            return goods_pcs;
        }


        public String getGoods_type_name() {
            return goods_type_name;
        }


        public String getIsGift() {
            return isGift;
        }


        public String getIsRaw() {
            return isRaw;
        }


        public String getSale_price() {
            return sale_price;
        }

    }
}
