/*
 * Holds a response listing order records. Each record has created_at, user details,
 * order_total_money, order_sn, yongjin, status and order_guid_id, all strings with getters only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StaffRewardD {

    private int code;
    /**
     * Null if absent, so callers must handle an empty list and a missing one separately.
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

        private String created_at;
        private String user_nickname;
        private String user_phone;
        private String order_total_money;
        private String order_sn;
        private String yongjin;
        /**
         * A string, not an int like the state fields in other beans here, so comparisons go
         * through equals.
         */
        private String status;
        private String order_guid_id;

        public String getCreated_at() {
            return created_at;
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

        public String getOrder_sn() {
            return order_sn;
        }

        public String getYongjin() {
            return yongjin;
        }

        public String getStatus() {
            return status;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }
    }
}
