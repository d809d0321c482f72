/*
 * A response with code, msg and a list of BodyBean person records. The outer class is read-only,
 * but BodyBean has setters for most fields and a choose flag, so entries can be edited in place
 * after loading. Because getBody returns the stored list, such edits are visible through the
 * response object itself.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SearchNameLists {

    private int code;
    /**
     * Null until assigned; callers iterating it must check first.
     */
    private List<BodyBean> body;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String real_name;
        private int position_id;
        /**
         * choose starts false and is the only boolean; it is read through isChoose rather than a
         * get-style getter.
         */
        private boolean choose;
        private int type_id;
        private String type_name;
        /**
         * user_phone is a long, so it holds up to 19 digits but cannot keep a leading zero or
         * symbols such as a plus sign, and it defaults to 0 when unset.
         */
        private long user_phone;
        /**
         * id is an int while user_id is a String; they are separate fields, and nothing here keeps
         * them in step.
         */
        private int id;
        private String user_id;
        /**
         * department_name and position_name have getters but no setters, unlike the other fields,
         * so code working through setters can't change them.
         */
        private String department_name;
        private String position_name;
        private String user_nickname;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public long getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(long user_phone) {
            this.user_phone = user_phone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
