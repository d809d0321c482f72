/*
 * Pairs an int code and a message string with a list of DataEntity goods records, the same outer
 * shape as HomeHeadCategoryEntity but with a much wider record. The record mixes types for similar
 * data: the sell, agent and tax amounts are strings, goods_rent_price is an int, and
 * goods_gold_price, goods_value, the three cost fields and several descriptive fields are typed
 * Object. Every method is a plain getter or setter, so no field is derived, validated or kept in
 * step with another, and unset fields read as 0 or null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LookDianEntity {

    /**
     * Starts at 0 until setCode runs, and the class gives no value a special meaning.
     */
    private int code;
    private String message;
    /**
     * setData keeps the caller's list reference rather than a copy, so later changes to that list
     * show through getData. It is null until set.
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
     * A static nested class that carries the same "APP" annotation, so its instances need no
     * enclosing LookDianEntity.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * add_time is a String while update_time and goods_up_time are ints, so ordering records
         * by time means converting one form to the other first.
         */
        private String add_time;
        private int agent_goods;
        /**
         * bargain, agent_goods and the other int flags default to 0, so a record never given a
         * value cannot be told apart from one set to 0.
         */
        private int bargain;
        private String goods_agent_price;
        private int goods_auth;
        /**
         * Object-typed fields such as goods_brand accept any value, so callers must check the type
         * with instanceof or cast it, and a wrong cast throws ClassCastException.
         */
        private Object goods_brand;
        private Object goods_category_id;
        private int goods_collect_num;
        private int goods_collect_sign;
        /**
         * goods_cost1, goods_cost2 and goods_cost3 are stored separately with no total or ordering
         * kept between them, and each starts null.
         */
        private Object goods_cost1;
        private Object goods_cost2;
        private Object goods_cost3;
        private Object goods_describe;
        private String goods_design;
        private Object goods_explain;
        /**
         * This field is typed Object here but String in HomeHeadCategoryEntity.DataEntity, so
         * copying a value across needs a cast or a conversion such as String.valueOf.
         */
        private Object goods_gold_price;
        private int goods_history_deal_success_number;
        /**
         * goods_id is a String and id is an int. Neither is derived from the other, and either can
         * be set without the other.
         */
        private String goods_id;
        /**
         * goods_inventory and the other count fields accept any int, negatives included, because
         * the setters check nothing.
         */
        private int goods_inventory;
        private int goods_is_brand;
        private int goods_is_hot;
        private int goods_is_need_cash;
        private int goods_is_new;
        private int goods_is_recommend;
        private int goods_is_rq;
        private int goods_is_tj;
        private int goods_is_up;
        private int goods_is_xp;
        private Object goods_keywords;
        private int goods_look_number;
        private String goods_material;
        private String goods_name;
        /**
         * Stored as text like the other money strings, so any arithmetic needs parsing first,
         * which this class never does.
         */
        private String goods_need_free_money;
        private int goods_rent_number;
        /**
         * An int, unlike the string goods_sell_price and goods_agent_price, so it cannot hold a
         * fractional amount. A value such as 12.5 would have to be rounded or truncated by the
         * caller before setGoods_rent_price could accept it.
         */
        private int goods_rent_price;
        /**
         * Kept as text even though goods_rent_price is an int, so combining the two requires
         * parsing this string outside this class.
         */
        private String goods_rent_protect_price_percent;
        private int goods_rent_time;
        private int goods_rent_total_number;
        private int goods_return_time;
        private int goods_sell_number;
        private String goods_sell_price;
        private Object goods_series;
        private int goods_state;
        /**
         * goods_tax is a String, and like the other amounts it has no numeric form stored anywhere
         * in the record.
         */
        private String goods_tax;
        private String goods_thumb;
        /**
         * goods_try_thumb and goods_thumb are separate strings, and setting one leaves the other
         * unchanged.
         */
        private String goods_try_thumb;
        private Object goods_type_id;
        private String goods_unique_id;
        private String goods_unique_number;
        private int goods_up_time;
        /**
         * goods_value is Object here but int in HomeHeadCategoryEntity.DataEntity, so a numeric
         * value may arrive boxed and need a cast such as ((Number) v).intValue() before use.
         */
        private Object goods_value;
        private int id;
        private int is_discount;
        private int is_join;
        private String shop_id;
        private int sign;
        private int style_bad;
        private int style_nice;
        private int update_time;
        private String user_id;
        private int yushou;
        /**
         * zk_name is a plain String with no link to is_discount, and each is set on its own.
         */
        private String zk_name;

        /**
         * The accessors follow a different order from the field declarations, and that order has
         * no effect on behaviour.
         */
        public int getBargain() {
            return bargain;
        }

        public void setBargain(int bargain) {
            this.bargain = bargain;
        }

        public String getZk_name() {
            return zk_name;
        }

        public void setZk_name(String zk_name) {
            this.zk_name = zk_name;
        }

        /**
         * is_join and is_discount are ints, so both must be compared against numbers rather than
         * tested as booleans.
         */
        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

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
         * Returns the stored Object unchanged, which is null until setGoods_type_id runs.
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

        /**
         * Returns an int, so passing it to HomeHeadCategoryEntity.DataEntity.setGoods_rent_price
         * requires turning it into a String first.
         */
        public int getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(int goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public int getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(int goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }

        /**
         * Returns the string exactly as stored: no percent sign is stripped and no number is
         * parsed.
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
         * A plain int whose unit is neither converted nor checked here.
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
         * No check stops the inventory from dropping below zero or from disagreeing with the sell
         * and rent counts.
         */
        public int getGoods_inventory() {
            return goods_inventory;
        }

        public void setGoods_inventory(int goods_inventory) {
            this.goods_inventory = goods_inventory;
        }

        /**
         * goods_is_need_cash is an int rather than a boolean, so any int is stored, not just 0 or
         * 1.
         */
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

        public Object getGoods_series() {
            return goods_series;
        }

        public void setGoods_series(Object goods_series) {
            this.goods_series = goods_series;
        }

        /**
         * Callers get an Object back and must test its type before use, since the field can hold
         * any value.
         */
        public Object getGoods_value() {
            return goods_value;
        }

        public void setGoods_value(Object goods_value) {
            this.goods_value = goods_value;
        }

        /**
         * Returns an Object, as goods_value does, so a value read here cannot go straight into a
         * String field without a cast or String.valueOf.
         */
        public Object getGoods_gold_price() {
            return goods_gold_price;
        }

        public void setGoods_gold_price(Object goods_gold_price) {
            this.goods_gold_price = goods_gold_price;
        }

        /**
         * Each of the three cost getters returns only its own field, and none combines or compares
         * the others.
         */
        public Object getGoods_cost1() {
            return goods_cost1;
        }

        public void setGoods_cost1(Object goods_cost1) {
            this.goods_cost1 = goods_cost1;
        }

        public Object getGoods_cost2() {
            return goods_cost2;
        }

        public void setGoods_cost2(Object goods_cost2) {
            this.goods_cost2 = goods_cost2;
        }

        public Object getGoods_cost3() {
            return goods_cost3;
        }

        public void setGoods_cost3(Object goods_cost3) {
            this.goods_cost3 = goods_cost3;
        }

        /**
         * id is the only int identifier, while goods_id, goods_unique_id and goods_unique_number
         * are strings kept beside it.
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

        /**
         * Returns add_time as the String that was set, with no parsing into a date.
         */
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

        public String getGoods_tax() {
            return goods_tax;
        }

        public void setGoods_tax(String goods_tax) {
            this.goods_tax = goods_tax;
        }

        public String getGoods_agent_price() {
            return goods_agent_price;
        }

        public void setGoods_agent_price(String goods_agent_price) {
            this.goods_agent_price = goods_agent_price;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        /**
         * style_nice and style_bad are independent ints, and neither setter touches the other, so
         * they are not kept in step as a pair.
         */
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
         * goods_rent_number and goods_rent_total_number are separate fields, so a rent number
         * above the total is stored without complaint.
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
         * goods_return_time, like goods_rent_time, is an int with no unit or range enforced.
         */
        public int getGoods_return_time() {
            return goods_return_time;
        }

        public void setGoods_return_time(int goods_return_time) {
            this.goods_return_time = goods_return_time;
        }

        /**
         * goods_is_xp, goods_is_tj and goods_is_rq, like goods_is_hot and goods_is_new, are ints
         * that accept any value, not only 0 or 1.
         */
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

        /**
         * goods_collect_sign and goods_collect_num are independent: setting the sign does not
         * change the count, and setting the count does not change the sign.
         */
        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }
    }
}
