/*
 * Wraps a single string so it can be passed between Android components as a Parcelable.
 */
package com.qualatix.yqd_shoppingmall.College.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class searchBean implements Parcelable {
    /**
     * Reads the one string in the same order writeToParcel wrote it, so adding a field means
     * changing both methods together.
     */
    protected searchBean(Parcel in) {
        data = in.readString();
    }

    public static final Creator<searchBean> CREATOR = new Creator<searchBean>() {
        @Override
        public searchBean createFromParcel(Parcel in) {
            return new searchBean(in);
        }

        @Override
        public searchBean[] newArray(int size) {
            return new searchBean[size];
        }
    };

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    private String data;
    public searchBean(){}

    public searchBean(String data){
        this.data=data;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }
}
