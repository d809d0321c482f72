/*
 * Holds a code and one DataBean with goods and merchant strings: price, logo, name, thumb, ext
 * name and id, alreadybuy, group_money, address and state. DataBean also has the ints final_time,
 * is_can_buy, member_total and vacancy and a list of MemberBean entries. Each MemberBean gives
 * user_avatar, user_nickname and create_time. Getters are the only access, so unset ints read as 0
 * and unset strings and lists as null.
 */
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
        private String merchant_logo;
        private String merchant_name;
        private String goods_thumb;
        private String goods_name;
        private String goods_ext_name;
        private String alreadybuy;
        private String group_money;
        private String merchant_address;
        /**
         * final_time is an int, while MemberBean.create_time is a String, so the two need
         * different handling. When unset, final_time reads as 0.
         */
        private int final_time;
        private String state;
        /**
         * is_can_buy is an int, not a boolean, so callers test its value, and an unset flag reads
         * as 0.
         */
        private int is_can_buy;
        /**
         * member_total and vacancy are separate ints, and nothing here ties them to each other or
         * to the size of the member list.
         */
        private int member_total;
        private int vacancy;
        private String goods_ext_id;
        /**
         * getMember returns this list itself. It is null when unset, so it must be checked before
         * iterating.
         */
        private List<MemberBean> member;

        public String getGoods_price() {
            return goods_price;
        }

        public String getMerchant_logo() {
            return merchant_logo;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_ext_name() {
            return goods_ext_name;
        }

        public String getAlreadybuy() {
            return alreadybuy;
        }

        public String getGroup_money() {
            return group_money;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public int getFinal_time() {
            return final_time;
        }

        public String getState() {
            return state;
        }

        public int getIs_can_buy() {
            return is_can_buy;
        }

        public int getMember_total() {
            return member_total;
        }

        public int getVacancy() {
            return vacancy;
        }

        public String getGoods_ext_id() {
            return goods_ext_id;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        @ModuleAnnotation("APP")
        public static class MemberBean {

            private String user_avatar;
            private String user_nickname;
            private String create_time;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
