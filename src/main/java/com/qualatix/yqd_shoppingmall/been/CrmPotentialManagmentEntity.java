/*
 * Holds a status code and a body with a count and a list of customer info records. The body has
 * only getters. Each info record has a getter and setter for every field, so records can be edited
 * in place, including their click flag and letters value.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmPotentialManagmentEntity {

    private int code;
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private List<InfoEntity> info;
        /**
         * An int count kept apart from the info list. Nothing here ties it to info.size(), so the
         * two can differ, and num reads 0 when unset.
         */
        private int num;

        public List<InfoEntity> getInfo() {
            return info;
        }

        public int getNum() {
            return num;
        }

        @ModuleAnnotation("APP")
        public static class InfoEntity {

            /**
             * Set only through setLetters; nothing here derives it from the nickname or the real
             * name.
             */
            private String letters;
            /**
             * Starts false and changes only through setClick, so the flag state is held on each
             * record.
             */
            private boolean click;
            private String user_id;
            private String user_nickname;
            private String customer_type;
            /**
             * customer_type, fenRemarks and is_fen are Strings with no checks, so their setters
             * accept any text or null.
             */
            private String fenRemarks;
            private String user_avatar;
            private String user_real_name;
            private String user_phone;
            /**
             * Held as a String, not a boolean, so callers must compare its text rather than test
             * it as true or false.
             */
            private String is_fen;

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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getCustomer_type() {
                return customer_type;
            }

            public void setCustomer_type(String customer_type) {
                this.customer_type = customer_type;
            }

            public String getFenRemarks() {
                return fenRemarks;
            }

            public void setFenRemarks(String fenRemarks) {
                this.fenRemarks = fenRemarks;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_real_name() {
                return user_real_name;
            }

            public void setUser_real_name(String user_real_name) {
                this.user_real_name = user_real_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getIs_fen() {
                return is_fen;
            }

            public void setIs_fen(String is_fen) {
                this.is_fen = is_fen;
            }
        }
    }
}
