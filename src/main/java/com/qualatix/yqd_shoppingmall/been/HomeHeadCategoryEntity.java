/*
 * Holds an int code, a message string and a list of DataEntity goods records, with a getter and a
 * setter for each field and no other logic. Nothing is validated or computed. Unset ints read as 0
 * and unset references as null, so callers must handle a null data list. The nested DataEntity is
 * a flat goods record that keeps prices as strings and flags and counts as ints.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HomeHeadCategoryEntity {

    /**
     * Starts at 0 until setCode is called, and no range of values is enforced here.
     */
    private int code;
    private String message;
    /**
     * setData stores the caller's list reference rather than a copy, and getData returns that same
     * list, so changes made through either side show in the other. It stays null until set.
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
     * Carries the same "APP" annotation value as the outer class, and because it is static it can
     * be created without an outer instance.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String goods_unique_id;
        private String goods_thumb;
        private int goods_is_up;
        private String goods_name;
        /**
         * The sell, gold and rent prices are strings, so any arithmetic or formatting on them
         * needs parsing first. This class does no parsing, and an unset price reads as null.
         */
        private String goods_sell_price;
        /**
         * presell, is_join, shifoucanyuhuodong, shifoucanyuzhekou and goods_is_up are ints that
         * default to 0, so a record never given a value reads the same as one set to 0.
         */
        private int presell;
        private int is_join;
        private String goods_gold_price;
        private int goods_value;
        private String goods_material;
        private int shifoucanyuhuodong;
        private int shifoucanyuzhekou;
        private String goods_rent_price;
        private String goods_picture;
        /**
         * A count kept as an int, unlike the string prices, that defaults to 0.
         */
        private int goods_sell_number;

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getGoods_is_up() {
            return goods_is_up;
        }

        public void setGoods_is_up(int goods_is_up) {
            this.goods_is_up = goods_is_up;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public int getPresell() {
            return presell;
        }

        public void setPresell(int presell) {
            this.presell = presell;
        }

        public String getGoods_gold_price() {
            return goods_gold_price;
        }

        public void setGoods_gold_price(String goods_gold_price) {
            this.goods_gold_price = goods_gold_price;
        }

        public int getGoods_value() {
            return goods_value;
        }

        public void setGoods_value(int goods_value) {
            this.goods_value = goods_value;
        }

        public String getGoods_material() {
            return goods_material;
        }

        public void setGoods_material(String goods_material) {
            this.goods_material = goods_material;
        }

        public int getShifoucanyuhuodong() {
            return shifoucanyuhuodong;
        }

        public void setShifoucanyuhuodong(int shifoucanyuhuodong) {
            this.shifoucanyuhuodong = shifoucanyuhuodong;
        }

        public int getShifoucanyuzhekou() {
            return shifoucanyuzhekou;
        }

        public void setShifoucanyuzhekou(int shifoucanyuzhekou) {
            this.shifoucanyuzhekou = shifoucanyuzhekou;
        }

        public String getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(String goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public int getGoods_sell_number() {
            return goods_sell_number;
        }

        public void setGoods_sell_number(int goods_sell_number) {
            this.goods_sell_number = goods_sell_number;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }
    }
}
