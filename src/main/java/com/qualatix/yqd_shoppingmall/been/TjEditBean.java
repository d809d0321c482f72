package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class TjEditBean {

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
        private zq.Q1444 duration;
        private DataBean.BelongsSchoolDataBean belongs_school_data;
        private String desc;
        private zq.Q1447 cover;

        public String getTitle() {
            return title;
        }

        public zq.Q1444 getDuration() {
            return duration;
        }

        public DataBean.BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getDesc() {
            return desc;
        }

        public zq.Q1447 getCover() {
            return cover;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            private zq.Q2152 watch_num;
            private zq.Q2153 school_id;

            public zq.Q2152 getWatch_num() {
                return watch_num;
            }

            public zq.Q2153 getSchool_id() {
                return school_id;
            }
        }
    }
}
