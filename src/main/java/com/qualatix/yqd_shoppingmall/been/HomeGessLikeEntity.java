/*
 * Holds one result object made of an int code, a String message and a list of nested DataEntity
 * goods records, with a getter and setter per field. It mirrors HomeDataEntity in shape, but
 * several same-named goods fields have different Java types: goods_id is an int, the sell and rent
 * prices are Strings, goods_auth is an Object. Some fields also differ, such as
 * create_or_update_time, show_time and show_state in place of update_time, add_time and user_id.
 * Values move in through setters and out through getters with no checks. An int field that was
 * never set reads 0, and a reference field reads null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

// 猜你喜欢

@ModuleAnnotation("APP")
public class HomeGessLikeEntity {

    /**
     * A primitive int, so an unset code and a code of 0 look the same to readers.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; readers must handle null separately from an empty list.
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
     * Gives back the stored list itself, so changes made through the result alter this entity's
     * data.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Stores the caller's reference without copying; the caller and this entity then share one
     * list.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created and filled independently of any outer
     * HomeGessLikeEntity; it is a different type from HomeDataEntity.DataEntity even though both
     * share the simple name DataEntity.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * An int here, whereas HomeDataEntity.DataEntity keeps goods_id as a String; moving a
         * value from there to here needs Integer.parseInt, and the reverse needs String.valueOf.
         */
        private int goods_id;
        private String goods_unique_id;
        /**
         * The three id-like fields below are ints here but Objects in HomeDataEntity.DataEntity,
         * so they read 0 rather than null when unset.
         */
        private int goods_type_id;
        private int goods_category_id;
        private int goods_brand;
        /**
         * Object here but int in HomeDataEntity.DataEntity; a reader must test with instanceof
         * before casting, since a wrong cast throws ClassCastException.
         */
        private Object goods_auth;
        private String shop_id;
        private String goods_name;
        private String goods_describe;
        /**
         * Both prices are Strings in this class but ints in HomeDataEntity.DataEntity, so any
         * arithmetic on them has to parse the text first and cope with null or non-numeric input.
         */
        private String goods_sell_price;
        private String goods_rent_price;
        private int goods_rent_time;
        /**
         * Percentage kept as text; like the prices, it needs parsing before numeric use.
         */
        private String goods_rent_protect_price_percent;
        private int goods_look_number;
        private String goods_keywords;
        private int goods_is_recommend;
        private int goods_is_hot;
        private int goods_is_up;
        private int goods_is_new;
        private int goods_history_deal_success_number;
        /**
         * An int value, so it cannot go above 2147483647.
         */
        private int goods_up_time;
        private String goods_thumb;
        private String goods_need_free_money;
        private String goods_unique_number;
        private int goods_is_brand;
        private String goods_try_thumb;
        private String goods_explain;
        private int goods_inventory;
        private int goods_is_need_cash;
        private String goods_material;
        private String goods_design;
        /**
         * This class has create_or_update_time and show_time where HomeDataEntity.DataEntity has
         * update_time and add_time; code that maps between the two must pick which field feeds
         * which.
         */
        private int create_or_update_time;
        private int show_time;
        /**
         * This int id is separate from the int goods_id above, and nothing here keeps them equal.
         */
        private int id;
        /**
         * goods_state_type and show_state have no same-named field in HomeDataEntity.DataEntity,
         * which has goods_state instead.
         */
        private int goods_state_type;
        private String goods_picture;
        private int show_state;
        private int sign;
        private int style_nice;
        private int style_bad;
        private int is_discount;
        /**
         * The two rent counters are set independently, with no rule tying one to the other.
         */
        private int goods_rent_number;
        private int goods_rent_total_number;
        /**
         * Like the other int fields, goods_return_time reads 0 when unset, and the setter stores
         * any value, negative included.
         */
        private int goods_return_time;
        private int goods_is_xp;
        private int goods_is_tj;
        private int goods_is_rq;
        private int goods_collect_sign;
        /**
         * The last field; this class has no user_id, presell, yushou, goods_sell_number or
         * agent_goods, so those values from the other entity have nowhere to go here.
         */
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

        /**
         * Returns the raw Object, possibly null, so the caller must check its type before use.
         */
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

        /**
         * Returns the price as text, exactly as it was set; no parsing or formatting happens here.
         */
        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        /**
         * Same as the sell price: the String is returned unchanged, and null is possible when
         * never set.
         */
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
         * Returns 0 when setCreate_or_update_time was never called.
         */
        public int getCreate_or_update_time() {
            return create_or_update_time;
        }

        public void setCreate_or_update_time(int create_or_update_time) {
            this.create_or_update_time = create_or_update_time;
        }

        public int getShow_time() {
            return show_time;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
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
         * Returns the stored count as is; the class does not link it to goods_collect_sign.
         */
        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        /**
         * Overwrites the count with whatever int is passed; nothing here stops a negative value or
         * keeps it in line with any other field.
         */
        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }
    }
}
