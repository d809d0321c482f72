/*
 * Describes one card's details in a response: a code and a flat body with activity, material,
 * money, validity and time values, usage counts and merchant contact fields. Most values are
 * Strings; usenum is the only int. Nothing here assigns the fields, so they keep defaults until
 * filled from outside, and getters return them as stored.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CardVolumeDesEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String activity_num;
        private String activity_name;
        private String goods_material_name;
        private String full_money;
        private String deduction_money;
        private String delivery_mode;
        /**
         * validity, start_time and end_time are all Strings with no parsing or ordering check
         * here.
         */
        private String validity;
        private String start_time;
        private String end_time;
        private String remark;
        private String integral;
        private String custlever_name;
        private String returnall_money;
        /**
         * getnum is a String but usenum is an int, so comparing them needs
         * Integer.parseInt(getnum); for getnum "5" and usenum 2 the difference is 3, and a
         * non-numeric getnum throws NumberFormatException.
         */
        private String getnum;
        private int usenum;
        /**
         * merchant_name, merchant_phone and merchant_address sit flat on this body, whereas
         * CardVolumeSuccuesEntity groups them in MerchantBean.
         */
        private String merchant_name;
        private String merchant_phone;
        private String merchant_address;
        /**
         * rebate_money and returnall_money are money values kept as Strings, so they need parsing
         * before arithmetic.
         */
        private String rebate_money;

        public String getActivity_num() {
            return activity_num;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getGoods_material_name() {
            return goods_material_name;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getDeduction_money() {
            return deduction_money;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public String getValidity() {
            return validity;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCustlever_name() {
            return custlever_name;
        }

        public String getReturnall_money() {
            return returnall_money;
        }

        public String getGetnum() {
            return getnum;
        }

        public int getUsenum() {
            return usenum;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_phone() {
            return merchant_phone;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public String getRebate_money() {
            return rebate_money;
        }
    }
}
