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

        private CharSequence) real_name;
        private CharSequence) bank_card_number;
        private CharSequence) branch_name;
        private CharSequence) bank_name;
        private String bank_id;

        public CharSequence) getReal_name() {
            return real_name;
        }

        public CharSequence) getBank_card_number() {
            return bank_card_number;
        }

        public CharSequence) getBranch_name() {
            return branch_name;
        }

        public CharSequence) getBank_name() {
            return bank_name;
        }

        public String getBank_id() {
            return bank_id;
        }
    }
}
