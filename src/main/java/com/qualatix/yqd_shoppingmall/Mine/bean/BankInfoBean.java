/*
 * Holds a response code, a message and one data object with real_name, bank_card_number,
 * branch_name, bank_name and bank_id as strings. getData is null when no object was filled, so
 * check it before reading any card field.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BankInfoBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String real_name;
        /**
         * As a String, the card number keeps its leading zeros and any length.
         */
        private String bank_card_number;
        private String branch_name;
        private String bank_name;
        private String bank_id;

        public String getReal_name() {
            return real_name;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_id() {
            return bank_id;
        }
    }
}
