package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShopWithdrawEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private zq.Q1182 user_phone;
        private String user_nickname;
        private zq.Q1184 money;
        private String create_time;
        private boolean) staff_id;
        private int id;
        private int tx_state;

        public zq.Q1182 getUser_phone() {
            return user_phone;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public zq.Q1184 getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean) getStaff_id() {
            return staff_id;
        }

        public int getId() {
            return id;
        }

        public int getTx_state() {
            return tx_state;
        }

        @ModuleAnnotation("APP")
        public static class staff_id {
        }
    }
}
