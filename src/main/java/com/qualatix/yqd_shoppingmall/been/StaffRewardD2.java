/*
 * Repeats the order-record shape of StaffRewardD and adds two party blocks: baba_name, baba_phone
 * and baba_money, and yeye_user_nickname, yeye_phone and yeye_money. All thirteen values are
 * strings exposed through getters only, and each one is null when the payload omits it.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StaffRewardD2 {

    private int code;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * Named order_create_time here but created_at in StaffRewardD, so code that handles both
         * shapes must read each one through its own getter.
         */
        private String order_create_time;
        private String order_sn;
        private String user_nickname;
        private String user_phone;
        private String order_total_money;
        private String baba_name;
        private String baba_phone;
        /**
         * Amounts are strings, so summing baba_money and yeye_money means parsing each one. For
         * example, new BigDecimal("1.50").add(new BigDecimal("0.50")) gives 2.00.
         */
        private String baba_money;
        private String yeye_user_nickname;
        private String yeye_phone;
        private String yeye_money;
        private String status;
        private String order_guid_id;

        public String getOrder_create_time() {
            return order_create_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public String getBaba_name() {
            return baba_name;
        }

        public String getBaba_phone() {
            return baba_phone;
        }

        public String getBaba_money() {
            return baba_money;
        }

        public String getYeye_user_nickname() {
            return yeye_user_nickname;
        }

        public String getYeye_phone() {
            return yeye_phone;
        }

        public String getYeye_money() {
            return yeye_money;
        }

        public String getStatus() {
            return status;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }
    }
}
