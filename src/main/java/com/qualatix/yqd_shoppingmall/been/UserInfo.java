/*
 * Holds a user record set: an int status code, a message string and a list of DataBean records,
 * each a flat set of per-user values reached through plain getters and setters. No method checks
 * or converts anything, so values come out exactly as they were set. Fields that are never set
 * keep Java defaults: 0 for int and long, and null for String and List. A caller reading getData()
 * must allow for a null list as well as an empty one before indexing into it.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/*
 * 用户基本信息类
 * */
@ModuleAnnotation("APP")
public class UserInfo {

    /**
     * Defaults to 0 until setCode is called; nothing here gives any value a meaning, so callers
     * decide how to test it.
     */
    private int code;
    /**
     * Named messages, plural, unlike the message field of the order classes in the same package,
     * so code that treats these classes alike must call getMessages here.
     */
    private String messages;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later adds or removes on that
     * list show up through getData, and the reverse.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private int sex;
        /**
         * Stored as a number, so any leading zero is lost (a value written 0123 reads back as
         * 123), and a long holds at most 19 digits, up to 9223372036854775807.
         */
        private long user_phone;
        private String user_nickname;
        private String user_avatar;
        /**
         * This and the other money fields are kept as Strings, so any sum or comparison needs the
         * caller to parse them first; an unset one is null, not zero.
         */
        private String user_account_bail_money;
        private int user_reputation;
        private String user_account_total_money;
        private int active;
        private int member_credit;
        private String invite_code;
        private String user_pay_pass;
        private int member_id;
        private String member_name;
        private int member_limit;
        private String service_telephone;
        private String user_change;
        /**
         * Int flags such as this one and active default to 0 when never set, which a reader cannot
         * tell apart from an explicit 0.
         */
        private int is_identity;
        private String left_money;
        private int user_collect;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(long user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_account_bail_money() {
            return user_account_bail_money;
        }

        public void setUser_account_bail_money(String user_account_bail_money) {
            this.user_account_bail_money = user_account_bail_money;
        }

        public int getUser_reputation() {
            return user_reputation;
        }

        public void setUser_reputation(int user_reputation) {
            this.user_reputation = user_reputation;
        }

        public String getUser_account_total_money() {
            return user_account_total_money;
        }

        public void setUser_account_total_money(String user_account_total_money) {
            this.user_account_total_money = user_account_total_money;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public int getMember_credit() {
            return member_credit;
        }

        public void setMember_credit(int member_credit) {
            this.member_credit = member_credit;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getUser_pay_pass() {
            return user_pay_pass;
        }

        public void setUser_pay_pass(String user_pay_pass) {
            this.user_pay_pass = user_pay_pass;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public int getMember_limit() {
            return member_limit;
        }

        public void setMember_limit(int member_limit) {
            this.member_limit = member_limit;
        }

        public String getService_telephone() {
            return service_telephone;
        }

        public void setService_telephone(String service_telephone) {
            this.service_telephone = service_telephone;
        }

        public String getUser_change() {
            return user_change;
        }

        public void setUser_change(String user_change) {
            this.user_change = user_change;
        }

        public int getIs_identity() {
            return is_identity;
        }

        public void setIs_identity(int is_identity) {
            this.is_identity = is_identity;
        }

        public String getLeft_money() {
            return left_money;
        }

        public void setLeft_money(String left_money) {
            this.left_money = left_money;
        }

        public int getUser_collect() {
            return user_collect;
        }

        public void setUser_collect(int user_collect) {
            this.user_collect = user_collect;
        }
    }
}
