/*
 * Models a reply made of an int code, a text message and one detail record, and that record
 * carries lists of option rows and picture rows. Gson is in use: the newX field is bound to the
 * key "new" through @SerializedName, and every other field takes its key from its own name. Each
 * class here implements Serializable, so the whole tree can go through Java serialization provided
 * every value it holds is serializable. Getters and setters only read and overwrite fields;
 * nothing is validated, copied or computed.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.google.gson.annotations.SerializedName;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to read
 * back with InvalidClassException. The nested classes follow the same rule.
 */
@ModuleAnnotation("APP")
public class GoodsEntity implements Serializable {

    /**
     * Defaults to 0 when the key is absent, because Gson builds the object with its no-arg
     * constructor and leaves missing primitives at their Java defaults.
     */
    private int code;
    private String message;
    /**
     * A single record, not a list; it is null until set or parsed, so callers of getData() must
     * check for null before reading its fields.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The detail record. Its fields are declared in several blocks between accessors, but neither
     * Java nor Gson depends on that order, since Gson matches keys to field names.
     */
    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable{

        private String goods_unique_id;
        private String goods_name;
        /**
         * Gson fills an Object field from whatever the JSON holds: a String for text, a Double for
         * a number, a List for an array or a map for an object. Readers must test the type before
         * casting. Under Java serialization the held value must itself be Serializable.
         */
        private Object goods_describe;
        private int presell;
        private int promise;
        private String goods_type_id;
        private String goods_material;
        /**
         * These accessors sit among the field declarations and behave like every other pair,
         * reading and overwriting goods_material.
         */
        public String getGoods_material() {
            return goods_material;
        }

        public void setGoods_material(String goods_material) {
            this.goods_material = goods_material;
        }
        /**
         * Prices here are String, and Gson fills a String field from a JSON number too, turning
         * 12.5 into "12.5". The text form is kept, so any arithmetic needs parsing first.
         */
        private String goods_sell_price;
        /**
         * rent_price and goods_rent_price further down are separate fields bound to separate keys,
         * so setting one never changes the other.
         */
        private String rent_price;
        private String deposit_price;
        private int goods_value;
        private int agent_goods;
        private String goods_agent_price;
        private String goods_promise_price;
        private String goods_cost1;
        private String goods_cost2;
        private String goods_cost3;
        private String goods_gold_price;
        private String friend_price;
        private int goods_auth;
        /**
         * An int here, while goods_rent_price is String; if this key holds a non-integer value,
         * Gson fails the whole parse with JsonSyntaxException instead of filling the field.
         */
        private int goods_rent_time;
        private String goods_keywords;
        private int goods_is_up;
        private int goods_is_new;
        /**
         * "new" is a Java keyword and cannot name a field, so Gson binds that JSON key to newX and
         * writes it back under "new". Renaming newX leaves the JSON binding unchanged, while
         * editing the annotation value moves it to another key.
         */
        @SerializedName("new")
        private int newX;
        /**
         * goods_is_rq, goods_is_tj and goods_is_xp are int flags like the other goods_is_* fields,
         * each with its own accessor pair near the end of the class.
         */
        private int goods_is_rq;
        private int goods_is_tj;
        private int goods_is_hot;
        private int goods_is_xp;
        private int goods_is_recommend;
        /**
         * A plain int; a missing key leaves it 0 and a negative value is stored as given, since
         * nothing here clamps it.
         */
        private int goods_inventory;
        private String goods_rent_price;
        private int goods_sell_number;
        /**
         * Object like goods_describe, so it needs the same type check on read and a Serializable
         * value for Java serialization.
         */
        private Object goods_brand;
        private int goods_is_brand;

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

        public String getGoods_gold_price() {
            return goods_gold_price;
        }

        public void setGoods_gold_price(String goods_gold_price) {
            this.goods_gold_price = goods_gold_price;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        private String shop_id;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getGoods_inventory() {
            return goods_inventory;
        }

        public void setGoods_inventory(int goods_inventory) {
            this.goods_inventory = goods_inventory;
        }

        private int goods_history_deal_success_number;
        private int goods_is_need_cash;
        private String shop_name;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Kept as String, so a numeric limit from the input arrives as text and must be parsed
         * before it is compared with a count.
         */
        private String limit;
        private int reserve;
        private int sign;
        private int goods_collect_sign;
        private int goods_collect_num;
        /**
         * Both lists start null, and Gson builds them as ArrayList, which is Serializable. A
         * caller that sets a list of another type must keep it serializable, or writing the record
         * fails with NotSerializableException.
         */
        private List<GoodsExtBean> goods_ext;
        /**
         * Each picture row repeats goods_unique_id, so it can be matched against the parent's
         * goods_unique_id; nothing here checks that the two agree.
         */
        private List<GoodsPictureBean> goods_picture;


        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public int getGoods_auth() {
            return goods_auth;
        }

        public void setGoods_auth(int goods_auth) {
            this.goods_auth = goods_auth;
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

        public int getGoods_is_new() {
            return goods_is_new;
        }

        public void setGoods_is_new(int goods_is_new) {
            this.goods_is_new = goods_is_new;
        }

        public int getGoods_is_up() {
            return goods_is_up;
        }

        public void setGoods_is_up(int goods_is_up) {
            this.goods_is_up = goods_is_up;
        }

        public int getGoods_history_deal_success_number() {
            return goods_history_deal_success_number;
        }

        public void setGoods_history_deal_success_number(int goods_history_deal_success_number) {
            this.goods_history_deal_success_number = goods_history_deal_success_number;
        }

        public int getGoods_is_brand() {
            return goods_is_brand;
        }

        public void setGoods_is_brand(int goods_is_brand) {
            this.goods_is_brand = goods_is_brand;
        }

        public Object getGoods_brand() {
            return goods_brand;
        }

        public void setGoods_brand(Object goods_brand) {
            this.goods_brand = goods_brand;
        }

        public int getGoods_is_need_cash() {
            return goods_is_need_cash;
        }

        public void setGoods_is_need_cash(int goods_is_need_cash) {
            this.goods_is_need_cash = goods_is_need_cash;
        }

        public int getPresell() {
            return presell;
        }

        public void setPresell(int presell) {
            this.presell = presell;
        }

        public int getGoods_value() {
            return goods_value;
        }

        public void setGoods_value(int goods_value) {
            this.goods_value = goods_value;
        }

        public String getGoods_promise_price() {
            return goods_promise_price;
        }

        public void setGoods_promise_price(String goods_promise_price) {
            this.goods_promise_price = goods_promise_price;
        }

        public String getFriend_price() {
            return friend_price;
        }

        public void setFriend_price(String friend_price) {
            this.friend_price = friend_price;
        }

        public String getGoods_agent_price() {
            return goods_agent_price;
        }

        public void setGoods_agent_price(String goods_agent_price) {
            this.goods_agent_price = goods_agent_price;
        }

        public String getRent_price() {
            return rent_price;
        }

        public void setRent_price(String rent_price) {
            this.rent_price = rent_price;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        /**
         * Java code reaches the field bound to "new" only through getNewX and setNewX, never by
         * its JSON name.
         */
        public int getNewX() {
            return newX;
        }

        public void setNewX(int newX) {
            this.newX = newX;
        }

        public int getPromise() {
            return promise;
        }

        public void setPromise(int promise) {
            this.promise = promise;
        }

        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public int getGoods_sell_number() {
            return goods_sell_number;
        }

        public void setGoods_sell_number(int goods_sell_number) {
            this.goods_sell_number = goods_sell_number;
        }

        public int getAgent_goods() {
            return agent_goods;
        }

        public void setAgent_goods(int agent_goods) {
            this.agent_goods = agent_goods;
        }

        /**
         * Missing keys leave member_id at 0 and the two text member fields null.
         */
        private int member_id;
        private String member_name;
        private String member_level;


        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }
        public int getReserve() {
            return reserve;
        }

        public void setReserve(int reserve) {
            this.reserve = reserve;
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

        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * record; it is null when never set.
         */
        public List<GoodsExtBean> getGoods_ext() {
            return goods_ext;
        }

        public void setGoods_ext(List<GoodsExtBean> goods_ext) {
            this.goods_ext = goods_ext;
        }

        public List<GoodsPictureBean> getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(List<GoodsPictureBean> goods_picture) {
            this.goods_picture = goods_picture;
        }

        /**
         * One option row of the detail record: an id, a key text, a price text and two rent
         * counts. Nothing here keeps goods_rent_number at or below goods_rent_total_number.
         */
        @ModuleAnnotation("APP")
        public static class GoodsExtBean implements Serializable {

            private int ext_id;
            private String goods_key;
            /**
             * Price as text again; parse it before any arithmetic.
             */
            private String goods_price;
            private int goods_rent_number;
            private int goods_rent_total_number;

            public int getExt_id() {
                return ext_id;
            }

            public void setExt_id(int ext_id) {
                this.ext_id = ext_id;
            }

            public String getGoods_key() {
                return goods_key;
            }

            public void setGoods_key(String goods_key) {
                this.goods_key = goods_key;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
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
        }

        /**
         * One picture row. It must stay Serializable with its parent, and its Object sort field
         * must hold a Serializable value for that to succeed.
         */
        @ModuleAnnotation("APP")
        public static class GoodsPictureBean implements Serializable {

            private int id;
            private String goods_unique_id;
            private String pic_origin;
            private String pic_thumb;
            private int update_time;
            /**
             * Object, so it takes a number, text or null from the input. With Gson a number
             * arrives as Double, so 3 becomes 3.0, and reading it as a whole number needs
             * ((Number) sort).intValue() rather than a cast to Integer.
             */
            private Object sort;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getPic_origin() {
                return pic_origin;
            }

            public void setPic_origin(String pic_origin) {
                this.pic_origin = pic_origin;
            }

            public String getPic_thumb() {
                return pic_thumb;
            }

            public void setPic_thumb(String pic_thumb) {
                this.pic_thumb = pic_thumb;
            }

            /**
             * update_time is an int, so a JSON value above 2147483647 makes Gson reject the whole
             * parse.
             */
            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }
        }
    }
}
