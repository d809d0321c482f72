/*
 * Holds a status code and a list of customer records. Unlike the outer holder, each record is
 * fully mutable: every field has a getter and a setter. Callers can therefore fill or edit records
 * in place, including a click flag and a letters value kept beside the customer data.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersEntity {

    private int code;
    /**
     * getBody returns this list directly, so changes made to records through it change this
     * holder's records too.
     */
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        /**
         * An int that reads 0 until setStatus assigns it. No value is checked, so any int is
         * accepted.
         */
        private int status;
        /**
         * user_id, customer_id and customer_shop_id are separate Strings; none is checked against
         * another, and their setters accept null.
         */
        private String user_id;
        private String username;
        private String address;
        private String customer_id;
        /**
         * Starts false, and setClick changes it per record, so the flag travels with the record
         * inside the shared list.
         */
        private boolean click;
        /**
         * Set only through setLetters; nothing in this class derives it from username or any other
         * field.
         */
        private String letters;
        private String customer_shop_id;
        private String logon_source;
        private String remarks;
        private String tel;
        private String user_pic;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        public String getCustomer_shop_id() {
            return customer_shop_id;
        }

        public void setCustomer_shop_id(String customer_shop_id) {
            this.customer_shop_id = customer_shop_id;
        }

        public String getLogon_source() {
            return logon_source;
        }

        public void setLogon_source(String logon_source) {
            this.logon_source = logon_source;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }
    }
}
