package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class UserListBean {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String realname;
        private zq.Q607 fans_num;
        private zq.Q608 avatar;
        private boolean click;
        private zq.Q610 store_user_id;

        public String getRealname() {
            return realname;
        }

        public zq.Q607 getFans_num() {
            return fans_num;
        }

        public zq.Q608 getAvatar() {
            return avatar;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public zq.Q610 getStore_user_id() {
            return store_user_id;
        }
    }
}
