package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StudyHistoryBean {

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

        private int series_id;
        private DataBean.SchoolListBean school_list;
        private DataBean.SchoolSeriesBean school_series;
        private zq.Q1442 school_id;

        public int getSeries_id() {
            return series_id;
        }

        public DataBean.SchoolListBean getSchool_list() {
            return school_list;
        }

        public DataBean.SchoolSeriesBean getSchool_series() {
            return school_series;
        }

        public zq.Q1442 getSchool_id() {
            return school_id;
        }

        @ModuleAnnotation("APP")
        public static class SchoolListBean {

            private zq.Q2144 duration;
            private zq.Q2145 title;
            private zq.Q2146 desc;
            private zq.Q2147 img;

            public zq.Q2144 getDuration() {
                return duration;
            }

            public zq.Q2145 getTitle() {
                return title;
            }

            public zq.Q2146 getDesc() {
                return desc;
            }

            public zq.Q2147 getImg() {
                return img;
            }
        }

        @ModuleAnnotation("APP")
        public static class SchoolSeriesBean {

            private zq.Q2148 num;
            private zq.Q2149 name;
            private zq.Q2150 desc;
            private zq.Q2151 img;

            public zq.Q2148 getNum() {
                return num;
            }

            public zq.Q2149 getName() {
                return name;
            }

            public zq.Q2150 getDesc() {
                return desc;
            }

            public zq.Q2151 getImg() {
                return img;
            }
        }
    }
}
