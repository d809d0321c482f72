package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DepostitEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private zq.Q1179 create_time;
        private zq.Q1180 money;

        public zq.Q1179 getCreate_time() {
            return create_time;
        }

        public zq.Q1180 getMoney() {
            return money;
        }
    }
}
