/*
 * Models a reply made of an int code and a list of DataBean records, each with display strings and
 * a nested BelongsSchoolDataBean of counters. No class here has setters or constructors, so values
 * arrive only when the fields are written from outside, such as by reflection. Fields that are
 * never filled keep Java defaults.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class TjHotBean {

    private int code;
    /**
     * Null, not empty, when never filled, so callers iterating it must check for null first.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private BelongsSchoolDataBean belongs_school_data;
        private String title;
        private String cover;
        private String duration;
        private String school_id;

        public BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getDuration() {
            return duration;
        }

        public String getSchool_id() {
            return school_id;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            /**
             * The counters are Strings, so a caller doing arithmetic has to parse them and handle
             * null or non-numeric text.
             */
            private String collect_num;
            private String school_id;
            private String watch_num;

            public String getCollect_num() {
                return collect_num;
            }

            public String getSchool_id() {
                return school_id;
            }

            public String getWatch_num() {
                return watch_num;
            }
        }
    }
}
