/*
 * Holds a reply made of an int status code, a text message and a list of item records, plus the
 * nested record type that list uses. Every getter returns its field as stored and every setter
 * overwrites it, with no checks, copies or conversion, so a value set is exactly the value read
 * back. Nothing is computed here: numbers that arrive as text stay text, loosely typed members
 * stay Object, and callers do every parse, cast and null check. Instances are mutable and
 * unsynchronized, so sharing one across threads needs outside coordination.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 商品编辑 实体
 */
@ModuleAnnotation("APP")
public class GoodEditEntity {

    /**
     * Starts at 0 until set, so reading this field alone cannot tell an unfilled instance from one
     * whose code was set to 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; the setter keeps the caller's list reference rather than a
     * copy, so later changes through either reference show in both.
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
     * Returns the stored list itself, or null when nothing was set; no empty list is created here,
     * so check for null before iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One entry of the data list: a flat holder of 45 fields, each with one getter and one setter
     * and no other behavior. Being a static nested class, it can be created without an enclosing
     * GoodEditEntity, and adding a field means adding its accessor pair by hand.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        private int goods_id;
        private String goods_unique_id;
        /**
         * Declared as Object, so it holds a value of any type, or null. Code reading it must check
         * the runtime type before casting or it risks a ClassCastException. The same holds for the
         * category, brand, describe, rent price, rent time and explain fields.
         */
        private Object goods_type_id;
        private Object goods_category_id;
        private Object goods_brand;
        /**
         * int flags like this one read 0 when never set; the record checks no range and gives no
         * meaning to any value.
         */
        private int goods_auth;
        private String shop_id;
        private String goods_name;
        private Object goods_describe;
        /**
         * Prices in this record are String, not numeric, so they keep whatever text was stored,
         * including null. A caller that needs a number must parse it and handle null or
         * non-numeric text; for example, Double.parseDouble("abc") throws NumberFormatException.
         */
        private String goods_sell_price;
        /**
         * Unlike the String prices around it, this one is Object, so its type must be checked
         * before any text parsing can be applied.
         */
        private Object goods_rent_price;
        private Object goods_rent_time;
        /**
         * Kept as text like the prices, so this class does not fix its scale; any conversion to a
         * fraction happens in the caller.
         */
        private String goods_rent_protect_price_percent;
        private int goods_sell_number;
        private String goods_keywords;
        private int goods_is_recommend;
        private int goods_is_hot;
        private int goods_is_up;
        private int goods_is_new;
        private int goods_history_deal_success_number;
        /**
         * Time values in this record are int, so each can hold at most 2147483647; a larger value
         * cannot be stored here.
         */
        private int goods_up_time;
        private String goods_thumb;
        private String goods_need_free_money;
        private String goods_unique_number;
        private int goods_is_brand;
        private String goods_try_thumb;
        private Object goods_explain;
        /**
         * A plain int stock count: the setter accepts negatives and the record never changes the
         * count on its own, so every stock change comes through setGoods_inventory.
         */
        private int goods_inventory;
        private int goods_is_need_cash;
        private String goods_material;
        private String goods_design;
        private int update_time;
        private int yushou;
        private int goods_look_number;
        private int goods_series;
        private int goods_value;
        private String goods_gold_price;
        /**
         * The three cost fields are independent; setting one leaves the other two unchanged.
         */
        private String goods_cost1;
        private String goods_cost2;
        private String goods_cost3;
        private String goods_sell_high_price;
        private int goods_select_number;
        private String goods_rent_mark_price;
        private String goods_rent_direct_price;

        /**
         * Declared apart from the rest, but field order has no effect on the accessors, which
         * reach each field by name.
         */
        private String goods_information;

