/*
 * Response holder: an integer code and a DataBean whose user_list carries UserListBean records.
 * Each record keeps a mutable choose flag next to the user's data. Only the record class
 * implements Serializable, so single users can be serialized but the wrappers cannot.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class AddressBoosUserEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * May be null when never assigned, so callers should check before iterating.
         */
        private List<UserListBean> user_list;

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        @ModuleAnnotation("APP")
        public static class UserListBean implements Serializable {

            /**
             * Selection flag kept with the record, false until setChoose is called. It is
             * serialized along with the other fields.
             */
            private boolean choose;
            private int store_user_id;
            private String realname;
            private String groun_name;
            private String avatar;
            private int account_id;
            private String create_time;
            /**
             * A string, unlike the int ids around it.
             */
            private String create_user_id;
            private int department_id;
            private int gender;
            private int hierarchy_id;
            private String hiredate;
            private int is_del;
            private int status;
            private String update_time;
            private String phone;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public int getStore_user_id() {
                return store_user_id;
            }

            public void setStore_user_id(int store_user_id) {
                this.store_user_id = store_user_id;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getGroun_name() {
                return groun_name;
            }

            public void setGroun_name(String groun_name) {
                this.groun_name = groun_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * From here down, only hiredate and phone also have getters. The other fields can be
             * set but not read through this class, though serialization still writes them.
             */
            public void setAccount_id(int account_id) {
                this.account_id = account_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public void setDepartment_id(int department_id) {
                this.department_id = department_id;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHierarchy_id(int hierarchy_id) {
                this.hierarchy_id = hierarchy_id;
            }

            public String getHiredate() {
                return hiredate;
            }

            public void setHiredate(String hiredate) {
                this.hiredate = hiredate;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * A plain string; nothing here checks its format.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
