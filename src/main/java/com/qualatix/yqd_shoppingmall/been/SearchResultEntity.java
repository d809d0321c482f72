/*
 * Holds one search response as a status code, a message and a list of goods records, each record a
 * flat set of private fields with one public getter and one public setter per field. Nothing is
 * computed here: a caller or mapping step fills the fields through the setters or by field access,
 * and readers pull them back through the getters. The outer object and each DataEntity share only
 * the list reference, and no call order is needed. Any field not yet set reads as 0 for int and
 * null for String, Object and List.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * The outer class and its nested record carry the same ModuleAnnotation tag with the value "APP",
 * as do the other entity classes in this package.
 */
@ModuleAnnotation("APP")
public class SearchResultEntity {

    /**
     * Status number for the whole response; as a primitive int it reads 0 until set, so a response
     * with no code looks the same as one whose code is 0.
     */
    private int code;
    private String message;
    /**
     * Goods records in the order they were set; null until setData runs, so code that loops over
     * it should check for null as well as for an empty list.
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
     * Returns the list reference itself rather than a copy, so adding or removing items through it
     * changes what this entity holds.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the passed reference without copying, so a later change to the caller's list is also
     * seen here.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One goods record. Ids and counters are ints, while prices, percentages and codes are
     * Strings, so any arithmetic on a price needs a parse first, and an empty or non-numeric
     * string will fail that parse.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * Numeric goods key, kept next to the String goods_unique_id and goods_unique_number
         * fields; all three are set on their own and none is derived from another here.
         */
        private int goods_id;
        private String goods_unique_id;
        private int goods_type_id;
        private int goods_category_id;
        private int goods_brand;
        /**
         * Typed Object so a value of any shape, whether a scalar, a map or null, can be stored;
         * readers must check the runtime type before casting.
         */
        private Object goods_auth;
        /**
         * shop_id is a String while the other ids in this record are ints, so comparing it with an
         * int id needs a conversion.
         */
        private String shop_id;
        private String goods_name;
        private String goods_describe;
        /**
         * Prices are kept as text exactly as received; for example "199.00" stays "199.00" and
         * keeps the trailing zeros that a double would drop.
         */
        private String goods_sell_price;
        private String goods_rent_price;
        private int goods_rent_time;
        /**
         * A percentage held as a String like the prices, so it must be parsed before use in a
         * calculation.
         */
        private String goods_rent_protect_price_percent;
        private int goods_look_number;
        private String goods_keywords;
        /**
         * The goods_is_* fields are int flags rather than booleans; this class never limits them
         * to 0 and 1, so any int is stored as given.
         */
        private int goods_is_recommend;
        private int goods_is_hot;
        private int goods_is_up;
        private int goods_is_new;
        private int goods_history_deal_success_number;
        /**
         * goods_up_time is an int, while update_time is an Object, so the two fields need
         * different handling when read.
         */
        private int goods_up_time;
        private String goods_thumb;
        private String goods_need_free_money;
        private String goods_unique_number;
        private int goods_is_brand;
        private String goods_try_thumb;
        private int goods_is_need_cash;
        private String goods_agent_price;
        private int goods_rent_number;
        private int goods_rent_total_number;
        private int goods_return_time;
        /**
         * These counters are ints and read 0 when never set, so a real zero and a missing value
         * look the same.
         */
        private int goods_inventory;//库存
        private int goods_sell_number;//销量

        /**
         * An int used as a yes or no marker rather than a boolean, with a separate count in
         * goods_collect_num; the two are set independently and nothing here keeps the count in
         * step with the marker.
         */
        private int goods_collect_sign;//是否收藏

        private int goods_collect_num;//收藏数

        private String goods_explain;
        private String goods_material;
        private String goods_design;
        /**
         * Object-typed like goods_auth, so the stored value keeps whatever runtime type it was
         * given.
         */
        private Object update_time;

        /**
         * The accessors appear in a different order from the fields. Each getter still returns
         * only its own field, and each setter overwrites only its own field without validation.
         */
        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }

        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        public int getGoods_sell_number() {
            return goods_sell_number;
        }

        public void setGoods_sell_number(int goods_sell_number) {
            this.goods_sell_number = goods_sell_number;
        }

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

        public int getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(int goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public int getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(int goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public int getGoods_brand() {
            return goods_brand;
        }

        public void setGoods_brand(int goods_brand) {
            this.goods_brand = goods_brand;
        }

        public Object getGoods_auth() {
            return goods_auth;
        }

        public void setGoods_auth(Object goods_auth) {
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

        public String getGoods_describe() {
            return goods_describe;
        }

        public void setGoods_describe(String goods_describe) {
            this.goods_describe = goods_describe;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public String getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(String goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public int getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(int goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }

        public String getGoods_rent_protect_price_percent() {
            return goods_rent_protect_price_percent;
        }

        public void setGoods_rent_protect_price_percent(String goods_rent_protect_price_percent) {
            this.goods_rent_protect_price_percent = goods_rent_protect_price_percent;
        }

        public int getGoods_look_number() {
            return goods_look_number;
        }

        public void setGoods_look_number(int goods_look_number) {
            this.goods_look_number = goods_look_number;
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

        /**
         * goods_explain, goods_material and goods_design are free-text Strings with no length or
         * content checks in this class.
         */
        public String getGoods_explain() {
            return goods_explain;
        }

        public void setGoods_explain(String goods_explain) {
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

        /**
         * Returns the stored Object unchanged; callers need an instanceof check before treating it
         * as a number or a string.
         */
        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        /**
         * Agent price is a String like the other prices in this record and needs parsing before
         * use in arithmetic.
         */
        public String getGoods_agent_price() {
            return goods_agent_price;
        }

        public void setGoods_agent_price(String goods_agent_price) {
            this.goods_agent_price = goods_agent_price;
        }

        /**
         * goods_rent_number and goods_rent_total_number are separate ints, and nothing here keeps
         * the first at or below the second.
         */
        public int getGoods_rent_number() {
            return goods_rent_number;
        }

        public void setGoods_rent_number(int goods_rent_number) {
            this.goods_rent_number = goods_rent_number;
        }

        public int getGoods_rent_total_number() {
            return goods_rent_total_number;
        }

        public void setGoods_rent_total_number(int goods_rent_total_number) {
            this.goods_rent_total_number = goods_rent_total_number;
        }

        public int getGoods_return_time() {
            return goods_return_time;
        }

        public void setGoods_return_time(int goods_return_time) {
            this.goods_return_time = goods_return_time;
        }
    }
}
