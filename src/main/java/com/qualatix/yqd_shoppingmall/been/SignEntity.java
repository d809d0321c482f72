/*
 * Models a response made of an int code, a message and one DataEntity. DataEntity carries sign
 * state, coin amounts, rule text and a list of CoinGoodsEntity goods, each with its own price and
 * consume fields. None of the three classes has logic. Setters store values as given and getters
 * return them as stored, so any conversion happens in the code that reads them.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SignEntity {

    /**
     * Nothing in this class ties code to data. data stays null until set, whatever code holds.
     */
    private int code;
    private String message;
    /**
     * Unlike SpecialEntity and StaffRewardB, where data is a list, this response holds a single
     * object.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
    /**
     * Annotated again because the outer annotation does not reach nested classes. No constructor
     * is declared, so the int fields start at 0 and references at null.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * is_can_sign is a String, not a boolean or int, so any test on it compares text, and it
         * is null when unset.
         */
        private String is_can_sign;
        /**
         * continuous_count, coins, day and is_alert are ints that read 0 when unset. bonus,
         * user_coins and fillsign_coins are Strings. Combining coins with user_coins or
         * fillsign_coins therefore needs the String side parsed first, with null handled.
         */
        private int continuous_count;
        private String bonus;
        private int coins;
        private int day;
        private int is_alert;
        private String user_coins;
        private String fillsign_coins;
        private String activity_rules;
        /**
         * sign_data and unsign_days are single Strings rather than collections. Any per-day
         * breakdown has to be parsed out of the text by whoever reads it.
         */
        private String sign_data;
        private String unsign_days;
        /**
         * Null until set, which differs from an empty list. Code that iterates it must check for
         * null first.
         */
        private List<CoinGoodsEntity> coin_goods;

        public String getUser_coins() {
            return user_coins;
        }

        public void setUser_coins(String user_coins) {
            this.user_coins = user_coins;
        }

        public String getActivity_rules() {
            return activity_rules;
        }

        public void setActivity_rules(String activity_rules) {
            this.activity_rules = activity_rules;
        }

        public String getIs_can_sign() {
            return is_can_sign;
        }

        public void setIs_can_sign(String is_can_sign) {
            this.is_can_sign = is_can_sign;
        }

        public int getContinuous_count() {
            return continuous_count;
        }

        public void setContinuous_count(int continuous_count) {
            this.continuous_count = continuous_count;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getIs_alert() {
            return is_alert;
        }

        public void setIs_alert(int is_alert) {
            this.is_alert = is_alert;
        }

        public String getUnsign_days() {
            return unsign_days;
        }

        public void setUnsign_days(String unsign_days) {
            this.unsign_days = unsign_days;
        }

        public String getFillsign_coins() {
            return fillsign_coins;
        }

        public void setFillsign_coins(String fillsign_coins) {
            this.fillsign_coins = fillsign_coins;
        }

        public String getSign_data() {
            return sign_data;
        }

        public void setSign_data(String sign_data) {
            this.sign_data = sign_data;
        }

        public List<CoinGoodsEntity> getCoin_goods() {
            return coin_goods;
        }

        public void setCoin_goods(List<CoinGoodsEntity> coin_goods) {
            this.coin_goods = coin_goods;
        }
        /**
         * Every field in this class is a String, including the ids and both consume amounts. None
         * has a numeric default, and each reads null when absent.
         */
        @ModuleAnnotation("APP")
        public static class CoinGoodsEntity {

            private String goods_thumb;
            private String goods_name;
            private String goods_ext_id;
            private String goods_ext_name;
            private String goods_price;
            private String goods_unique_id;
            private String shop_id;
            /**
             * consume_money and consume_coins are two separate Strings, and this class does not
             * relate them to goods_price or to each other.
             */
            private String consume_money;
            private String consume_coins;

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

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_unique_id() {
                return goods_unique_id;
            }

            public void setGoods_unique_id(String goods_unique_id) {
                this.goods_unique_id = goods_unique_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }
        }
    }

}
