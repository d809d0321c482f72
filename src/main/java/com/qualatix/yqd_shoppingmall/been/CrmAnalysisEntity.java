/*
 * Carries a status code and a list of entries, each with rean_name, pay_price, tc_price and
 * user_avatar as Strings exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmAnalysisEntity {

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

        private String rean_name;
        /**
         * pay_price and tc_price are both text, so totals or ranking need parsing.
         */
        private String pay_price;
        private String tc_price;
        private String user_avatar;

        public String getRean_name() {
            return rean_name;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getTc_price() {
            return tc_price;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