        /**
         * An int id, while goods_unique_id below is a String; both are stored as given and neither
         * is checked against the other.
         */
        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public Object getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(Object goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public Object getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(Object goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public Object getGoods_brand() {
            return goods_brand;
        }

        public void setGoods_brand(Object goods_brand) {
            this.goods_brand = goods_brand;
        }

        public int getGoods_auth() {
            return goods_auth;
        }

        public void setGoods_auth(int goods_auth) {
            this.goods_auth = goods_auth;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public Object getGoods_describe() {
            return goods_describe;
        }

        public void setGoods_describe(Object goods_describe) {
            this.goods_describe = goods_describe;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public Object getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(Object goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public Object getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(Object goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }

        public String getGoods_rent_protect_price_percent() {
            return goods_rent_protect_price_percent;
        }

        public void setGoods_rent_protect_price_percent(String goods_rent_protect_price_percent) {
            this.goods_rent_protect_price_percent = goods_rent_protect_price_percent;
        }

        public int getGoods_sell_number() {
            return goods_sell_number;
        }

        public void setGoods_sell_number(int goods_sell_number) {
            this.goods_sell_number = goods_sell_number;
        }

        public String getGoods_keywords() {
            return goods_keywords;
        }

        public void setGoods_keywords(String goods_keywords) {
            this.goods_keywords = goods_keywords;
        }

        public int getGoods_is_recommend() {
            return goods_is_recommend;
        }

        public void setGoods_is_recommend(int goods_is_recommend) {
            this.goods_is_recommend = goods_is_recommend;
        }

        public int getGoods_is_hot() {
            return goods_is_hot;
        }

        public void setGoods_is_hot(int goods_is_hot) {
            this.goods_is_hot = goods_is_hot;
        }

        public int getGoods_is_up() {
            return goods_is_up;
        }

        public void setGoods_is_up(int goods_is_up) {
            this.goods_is_up = goods_is_up;
        }

        public int getGoods_is_new() {
            return goods_is_new;
        }

        public void setGoods_is_new(int goods_is_new) {
            this.goods_is_new = goods_is_new;
        }

        public int getGoods_history_deal_success_number() {
            return goods_history_deal_success_number;
        }

        public void setGoods_history_deal_success_number(int goods_history_deal_success_number) {
            this.goods_history_deal_success_number = goods_history_deal_success_number;
        }

        public int getGoods_up_time() {
            return goods_up_time;
        }

        public void setGoods_up_time(int goods_up_time) {
            this.goods_up_time = goods_up_time;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_need_free_money() {
            return goods_need_free_money;
        }

        public void setGoods_need_free_money(String goods_need_free_money) {
            this.goods_need_free_money = goods_need_free_money;
        }

        public String getGoods_unique_number() {
            return goods_unique_number;
        }

        public void setGoods_unique_number(String goods_unique_number) {
            this.goods_unique_number = goods_unique_number;
        }

        public int getGoods_is_brand() {
            return goods_is_brand;
        }

        public void setGoods_is_brand(int goods_is_brand) {
            this.goods_is_brand = goods_is_brand;
        }

        public String getGoods_try_thumb() {
            return goods_try_thumb;
        }

        public void setGoods_try_thumb(String goods_try_thumb) {
            this.goods_try_thumb = goods_try_thumb;
        }

        public Object getGoods_explain() {
            return goods_explain;
        }

        public void setGoods_explain(Object goods_explain) {
            this.goods_explain = goods_explain;
        }

        public int getGoods_inventory() {
            return goods_inventory;
        }

        public void setGoods_inventory(int goods_inventory) {
            this.goods_inventory = goods_inventory;
        }

        public int getGoods_is_need_cash() {
            return goods_is_need_cash;
        }

        public void setGoods_is_need_cash(int goods_is_need_cash) {
            this.goods_is_need_cash = goods_is_need_cash;
        }

        public String getGoods_material() {
            return goods_material;
        }

        public void setGoods_material(String goods_material) {
            this.goods_material = goods_material;
        }

        public String getGoods_design() {
            return goods_design;
        }

        public void setGoods_design(String goods_design) {
            this.goods_design = goods_design;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getYushou() {
            return yushou;
        }

        public void setYushou(int yushou) {
            this.yushou = yushou;
        }

        public int getGoods_look_number() {
            return goods_look_number;
        }

        public void setGoods_look_number(int goods_look_number) {
            this.goods_look_number = goods_look_number;
        }

        public int getGoods_series() {
            return goods_series;
        }

        public void setGoods_series(int goods_series) {
            this.goods_series = goods_series;
        }

        public int getGoods_value() {
            return goods_value;
        }

        public void setGoods_value(int goods_value) {
            this.goods_value = goods_value;
        }

        public String getGoods_gold_price() {
            return goods_gold_price;
        }

        public void setGoods_gold_price(String goods_gold_price) {
            this.goods_gold_price = goods_gold_price;
        }

        public String getGoods_cost1() {
            return goods_cost1;
        }

        public void setGoods_cost1(String goods_cost1) {
            this.goods_cost1 = goods_cost1;
        }

        public String getGoods_cost2() {
            return goods_cost2;
        }

        public void setGoods_cost2(String goods_cost2) {
            this.goods_cost2 = goods_cost2;
        }

        public String getGoods_cost3() {
            return goods_cost3;
        }

        public void setGoods_cost3(String goods_cost3) {
            this.goods_cost3 = goods_cost3;
        }

        public String getGoods_sell_high_price() {
            return goods_sell_high_price;
        }

        public void setGoods_sell_high_price(String goods_sell_high_price) {
            this.goods_sell_high_price = goods_sell_high_price;
        }

        public int getGoods_select_number() {
            return goods_select_number;
        }

        public void setGoods_select_number(int goods_select_number) {
            this.goods_select_number = goods_select_number;
        }

        public String getGoods_rent_mark_price() {
            return goods_rent_mark_price;
        }

        public void setGoods_rent_mark_price(String goods_rent_mark_price) {
            this.goods_rent_mark_price = goods_rent_mark_price;
        }

        public String getGoods_rent_direct_price() {
            return goods_rent_direct_price;
        }

        public void setGoods_rent_direct_price(String goods_rent_direct_price) {
            this.goods_rent_direct_price = goods_rent_direct_price;
        }

        /**
         * Last accessor pair; it returns the stored reference, or null when setGoods_information
         * was never called.
         */
        public String getGoods_information() {
            return goods_information;
        }

        public void setGoods_information(String goods_information) {
            this.goods_information = goods_information;
        }
    }
}
