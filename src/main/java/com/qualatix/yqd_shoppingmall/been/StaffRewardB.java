/*
 * Models a response with an int code, a message and a list of DataBean order records. Each record
 * is a flat set of order, payment, refund, delete, address, shop and user fields. Neither class
 * has logic: setters overwrite fields with no checks and getters return them as stored. Money
 * amounts are Strings, four fields are untyped Objects, and states are ints, so every reader does
 * its own conversion.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StaffRewardB {

    private int code;
    private String message;
    /**
     * Null until set, which is distinct from an empty list. Check both before reading the first
     * record.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * Repeated on the nested class because the outer annotation does not apply to it. No
     * constructor is declared, so ints and the long start at 0 and references at null.
     */
    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * complete_order_id is an int while order_sn and order_guid_id are Strings. The three
         * identifiers are different types and cannot be compared without converting one side.
         */
        private int complete_order_id;
        private String order_sn;
        private String order_guid_id;
        /**
         * Every money field in this record, from order_total_money through order_post_money and
         * yongjin, is a String. Summing or comparing them means parsing each one and handling null
         * or non-numeric text.
         */
        private String order_total_money;
        /**
         * is_delete and delete_state are two separate int fields. Nothing here keeps them in step,
         * so setting one leaves the other as it was.
         */
        private int is_delete;
        private String order_state;
        private String order_create_time;
        /**
         * An int state that reads 0 when never set. Its values are not defined in this class.
         */
        private int order_pay_state;
        private String pay_method;
        private String user_id;
        private String order_real_money;
        private String order_ticket_money;
        private String order_change_money;
        /**
         * send_order_time is an int, unlike the String time fields beside it, so it cannot hold
         * formatted text such as a date string.
         */
        private int send_order_time;
        private String update_time;
        private String shenpi;
        /**
         * Typed as Object, like goods_refund_id, goods_explain and delete_action_time. The stored
         * value may be of any type or null, so a reader must check it with instanceof before
         * casting.
         */
        private Object pay_order_time;
        private String confirm_time;
        /**
         * confirm_show_or_not and return_order_show_or_not are ints rather than booleans. Callers
         * compare them against numbers, and they read 0 when unset.
         */
        private int confirm_show_or_not;
        private int return_order_show_or_not;
        private int agent_order_state;
        private Object goods_refund_id;
        private int order_state_refund;
        private int order_mark;
        private Object goods_explain;
        private String beizhu;
        private String action_user;
        /**
         * boss_user_id, boss_id, shop_id and user_id are Strings, whereas address_id below is an
         * int.
         */
        private String boss_user_id;
        private int delete_state;
        private Object delete_action_time;
        private int address_id;
        private String order_rent_money;
        private String order_promise_money;
        private String order_post_money;
        private int order_review_state;
        private String boss_id;
        private String shop_id;
        private String user_nickname;
        private int road_method;
        private String yongjin;
        /**
         * A long rather than an int, because an int stops at 2147483647 and an 11-digit number
         * would not fit. Being numeric, it cannot keep a leading zero, spaces or a plus sign, so
         * display formatting must happen elsewhere.
         */
        private long user_phone;

        public int getComplete_order_id() {
            return complete_order_id;
        }

        public void setComplete_order_id(int complete_order_id) {
            this.complete_order_id = complete_order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }

        public void setOrder_guid_id(String order_guid_id) {
            this.order_guid_id = order_guid_id;
        }

        public String getOrder_rent_money() {
            return order_rent_money;
        }

        public void setOrder_rent_money(String order_rent_money) {
            this.order_rent_money = order_rent_money;
        }


        public String getOrder_promise_money() {
            return order_promise_money;
        }

        public void setOrder_promise_money(String order_promise_money) {
            this.order_promise_money = order_promise_money;
        }

        public String getOrder_post_money() {
            return order_post_money;
        }

        public void setOrder_post_money(String order_post_money) {
            this.order_post_money = order_post_money;
        }

        public String getOrder_ticket_money() {
            return order_ticket_money;
        }

        public void setOrder_ticket_money(String order_ticket_money) {
            this.order_ticket_money = order_ticket_money;
        }

        public String getOrder_change_money() {
            return order_change_money;
        }

        public void setOrder_change_money(String order_change_money) {
            this.order_change_money = order_change_money;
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

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public int getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(int order_pay_state) {
            this.order_pay_state = order_pay_state;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getShenpi() {
            return shenpi;
        }

        public void setShenpi(String shenpi) {
            this.shenpi = shenpi;
        }

        /**
         * Returns the raw Object without conversion. It is null when never set, and otherwise of
         * whatever type was stored.
         */
        public Object getPay_order_time() {
            return pay_order_time;
        }

        public void setPay_order_time(Object pay_order_time) {
            this.pay_order_time = pay_order_time;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(String confirm_time) {
            this.confirm_time = confirm_time;
        }

        public int getConfirm_show_or_not() {
            return confirm_show_or_not;
        }

        public void setConfirm_show_or_not(int confirm_show_or_not) {
            this.confirm_show_or_not = confirm_show_or_not;
        }

        public int getReturn_order_show_or_not() {
            return return_order_show_or_not;
        }

        public void setReturn_order_show_or_not(int return_order_show_or_not) {
            this.return_order_show_or_not = return_order_show_or_not;
        }

        public Object getGoods_explain() {
            return goods_explain;
        }

        public void setGoods_explain(Object goods_explain) {
            this.goods_explain = goods_explain;
        }

        public String getBoss_user_id() {
            return boss_user_id;
        }

        public void setBoss_user_id(String boss_user_id) {
            this.boss_user_id = boss_user_id;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
        }

        public int getOrder_review_state() {
            return order_review_state;
        }

        public void setOrder_review_state(int order_review_state) {
            this.order_review_state = order_review_state;
        }

        public String getAction_user() {
            return action_user;
        }

        public void setAction_user(String action_user) {
            this.action_user = action_user;
        }

        public int getSend_order_time() {
            return send_order_time;
        }

        public void setSend_order_time(int send_order_time) {
            this.send_order_time = send_order_time;
        }

        public int getDelete_state() {
            return delete_state;
        }

        public void setDelete_state(int delete_state) {
            this.delete_state = delete_state;
        }

        public Object getDelete_action_time() {
            return delete_action_time;
        }

        public void setDelete_action_time(Object delete_action_time) {
            this.delete_action_time = delete_action_time;
        }

        public int getAgent_order_state() {
            return agent_order_state;
        }

        public void setAgent_order_state(int agent_order_state) {
            this.agent_order_state = agent_order_state;
        }

        /**
         * Same untyped contract as getPay_order_time: check the runtime type before use.
         */
        public Object getGoods_refund_id() {
            return goods_refund_id;
        }

        public void setGoods_refund_id(Object goods_refund_id) {
            this.goods_refund_id = goods_refund_id;
        }

        public int getOrder_state_refund() {
            return order_state_refund;
        }

        public void setOrder_state_refund(int order_state_refund) {
            this.order_state_refund = order_state_refund;
        }

        public int getOrder_mark() {
            return order_mark;
        }

        public void setOrder_mark(int order_mark) {
            this.order_mark = order_mark;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getRoad_method() {
            return road_method;
        }

        public void setRoad_method(int road_method) {
            this.road_method = road_method;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        /**
         * Returns the number as a long. Turning it into text with String.valueOf gives only its
         * digits, since any leading zero was never stored.
         */
        public long getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(long user_phone) {
            this.user_phone = user_phone;
        }
    }
}
