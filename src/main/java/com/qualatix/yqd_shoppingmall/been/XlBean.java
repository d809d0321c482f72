package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class XlBean {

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

        private String name;
        private String desc;
        private zq.Q1482 school_count;
        private zq.Q1483 create_time;
        private zq.Q1484 watch_num;
        private zq.Q1485 status;
        private zq.Q1486 img;
        private zq.Q1487 id;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public zq.Q1482 getSchool_count() {
            return school_count;
        }

        public zq.Q1483 getCreate_time() {
            return create_time;
        }

        public zq.Q1484 getWatch_num() {
            return watch_num;
        }

        public zq.Q1485 getStatus() {
            return status;
        }

        public zq.Q1486 getImg() {
            return img;
        }

        public zq.Q1487 getId() {
            return id;
        }
    }
}
