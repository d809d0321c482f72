package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmGoldEntity {

    private int code;
    public List<? date;

    public int getCode() {
        return code;
    }

    public List<? getDate() {
        return date;
    }

    @ModuleAnnotation("APP")
    public static class DateEntity {

        private String name;
        private String value;
        private zq.Q1294 serialNum;
        private boolean) id;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public zq.Q1294 getSerialNum() {
            return serialNum;
        }

        public boolean) getId() {
            return id;
        }

        @ModuleAnnotation("APP")
        public static class id {
        }
    }
}
