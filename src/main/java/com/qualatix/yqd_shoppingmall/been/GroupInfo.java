package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GroupInfo {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String goods_price;
        private zq.Q1823 merchant_logo;
        private CharSequence) merchant_name;
        private String goods_thumb;
        private CharSequence) goods_name;
        private CharSequence) goods_ext_name;
        private zq.Q1828 alreadybuy;
        private CharSequence) group_money;
        private zq.Q1830 merchant_address;
        private int final_time;
        private zq.Q1832 state;
        private int is_can_buy;
        private zq.Q1834 member_total;
        private zq.Q1835 vacancy;
        private String goods_ext_id;
        private List<? member;

        public String getGoods_price() {
            return goods_price;
        }

        public zq.Q1823 getMerchant_logo() {
            return merchant_logo;
        }

        public CharSequence) getMerchant_name() {
            return merchant_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public CharSequence) getGoods_name() {
            return goods_name;
        }

        public CharSequence) getGoods_ext_name() {
            return goods_ext_name;
        }

        public zq.Q1828 getAlreadybuy() {
            return alreadybuy;
        }

        public CharSequence) getGroup_money() {
            return group_money;
        }

        public zq.Q1830 getMerchant_address() {
            return merchant_address;
        }

        public int getFinal_time() {
            return final_time;
        }

        public zq.Q1832 getState() {
            return state;
        }

        public int getIs_can_buy() {
            return is_can_buy;
        }

        public zq.Q1834 getMember_total() {
            return member_total;
        }

        public zq.Q1835 getVacancy() {
            return vacancy;
        }

        public String getGoods_ext_id() {
            return goods_ext_id;
        }

        public List<? getMember() {
            return member;
        }

        @ModuleAnnotation("APP")
        public static class MemberBean {

            private zq.Q1836 user_avatar;
            private String user_nickname;
            private zq.Q1838 create_time;

            public zq.Q1836 getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public zq.Q1838 getCreate_time() {
                return create_time;
            }
        }
    }
}
