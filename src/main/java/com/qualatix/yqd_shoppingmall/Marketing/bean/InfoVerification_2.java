/*
 * Read-only holder for a paid store-activity order and its verification. It keeps member, amount
 * and time fields as Strings, plus a list of GoodsBean lines, each with a name, quantity,
 * quantity-type name, picture and type name. No method here assigns a field, so each getter
 * returns null until the object is filled by something other than this class.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.util.List;

public class InfoVerification_2 {

    private String member_avatar;
    private String member_name;
    private String order_status;
    /**
     * paid_in_amount is text, so sums or comparisons need parsing first.
     */
    private String paid_in_amount;
    private String pay_time;
    private String store_activity_name;
    private String verif_time;
    private String vice_store_name;
    /**
     * getGoods returns null, not an empty list, when unset, so iterate only after a null check.
     */
    private List<GoodsBean> goods;

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPaid_in_amount() {
        return paid_in_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getStore_activity_name() {
        return store_activity_name;
    }

    public String getVerif_time() {
        return verif_time;
    }

    public String getVice_store_name() {
        return vice_store_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {

        private String goods_name;
        /**
         * goods_number is held as a String, so totalling quantities means parsing each one, e.g.
         * "2" to 2.
         */
        private String goods_number;
        private String goods_number_type_name;
        private String goods_pic;
        private String goods_type_name;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_number_type_name() {
            return goods_number_type_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }
    }
}
