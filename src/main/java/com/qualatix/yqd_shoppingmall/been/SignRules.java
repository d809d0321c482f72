/*
 * Models a response whose data part combines a rule text, an is_open int, a list of per-day coin
 * rules and a list of coin-exchange goods. The outer class and DataBean have getters only. The two
 * item types implement Serializable and also have setters, so single items can be edited in place
 * and passed through Java serialization.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class SignRules {

    private int code;
    /**
     * Null when absent; callers of getData must check it before reaching the nested lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private List<CoinGoodsBean> coin_goods;
        private String activity_rules;
        private List<SignRulesBean> sign_rules;
        /**
         * Plain int that reads 0 when absent, so a missing value cannot be told apart from an
         * explicit 0.
         */
        private int is_open;

        public List<CoinGoodsBean> getCoin_goods() {
            return coin_goods;
        }

        public String getActivity_rules() {
            return activity_rules;
        }

        public List<SignRulesBean> getSign_rules() {
            return sign_rules;
        }

        public int getIs_open() {
            return is_open;
        }

        @ModuleAnnotation("APP")
        public static class SignRulesBean implements Serializable {

            private String day;
            private String coins;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getCoins() {
                return coins;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }
        }

        @ModuleAnnotation("APP")
        public static class CoinGoodsBean implements Serializable {

            private String consume_coins;
            private String consume_money;
            private String goods_price;
            private String goods_ext_id;
            private String goods_ext_name;
            private String goods_thumb;
            private String goods_name;
            /**
             * Local selection flag, false on creation and flipped through setCheck, so a list of
             * these beans can track which items are chosen.
             */
            private boolean check;
            private String goods_unique_id;
            /**
             * shop_id and goods_id can be set, but this class offers no getter for them. They stay
             * with the object when it is serialized.
             */
            private String shop_id;
            private String goods_id;

            public String getConsume_coins() {
                return consume_coins;
            }

            public void setConsume_coins(String consume_coins) {
                this.consume_coins = consume_coins;
            }

            public String getConsume_money() {
                return consume_money;
            }

            public void setConsume_money(String consume_money) {
                this.consume_money = consume_money;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_ext_id() {
                return goods_ext_id;
            }

            public void setGoods_ext_id(String goods_ext_id) {
                this.goods_ext_id = goods_ext_id;
            }

            public String getGoods_ext_name() {
                return goods_ext_name;
            }

            public void setGoods_ext_name(String goods_ext_name) {
                this.goods_ext_name = goods_ext_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
