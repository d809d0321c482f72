/*
 * Models a reply of an int code and a list of DataBean records, each with four strings and a
 * nested SchoolDataBean holding watch_num and school_id. Getters are the only access, so fields
 * that are never filled stay null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class XGTJBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String title;
        private String duration;
        /**
         * May be null when absent, so reading watch_num through it needs a null check on this
         * object first.
         */
        private SchoolDataBean school_data;
        private String cover;
        private String series_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public SchoolDataBean getSchool_data() {
            return school_data;
        }

        public String getCover() {
            return cover;
        }

        public String getSeries_id() {
            return series_id;
        }

        @ModuleAnnotation("APP")
        public static class SchoolDataBean {

            private String watch_num;
            private String school_id;

            public String getWatch_num() {
                return watch_num;
            }

            public String getSchool_id() {
                return school_id;
            }
        }
    }
}
