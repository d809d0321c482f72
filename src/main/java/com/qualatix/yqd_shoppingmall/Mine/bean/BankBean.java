/*
 * Holds a response code and a list of entries, each pairing a bank_name with a bank_id string;
 * getData is null if no list arrived.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class BankBean {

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

        private String bank_name;
        private String bank_id;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_id() {
            return bank_id;
        }
    }
}
