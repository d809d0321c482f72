package com.qualatix.yqd_shoppingmall.OA.bean;

import android.os.Parcelable;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LogUserListBean implements Parcelable {

    private String store_user_id;
    private String avatar;
    private String realname;

    public LogUserListBean(String p0, String p1, String p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public String getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(String store_user_id) {
        this.store_user_id = store_user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
