/*
 * Mutable, Serializable holder for one member's detail response: a code, a message, and a data
 * part carrying the member's profile plus pay and action information kept as plain strings. The
 * profile object holds forty attributes: 38 strings and two lists of tag ids and tag names. Both
 * nested types implement Serializable, so the whole tree can be written with Java serialization.
 * Getters return the stored references, so changes made through them affect this bean.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.io.Serializable;
import java.util.List;

public class MemberDesBean implements Serializable{

    /**
     * Plain int that stays 0 until setCode runs; nothing here interprets its value.
     */
    private int code;
    /**
     * Message text; null until setMsg is called.
     */
    private String msg;
    /**
     * Null until setData is called, so callers reading getData().getUser_info() must handle a
     * missing data part.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must be Serializable because MemberDesBean holds it in a non-transient field; otherwise,
     * serializing a MemberDesBean whose data is non-null would throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Nested profile object; it must be Serializable for the same reason as DataBean.
         */
        private UserInfoBean user_info;
        /**
         * pay_info and action_info are single strings, not structured objects; any structure
         * inside them is left for callers to interpret.
         */
        private String pay_info;
        private String action_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }

        public String getAction_info() {
            return action_info;
        }

        public void setAction_info(String action_info) {
            this.action_info = action_info;
        }

        /**
         * Member profile in which every attribute is a String except the two tag lists, so numeric
         * and date values arrive unparsed and unchecked.
         */
        public static class UserInfoBean implements Serializable{

            private String client_user_id;
            private String realname;
            private String username;
            private String gender;
            /**
             * birthday and birthday_time are separate fields with no link between them here;
             * setting one does not change the other.
             */
            private String birthday;
            private String email;
            private String is_distr;
            private String follow_store_user_id;
            private String hierarchy_id;
            /**
             * consume_integral, integral, spend_money and spend_num are strings, so comparing or
             * summing them needs parsing first; compared as strings, "10" sorts before "9".
             */
            private String consume_integral;
            private String integral;
            private String spend_money;
            private String spend_num;
            private String register_time;
            /**
             * register_ip and register_time are stored as received text, with no format check.
             */
            private String register_ip;
            private String is_del;
            private String remark;
            private String client_level_id;
            private String client_account_id;
            private String store_user_id;
            private String birthday_time;
            /**
             * commemorationday and commemoration_time are independent values, like the birthday
             * pair.
             */
            private String commemorationday;
            private String commemoration_time;
            private String source;
            private String source_text;
            /**
             * Named str_tags_name here, while MemberListBean's row uses str_tag_name, so copying
             * between the two beans has to map these names by hand.
             */
            private String str_tags_name;
            private String client_level_text;
            private String hierarchy_name;
            private String is_distr_text;
            private String gender_text;
            private String follow_store_user_name;
            private String margin_price;
            private String not_pay_days;
            private String is_pay;
            private String level_Img;
            private String user_level_name;
            private String avatar;
            private String str_privilege_name;
            /**
             * arr_client_tags_id and arr_tags_name are two separate lists; nothing here keeps
             * their sizes or order in step. Serializing this bean also requires the list objects
             * stored in them to be serializable.
             */
            private List<Integer> arr_client_tags_id;
            private List<String> arr_tags_name;


            /**
             * The accessors below are plain field reads and writes with no validation; null and
             * empty strings pass through unchanged.
             */
            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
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

            public String getCommemorationday() {
                return commemorationday;
            }

            public void setCommemorationday(String commemorationday) {
                this.commemorationday = commemorationday;
            }

            public String getConsume_integral() {
                return consume_integral;
            }

            public void setConsume_integral(String consume_integral) {
                this.consume_integral = consume_integral;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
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

            public String getHierarchy_name() {
                return hierarchy_name;
            }

            public void setHierarchy_name(String hierarchy_name) {
                this.hierarchy_name = hierarchy_name;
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

            public String getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public String getLevel_Img() {
                return level_Img;
            }

            public void setLevel_Img(String level_Img) {
                this.level_Img = level_Img;
            }

            public String getMargin_price() {
                return margin_price;
            }

            public void setMargin_price(String margin_price) {
                this.margin_price = margin_price;
            }

            public String getNot_pay_days() {
                return not_pay_days;
            }

            public void setNot_pay_days(String not_pay_days) {
                this.not_pay_days = not_pay_days;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRegister_ip() {
                return register_ip;
            }

            public void setRegister_ip(String register_ip) {
                this.register_ip = register_ip;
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

            public String getStore_user_id() {
                return store_user_id;
            }

            public void setStore_user_id(String store_user_id) {
                this.store_user_id = store_user_id;
            }

            public String getStr_privilege_name() {
                return str_privilege_name;
            }

            public void setStr_privilege_name(String str_privilege_name) {
                this.str_privilege_name = str_privilege_name;
            }

            public String getStr_tags_name() {
                return str_tags_name;
            }

            public void setStr_tags_name(String str_tags_name) {
                this.str_tags_name = str_tags_name;
            }

            public String getUser_level_name() {
                return user_level_name;
            }

            public void setUser_level_name(String user_level_name) {
                this.user_level_name = user_level_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Returns the stored list itself, so adding or removing ids through it changes this
             * bean's contents.
             */
            public List<Integer> getArr_client_tags_id() {
                return arr_client_tags_id;
            }

            /**
             * Stores the caller's list reference without copying; later changes to that list show
             * up here.
             */
            public void setArr_client_tags_id(List<Integer> arr_client_tags_id) {
                this.arr_client_tags_id = arr_client_tags_id;
            }

            public List<String> getArr_tags_name() {
                return arr_tags_name;
            }

            public void setArr_tags_name(List<String> arr_tags_name) {
                this.arr_tags_name = arr_tags_name;
            }

            /**
             * Unlike MemberListBean's row, avatar has no default here and is null until set.
             */
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
