package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SubscribeEntity {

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

        private zq.Q1352 appoint_time;
        private String user_nickname;
        private String merchant_address;
        private String merchant_phone;
        private String user_phone;
        private String goods_name;
        private zq.Q1358 goods_key;
        private zq.Q1359 goods_size;
        private zq.Q1360 deposit_price;
        private zq.Q1361 create_time;
        private int can_appoint;
        private zq.Q1363 id;
        private int sex;
        private boolean) goods_id;
        private int appoint_state;
        private zq.Q1367 user_avatar;
        private zq.Q1368 goods_thumb;
        private boolean choose;
        private String manager_phone;
        private String merchant_name;

        public zq.Q1352 getAppoint_time() {
            return appoint_time;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public void setMerchant_address(String merchant_address) {
            this.merchant_address = merchant_address;
        }

        public String getMerchant_phone() {
            return merchant_phone;
        }

        public void setMerchant_phone(String merchant_phone) {
            this.merchant_phone = merchant_phone;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public zq.Q1358 getGoods_key() {
            return goods_key;
        }

        public zq.Q1359 getGoods_size() {
            return goods_size;
        }

        public zq.Q1360 getDeposit_price() {
            return deposit_price;
        }

        public zq.Q1361 getCreate_time() {
            return create_time;
        }

        public int getCan_appoint() {
            return can_appoint;
        }

        public void setCan_appoint(int can_appoint) {
            this.can_appoint = can_appoint;
        }

        public zq.Q1363 getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public boolean) getGoods_id() {
            return goods_id;
        }

        public int getAppoint_state() {
            return appoint_state;
        }

        public zq.Q1367 getUser_avatar() {
            return user_avatar;
        }

        public zq.Q1368 getGoods_thumb() {
            return goods_thumb;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getManager_phone() {
            return manager_phone;
        }

        public void setManager_phone(String manager_phone) {
            this.manager_phone = manager_phone;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        @ModuleAnnotation("APP")
        public static class goods_id {
        }
    }
}
