package com.qualatix.yqd_shoppingmall.been;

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
        private zq.Q1236 school_id;
        private DataBean.BelongsSchoolDataBean belongs_school_data;
        private CharSequence) desc;
        private zq.Q1421 series_id;
        private String share_url;
        private String cover;
        private int is_check_collect;
        private int is_check_like;
        private String) content;

        public String getTitle() {
            return title;
        }

        public zq.Q1236 getSchool_id() {
            return school_id;
        }

        public DataBean.BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public CharSequence) getDesc() {
            return desc;
        }

        public zq.Q1421 getSeries_id() {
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

        public String) getContent() {
            return content;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            private zq.Q2140 watch_num;
            private zq.Q2141 zan_num;

            public zq.Q2140 getWatch_num() {
                return watch_num;
            }

            public zq.Q2141 getZan_num() {
                return zan_num;
            }
        }

        @ModuleAnnotation("APP")
        public static class desc {
        }

        @ModuleAnnotation("APP")
        public static class content {
        }
    }
}
