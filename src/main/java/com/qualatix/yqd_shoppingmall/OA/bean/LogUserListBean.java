/*
 * Mutable user row with an id, avatar and real name that implements Parcelable, so lists of users
 * can be passed between screens in a Bundle. writeToParcel and the Parcel constructor must handle
 * the three strings in the same order, store_user_id then avatar then realname. CREATOR is how
 * Android rebuilds the object from a parcel.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LogUserListBean implements Parcelable {

    private String store_user_id;
    private String avatar;
    private String realname;

    public LogUserListBean() {
    }

    /**
     * Argument order is avatar, realname, store_user_id, which differs from the field and parcel
     * order, so check it at call sites.
     */
    public LogUserListBean(String avatar, String realname, String store_user_id) {
        this.avatar = avatar;
        this.realname = realname;
        this.store_user_id = store_user_id;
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

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side only shifts every later value into the wrong field.
     */
    protected LogUserListBean(Parcel in) {
        store_user_id = in.readString();
        avatar = in.readString();
        realname = in.readString();
    }

    /**
     * Parcelable needs this static field named CREATOR; the platform calls createFromParcel for
     * each element and newArray to size typed arrays.
     */
    public static final Creator<LogUserListBean> CREATOR = new Creator<LogUserListBean>() {
        @Override
        public LogUserListBean createFromParcel(Parcel in) {
            return new LogUserListBean(in);
        }

        @Override
        public LogUserListBean[] newArray(int size) {
            return new LogUserListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(store_user_id);
        dest.writeString(avatar);
        dest.writeString(realname);
    }
}
