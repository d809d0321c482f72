/*
 * Wraps a response code and a list of customer records. Each record has profile, contact and
 * address fields, a list of pictures and a list of goods lines by category. Unlike
 * GoldTomerDesEntity it carries no message and is not Serializable, so it cannot be put in an
 * Intent as a whole. Values are read through getters, with one exception on the record.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GoldEarnedDeatailsEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String user_pic;
        private String nickname;
        private String create_time;
        private int buyback_type;
        private int is_invoice;
        private String phone;
        private String address;
        /**
         * click is false by default and is the only field here with a setter, so code that holds a
         * record can flip it.
         */
        private boolean click;
        private List<String> goods_pics;
        private List<GoodsinfoBean> goodsinfo;

        public String getUser_pic() {
            return user_pic;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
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

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public List<String> getGoods_pics() {
            return goods_pics;
        }

        public List<GoodsinfoBean> getGoodsinfo() {
            return goodsinfo;
        }

        @ModuleAnnotation("APP")
        public static class GoodsinfoBean {

            private String category_name;
            /**
             * sign is an int and reads as 0 when absent, while the weights and total_price stay
             * Strings.
             */
            private int sign;
            private String goods_weight;
            private String gold_weight;
            private String total_price;

            public String getCategory_name() {
                return category_name;
            }

            public int getSign() {
                return sign;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public String getGold_weight() {
                return gold_weight;
            }

            public String getTotal_price() {
                return total_price;
            }
        }
    }
}
