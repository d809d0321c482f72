/*
 * Holds a response listing history entries. Each entry links a series_id and a school_id to two
 * nested objects: school_list, with duration, title, desc and img, and school_series, with num,
 * name, desc and img. All of these are read through getters only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class StudyHistoryBean {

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
         * An int here, while series_id in StudyDetailBean is a string, so matching the two needs a
         * conversion such as String.valueOf.
         */
        private int series_id;
        /**
         * Holds a single object, not a list, and is null if absent.
         */
        private SchoolListBean school_list;
        private SchoolSeriesBean school_series;
        private String school_id;

        public int getSeries_id() {
            return series_id;
        }

        public SchoolListBean getSchool_list() {
            return school_list;
        }

        public SchoolSeriesBean getSchool_series() {
            return school_series;
        }

        public String getSchool_id() {
            return school_id;
        }

        @ModuleAnnotation("APP")
        public static class SchoolListBean {

            private String duration;
            private String title;
            private String desc;
            private String img;

            public String getDuration() {
                return duration;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }
        }

        @ModuleAnnotation("APP")
        public static class SchoolSeriesBean {

            /**
             * Int count that reads 0 if missing.
             */
            private int num;
            private String name;
            private String desc;
            private String img;

            public int getNum() {
                return num;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
