/*
 * Holds an orders response made of a status code, a message and a list of orders. Each order has
 * money amounts, state values, timestamps and its own list of OrderListsEntity line items, each
 * with a name, prices, a picture, a count and a size. All three classes implement Serializable, so
 * a whole response, with its orders and line items, can go through Java object serialization
 * together. Accessors only read and write their own fields, and no total, state or count is
 * computed from another.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class AllOrdersEntity implements Serializable {
    /**
     * Reads 0 when never set, like any int field.
     */
    private int code;
    private String message;

    /**
     * Returned by reference and null until setData runs. For serialization to succeed, the List
     * object assigned here must itself be serializable, as ArrayList is.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    /**
     * These classes declare no serialVersionUID, so Java computes one from the class structure.
     * Adding, removing or retyping a field changes it, and data serialized before the change then
     * fails to deserialize with InvalidClassException.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable{
        private String alipay_account;
        /**
         * Money amounts are Strings and must be parsed before they can be totalled or compared.
         * For example, a real money of "99.00" and a post money of "10.00" parse to 99 and 10, and
         * nothing here checks that they add up to order_total_money.
         */
        private String order_real_money;
        /**
         * The creation time is text, while pay_order_time below is an int, so the two cannot be
         * compared without converting one of them.
         */
        private String order_create_time;
        private int order_pay_state;
        private int complete_order_id;
        private String order_sn;
        private String order_post_money;
        private String order_total_money;
        /**
         * Declared as Object, so serializing an order works only if the value assigned here is
         * Serializable at runtime; otherwise writeObject throws NotSerializableException. It also
         * needs an instanceof check before a cast.
         */
        private Object goods_refund_id;
        private int pay_order_time;
        private int order_state_refund;
        /**
         * order_state is a String, whereas order_pay_state and refund_order_state are ints, so
         * checks against it must compare text with equals, not with ==.
         */
        private String order_state;
        private String order_guid_id;
        private int shenpi;

        /**
         * Reads goToPayStatus, which is declared just below. The field order has no effect,
         * because Java resolves fields across the whole class.
         */
        public int getGoToPayStatus() {
            return goToPayStatus;
        }

        public void setGoToPayStatus(int goToPayStatus) {
            this.goToPayStatus = goToPayStatus;
        }

        private int goToPayStatus;
        private int refund_order_state;
        private int refund_id;
        /**
         * Text that stays null until setCancelState runs.
         */
        private String cancelState;

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getOrder_real_money() {
            return order_real_money;
        }

        public void setOrder_real_money(String order_real_money) {
            this.order_real_money = order_real_money;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public int getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(int order_pay_state) {
            this.order_pay_state = order_pay_state;
        }

        public int getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(int complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_post_money() {
            return order_post_money;
        }

        public void setOrder_post_money(String order_post_money) {
            this.order_post_money = order_post_money;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public Object getGoods_refund_id() {
            return goods_refund_id;
        }

        public void setGoods_refund_id(Object goods_refund_id) {
            this.goods_refund_id = goods_refund_id;
        }

        public int getPay_order_time() {
            return pay_order_time;
        }

        public void setPay_order_time(int pay_order_time) {
            this.pay_order_time = pay_order_time;
        }

        public int getOrder_state_refund() {
            return order_state_refund;
        }

        public void setOrder_state_refund(int order_state_refund) {
            this.order_state_refund = order_state_refund;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }

        public void setOrder_guid_id(String order_guid_id) {
            this.order_guid_id = order_guid_id;
        }

        public int getShenpi() {
            return shenpi;
        }

        public void setShenpi(int shenpi) {
            this.shenpi = shenpi;
        }

        public int getRefund_order_state() {
            return refund_order_state;
        }

        public void setRefund_order_state(int refund_order_state) {
            this.refund_order_state = refund_order_state;
        }

        public int getRefund_id() {
            return refund_id;
        }

        public void setRefund_id(int refund_id) {
            this.refund_id = refund_id;
        }

        public String getCancelState() {
            return cancelState;
        }

        public void setCancelState(String cancelState) {
            this.cancelState = cancelState;
        }

        /**
         * The line items of this order, held and returned by reference and null until
         * setOrderLists runs. Each element must be serializable for the order to be.
         */
        private List<OrderListsEntity> orderLists;

        public List<OrderListsEntity> getOrderLists() {
            return orderLists;
        }

        public void setOrderLists(List<OrderListsEntity> orderLists) {
            this.orderLists = orderLists;
        }
        /**
         * One line item. All its fields are Strings, including counts and prices, so each is kept
         * exactly as set.
         */
        @ModuleAnnotation("APP")
        public static class OrderListsEntity implements Serializable{
            private String goods_rent_name;
            private String goods_rent_sell_price;
            private String goods_rent_property;
            private String goods_rent_pic;
            /**
             * A count stored as text. A value like "3" has to be parsed with Integer.parseInt
             * before it is multiplied by a parsed price, and non-numeric text throws
             * NumberFormatException.
             */
            private String total_number;
            private String order_id;
            private String goods_unique_id;
            private String goods_size;
            /**
             * The friend and boss prices are kept apart from goods_rent_sell_price, and none of
             * them is derived from another here.
             */
            private String goods_rent_sell_friend_price;
            private String goods_rent_sell_boss_price;

            public String getGoods_rent_name() {
                return goods_rent_name;
            }

            public void setGoods_rent_name(String goods_rent_name) {
                this.goods_rent_name = goods_rent_name;
            }

            public String getGoods_rent_sell_price() {
                return goods_rent_sell_price;
            }

            public void setGoods_rent_sell_price(String goods_rent_sell_price) {
                this.goods_rent_sell_price = goods_rent_sell_price;
            }

            public String getGoods_rent_property() {
                return goods_rent_property;
            }

            public void setGoods_rent_property(String goods_rent_property) {
                this.goods_rent_property = goods_rent_property;
            }

            public String getGoods_rent_pic() {
                return goods_rent_pic;
            }

            public void setGoods_rent_pic(String goods_rent_pic) {
                this.goods_rent_pic = goods_rent_pic;
            }

            public String getTotal_number() {
                return total_number;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public void setGoods_size(String goods_size) {
                this.goods_size = goods_size;
            }

            public String getGoods_rent_sell_friend_price() {
                return goods_rent_sell_friend_price;
            }

            public void setGoods_rent_sell_friend_price(String goods_rent_sell_friend_price) {
                this.goods_rent_sell_friend_price = goods_rent_sell_friend_price;
            }

            public String getGoods_rent_sell_boss_price() {
                return goods_rent_sell_boss_price;
            }

            public void setGoods_rent_sell_boss_price(String goods_rent_sell_boss_price) {
                this.goods_rent_sell_boss_price = goods_rent_sell_boss_price;
            }
        }
    }
}
