package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyCollectData {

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

        private List<DataBean.SchoolListBean> school_list;
        private zq.Q1477 school_id;
        private boolean) series_id;

        public List<DataBean.SchoolListBean> getSchool_list() {
            return school_list;
        }

        public zq.Q1477 getSchool_id() {
            return school_id;
        }

        public boolean) getSeries_id() {
            return series_id;
        }

        @ModuleAnnotation("APP")
        public static class series_id {
        }

        @ModuleAnnotation("APP")
        public static class SchoolListBean {
        }
    }
}
