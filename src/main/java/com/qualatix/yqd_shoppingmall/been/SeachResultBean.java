/*
 * A response with an int code and a list of DataBean records of five Strings each; getters only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SeachResultBean {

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
        /**
         * duration is a String, so sorting or summing by it needs parsing; in text order "10"
         * comes before "9".
         */
        private String duration;
        private String desc;
        private String cover;
        private String school_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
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
    }
}
