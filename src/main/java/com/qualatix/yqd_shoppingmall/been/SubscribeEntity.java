/*
 * Holds a response listing records that combine user fields (nickname, phone, avatar, sex), goods
 * fields (id, name, key, size, thumb, deposit_price) and merchant fields, plus times, can_appoint,
 * appoint_state and id. Most values are read-only. Setters exist for the merchant address, phone
 * and name, manager_phone, can_appoint and choose, so callers can patch those on a loaded record.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SubscribeEntity {

    private int code;
    /**
     * Null if absent.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String appoint_time;
        private String user_nickname;
        private String merchant_address;
        private String merchant_phone;
        private String user_phone;
        private String goods_name;
        private String goods_key;
        private String goods_size;
        /**
         * Money and times stay strings, so deposit_price needs parsing before any arithmetic.
         */
        private String deposit_price;
        private String create_time;
        /**
         * Int flag with a setter, so local code can change it without reloading the list. It reads
         * 0 when absent.
         */
        private int can_appoint;
        private int id;
        /**
         * sex, id and appoint_state are ints that default to 0. The shown code defines no mapping
         * for their values.
         */
        private int sex;
        private String goods_id;
        private int appoint_state;
        private String user_avatar;
        private String goods_thumb;
        /**
         * Local selection state, false on creation and toggled through setChoose, for example to
         * mark items in a list.
         */
        private boolean choose;
        /**
         * manager_phone and the merchant fields above can be replaced per record. Each setter
         * changes only this instance.
         */
        private String manager_phone;
        private String merchant_name;

        public String getAppoint_time() {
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

        public String getGoods_key() {
            return goods_key;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getCan_appoint() {
            return can_appoint;
        }

        public void setCan_appoint(int can_appoint) {
            this.can_appoint = can_appoint;
        }

        public int getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getAppoint_state() {
            return appoint_state;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getGoods_thumb() {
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
    }
}
