/*
 * Holds a list of Data records describing goods, on top of whatever BaseEntity supplies. Each
 * record is one flat object mixing goods text, prices, int flags, shop details and order fields.
 * Data has no logic. Its fields can be read and written directly or through bean-style getters and
 * setters. Both paths touch the same storage, so a change made one way is seen the other way. Data
 * implements Serializable, and all of its fields are Strings or ints, so a whole record can be
 * written out with Java serialization.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * 前往商品详情页面所需要的信息
 *
 */
@ModuleAnnotation("APP")
public class ShowGoodsMessage extends BaseEntity {

    /**
     * Null until something assigns it. Nothing here creates the list, so a reader must check for
     * both null and an empty list before taking the first record.
     */
    public List<Data> data;
    /**
     * The annotation is repeated on the nested class because an annotation on the enclosing class
     * does not apply to nested classes. Data declares no constructor, so every int field starts at
     * 0 and every String at null until set.
     */
    @ModuleAnnotation("APP")
    public static class Data implements Serializable{
        public String goods_name;
        public String goods_describe;
        public String goods_keywords;
        /**
         * The three price fields are Strings, not numbers. Any sum, comparison or formatting must
         * parse them first and must cope with null or non-numeric text. goods_protect_money
         * follows the same rule.
         */
        public String goods_origin_price;
        public String goods_sell_price;
        public String goods_rent_price;
        public String goods_unique_id;
        public int reserve;//晚到赔
        public int goods_rent_time;
        /**
         * goods_is_recommend through goods_is_rq are int flags rather than booleans. Callers
         * compare them against numbers, and a flag that was never set reads as 0.
         */
        public int goods_is_recommend;
        public int goods_is_hot;
        public int goods_is_tj;
        public int goods_is_xp;
        public int goods_is_rq;
        /**
         * These counters are plain ints with no bounds check, so any int value, including a
         * negative one, is stored as given.
         */
        public int goods_history_deal_success_number;
        public int goods_collect_num;
        /**
         * This is the only non-public field in Data, so outside code can reach it only through
         * getShop_id and setShop_id.
         */
        private String shop_id;
        public int goods_collect_sign;
        public int identify;
        /**
         * order_id, orderState and memId put order and member details on the goods record.
         * orderState is a String while the other state-like fields are ints. It also uses
         * camelCase, so its accessors are getOrderState and setOrderState rather than underscore
         * names.
         */
        public String order_id;
        public String orderState;
        public int memId;
        public String goods_rent_pic;
        public String goods_rent_property;
        public String goods_size;
        public int goods_auth;
        public String goods_protect_money;
        /**
         * An int whose values are not defined in this class. A record that never had it set reads
         * 0.
         */
        public int rent_or_buy;

        /**
         * Like the other int markers, this reads 0 when never assigned.
         */
        public int sign;//是否有拍照不一致等自理

        public int getRent_or_buy() {
            return rent_or_buy;
        }

        public void setRent_or_buy(int rent_or_buy) {
            this.rent_or_buy = rent_or_buy;
        }
        /**
         * ext_id is an int here, whereas the coin goods record in SignEntity keeps goods_ext_id as
         * a String. Moving an id between the two therefore needs a conversion.
         */
        public int ext_id;
        public String shop_name;
        public int promise;//7天无理由
        public int isNew;//是否全新
        /**
         * Every getter in Data returns the field exactly as stored, with no default or copy, so an
         * unset String comes back null.
         */
        public String getGoods_protect_money() {
            return goods_protect_money;
        }

        /**
         * Setters overwrite the field with no validation. Passing null or non-numeric text is
         * accepted here and only fails later where the value is parsed.
         */
        public void setGoods_protect_money(String goods_protect_money) {
            this.goods_protect_money = goods_protect_money;
        }

        public int getExt_id() {
            return ext_id;
        }

        public void setExt_id(int ext_id) {
            this.ext_id = ext_id;
        }
        public int getMemId() {
            return memId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getIdentify() {
            return identify;
        }

        public void setIdentify(int identify) {
            this.identify = identify;
        }

        public String getGoods_rent_pic() {
            return goods_rent_pic;
        }

        public void setGoods_rent_pic(String goods_rent_pic) {
            this.goods_rent_pic = goods_rent_pic;
        }

        public String getGoods_rent_property() {
            return goods_rent_property;
        }

        public void setGoods_rent_property(String goods_rent_property) {
            this.goods_rent_property = goods_rent_property;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(String goods_size) {
            this.goods_size = goods_size;
        }
        public int getReserve() {
            return reserve;
        }

        public void setReserve(int reserve) {
            this.reserve = reserve;
        }
        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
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

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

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

        public String getGoods_describe() {
            return goods_describe;
        }

        public void setGoods_describe(String goods_describe) {
            this.goods_describe = goods_describe;
        }

        public String getGoods_keywords() {
            return goods_keywords;
        }

        public void setGoods_keywords(String goods_keywords) {
            this.goods_keywords = goods_keywords;
        }

        public String getGoods_origin_price() {
            return goods_origin_price;
        }

        public void setGoods_origin_price(String goods_origin_price) {
            this.goods_origin_price = goods_origin_price;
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

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getPromise() {
            return promise;
        }

        public void setPromise(int promise) {
            this.promise = promise;
        }

        /**
         * An int count that reads 0 when never set. The setter accepts any int, including a
         * negative one.
         */
        public int getGoods_history_deal_success_number() {
            return goods_history_deal_success_number;
        }

        public void setGoods_history_deal_success_number(int goods_history_deal_success_number) {
            this.goods_history_deal_success_number = goods_history_deal_success_number;
        }
    }
}
