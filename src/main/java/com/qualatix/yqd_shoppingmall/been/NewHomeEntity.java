/*
 * Holds an int code, a msg string and one BodyBean containing a name string plus today, yesterday
 * and month figures for turnover, orders and customers. The classes have only accessors, so no
 * difference or total between days is computed.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NewHomeEntity {

    private int code;
    private String msg;
    /**
     * Null until setBody runs, and calling BodyBean getters through a null body throws
     * NullPointerException.
     */
    private BodyBean body;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String merchant_name;
        /**
         * month_turnover and today_turnover are strings while yesterday_turnover is an int, so
         * comparing today with yesterday means parsing today_turnover first, and non-numeric text
         * makes Integer.parseInt or Double.parseDouble throw.
         */
        private String month_turnover;
        private String today_turnover;
        private int yesterday_turnover;
        /**
         * The order and customer counts are ints that default to 0, so a count never set reads the
         * same as a real count of 0.
         */
        private int today_order_num;
        private int yesterday_order_num;
        private int today_customer_num;
        private int yesterday_customer_num;

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMonth_turnover() {
            return month_turnover;
        }

        public void setMonth_turnover(String month_turnover) {
            this.month_turnover = month_turnover;
        }

        public String getToday_turnover() {
            return today_turnover;
        }

        public void setToday_turnover(String today_turnover) {
            this.today_turnover = today_turnover;
        }

        public int getYesterday_turnover() {
            return yesterday_turnover;
        }

        public void setYesterday_turnover(int yesterday_turnover) {
            this.yesterday_turnover = yesterday_turnover;
        }

        public int getToday_order_num() {
            return today_order_num;
        }

        public void setToday_order_num(int today_order_num) {
            this.today_order_num = today_order_num;
        }

        public int getYesterday_order_num() {
            return yesterday_order_num;
        }

        public void setYesterday_order_num(int yesterday_order_num) {
            this.yesterday_order_num = yesterday_order_num;
        }

        public int getToday_customer_num() {
            return today_customer_num;
        }

        public void setToday_customer_num(int today_customer_num) {
            this.today_customer_num = today_customer_num;
        }

        public int getYesterday_customer_num() {
            return yesterday_customer_num;
        }

        public void setYesterday_customer_num(int yesterday_customer_num) {
            this.yesterday_customer_num = yesterday_customer_num;
        }
    }
}
