package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OrderDetailEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        public List<? goods_list;
        public List<? worn_list;
        private DataBean.CountBean count;
        private String merchant;
        private DataBean.UserInfoBean user_info;
        private DataBean.OrderInfoBean order_info;

        public List<? getGoods_list() {
            return goods_list;
        }

        public List<? getWorn_list() {
            return worn_list;
        }

        public DataBean.CountBean getCount() {
            return count;
        }

        public String getMerchant() {
            return merchant;
        }

        public DataBean.UserInfoBean getUser_info() {
            return user_info;
        }

        public DataBean.OrderInfoBean getOrder_info() {
            return order_info;
        }

        @ModuleAnnotation("APP")
        public static class GoodsListBean {

            private String goods_name;
            private String real_price;
            private zq.Q1603 goods_cover_img;
            private zq.Q1604 goodscode;
            private String refund_time;
            private String retreat_price;
            private String status;
            private String data_time;
            private String data_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getReal_price() {
                return real_price;
            }

            public zq.Q1603 getGoods_cover_img() {
                return goods_cover_img;
            }

            public zq.Q1604 getGoodscode() {
                return goodscode;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public String getRetreat_price() {
                return retreat_price;
            }

            public String getStatus() {
                return status;
            }

            public String getData_time() {
                return data_time;
            }

            public String getData_price() {
                return data_price;
            }
        }

        @ModuleAnnotation("APP")
        public static class WornListBean {

            private String category;
            private DataBean.WornListBean.RecoveryBean recovery;
            private String recovery_price;
            private String old_state;
            private String redeem_price;
            private zq.Q1600 goods_code;

            public String getCategory() {
                return category;
            }

            public DataBean.WornListBean.RecoveryBean getRecovery() {
                return recovery;
            }

            public String getRecovery_price() {
                return recovery_price;
            }

            public String getOld_state() {
                return old_state;
            }

            public String getRedeem_price() {
                return redeem_price;
            }

            public zq.Q1600 getGoods_code() {
                return goods_code;
            }

            @ModuleAnnotation("APP")
            public static class RecoveryBean {
            }
        }

        @ModuleAnnotation("APP")
        public static class CountBean {

            private CharSequence) old_money;
            private CharSequence) card_money;
            private CharSequence) discount_money;
            private CharSequence) ml_money;
            private CharSequence) yh_money;
            private CharSequence) money;
            private zq.Q2053 prestore_money;
            private zq.Q2054 integral_money;
            private zq.Q2055 tc_my_money;
            private zq.Q2056 tc_total_money;
            private zq.Q2062 profit_money;

            public CharSequence) getOld_money() {
                return old_money;
            }

            public CharSequence) getCard_money() {
                return card_money;
            }

            public CharSequence) getDiscount_money() {
                return discount_money;
            }

            public CharSequence) getMl_money() {
                return ml_money;
            }

            public CharSequence) getYh_money() {
                return yh_money;
            }

            public CharSequence) getMoney() {
                return money;
            }

            public zq.Q2053 getPrestore_money() {
                return prestore_money;
            }

            public zq.Q2054 getIntegral_money() {
                return integral_money;
            }

            public zq.Q2055 getTc_my_money() {
                return tc_my_money;
            }

            public zq.Q2056 getTc_total_money() {
                return tc_total_money;
            }

            public zq.Q2062 getProfit_money() {
                return profit_money;
            }
        }

        @ModuleAnnotation("APP")
        public static class UserInfoBean {

            private DataBean.UserInfoBean.MainBean main;
            private DataBean.UserInfoBean.MinorBean minor;
            private zq.Q2060 client;

            public DataBean.UserInfoBean.MainBean getMain() {
                return main;
            }

            public DataBean.UserInfoBean.MinorBean getMinor() {
                return minor;
            }

            public zq.Q2060 getClient() {
                return client;
            }

            @ModuleAnnotation("APP")
            public static class MainBean {
            }

            @ModuleAnnotation("APP")
            public static class MinorBean {
            }
        }

        @ModuleAnnotation("APP")
        public static class OrderInfoBean {

            private zq.Q2057 ordersn;
            private zq.Q2058 create_time;
            private zq.Q2059 credit_add;
            private zq.Q2061 pay_str;
            private zq.Q2063 content;

            public zq.Q2057 getOrdersn() {
                return ordersn;
            }

            public zq.Q2058 getCreate_time() {
                return create_time;
            }

            public zq.Q2059 getCredit_add() {
                return credit_add;
            }

            public zq.Q2061 getPay_str() {
                return pay_str;
            }

            public zq.Q2063 getContent() {
                return content;
            }
        }
    }
}
