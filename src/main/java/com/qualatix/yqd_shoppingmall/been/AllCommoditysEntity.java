/*
 * Holds a goods response made of a status code, a message and a list of goods records. Each record
 * is a DataEntity holding prices, counts, flags and timestamps. Every value goes in through a
 * setter and comes out unchanged through the matching getter, with no checks, conversion or
 * derived values, so the order of calls does not matter. Besides the goods data, each record has
 * three booleans, isCheck, isEditing and isChildSelected, which other code can set per record and
 * which nothing here derives. Unset int and boolean fields read as 0 and false, and unset
 * reference fields read as null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllCommoditysEntity {
    /**
     * The status value is stored as given, and getCode returns 0 when setCode was never called, so
     * a code of 0 looks the same as an unset one.
     */
    private int code;
    private String message;
    /**
     * The getter hands back this same list object, so adding or removing through it changes this
     * response. It is null until setData runs.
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
     * One goods record. Each accessor reads or writes only its own field, so setting one value
     * never changes what another getter returns.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        private int goods_id; //商品id
        private String goods_unique_id; //唯一id
        /**
         * Declared as Object, so a value comes back exactly as it was assigned, with no fixed
         * type. A caller must test it with instanceof before casting, because a cast to the wrong
         * type throws ClassCastException.
         */
        private Object goods_type_id;
        private Object goods_category_id;
        private Object goods_brand;
        private int goods_auth; //上新权力
        private String shop_id; //商家id
        private String goods_name; //name
        private Object goods_describe; //描述
        /**
         * Prices are kept as text, not numbers, so a caller must parse them before adding or
         * comparing them. For example, "12.50" parsed as a decimal gives 12.5, while null or
         * non-numeric text makes the parse fail.
         */
        private String goods_sell_price; //售价
        private String goods_rent_price; //租价
        private Object goods_rent_time; // 租期
        /**
         * Also text, so the same parsing rule as for the prices applies before any arithmetic with
         * it.
         */
        private String goods_rent_protect_price_percent;
        private int goods_sell_number;
        private Object goods_keywords;
        /**
         * These int flags keep whatever number is set, and nothing here limits them to 0 or 1. A
         * reader that tests for 1 treats any other value, such as 2, as not set.
         */
        private int goods_is_recommend;
        private int goods_is_hot;
        private int goods_is_up;
        private int goods_is_new;
        private int goods_history_deal_success_number;
        /**
         * Time fields here are plain int values, so any number assigned must fit in 32 bits (at
         * most 2147483647), and nothing converts them to dates.
         */
        private int goods_up_time;
        private String goods_thumb;
        private String goods_need_free_money;
        private String goods_unique_number;
        private int goods_is_brand;
        private String goods_try_thumb;
        private Object goods_explain;
        private int goods_inventory;
        private int goods_is_need_cash;
        private String goods_material;
        private String goods_design;
        private int update_time;
        private int yushou; //预售
        private Object goods_look_number;
        private int goods_series; //系列
        private int goods_value;
        private String goods_gold_price;
        private String goods_cost1;
        private String goods_cost2;
        private String goods_cost3;
        private String goods_sell_high_price;
        private int goods_select_number;
        private String goods_tax;
        private String goods_agent_price;
        private String goods_friend_price;
        private String goods_profit_price;
        private int sign;
        private int style_nice;
        private int style_bad;
        private int is_discount;
        private int goods_rent_number;

        /**
         * Reads zk_name, which is declared further down. Java lets a method use a field declared
         * later in the class, so the mixed order of fields and accessors in this class has no
         * effect on behaviour.
         */
        public String getZk_name() {
            return zk_name;
        }

        public void setZk_name(String zk_name) {
            this.zk_name = zk_name;
        }

        /**
         * The accessors for this field are isCheck and setCheck, so under the JavaBeans naming
         * pattern the property is called check while the field is called isCheck. Code that looks
         * up fields by name sees isCheck, and code that goes through the accessors sees check.
         */
        private boolean isCheck;//判断单个是否选中

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        /**
         * An int like the other flags, so it reads 0 when never set.
         */
        private int is_join;

        public boolean isEditing() {
            return isEditing;
        }

        public void setEditing(boolean editing) {
            isEditing = editing;
        }

        /**
         * Same naming split as isCheck: the field is isEditing, but its accessors describe a
         * property called editing. Likewise, isChildSelected maps to childSelected.
         */
        private boolean isEditing;
        private boolean isChildSelected;

        public boolean isChildSelected() {
            return isChildSelected;
        }

        public void setChildSelected(boolean childSelected) {
            isChildSelected = childSelected;
        }

        private String zk_name;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        private int goods_rent_total_number;
        private int agent_goods;
        private int goods_return_time; //归还时间
        private int goods_is_xp;
        private int goods_is_tj;
        private int goods_is_rq;
        private int goods_collect_sign;
        private int goods_collect_num;

        /**
         * Every getter and setter from here down directly reads or writes the field of the same
         * name. None of them validates, trims or converts, so a null String or an out-of-range int
         * passes straight through.
         */
        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id; //唯一id
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        /**
         * Returns the Object as stored. If it holds a Number, for example, the caller has to cast
         * or convert it, because the getter does not.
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
            return goods_auth;//上新权力
        }

        public void setGoods_auth(int goods_auth) {
            this.goods_auth = goods_auth;
        }

        public String getShop_id() {
            return shop_id; //商家id
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getGoods_name() {
            return goods_name; //name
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

        public String getGoods_sell_price() {//售价
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public String getGoods_rent_price() {  //租价
            return goods_rent_price;
        }

        public void setGoods_rent_price(String goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public Object getGoods_rent_time() { //租期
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
         * Returns 0 both when the stock was set to 0 and when it was never set, because int fields
         * start at 0.
         */
        public int getGoods_inventory() {
            return goods_inventory; //库存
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
            return yushou;//预售
        }

        public void setYushou(int yushou) {
            this.yushou = yushou;
        }

        /**
         * Unlike the other counts, this one is an Object, so it needs the same instanceof check as
         * the other Object fields before being treated as a number.
         */
        public Object getGoods_look_number() {
            return goods_look_number;
        }

        public void setGoods_look_number(Object goods_look_number) {
            this.goods_look_number = goods_look_number;
        }

        public int getGoods_series() {
            return goods_series;//系列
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

        /**
         * The price-like values from here through goods_profit_price are also Strings. Compared as
         * text, "9" sorts after "10", so a numeric comparison needs parsing first.
         */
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

        public String getGoods_friend_price() {
            return goods_friend_price;
        }

        public void setGoods_friend_price(String goods_friend_price) {
            this.goods_friend_price = goods_friend_price;
        }

        public String getGoods_profit_price() {
            return goods_profit_price;
        }

        public void setGoods_profit_price(String goods_profit_price) {
            this.goods_profit_price = goods_profit_price;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        /**
         * style_nice and style_bad are separate ints, each set on its own, and nothing keeps them
         * consistent with each other.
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

        public int getGoods_rent_number() {
            return goods_rent_number;
        }

        public void setGoods_rent_number(int goods_rent_number) {
            this.goods_rent_number = goods_rent_number;
        }

        /**
         * goods_rent_total_number and goods_rent_number are independent fields. Nothing here
         * derives one from the other or checks that one is not larger than the other.
         */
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

        /**
         * Changing goods_collect_sign leaves goods_collect_num as it was, because neither setter
         * touches the other field.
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
