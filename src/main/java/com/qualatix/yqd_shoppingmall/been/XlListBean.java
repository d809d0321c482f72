package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class XlListBean {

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
        private DataBean.SchoolData1Bean school_data1;
        private zq.Q1462 series_id;
        private zq.Q1463 school_id;
        private zq.Q1464 cover;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public DataBean.SchoolData1Bean getSchool_data1() {
            return school_data1;
        }

        public zq.Q1462 getSeries_id() {
            return series_id;
        }

        public zq.Q1463 getSchool_id() {
            return school_id;
        }

        public zq.Q1464 getCover() {
            return cover;
        }

        @ModuleAnnotation("APP")
        public static class SchoolData1Bean {

            private zq.Q2158 watch_num;

            public zq.Q2158 getWatch_num() {
                return watch_num;
            }
        }
    }
}
