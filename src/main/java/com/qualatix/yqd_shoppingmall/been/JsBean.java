package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class JsBean {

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

        private String title;
        private String duration;
        private DataBean.BelongsSchoolDataBean belongs_school_data;
        private String desc;
        private zq.Q1456 cover;
        private zq.Q1457 school_id;
        private zq.Q1458 series_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public DataBean.BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getDesc() {
            return desc;
        }

        public zq.Q1456 getCover() {
            return cover;
        }

        public zq.Q1457 getSchool_id() {
            return school_id;
        }

        public zq.Q1458 getSeries_id() {
            return series_id;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            private zq.Q2157 watch_num;

            public zq.Q2157 getWatch_num() {
                return watch_num;
            }
        }
    }
}
