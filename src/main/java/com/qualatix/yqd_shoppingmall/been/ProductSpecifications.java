/*
 * Holds a list of specification rows on top of BaseEntity. Each row pairs a goods_key text with
 * three integer prices, a number and an ext_id.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ProductSpecifications extends BaseEntity {
    //规则
    public List<Data> data;

    /**
     * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
     * class shape. Any change to its fields or methods can then make previously serialized rows
     * unreadable.
     */
    @ModuleAnnotation("APP")
    public static class Data implements Serializable {
        /**
         * The prices are ints that read 0 when never assigned, so an unset price looks the same as
         * a price of 0.
         */
        private int goods_agent_price;
        /**
         * goods_key, number and ext_id are public and also have accessors, so code can change them
         * directly or through the setters with the same effect.
         */
        public String goods_key;
        private int goods_sell_price;
        private int friend_price;
        public int number;
        public int ext_id;

        public int getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(int goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public int getFriend_price() {
            return friend_price;
        }

        public void setFriend_price(int friend_price) {
            this.friend_price = friend_price;
        }


        public int getGoods_agent_price() {
            return goods_agent_price;
        }

        public void setGoods_agent_price(int goods_agent_price) {
            this.goods_agent_price = goods_agent_price;
        }


        public String getGoods_key() {
            return goods_key;
        }

        public void setGoods_key(String goods_key) {
            this.goods_key = goods_key;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getExt_id() {
            return ext_id;
        }

        public void setExt_id(int ext_id) {
            this.ext_id = ext_id;
        }
    }
}
