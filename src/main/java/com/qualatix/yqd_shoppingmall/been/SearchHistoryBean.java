/*
 * A response with an int code and a list in which each DataBean wraps one SchoolBean holding a
 * title. Reading a title goes data, then school, then title, and both the list and each school may
 * be null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SearchHistoryBean {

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

        private SchoolBean school;

        public SchoolBean getSchool() {
            return school;
        }

        @ModuleAnnotation("APP")
        public static class SchoolBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
