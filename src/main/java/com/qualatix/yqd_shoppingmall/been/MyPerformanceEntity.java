/*
 * Declares only nested types: the outer class and DataBean have no fields or getters, so neither
 * holds data. Data sits in OrderListBean, which groups an order's strings with a MathsBean summary
 * and three lists of UserListBean, GoodsListBean and WornListBean. WornListBean adds one more
 * level, a RecoveryBean with a single string. No field has a setter, so everything is filled from
 * outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyPerformanceEntity {

    /**
     * DataBean has no members of its own and only encloses OrderListBean, so code names that type
     * as MyPerformanceEntity.DataBean.OrderListBean.
     */
    @ModuleAnnotation("APP")
    public static class DataBean {

        @ModuleAnnotation("APP")
        public static class OrderListBean {

            private String create_time;
            private String merchant;
            /**
             * Null when missing, so read its count and money only after a null check.
             */
            private MathsBean maths;
            /**
             * These are three independent lists, and nothing here links the i-th user to the i-th
             * goods or worn entry, so index each list on its own.
             */
            private List<UserListBean> user_list;
            private String order_id;
            private List<GoodsListBean> goods_list;
            private List<WornListBean> worn_list;

            public String getCreate_time() {
                return create_time;
            }

            public String getMerchant() {
                return merchant;
            }

            public MathsBean getMaths() {
                return maths;
            }

            public List<UserListBean> getUser_list() {
                return user_list;
            }

            public String getOrder_id() {
                return order_id;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public List<WornListBean> getWorn_list() {
                return worn_list;
            }

            @ModuleAnnotation("APP")
            public static class UserListBean {

                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }

            @ModuleAnnotation("APP")
            public static class GoodsListBean {

                private String goods_cover_img;
                private String goods_name;
                /**
                 * The price is kept as text, so parse it before building totals.
                 */
                private String discount_price;
                /**
                 * goodscode here and goods_code in WornListBean are different field names, so
                 * comparing the two lists needs both getters.
                 */
                private String goodscode;

                public String getGoods_cover_img() {
                    return goods_cover_img;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public String getGoodscode() {
                    return goodscode;
                }
            }

            @ModuleAnnotation("APP")
            public static class WornListBean {

                private String category;
                /**
                 * Nested one level deeper and may be null, so reaching getCaizhi_name needs two
                 * null checks.
                 */
                private RecoveryBean recovery;
                /**
                 * Two price strings sit side by side, and any difference between them is computed
                 * by the caller after parsing both.
                 */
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

            @ModuleAnnotation("APP")
            public static class MathsBean {

                /**
                 * Mixed types: count is an int while tc_money and money are strings, so only count
                 * works in arithmetic without parsing.
                 */
                private String tc_money;
                private int count;
                private String money;

                public String getTc_money() {
                    return tc_money;
                }

                public int getCount() {
                    return count;
                }

                public String getMoney() {
                    return money;
                }
            }
        }
    }
}
