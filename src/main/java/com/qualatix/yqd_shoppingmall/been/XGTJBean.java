package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class XGTJBean {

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
        private DataBean.SchoolDataBean school_data;
        private zq.Q1425 cover;
        private zq.Q1426 series_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public DataBean.SchoolDataBean getSchool_data() {
            return school_data;
        }

        public zq.Q1425 getCover() {
            return cover;
        }

        public zq.Q1426 getSeries_id() {
            return series_id;
        }

        @ModuleAnnotation("APP")
        public static class SchoolDataBean {

            private zq.Q2142 watch_num;
            private zq.Q2143 school_id;

            public zq.Q2142 getWatch_num() {
                return watch_num;
            }

            public zq.Q2143 getSchool_id() {
                return school_id;
            }
        }
    }
}
