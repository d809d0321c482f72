/*
 * Holds a status code and a list of entries with user_avatar, rean_name and tc_price, all Strings
 * exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmSeniorityDeductEntity {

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

        private String user_avatar;
        private String rean_name;
        /**
         * Text, so ordering entries by it needs parsing: a String comparison would put "10" before
         * "9".
         */
        private String tc_price;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getRean_name() {
            return rean_name;
        }

        public String getTc_price() {
            return tc_price;
        }
    }
}
