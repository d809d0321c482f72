package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class BankBean {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String bank_name;
        private boolean) bank_id;

        public String getBank_name() {
            return bank_name;
        }

        public boolean) getBank_id() {
            return bank_id;
        }

        @ModuleAnnotation("APP")
        public static class bank_id {
        }
    }
}
