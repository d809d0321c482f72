package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class UserListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String realname;
        private String fans_num;
        private String avatar;
        private boolean click;
        private int store_user_id;

        public String getRealname() {
            return realname;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public int getStore_user_id() {
            return store_user_id;
        }
    }
}
