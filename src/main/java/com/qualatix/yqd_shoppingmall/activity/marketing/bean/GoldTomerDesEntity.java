/*
 * Wraps one detail reply: code, message and a single customer record with a verification number,
 * contact details, pictures and goods lines by category. Every level implements Serializable, so
 * the whole tree can go into an Intent or Bundle. This holds only when the List objects actually
 * stored are serializable classes too.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class GoldTomerDesEntity implements Serializable {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private String user_pic;
        private String create_time;
        private String nickname;
        private String verification_no;
        private int buyback_type;
        private int is_invoice;
        private String phone;
        private String address;
        /**
         * Both lists are declared as List, so whether serialization works depends on the list
         * class actually stored in them.
         */
        private List<String> goods_pics;
        private List<GoodsinfoBean> goodsinfo;

        public String getUser_pic() {
            return user_pic;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVerification_no() {
            return verification_no;
        }

        public int getBuyback_type() {
            return buyback_type;
        }

        public int getIs_invoice() {
            return is_invoice;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public List<String> getGoods_pics() {
            return goods_pics;
        }

        public List<GoodsinfoBean> getGoodsinfo() {
            return goodsinfo;
        }

        @ModuleAnnotation("APP")
        public static class GoodsinfoBean implements Serializable {

            private String category_name;
            private String goods_weight;
            private String gold_weight;
            private String total_price;
            private int sign;
            private String today_price;
            private String gold_price;

            public String getCategory_name() {
                return category_name;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            /**
             * Only goods_weight, gold_weight and total_price have setters, so code that holds a
             * line can change those three; category_name, sign, today_price and gold_price are
             * read-only.
             */
            public void setGoods_weight(String goods_weight) {
                this.goods_weight = goods_weight;
            }

            public String getGold_weight() {
                return gold_weight;
            }

            public void setGold_weight(String gold_weight) {
                this.gold_weight = gold_weight;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public int getSign() {
                return sign;
            }

            public String getToday_price() {
                return today_price;
            }

            public String getGold_price() {
                return gold_price;
            }
        }
    }
}
