package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StaffRewardD {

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

        private String created_at;
        private String user_nickname;
        private zq.Q1153 user_phone;
        private zq.Q1154 order_total_money;
        private zq.Q1155 order_sn;
        private zq.Q1156 yongjin;
        private zq.Q1157 status;
        private boolean) order_guid_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public zq.Q1153 getUser_phone() {
            return user_phone;
        }

        public zq.Q1154 getOrder_total_money() {
            return order_total_money;
        }

        public zq.Q1155 getOrder_sn() {
            return order_sn;
        }

        public zq.Q1156 getYongjin() {
            return yongjin;
        }

        public zq.Q1157 getStatus() {
            return status;
        }

        public boolean) getOrder_guid_id() {
            return order_guid_id;
        }

        @ModuleAnnotation("APP")
        public static class order_guid_id {
        }
    }
}
