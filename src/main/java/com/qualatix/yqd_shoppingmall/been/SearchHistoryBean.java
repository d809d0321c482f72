package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SearchHistoryBean {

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

        private DataBean.SchoolBean school;

        public DataBean.SchoolBean getSchool() {
            return school;
        }

        @ModuleAnnotation("APP")
        public static class SchoolBean {

            private zq.Q2159 title;

            public zq.Q2159 getTitle() {
                return title;
            }
        }
    }
}
