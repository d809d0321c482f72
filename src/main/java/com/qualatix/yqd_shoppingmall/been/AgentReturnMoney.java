/*
 * Holds a result made of an integer code, a message text and a list of entries, where each
 * DataBean pairs two parties, by string ids and names, with a reward amount, a reward state and
 * three payment fields typed as Object. The outer class and the nested DataBean are plain mutable
 * holders: setters store what they are given and getters return it unchanged. Nothing validates
 * values or fills defaults beyond Java's own, so int fields read 0 and reference fields read null
 * until set.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgentReturnMoney {

    private int code;
    private String message;
    /**
     * Stays null until setData is called; getData hands back the same list reference, so changes
     * made through it show up in this object.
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
    @ModuleAnnotation("APP")
    public static class DataBean {

        private int id;
        private String recommend_man;
        private String be_recommended;
        private String recommend_man_name;
        private String be_recommended_name;
        /**
         * Kept as an int, so any value must fit the signed 32-bit range, and an entry that was
         * never set reads 0.
         */
        private int create_time;
        /**
         * Held as text rather than a number, so any arithmetic needs the caller to parse it and to
         * handle a null or unparsable value.
         */
        private String reward_money;
        private int reward_state;
        /**
         * pay_sn, pay_money and confirm_time are typed Object, so they may hold any type or null,
         * and callers must check the runtime type before casting.
         */
        private Object pay_sn;
        private Object pay_money;
        private Object confirm_time;
        private String user_phone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRecommend_man() {
            return recommend_man;
        }

        public void setRecommend_man(String recommend_man) {
            this.recommend_man = recommend_man;
        }

        public String getBe_recommended() {
            return be_recommended;
        }

        public void setBe_recommended(String be_recommended) {
            this.be_recommended = be_recommended;
        }

        public String getRecommend_man_name() {
            return recommend_man_name;
        }

        public void setRecommend_man_name(String recommend_man_name) {
            this.recommend_man_name = recommend_man_name;
        }

        public String getBe_recommended_name() {
            return be_recommended_name;
        }

        public void setBe_recommended_name(String be_recommended_name) {
            this.be_recommended_name = be_recommended_name;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getReward_money() {
            return reward_money;
        }

        public void setReward_money(String reward_money) {
            this.reward_money = reward_money;
        }

        public int getReward_state() {
            return reward_state;
        }

        public void setReward_state(int reward_state) {
            this.reward_state = reward_state;
        }

        public Object getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(Object pay_sn) {
            this.pay_sn = pay_sn;
        }

        public Object getPay_money() {
            return pay_money;
        }

        public void setPay_money(Object pay_money) {
            this.pay_money = pay_money;
        }

        public Object getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(Object confirm_time) {
            this.confirm_time = confirm_time;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }
    }
}
