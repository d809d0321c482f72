/*
 * Holds an order list response of an integer code, a message and a list of orders. Each order
 * carries an id, status text and code, creation time, merchant, one totals object and four lists:
 * gifts, worn items, goods and users. The outer response is not Serializable, but the order type
 * and every type it reaches are, so a single order can be written with Java serialization while
 * the wrapper cannot. Fields have getters only and are filled reflectively; absent values stay
 * null or 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so passing a whole response to an ObjectOutputStream throws
 * NotSerializableException; only DataBean instances taken from getData() can be written.
 */
@ModuleAnnotation("APP")
public class OderListBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Serializable, and so is every type stored in its fields: GiftListBean, WornListBean with its
     * RecoveryBean, GoodsListBean, MathsBean and UserListBean. Adding a field of a
     * non-serializable type makes writing an order fail with NotSerializableException. With no
     * serialVersionUID, any field change also makes earlier written forms unreadable.
     */
    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private String order_id;
        private List<GiftListBean> gift_list;
        /**
         * status_msg and status are independent strings; nothing here keeps the text in step with
         * the code.
         */
        private String status_msg;
        private String status;
        private String create_time;
        private String merchant;
        /**
         * One totals object per order, possibly null; it is not a collection, so there is no empty
         * case, only null.
         */
        private MathsBean maths;
        private List<UserListBean> user_list;
        private List<WornListBean> worn_list;
        private List<GoodsListBean> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public List<GiftListBean> getGift_list() {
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

        public MathsBean getMaths() {
            return maths;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public List<WornListBean> getWorn_list() {
            return worn_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Same fields as OderGift.GiftGoodsBean but a separate type, so entries cannot be moved
         * between the two lists without copying each value.
         */
        @ModuleAnnotation("APP")
        public static class GiftListBean implements Serializable {

            private String name;
            private String gift_goods_exchange_amount;
            private String gift_goods_exchange_intval;
            private String goodscode;
            private String buy_count;
            private String picpath;

            public String getName() {
                return name;
            }

            public String getGift_goods_exchange_amount() {
                return gift_goods_exchange_amount;
            }

            public String getGift_goods_exchange_intval() {
                return gift_goods_exchange_intval;
            }

            public String getGoodscode() {
                return goodscode;
            }

            public String getBuy_count() {
                return buy_count;
            }

            public String getPicpath() {
                return picpath;
            }
        }

        /**
         * A worn item with a category, an old state, two price strings, a goods code and a nested
         * recovery object. That nested object is Serializable too because it is reached from here.
         */
        @ModuleAnnotation("APP")
        public static class WornListBean implements Serializable {

            private String category;
            /**
             * May be null, in which case getRecovery().getCaizhi_name() throws
             * NullPointerException.
             */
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
            public static class RecoveryBean implements Serializable {

                private String caizhi_name;

                public String getCaizhi_name() {
                    return caizhi_name;
                }
            }
        }

        /**
         * All prices and times on a goods line are strings, so arithmetic needs parsing. new
         * BigDecimal("12.50") keeps exact cents where Double.parseDouble would not; either throws
         * NumberFormatException on an empty or non-numeric value.
         */
        @ModuleAnnotation("APP")
        public static class GoodsListBean implements Serializable {

            private String goods_name;
            private String real_price;
            private String goods_cover_img;
            private String member_price;
            private String single_price;
            private String profit_money;
            private String zb_status;
            private String queue;
            private String policy_id;
            private String policy;
            private String goodscode;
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

            public String getGoods_cover_img() {
                return goods_cover_img;
            }

            public String getMember_price() {
                return member_price;
            }

            public String getSingle_price() {
                return single_price;
            }

            public String getProfit_money() {
                return profit_money;
            }

            public String getZb_status() {
                return zb_status;
            }

            public String getQueue() {
                return queue;
            }

            public String getPolicy_id() {
                return policy_id;
            }

            public String getPolicy() {
                return policy;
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

            public String getData_time() {
                return data_time;
            }

            public String getData_price() {
                return data_price;
            }
        }

        /**
         * Order totals: four money strings and an int count. Nothing here checks that count
         * matches the size of goods_list or that the money values add up.
         */
        @ModuleAnnotation("APP")
        public static class MathsBean implements Serializable {

            private String profit_money;
            private String tc_my_money;
            private String tc_money;
            private String money;
            private int count;

            public String getProfit_money() {
                return profit_money;
            }

            public String getTc_my_money() {
                return tc_my_money;
            }

            public String getTc_money() {
                return tc_money;
            }

            public String getMoney() {
                return money;
            }

            public int getCount() {
                return count;
            }
        }

        /**
         * user_type is a string, so comparing it against a type value must use equals rather than
         * ==.
         */
        @ModuleAnnotation("APP")
        public static class UserListBean implements Serializable {

            private String user_type;
            private String user_name;

            public String getUser_type() {
                return user_type;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
