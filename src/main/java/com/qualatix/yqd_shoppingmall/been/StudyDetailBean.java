/*
 * Wraps a response with code, message and a DataBean describing one item: title, ids, cover,
 * share_url, content, two is_check flags and nested watch_num/zan_num values. DataBean and its
 * nested BelongsSchoolDataBean implement Parcelable, so the data part can be handed between
 * Android components, while the outer wrapper cannot. Each Parcel constructor must read fields in
 * exactly the order its writeToParcel writes them.
 */
package com.qualatix.yqd_shoppingmall.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StudyDetailBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @ModuleAnnotation("APP")
    public static class DataBean implements Parcelable {

        private String title;
        private String school_id;
        private BelongsSchoolDataBean belongs_school_data;
        private String desc;
        private String series_id;
        private String share_url;
        private String cover;
        private int is_check_collect;
        private int is_check_like;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getSchool_id() {
            return school_id;
        }

        public BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getDesc() {
            return desc;
        }

        public String getSeries_id() {
            return series_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getCover() {
            return cover;
        }

        public int getIs_check_collect() {
            return is_check_collect;
        }

        public int getIs_check_like() {
            return is_check_like;
        }

        public String getContent() {
            return content;
        }

        /**
         * This is the only declared constructor, so Java adds no default no-arg constructor. It
         * reads ten values in write order, with the nested bean third. Swapping any two lines here
         * without the same change in writeToParcel shifts every later field.
         */
        protected DataBean(Parcel in) {
            title = in.readString();
            school_id = in.readString();
            // Passing BelongsSchoolDataBean's class loader lets the Parcel find the nested
            // CREATOR. A null written by writeParcelable reads back as null.
            belongs_school_data = in.readParcelable(BelongsSchoolDataBean.class.getClassLoader());
            desc = in.readString();
            series_id = in.readString();
            share_url = in.readString();
            cover = in.readString();
            // The two flags travel as ints, so writeInt and readInt must stay paired at this
            // position.
            is_check_collect = in.readInt();
            is_check_like = in.readInt();
            content = in.readString();
        }

        /**
         * Android looks up this static field named CREATOR when it unparcels a DataBean, for
         * example through Intent.getParcelableExtra.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the bean contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(school_id);
            // Writes the nested bean in place and passes flags on. A null belongs_school_data is
            // allowed.
            dest.writeParcelable(belongs_school_data, flags);
            dest.writeString(desc);
            dest.writeString(series_id);
            dest.writeString(share_url);
            dest.writeString(cover);
            dest.writeInt(is_check_collect);
            dest.writeInt(is_check_like);
            dest.writeString(content);
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean implements Parcelable {

            private String watch_num;
            private String zan_num;

            public String getWatch_num() {
                return watch_num;
            }

            public String getZan_num() {
                return zan_num;
            }

            /**
             * Reads watch_num and then zan_num, the same order writeToParcel uses below.
             */
            protected BelongsSchoolDataBean(Parcel in) {
                watch_num = in.readString();
                zan_num = in.readString();
            }

            public static final Creator<BelongsSchoolDataBean> CREATOR = new Creator<BelongsSchoolDataBean>() {
                @Override
                public BelongsSchoolDataBean createFromParcel(Parcel in) {
                    return new BelongsSchoolDataBean(in);
                }

                @Override
                public BelongsSchoolDataBean[] newArray(int size) {
                    return new BelongsSchoolDataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(watch_num);
                dest.writeString(zan_num);
            }
        }
    }
}
