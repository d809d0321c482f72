/*
 * Wraps a code and a list of DataBean groups. Each group has two id strings and a school_list of
 * SchoolListBean entries with four strings. The two levels of lists mean callers loop twice and
 * must check both levels for null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyCollectData {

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

        /**
         * The null-or-empty check applies per group, because one group may have entries while
         * another has none.
         */
        private List<SchoolListBean> school_list;
        private String school_id;
        private String series_id;

        public List<SchoolListBean> getSchool_list() {
            return school_list;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getSeries_id() {
            return series_id;
        }

        @ModuleAnnotation("APP")
        public static class SchoolListBean {

            private String title;
            /**
             * Text in whatever format the source sends, so parse it before summing durations.
             */
            private String duration;
            private String desc;
            private String cover;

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
        }
    }
}
