/*
 * Models a reply of an int code and a list of DataBean records with five strings and a nested
 * SchoolData1Bean that holds only watch_num. The fields are read through getters and are never
 * assigned in this class, so anything not filled from outside stays null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class XlListBean {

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
         * May be null, in which case getSchool_data1().getWatch_num() throws NullPointerException,
         * so check it first.
         */
        private SchoolData1Bean school_data1;
        private String series_id;
        private String school_id;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public SchoolData1Bean getSchool_data1() {
            return school_data1;
        }

        public String getSeries_id() {
            return series_id;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getCover() {
            return cover;
        }

        @ModuleAnnotation("APP")
        public static class SchoolData1Bean {

            private String watch_num;

            public String getWatch_num() {
                return watch_num;
            }
        }
    }
}
