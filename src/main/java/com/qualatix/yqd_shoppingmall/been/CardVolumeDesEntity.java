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

        private zq.Q1493 activity_num;
        private CharSequence) activity_name;
        private CharSequence) goods_material_name;
        private zq.Q1496 full_money;
        private zq.Q1497 deduction_money;
        private String delivery_mode;
        private zq.Q1499 validity;
        private String start_time;
        private String end_time;
        private CharSequence) remark;
        private zq.Q1503 integral;
        private CharSequence) custlever_name;
        private zq.Q1505 returnall_money;
        private zq.Q1515 getnum;
        private zq.Q1516 usenum;
        private CharSequence) merchant_name;
        private CharSequence) merchant_phone;
        private CharSequence) merchant_address;
        private zq.Q1520 rebate_money;

        public zq.Q1493 getActivity_num() {
            return activity_num;
        }

        public CharSequence) getActivity_name() {
            return activity_name;
        }

        public CharSequence) getGoods_material_name() {
            return goods_material_name;
        }

        public zq.Q1496 getFull_money() {
            return full_money;
        }

        public zq.Q1497 getDeduction_money() {
            return deduction_money;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public zq.Q1499 getValidity() {
            return validity;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public CharSequence) getRemark() {
            return remark;
        }

        public zq.Q1503 getIntegral() {
            return integral;
        }

        public CharSequence) getCustlever_name() {
            return custlever_name;
        }

        public zq.Q1505 getReturnall_money() {
            return returnall_money;
        }

        public zq.Q1515 getGetnum() {
            return getnum;
        }

        public zq.Q1516 getUsenum() {
            return usenum;
        }

        public CharSequence) getMerchant_name() {
            return merchant_name;
        }

        public CharSequence) getMerchant_phone() {
            return merchant_phone;
        }

        public CharSequence) getMerchant_address() {
            return merchant_address;
        }

        public zq.Q1520 getRebate_money() {
            return rebate_money;
        }

        @ModuleAnnotation("APP")
        public static class activity_name {
        }

        @ModuleAnnotation("APP")
        public static class goods_material_name {
        }

        @ModuleAnnotation("APP")
        public static class remark {
        }

        @ModuleAnnotation("APP")
        public static class custlever_name {
        }

        @ModuleAnnotation("APP")
        public static class merchant_name {
        }

        @ModuleAnnotation("APP")
        public static class merchant_phone {
        }

        @ModuleAnnotation("APP")
        public static class merchant_address {
        }
    }
}
