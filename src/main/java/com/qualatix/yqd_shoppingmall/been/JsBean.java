/*
 * Holds a response made of an int code and a list of DataBean entries, each with text fields, two
 * id strings and a nested BelongsSchoolDataBean carrying one string. No code in these classes
 * assigns a field, so values come from outside by reflection, and unset fields stay null or 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class JsBean {

    private int code;
    /**
     * getData returns this reference as is, so a caller that changes the list changes this object.
     * It is null when never set, so check it before iterating.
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

        private String title;
        private String duration;
        /**
         * May be null even when the other fields are set, so check it before calling getWatch_num.
         */
        private BelongsSchoolDataBean belongs_school_data;
        private String desc;
        private String cover;
        private String school_id;
        private String series_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public BelongsSchoolDataBean getBelongs_school_data() {
            return belongs_school_data;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover() {
            return cover;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getSeries_id() {
            return series_id;
        }

        @ModuleAnnotation("APP")
        public static class BelongsSchoolDataBean {

            /**
             * Kept as a String, so any arithmetic needs parsing, and parsing fails on null or
             * non-numeric text.
             */
            private String watch_num;

            public String getWatch_num() {
                return watch_num;
            }
        }
    }
}
