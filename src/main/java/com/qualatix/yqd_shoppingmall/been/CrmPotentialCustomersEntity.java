package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private int status;
        public boolean) user_id;
        private String username;
        private zq.Q626 address;
        private zq.Q627 customer_id;
        private boolean click;
        private String letters;
        private zq.Q630 customer_shop_id;
        private String logon_source;
        private zq.Q632 remarks;
        private zq.Q633 tel;
        private zq.Q634 user_pic;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        public void setUser_id(boolean) user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public zq.Q626 getAddress() {
            return address;
        }

        public void setAddress(zq.Q626 address) {
            this.address = address;
        }

        public zq.Q627 getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(zq.Q627 customer_id) {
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

        public zq.Q630 getCustomer_shop_id() {
            return customer_shop_id;
        }

        public void setCustomer_shop_id(zq.Q630 customer_shop_id) {
            this.customer_shop_id = customer_shop_id;
        }

        public String getLogon_source() {
            return logon_source;
        }

        public void setLogon_source(String logon_source) {
            this.logon_source = logon_source;
        }

        public zq.Q632 getRemarks() {
            return remarks;
        }

        public void setRemarks(zq.Q632 remarks) {
            this.remarks = remarks;
        }

        public zq.Q633 getTel() {
            return tel;
        }

        public void setTel(zq.Q633 tel) {
            this.tel = tel;
        }

        public zq.Q634 getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(zq.Q634 user_pic) {
            this.user_pic = user_pic;
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
