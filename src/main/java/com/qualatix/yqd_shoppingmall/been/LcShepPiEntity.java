package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LcShepPiEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String real_name;
        private zq.Q1234 set_type;

        public String getReal_name() {
            return real_name;
        }

        public zq.Q1234 getSet_type() {
            return set_type;
        }
    }
}
