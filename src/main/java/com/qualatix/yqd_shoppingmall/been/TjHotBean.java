package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class TjHotBean {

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

        private DataBean.BelongsSchoolDataBean belongs_school_data;
        private String title;
        private zq.Q1450 cover;
        private String duration;
        private zq.Q1479 school_id;

        public DataBean.BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getTitle() {
            return title;
        }

        public zq.Q1450 getCover() {
            return cover;
        }

        public String getDuration() {
            return duration;
        }

        public zq.Q1479 getSchool_id() {
            return school_id;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            private zq.Q2154 collect_num;
            private zq.Q2155 school_id;
            private zq.Q2156 watch_num;

            public zq.Q2154 getCollect_num() {
                return collect_num;
            }

            public zq.Q2155 getSchool_id() {
                return school_id;
            }

            public zq.Q2156 getWatch_num() {
                return watch_num;
            }
        }
    }
}
