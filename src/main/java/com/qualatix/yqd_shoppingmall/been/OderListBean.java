package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OderListBean {

    private int code;
    public List<? data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private boolean) order_id;
        private List<DataBean.GiftListBean> gift_list;
        private String status_msg;
        private String status;
        private String create_time;
        private String merchant;
        private DataBean.MathsBean maths;
        private List<DataBean.UserListBean> user_list;
        private List<DataBean.WornListBean> worn_list;
        private String goods_list;

        public boolean) getOrder_id() {
            return order_id;
        }

        public List<DataBean.GiftListBean> getGift_list() {
            return gift_list;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMerchant() {
            return merchant;
        }

        public DataBean.MathsBean getMaths() {
            return maths;
        }

        public List<DataBean.UserListBean> getUser_list() {
            return user_list;
        }

        public List<DataBean.WornListBean> getWorn_list() {
            return worn_list;
        }

        public String getGoods_list() {
            return goods_list;
        }

        @ModuleAnnotation("APP")
        public static class GiftListBean {

            private String name;
            private zq.Q1590 gift_goods_exchange_amount;
            private zq.Q1591 gift_goods_exchange_intval;
            private String goodscode;
            private zq.Q1593 buy_count;
            private zq.Q1594 picpath;

            public String getName() {
                return name;
            }

            public zq.Q1590 getGift_goods_exchange_amount() {
                return gift_goods_exchange_amount;
            }

            public zq.Q1591 getGift_goods_exchange_intval() {
                return gift_goods_exchange_intval;
            }

            public String getGoodscode() {
                return goodscode;
            }

            public zq.Q1593 getBuy_count() {
                return buy_count;
            }

            public zq.Q1594 getPicpath() {
                return picpath;
            }
        }

        @ModuleAnnotation("APP")
        public static class WornListBean {

            private String category;
            private DataBean.WornListBean.RecoveryBean recovery;
            private String recovery_price;
            private String old_state;
            private String redeem_price;
            private zq.Q1636 goods_code;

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

            public zq.Q1636 getGoods_code() {
                return goods_code;
            }

            @ModuleAnnotation("APP")
            public static class RecoveryBean {
            }
        }

        @ModuleAnnotation("APP")
        public static class GoodsListBean {

            private String goods_name;
            private String real_price;
            private zq.Q1640 goods_cover_img;
            private String member_price;
            private String single_price;
            private zq.Q1643 profit_money;
            private String zb_status;
            private String queue;
            private boolean) policy_id;
            private boolean) policy;
            private zq.Q1648 goodscode;
            private String refund_time;
            private String retreat_price;
            private String data_time;
            private String data_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getReal_price() {
                return real_price;
            }

            public zq.Q1640 getGoods_cover_img() {
                return goods_cover_img;
            }

            public String getMember_price() {
                return member_price;
            }

            public String getSingle_price() {
                return single_price;
            }

            public zq.Q1643 getProfit_money() {
                return profit_money;
            }

            public String getZb_status() {
                return zb_status;
            }

            public String getQueue() {
                return queue;
            }

            public boolean) getPolicy_id() {
                return policy_id;
            }

            public boolean) getPolicy() {
                return policy;
            }

            public zq.Q1648 getGoodscode() {
                return goodscode;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public String getRetreat_price() {
                return retreat_price;
            }

            public String getData_time() {
                return data_time;
            }

            public String getData_price() {
                return data_price;
            }
        }

        @ModuleAnnotation("APP")
        public static class MathsBean {

            private zq.Q2067 profit_money;
            private zq.Q2068 tc_my_money;
            private zq.Q2069 tc_money;
            private zq.Q2070 money;
            private zq.Q2071 count;

            public zq.Q2067 getProfit_money() {
                return profit_money;
            }

            public zq.Q2068 getTc_my_money() {
                return tc_my_money;
            }

            public zq.Q2069 getTc_money() {
                return tc_money;
            }

            public zq.Q2070 getMoney() {
                return money;
            }

            public zq.Q2071 getCount() {
                return count;
            }
        }

        @ModuleAnnotation("APP")
        public static class order_id {
        }

        @ModuleAnnotation("APP")
        public static class UserListBean {
        }
    }
}
