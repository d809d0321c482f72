/*
 * Holds one decoded response: a numeric status code, a message, and a list of order rows. Each row
 * carries the order's money amounts, the user's nickname, phone and avatar, the baba_ and yeye_
 * names, phones and amounts, and the order's creation time. Both classes only store and return
 * values. Setters assign without checks and getters return the stored reference, so nothing here
 * validates, trims or converts data. Every type in the file carries the same ModuleAnnotation
 * value.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OrderReview {
    /**
     * Primitive, so it reads 0 until setCode runs, and a response that never set it looks the same
     * as one that sent 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called. getData returns this same list object, so callers must check
     * for null, and any change they make to the list is seen by every other holder of this
     * response.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One order row. Because it is a static nested class, it can be created without an OrderReview
     * instance.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * Amounts are kept as text, so parse them before any arithmetic or ordering. Compared as
         * strings, "10.00" sorts before "9.50" because '1' comes before '9'.
         */
        private String order_real_money;
        private String order_total_money;
        private String user_nickname;
        private String user_phone;
        private String user_avatar;
        private String order_sn;
        private String boss_user_id;
        private String baba_money;
        /**
         * Like complete_order_id below, a primitive int that stays 0 when no value is assigned.
         */
        private int type;
        private String baba_name;
        private String baba_phone;
        private String yeye_money;
        private String yeye_user_nickname;
        private String  yeye_phone;
        private String order_create_time;
        private int complete_order_id;
        private String shop_id;
        /**
         * Defaults to false. Its accessors are isChildSelected and setChildSelected, which under
         * JavaBean naming describe a property called childSelected, while the field itself is
         * named isChildSelected. A tool that binds by field name and one that binds by property
         * name will therefore use different keys.
         */
        private boolean isChildSelected;

        public String getOrder_guid_id() {
            return order_guid_id;
        }

        public void setOrder_guid_id(String order_guid_id) {
            this.order_guid_id = order_guid_id;
        }

        /**
         * Declared after its accessors. Field position in a Java class does not affect what the
         * accessors read or write.
         */
        private String order_guid_id;

        public boolean isChildSelected() {
            return isChildSelected;
        }

        public void setChildSelected(boolean childSelected) {
            isChildSelected = childSelected;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        /**
         * Returned as a primitive int, while order_sn is text, so the two identifiers cannot be
         * compared without converting one of them.
         */
        public int getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(int complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getOrder_real_money() {
            return order_real_money;
        }

        public void setOrder_real_money(String order_real_money) {
            this.order_real_money = order_real_money;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBoss_user_id() {
            return boss_user_id;
        }

        public void setBoss_user_id(String boss_user_id) {
            this.boss_user_id = boss_user_id;
        }

        public String getBaba_money() {
            return baba_money;
        }

        public void setBaba_money(String baba_money) {
            this.baba_money = baba_money;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBaba_name() {
            return baba_name;
        }

        public void setBaba_name(String baba_name) {
            this.baba_name = baba_name;
        }

        public String getBaba_phone() {
            return baba_phone;
        }

        public void setBaba_phone(String baba_phone) {
            this.baba_phone = baba_phone;
        }

        public String getYeye_user_nickname() {
            return yeye_user_nickname;
        }

        public void setYeye_user_nickname(String yeye_user_nickname) {
            this.yeye_user_nickname = yeye_user_nickname;
        }

        public String getYeye_phone() {
            return yeye_phone;
        }

        public void setYeye_phone(String yeye_phone) {
            this.yeye_phone = yeye_phone;
        }

        public String getYeye_money() {
            return yeye_money;
        }

        public void setYeye_money(String yeye_money) {
            this.yeye_money = yeye_money;
        }
    }
}
