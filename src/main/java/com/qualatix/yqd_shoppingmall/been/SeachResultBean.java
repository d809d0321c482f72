package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SeachResultBean {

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

        private String title;
        private String duration;
        private String desc;
        private zq.Q1474 cover;
        private zq.Q1475 school_id;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public String getDesc() {
            return desc;
        }

        public zq.Q1474 getCover() {
            return cover;
        }

        public zq.Q1475 getSchool_id() {
            return school_id;
        }
    }
}
