package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyPerformanceEntity {

    @ModuleAnnotation("APP")
    public static class DataBean {

        @ModuleAnnotation("APP")
        public static class OrderListBean {

            private String create_time;
            private String merchant;
            private DataBean.OrderListBean.MathsBean maths;
            private List<DataBean.OrderListBean.UserListBean> user_list;
            private zq.Q1926 order_id;
            private List<DataBean.OrderListBean.GoodsListBean> goods_list;
            private List<DataBean.OrderListBean.WornListBean> worn_list;

            public String getCreate_time() {
                return create_time;
            }

            public String getMerchant() {
                return merchant;
            }

            public DataBean.OrderListBean.MathsBean getMaths() {
                return maths;
            }

            public List<DataBean.OrderListBean.UserListBean> getUser_list() {
                return user_list;
            }

            public zq.Q1926 getOrder_id() {
                return order_id;
            }

            public List<DataBean.OrderListBean.GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public List<DataBean.OrderListBean.WornListBean> getWorn_list() {
                return worn_list;
            }

            @ModuleAnnotation("APP")
            public static class UserListBean {

                private zq.Q2110 user_name;

                public zq.Q2110 getUser_name() {
                    return user_name;
                }
            }

            @ModuleAnnotation("APP")
            public static class GoodsListBean {

                private zq.Q2111 goods_cover_img;
                private zq.Q2112 goods_name;
                private zq.Q2113 discount_price;
                private zq.Q2114 goodscode;

                public zq.Q2111 getGoods_cover_img() {
                    return goods_cover_img;
                }

                public zq.Q2112 getGoods_name() {
                    return goods_name;
                }

                public zq.Q2113 getDiscount_price() {
                    return discount_price;
                }

                public zq.Q2114 getGoodscode() {
                    return goodscode;
                }
            }

            @ModuleAnnotation("APP")
            public static class WornListBean {

                private zq.Q2115 category;
                private zq.Q2116 recovery;
                private zq.Q2117 recovery_price;
                private zq.Q2118 old_state;
                private zq.Q2119 redeem_price;
                private zq.Q2120 goods_code;

                public zq.Q2115 getCategory() {
                    return category;
                }

                public zq.Q2116 getRecovery() {
                    return recovery;
                }

                public zq.Q2117 getRecovery_price() {
                    return recovery_price;
                }

                public zq.Q2118 getOld_state() {
                    return old_state;
                }

                public zq.Q2119 getRedeem_price() {
                    return redeem_price;
                }

                public zq.Q2120 getGoods_code() {
                    return goods_code;
                }
            }

            @ModuleAnnotation("APP")
            public static class MathsBean {
            }
        }
    }
}
