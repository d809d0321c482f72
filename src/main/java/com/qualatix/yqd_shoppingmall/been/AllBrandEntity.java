/*
 * Holds a result made of an integer code, a message text and a list of goods records. DataEntity
 * carries 49 attributes of one item: identifiers, category and brand numbers, prices, rental
 * settings, flag-like ints, counters, times and image paths. Both classes are plain mutable
 * holders whose setters store values as given and whose getters return them unchanged. Nothing
 * links fields to one another, checks ranges or computes derived values. Int fields read 0 and
 * reference fields read null until set, so a reader cannot tell an unset field from one set to 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllBrandEntity {

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers iterating the records need a null check as well as
     * an empty check.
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

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list are
     * visible through getData and the reverse.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * goods_id and the separate id field are both plain ints; nothing in this class ties them
         * together, so each must be set and read on its own.
         */
        private int goods_id;
        /**
         * goods_unique_id and goods_unique_number are distinct string fields; setting one leaves
         * the other untouched.
         */
        private String goods_unique_id;
        private int goods_type_id;
        private int goods_category_id;
        private int goods_brand;
        /**
         * Typed Object, so it may hold any type or null; check the runtime type before casting.
         */
        private Object goods_auth;
        /**
         * Unlike the other identifiers here, the shop id is a String, so compare it with equals
         * rather than ==, and expect null when unset.
         */
        private String shop_id;
        private String goods_name;//商品名称
        private String goods_describe;//描述
        /**
         * Both this price and the rent price below are text, not numbers, so any sum or comparison
         * needs parsing first and must handle null or malformed text.
         */
        private String goods_sell_price;//卖价
        private String goods_rent_price;//租金
        private int goods_rent_time;
        /**
         * A percentage kept as text; the class fixes no format for it, so parse it as the source
         * supplies it and handle null.
         */
        private String goods_rent_protect_price_percent;
        private int goods_look_number;
        private String goods_keywords;
        /**
         * Each goods_is_* field is a plain int with no boolean conversion here; callers decide
         * which values count as set, and 0 is also what an unset field reads.
         */
        private int goods_is_recommend;
        private int goods_is_hot;
        private int goods_is_up;
        private int goods_is_new;
        private int goods_history_deal_success_number;
        /**
         * Stored as a signed 32-bit int like the other time fields, so a value beyond that range
         * cannot be held here.
         */
        private int goods_up_time;
        private String goods_thumb;//缩略图
        /**
         * A money-like value kept as text, like the prices above; it needs parsing before use.
         */
        private String goods_need_free_money;
        private String goods_unique_number;
        private int goods_is_brand;
        private String goods_try_thumb;
        private String goods_explain;
        private int goods_inventory;//库存
        private int goods_is_need_cash;
        private String goods_material;
        private String goods_design;
        private int id;
        private int goods_state_type;
        /**
         * Separate from goods_thumb and goods_try_thumb; each path is stored and returned on its
         * own, and none falls back to another when null.
         */
        private String goods_picture;
        private int show_time;
        /**
         * A single int holding either a creation or an update time; the class keeps no flag saying
         * which one it is.
         */
        private int create_or_update_time;
        private int show_state;
        private int sign;
        /**
         * style_nice and style_bad are independent counters; setting one does not adjust the
         * other.
         */
        private int style_nice;
        private int style_bad;
        private int is_discount;
        /**
         * goods_rent_number and goods_rent_total_number are not checked against each other, so a
         * rent number larger than the total is accepted as is.
         */
        private int goods_rent_number;
        private int goods_rent_total_number;
        private int goods_return_time;
        private int goods_is_xp;
        private int goods_is_tj;
        private int goods_is_rq;
        /**
         * goods_collect_sign and goods_collect_num are set separately; changing the sign does not
         * move the count.
         */
        private int goods_collect_sign;
        private int goods_collect_num;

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

        public String getGoods_explain() {
            return goods_explain;
        }

        public void setGoods_explain(String goods_explain) {
            this.goods_explain = goods_explain;
        }

        public int getGoods_inventory() {
            return goods_inventory;
        }

        /**
         * Accepts any int, including negatives; no check here keeps the stored stock at zero or
         * above.
         */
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_state_type() {
            return goods_state_type;
        }

        public void setGoods_state_type(int goods_state_type) {
            this.goods_state_type = goods_state_type;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public int getShow_time() {
            return show_time;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        public int getCreate_or_update_time() {
            return create_or_update_time;
        }

        public void setCreate_or_update_time(int create_or_update_time) {
            this.create_or_update_time = create_or_update_time;
        }

        public int getShow_state() {
            return show_state;
        }

        public void setShow_state(int show_state) {
            this.show_state = show_state;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public int getStyle_nice() {
            return style_nice;
        }

        public void setStyle_nice(int style_nice) {
            this.style_nice = style_nice;
        }

        public int getStyle_bad() {
            return style_bad;
        }

        public void setStyle_bad(int style_bad) {
            this.style_bad = style_bad;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(int is_discount) {
            this.is_discount = is_discount;
        }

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

        /**
         * Stores the value unchanged; nothing relates it to goods_rent_time or any other time
         * field.
         */
        public void setGoods_return_time(int goods_return_time) {
            this.goods_return_time = goods_return_time;
        }

        public int getGoods_is_xp() {
            return goods_is_xp;
        }

        public void setGoods_is_xp(int goods_is_xp) {
            this.goods_is_xp = goods_is_xp;
        }

        public int getGoods_is_tj() {
            return goods_is_tj;
        }

        public void setGoods_is_tj(int goods_is_tj) {
            this.goods_is_tj = goods_is_tj;
        }

        public int getGoods_is_rq() {
            return goods_is_rq;
        }

        public void setGoods_is_rq(int goods_is_rq) {
            this.goods_is_rq = goods_is_rq;
        }

        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        /**
         * Returns only the stored count; nothing in this class increments or decrements it when
         * goods_collect_sign changes.
         */
        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }
    }
}
