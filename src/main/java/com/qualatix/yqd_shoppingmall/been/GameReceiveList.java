/*
 * Holds a code and a list of DataBean entries with phone, game_rules and key strings, readable
 * only through getters. Unlike GameInfo, game_rules here is plain text, not a GameRulesEntity
 * object.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GameReceiveList {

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

        private String phone;
        private String game_rules;
        private String key;

        public String getPhone() {
            return phone;
        }

        public String getGame_rules() {
            return game_rules;
        }

        public String getKey() {
            return key;
        }
    }
}
