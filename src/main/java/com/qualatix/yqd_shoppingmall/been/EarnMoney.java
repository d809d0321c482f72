/*
 * Holds a three-level record: the top object carries an int code, a message string and a list of
 * DataEntity entries, and each DataEntity carries order fields plus a list of GoodsOrderEntity
 * items. No method computes or checks anything. Every getter returns the stored field and every
 * setter overwrites it, so callers walk getData(), then getGoods_order() on each entry,
 * null-checking each level. Amounts and counts are strings, so any total must parse them first.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 赚钱
 */
@ModuleAnnotation("APP")
public class EarnMoney {

    /**
     * Primitive int, so a record built without setting it reads 0 rather than null; nothing here
     * tells 0 apart from an unset value.
     */
    private int code;
    private String message;

    /**
     * Null until setData is called; an empty list and a missing list are different states that
     * callers must both handle before iterating.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference with no null check or copy; later changes to that list show
     * through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Annotations on an outer class do not carry over to nested classes, so each nested class
     * repeats the same annotation.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * Held as an int, unlike the string identifiers below it, so an id above 2147483647 cannot
         * be stored.
         */
        private int complete_order_id;
        /**
         * Amounts in this record are strings, so adding or comparing them needs parsing first, and
         * a blank or malformed value will fail there rather than here.
         */
        private String order_total_money;
        private String order_state;
        private String order_sn;
        private String order_guid_id;
        private String order_real_money;
        private String order_new_total_money;
        private String yongjin;
        /**
         * Stored as an int with no conversion; its scale is whatever the setter was given.
         */
        private int order_create_time;

        public int getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(int complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        /**
         * Declared among the accessors, but field position has no effect; it is null until
         * setGoods_order is called, and the getter hands back the same list reference.
         */
        private List<GoodsOrderEntity> goods_order;

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }

        public void setOrder_guid_id(String order_guid_id) {
            this.order_guid_id = order_guid_id;
        }

        public String getOrder_real_money() {
            return order_real_money;
        }

        public void setOrder_real_money(String order_real_money) {
            this.order_real_money = order_real_money;
        }

        public String getOrder_new_total_money() {
            return order_new_total_money;
        }

        public void setOrder_new_total_money(String order_new_total_money) {
            this.order_new_total_money = order_new_total_money;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public int getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(int order_create_time) {
            this.order_create_time = order_create_time;
        }

        public List<GoodsOrderEntity> getGoods_order() {
            return goods_order;
        }

        public void setGoods_order(List<GoodsOrderEntity> goods_order) {
            this.goods_order = goods_order;
        }

        /**
         * Line-item record nested inside each DataEntity; like its parents it only stores values,
         * so every price and count stays a string.
         */
        @ModuleAnnotation("APP")
        public static class GoodsOrderEntity {
            private String goods_rent_name;
            private String goods_rent_sell_price;
            private String goods_rent_property;
            private String goods_rent_pic;
            /**
             * A count kept as a string, so multiplying it by a price string needs both parsed
             * first.
             */
            private String total_number;
            private String goods_rent_sell_friend_price;
            private String goods_rent_sell_boss_price;
            private String yongjin;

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

            public String getYongjin() {
                return yongjin;
            }

            public void setYongjin(String yongjin) {
                this.yongjin = yongjin;
            }
        }
    }
}
