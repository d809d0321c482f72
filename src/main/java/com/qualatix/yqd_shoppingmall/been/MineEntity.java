/*
 * Wraps a code and one DataBean of eight strings for a single person's profile and totals. There
 * are no setters, so a loaded instance never changes.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MineEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String real_name;
        private String position_name;
        private String user_phone;
        private String user_avatar;
        /**
         * The four totals are strings, so numeric display or math needs parsing.
         * Double.parseDouble("1200.00") gives 1200.0, while a null value throws a
         * NullPointerException.
         */
        private String my_sales_volume;
        private String my_royalty;
        private String my_order_num;
        private String my_customer_num;

        public String getReal_name() {
            return real_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getMy_sales_volume() {
            return my_sales_volume;
        }

        public String getMy_royalty() {
            return my_royalty;
        }

        public String getMy_order_num() {
            return my_order_num;
        }

        public String getMy_customer_num() {
            return my_customer_num;
        }
    }
}
