package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmPotentialManagmentEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        @ModuleAnnotation("APP")
        public static class InfoEntity {

            private String letters;
            private boolean click;
            private zq.Q1945 user_id;
            private zq.Q1946 user_nickname;
            private zq.Q1947 customer_type;
            private zq.Q1948 fenRemarks;
            private zq.Q1949 user_avatar;
            private zq.Q1950 user_real_name;
            private zq.Q1951 user_phone;
            private zq.Q1952 is_fen;

            public String getLetters() {
                return letters;
            }

            public void setLetters(String letters) {
                this.letters = letters;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public zq.Q1945 getUser_id() {
                return user_id;
            }

            public void setUser_id(zq.Q1945 user_id) {
                this.user_id = user_id;
            }

            public zq.Q1946 getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(zq.Q1946 user_nickname) {
                this.user_nickname = user_nickname;
            }

            public zq.Q1947 getCustomer_type() {
                return customer_type;
            }

            public void setCustomer_type(zq.Q1947 customer_type) {
                this.customer_type = customer_type;
            }

            public zq.Q1948 getFenRemarks() {
                return fenRemarks;
            }

            public void setFenRemarks(zq.Q1948 fenRemarks) {
                this.fenRemarks = fenRemarks;
            }

            public zq.Q1949 getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(zq.Q1949 user_avatar) {
                this.user_avatar = user_avatar;
            }

            public zq.Q1950 getUser_real_name() {
                return user_real_name;
            }

            public void setUser_real_name(zq.Q1950 user_real_name) {
                this.user_real_name = user_real_name;
            }

            public zq.Q1951 getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(zq.Q1951 user_phone) {
                this.user_phone = user_phone;
            }

            public zq.Q1952 getIs_fen() {
                return is_fen;
            }

            public void setIs_fen(zq.Q1952 is_fen) {
                this.is_fen = is_fen;
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private List<? info;
        private int num;

        public List<? getInfo() {
            return info;
        }

        public int getNum() {
            return num;
        }
    }
}
