/*
 * Holds a response listing records of create_time, money and tx_state. These are the same three
 * values that ShopWithdrawEntity items carry, without their user and staff fields.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class TixianEntit {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String create_time;
        private String money;
        /**
         * Int that reads 0 when absent.
         */
        private int tx_state;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public int getTx_state() {
            return tx_state;
        }
    }
}
