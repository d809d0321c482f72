/*
 * Read-only model of a sales order with member, store and discount details plus its goods lines,
 * including gift and raw markers for each line. The getters return fields directly and there are
 * no setters, so values come only from reflective population. Amounts, status and discount are all
 * text, and only the order id is numeric.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import java.util.List;

public class sellOrder {

    private int order_id;
    private String order_status;
    private String vice_store_name;
    private String paid_in_amount;
    private String create_time;
    private String order_number;
    private String member_name;
    private String member_avatar;
    /**
     * Starts as an empty string, so a missing key leaves a non-null value when the populator runs
     * the initializer; a populator that writes null still overrides it.
     */
    private String main_store_name="";
    private String code;
    private String order_discount;
    private List<GoodsBean> goods;

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getCode() {
        return code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMain_store_name() {
        return main_store_name;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getOrder_discount() {
        return order_discount;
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

    public String getVice_store_name() {
        return vice_store_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Line item carrying both a listed price and an actual sale price. They are independent
     * fields, and nothing here keeps them consistent.
     */
    public static class GoodsBean {

        private String goods_name;
        private String goods_pcs;
        private String sale_price;
        private String goods_type_name;
        private String actual_sale_price;
        private String goods_number;
        private String goods_pic;
        /**
         * The gift and raw markers are text, not booleans, so callers must compare them as
         * strings.
         */
        private String isGift;
        private String isRaw;

        public String getActual_sale_price() {
            return actual_sale_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_pcs() {
            return goods_pcs;
        }

        public String getGoods_pic() {
            return goods_pic;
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
