/*
 * Holds a response code and a data object carrying four lists: navigation entries (name, type_id),
 * untyped recommended items, type entries and image entries (img, school_id). Type and image
 * entries implement Parcelable, so they can go into an Intent or Bundle. Each list getter returns
 * null when that list was never filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CollegeTitleBean {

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

        private List<NavigationDataBean> navigation_data;
        /**
         * The element type is Object, so callers must check and cast each item themselves.
         */
        private List<Object> recommended_data;
        private List<TypeDataBean> type_data;
        private List<ImgInfoBean> img_info;

        public List<NavigationDataBean> getNavigation_data() {
            return navigation_data;
        }

        public List<Object> getRecommended_data() {
            return recommended_data;
        }

        public List<TypeDataBean> getType_data() {
            return type_data;
        }

        public List<ImgInfoBean> getImg_info() {
            return img_info;
        }

        @ModuleAnnotation("APP")
        public static class TypeDataBean implements Parcelable {

            /**
             * Reads nothing because the class has no fields and writeToParcel writes nothing, so a
             * round trip yields an empty object; adding a field needs a write and a read at
             * matching positions.
             */
            protected TypeDataBean(Parcel in) {
            }

            /**
             * Android looks up a public static field named exactly CREATOR to rebuild instances,
             * so it must keep this name and these modifiers; newArray returns an array of nulls.
             */
            public static final Creator<TypeDataBean> CREATOR = new Creator<TypeDataBean>() {
                @Override
                public TypeDataBean createFromParcel(Parcel in) {
                    return new TypeDataBean(in);
                }

                @Override
                public TypeDataBean[] newArray(int size) {
                    return new TypeDataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        }

        @ModuleAnnotation("APP")
        public static class ImgInfoBean implements Parcelable {

            private String img;
            private String school_id;

            public String getImg() {
                return img;
            }

            public String getSchool_id() {
                return school_id;
            }

            /**
             * Parcel values carry no keys, so the reads follow writeToParcel's order, img first
             * and then school_id; swapping either side swaps the two values.
             */
            protected ImgInfoBean(Parcel in) {
                img = in.readString();
                school_id = in.readString();
            }

            public static final Creator<ImgInfoBean> CREATOR = new Creator<ImgInfoBean>() {
                @Override
                public ImgInfoBean createFromParcel(Parcel in) {
                    return new ImgInfoBean(in);
                }

                @Override
                public ImgInfoBean[] newArray(int size) {
                    return new ImgInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img);
                dest.writeString(school_id);
            }
        }

        @ModuleAnnotation("APP")
        public static class NavigationDataBean {

            private String name;
            private int type_id;

            public String getName() {
                return name;
            }

            public int getType_id() {
                return type_id;
            }
        }
    }
}
