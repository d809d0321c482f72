/*
 * Models a reply of an int code and a list of DataBean records, each with four strings and a
 * BelongsSchoolDataBean that holds only watch_num. Access is through getters, and the fields keep
 * Java defaults unless filled from outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class YYBean {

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
         * Null when not filled, so callers reaching watch_num through it must check it first.
         */
        private BelongsSchoolDataBean belongs_school_data;
        private String cover;
        private String school_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getCover() {
            return cover;
        }

        public String getSchool_id() {
            return school_id;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            private String watch_num;

            public String getWatch_num() {
                return watch_num;
            }
        }
    }
}
