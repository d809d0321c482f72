package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GameReceiveList {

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

        private zq.Q1030 phone;
        private String game_rules;
        private zq.Q1032 key;

        public zq.Q1030 getPhone() {
            return phone;
        }

        public String getGame_rules() {
            return game_rules;
        }

        public zq.Q1032 getKey() {
            return key;
        }
    }
}
