package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class YYBean {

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
        private zq.Q1491 cover;
        private zq.Q1492 school_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public DataBean.BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public zq.Q1491 getCover() {
            return cover;
        }

        public zq.Q1492 getSchool_id() {
            return school_id;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            private zq.Q2160 watch_num;

            public zq.Q2160 getWatch_num() {
                return watch_num;
            }
        }
    }
}
