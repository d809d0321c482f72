/*
 * Holds a response of an integer code, a message and a list of DataEntity rows, read and written
 * only through plain getters and setters. Each getter returns what its setter last stored, and
 * unset fields keep Java defaults: 0 for int, null for String and List.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written before the change then fail to deserialize.
 */
@ModuleAnnotation("APP")
public class OrderDataEntity implements Serializable{

    private int code;
    private String message;

    /**
     * Stored by reference, so the caller's list and getData's result are the same object; it is
     * null until set, so check before iterating.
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
     * Implements Serializable on its own because serializing the outer object also writes every
     * element of data.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable{
        private String goods_rent_name;
        private String goods_rent_property;
        private String goods_size;
        private String goods_rent_pic;
        /**
         * Prices here are Strings, so parse them before arithmetic; as text, "9".compareTo("10")
         * is positive, so "9" sorts after "10".
         */
        private String goods_rent_price;
        private String goods_rent_sell_price;
        private String goods_protect_money;
        private String complete_order_id;
        private int goods_rent_time;

        /**
         * An int, so an absent value reads 0 and cannot be told from a real 0.
         */
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getGoods_rent_name() {
            return goods_rent_name;
        }

        public void setGoods_rent_name(String goods_rent_name) {
            this.goods_rent_name = goods_rent_name;
        }

        public String getGoods_rent_property() {
            return goods_rent_property;
        }

        public void setGoods_rent_property(String goods_rent_property) {
            this.goods_rent_property = goods_rent_property;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(String goods_size) {
            this.goods_size = goods_size;
        }

        public String getGoods_rent_pic() {
            return goods_rent_pic;
        }

        public void setGoods_rent_pic(String goods_rent_pic) {
            this.goods_rent_pic = goods_rent_pic;
        }

        public String getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(String goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public String getGoods_rent_sell_price() {
            return goods_rent_sell_price;
        }

        public void setGoods_rent_sell_price(String goods_rent_sell_price) {
            this.goods_rent_sell_price = goods_rent_sell_price;
        }

        public String getGoods_protect_money() {
            return goods_protect_money;
        }

        public void setGoods_protect_money(String goods_protect_money) {
            this.goods_protect_money = goods_protect_money;
        }

        public String getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(String complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        public int getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(int goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }
    }

}
