/*
 * Holds one response made of a code, a message and a list of goods rows, where each row is a flat
 * DataEntity of goods attributes. Every field is private and is read or written only through its
 * getter and setter pair, with no logic, validation or copying in between. A caller fills or
 * receives code and message, then walks getData() and reads per-row values such as goods_id,
 * goods_name, prices and flags. Int fields start at 0 and reference fields start at null until a
 * setter runs, so for an int an unset value and a real zero look the same.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class BrandEntity {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from a real 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs, so any caller that iterates the rows needs a null check first.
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
     * Returns the stored list itself, not a copy, so adding or removing rows on the result changes
     * this entity.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, null included, and later changes the caller makes to that
     * list show through getData().
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    /**
     * Static, so a row can be created without a BrandEntity instance, and it carries the same
     * "APP" module tag as the outer class.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * add_time is text, goods_up_time is an int and update_time is an Object, so each of the
         * three time-named fields needs its own handling.
         */
        private String add_time;
        private int agent_goods;
        private int goods_auth;
        /**
         * This and the other Object-typed fields accept a value of any runtime type and default to
         * null, so a reader must test the type before casting.
         */
        private Object goods_brand;
        private Object goods_category_id;
        private int goods_collect_num;
        private int goods_collect_sign;
        private Object goods_describe;
        private String goods_design;
        private Object goods_explain;
        private int goods_history_deal_success_number;
        private String goods_id;
        private int goods_inventory;
        /**
         * The goods_is_* fields are ints rather than booleans, so any int is stored exactly as
         * given; the class defines no allowed range for them.
         */
        private int goods_is_brand;
        private int goods_is_hot;
        private int goods_is_need_cash;
        private int goods_is_new;
        private int goods_is_recommend;
        private int goods_is_up;
        private Object goods_keywords;
        private Object goods_look_number;
        private String goods_material;
        private String goods_name;
        /**
         * Kept as text while goods_rent_price and goods_sell_price are ints, so money-named values
         * come in two forms and must be parsed before they are combined.
         */
        private String goods_need_free_money;
        private String goods_picture;
        private int goods_rent_number;
        /**
         * As an int this price has no fractional part and stays 0 when unset.
         */
        private int goods_rent_price;
        /**
         * A percentage kept as a String, so a caller must parse it before doing arithmetic, and
         * null means it was never set.
         */
        private String goods_rent_protect_price_percent;
        private Object goods_rent_time;
        private int goods_rent_total_number;
        private int goods_sell_number;
        private int goods_sell_price;
        private int goods_state;
        private String goods_thumb;
        private String goods_try_thumb;
        private Object goods_type_id;
        private String goods_unique_id;
        private String goods_unique_number;
        private int goods_up_time;
        /**
         * id is an int and is separate from the String goods_id, goods_unique_id and
         * goods_unique_number; the class neither links these values nor checks them against each
         * other.
         */
        private int id;
        private int is_discount;
        private int presell;
        private String shop_id;
        private int sign;
        private int style_bad;
        private int style_nice;
        private Object update_time;
        private String user_id;
        private int yushou;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        /**
         * Typed as Object, so cast the result only after an instanceof check, since the class puts
         * no type on the value.
         */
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

        /**
         * Returns whatever object was last stored, or null; nothing here converts it to text.
         */
        public Object getGoods_describe() {
            return goods_describe;
        }

        public void setGoods_describe(Object goods_describe) {
            this.goods_describe = goods_describe;
        }

        /**
         * Returns 0 both for a real zero price and for a row whose setter never ran.
         */
        public int getGoods_sell_price() {
            return goods_sell_price;
        }

        /**
         * Accepts any int, negatives included, with no range check.
         */
        public void setGoods_sell_price(int goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public int getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(int goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public Object getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(Object goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }

        /**
         * Returns the raw text; any numeric use requires parsing by the caller.
         */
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

        /**
         * Typed as Object, so a caller cannot assume a String or a list without checking first.
         */
        public Object getGoods_keywords() {
            return goods_keywords;
        }

        public void setGoods_keywords(Object goods_keywords) {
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

        /**
         * Returns an int, while the other time-named values are text or Object, so a caller
         * comparing them must first bring them to one form.
         */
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

        /**
         * A money-named value returned as text, so parse it before adding it to the int prices.
         */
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

        /**
         * Any int is stored, negatives included; the class keeps no floor on inventory.
         */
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
         * Object-typed, unlike the String add_time, so its form must be checked at run time.
         */
        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public int getYushou() {
            return yushou;
        }

        public void setYushou(int yushou) {
            this.yushou = yushou;
        }

        /**
         * Object-typed although it is a count by name, so cast only after checking the runtime
         * type.
         */
        public Object getGoods_look_number() {
            return goods_look_number;
        }

        public void setGoods_look_number(Object goods_look_number) {
            this.goods_look_number = goods_look_number;
        }

        public int getPresell() {
            return presell;
        }

        public void setPresell(int presell) {
            this.presell = presell;
        }

        /**
         * The int row id, not the String goods_id returned by getGoods_id().
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getGoods_state() {
            return goods_state;
        }

        public void setGoods_state(int goods_state) {
            this.goods_state = goods_state;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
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

        /**
         * goods_rent_number and goods_rent_total_number are stored independently; each setter
         * writes only its own field and the class keeps no relation between the two.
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

        public int getAgent_goods() {
            return agent_goods;
        }

        public void setAgent_goods(int agent_goods) {
            this.agent_goods = agent_goods;
        }

        /**
         * goods_collect_sign and goods_collect_num are separate ints, and setting one does not
         * update the other.
         */
        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        /**
         * Defaults to 0 until setGoods_collect_num runs.
         */
        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }
    }
}
