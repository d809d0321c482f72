/*
 * Holds a member list response: an int code and a list of member rows. Each row carries profile
 * text plus two extra fields, letters and isClick. CrmUtlis.filledData copies every row into a new
 * one and sets letters from the pinyin of realname, and PinyinComparator then orders rows by
 * letters with "#" last. Rows are mutable through setters, while the outer classes expose only
 * getters.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.util.List;

public class MemberListBean{

    /**
     * code and data have getters only and are never assigned in this class, so they hold 0 and
     * null unless filled from outside.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null unless filled from outside; CrmUtlis.filledData calls size() on the list it
         * receives, so a null list must not be passed there.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A single member row. With no declared constructor it gets the default no-argument one,
         * which CrmUtlis.filledData uses to build its copies.
         */
        public static class ListBean {

            private String client_user_id;
            private String realname;
            private String username;
            private String gender;
            private String is_distr;
            private String follow_store_user_id;
            private String hierarchy_id;
            /**
             * integral, spend_money and spend_num are text, so sorting or totalling them needs
             * parsing; compared as strings, "100" orders before "20".
             */
            private String integral;
            private String spend_money;
            private String spend_num;
            private String register_time;
            private String is_del;
            private String remark;
            private String client_level_id;
            private String client_account_id;
            /**
             * birthday_time and commemoration_time are kept as text, with no parsing or format
             * check here.
             */
            private String birthday_time;
            private String commemoration_time;
            private String source;
            private String source_text;
            /**
             * Named str_tag_name, unlike str_tags_name in MemberDesBean's profile.
             */
            private String str_tag_name;
            private String client_level_text;
            private String is_distr_text;
            private String follow_store_user_name;
            private String consume_integral;
            private String gender_text;
            /**
             * Index letter: after CrmUtlis.filledData it is one upper-case letter A-Z or "#".
             * PinyinComparator calls equals and compareTo on it, so it must be non-null on every
             * row being sorted.
             */
            private String letters;
            /**
             * Selection flag, false by default; its accessor pair is isClick and setClick, and
             * filledData carries it over to each copy.
             */
            private boolean isClick;
            /**
             * Starts as an empty string rather than null, but setAvatar, including the copy made
             * in filledData, can still store null.
             */
            private String avatar = "";

            public String getLetters() {
                return letters;
            }

            public void setLetters(String letters) {
                this.letters = letters;
            }

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBirthday_time() {
                return birthday_time;
            }

            public void setBirthday_time(String birthday_time) {
                this.birthday_time = birthday_time;
            }

            public String getClient_account_id() {
                return client_account_id;
            }

            public void setClient_account_id(String client_account_id) {
                this.client_account_id = client_account_id;
            }

            public String getClient_level_id() {
                return client_level_id;
            }

            public void setClient_level_id(String client_level_id) {
                this.client_level_id = client_level_id;
            }

            public String getClient_level_text() {
                return client_level_text;
            }

            public void setClient_level_text(String client_level_text) {
                this.client_level_text = client_level_text;
            }

            public String getClient_user_id() {
                return client_user_id;
            }

            public void setClient_user_id(String client_user_id) {
                this.client_user_id = client_user_id;
            }

            public String getCommemoration_time() {
                return commemoration_time;
            }

            public void setCommemoration_time(String commemoration_time) {
                this.commemoration_time = commemoration_time;
            }

            public String getConsume_integral() {
                return consume_integral;
            }

            public void setConsume_integral(String consume_integral) {
                this.consume_integral = consume_integral;
            }

            public String getFollow_store_user_id() {
                return follow_store_user_id;
            }

            public void setFollow_store_user_id(String follow_store_user_id) {
                this.follow_store_user_id = follow_store_user_id;
            }

            public String getFollow_store_user_name() {
                return follow_store_user_name;
            }

            public void setFollow_store_user_name(String follow_store_user_name) {
                this.follow_store_user_name = follow_store_user_name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getGender_text() {
                return gender_text;
            }

            public void setGender_text(String gender_text) {
                this.gender_text = gender_text;
            }

            public String getHierarchy_id() {
                return hierarchy_id;
            }

            public void setHierarchy_id(String hierarchy_id) {
                this.hierarchy_id = hierarchy_id;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_distr() {
                return is_distr;
            }

            public void setIs_distr(String is_distr) {
                this.is_distr = is_distr;
            }

            public String getIs_distr_text() {
                return is_distr_text;
            }

            public void setIs_distr_text(String is_distr_text) {
                this.is_distr_text = is_distr_text;
            }

            public String getRealname() {
                return realname;
            }

            /**
             * realname drives the index letter in filledData: a null or empty name takes the
             * placeholder path there.
             */
            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRegister_time() {
                return register_time;
            }

            public void setRegister_time(String register_time) {
                this.register_time = register_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSource_text() {
                return source_text;
            }

            public void setSource_text(String source_text) {
                this.source_text = source_text;
            }

            public String getSpend_money() {
                return spend_money;
            }

            public void setSpend_money(String spend_money) {
                this.spend_money = spend_money;
            }

            public String getSpend_num() {
                return spend_num;
            }

            public void setSpend_num(String spend_num) {
                this.spend_num = spend_num;
            }

            public String getStr_tag_name() {
                return str_tag_name;
            }

            public void setStr_tag_name(String str_tag_name) {
                this.str_tag_name = str_tag_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
