/*
 * Holds a list of orders under an int status code and a message string, forming a three-level tree
 * reached only through getters and setters. WaitPayEntity wraps DataEntity records, and each
 * DataEntity wraps its own list of OrderListsEntity line items. Nothing validates or copies, so
 * lists come back as the same objects that were set, and fields never set stay at 0 or null. A
 * caller walking the tree must check getData() and each getOrderLists() for null before looping.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class WaitPayEntity {

    private int code;
    private String message;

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

    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * order_pay_state (int) and order_state (String) are held side by side; nothing here keeps
         * them consistent, so whoever sets one must set the other.
         */
        private int order_pay_state;
        /**
         * complete_order_id is an int while each line item's order_id is a String, so matching a
         * line item to its order needs a conversion on one side.
         */
        private int complete_order_id;
        private String order_sn;
        /**
         * As an int it holds at most 2147483647; a larger number must be narrowed by the caller,
         * and a cast from long would wrap around rather than fail.
         */
        private int order_create_time;
        private String order_post_money;
        private String order_total_money;
        /**
         * Typed Object, so setPay_order_time accepts any value and getPay_order_time returns it
         * unchanged; a reader must check its runtime type before casting, or a ClassCastException
         * follows.
         */
        private Object pay_order_time;
        private String order_state;
        private String order_guid_id;
        /**
         * Named in camelCase while its neighbours use underscores, so its accessors are
         * getCancelState and setCancelState.
         */
        private String cancelState;

        private List<OrderListsEntity> orderLists;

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

        public int getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(int order_create_time) {
            this.order_create_time = order_create_time;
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

        public Object getPay_order_time() {
            return pay_order_time;
        }

        public void setPay_order_time(Object pay_order_time) {
            this.pay_order_time = pay_order_time;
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

        public String getCancelState() {
            return cancelState;
        }

        public void setCancelState(String cancelState) {
            this.cancelState = cancelState;
        }

        public List<OrderListsEntity> getOrderLists() {
            return orderLists;
        }

        /**
         * Replaces the whole list reference; it does not merge with items already held.
         */
        public void setOrderLists(List<OrderListsEntity> orderLists) {
            this.orderLists = orderLists;
        }

        @ModuleAnnotation("APP")
        public static class OrderListsEntity {
            private String order_id;
            private String goods_unique_id;
            private String goods_rent_pic;
            private String total_number;
            private String goods_rent_property;
            private String goods_rent_sell_price;
            private String goods_rent_name;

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
        }
    }
}
