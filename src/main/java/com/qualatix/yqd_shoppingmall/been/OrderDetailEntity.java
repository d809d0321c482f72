/*
 * Holds the detail response for one order: an integer code and a data object with goods lines,
 * worn items, a totals object, the merchant, the people involved and the order's own info. The
 * nested types resemble those in OderListBean, some with different fields, but they are separate
 * classes. None of them is Serializable, so objects of one cannot stand in for the other and a
 * detail cannot be written with Java serialization. All values are read through getters only and
 * stay null or 0 unless filled reflectively.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OrderDetailEntity {

    private int code;
    /**
     * A single object, null when never filled; every path into the order goes through it, so
     * callers should check it first.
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

        private List<GoodsListBean> goods_list;
        private List<WornListBean> worn_list;
        private CountBean count;
        private String merchant;
        private UserInfoBean user_info;
        private OrderInfoBean order_info;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<WornListBean> getWorn_list() {
            return worn_list;
        }

        public CountBean getCount() {
            return count;
        }

        public String getMerchant() {
            return merchant;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        /**
         * Differs from the list version: it adds a status string and lacks the member, single and
         * profit prices and the policy and queue values.
         */
        @ModuleAnnotation("APP")
        public static class GoodsListBean {

            private String goods_name;
            private String real_price;
            private String goods_cover_img;
            private String goodscode;
            private String refund_time;
            private String retreat_price;
            /**
             * The only status in this detail is per goods line; the order-level data has no status
             * field.
             */
            private String status;
            private String data_time;
            private String data_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getGoods_cover_img() {
                return goods_cover_img;
            }

            public String getGoodscode() {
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

        /**
         * Same six values as the list version, including a nested recovery object that may be
         * null.
         */
        @ModuleAnnotation("APP")
        public static class WornListBean {

            private String category;
            private RecoveryBean recovery;
            private String recovery_price;
            private String old_state;
            private String redeem_price;
            private String goods_code;

            public String getCategory() {
                return category;
            }

            public RecoveryBean getRecovery() {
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

            public String getGoods_code() {
                return goods_code;
            }

            @ModuleAnnotation("APP")
            public static class RecoveryBean {

                private String caizhi_name;

                public String getCaizhi_name() {
                    return caizhi_name;
                }
            }
        }

        /**
         * Eleven money values, all held as strings. Nothing here computes or checks one from the
         * others, so money is whatever was filled in, not a sum derived from the rest. Parse with
         * new BigDecimal to keep exact decimals; an empty or non-numeric string throws
         * NumberFormatException.
         */
        @ModuleAnnotation("APP")
        public static class CountBean {

            private String old_money;
            private String card_money;
            private String discount_money;
            private String ml_money;
            private String yh_money;
            private String money;
            private String prestore_money;
            private String integral_money;
            private String tc_my_money;
            private String tc_total_money;
            /**
             * The list version's totals also have a profit_money, but the classes are separate, so
             * moving totals between them means copying each value.
             */
            private String profit_money;

            public String getOld_money() {
                return old_money;
            }

            public String getCard_money() {
                return card_money;
            }

            public String getDiscount_money() {
                return discount_money;
            }

            public String getMl_money() {
                return ml_money;
            }

            public String getYh_money() {
                return yh_money;
            }

            public String getMoney() {
                return money;
            }

            public String getPrestore_money() {
                return prestore_money;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public String getTc_my_money() {
                return tc_my_money;
            }

            public String getTc_total_money() {
                return tc_total_money;
            }

            public String getProfit_money() {
                return profit_money;
            }
        }

        /**
         * Groups three people, each a separate class holding only a user name. Any of the three
         * may be null, so getUser_info().getMain().getUser_name() needs a null check at each step.
         */
        @ModuleAnnotation("APP")
        public static class UserInfoBean {

            private MainBean main;
            private MinorBean minor;
            private ClientBean client;

            public MainBean getMain() {
                return main;
            }

            public MinorBean getMinor() {
                return minor;
            }

            public ClientBean getClient() {
                return client;
            }

            /**
             * The three holder classes have identical shape but distinct types, so a MainBean
             * cannot be passed where a MinorBean or ClientBean is expected.
             */
            @ModuleAnnotation("APP")
            public static class MainBean {

                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }

            @ModuleAnnotation("APP")
            public static class MinorBean {

                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }

            @ModuleAnnotation("APP")
            public static class ClientBean {

                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }
        }

        /**
         * Order number, creation time, a credit value, a payment text and content, all strings
         * with no parsing or checks here.
         */
        @ModuleAnnotation("APP")
        public static class OrderInfoBean {

            private String ordersn;
            private String create_time;
            private String credit_add;
            private String pay_str;
            private String content;

            public String getOrdersn() {
                return ordersn;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCredit_add() {
                return credit_add;
            }

            public String getPay_str() {
                return pay_str;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
