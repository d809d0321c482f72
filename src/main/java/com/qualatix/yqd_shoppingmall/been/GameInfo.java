/*
 * Holds a code and one DataBean with start and end time strings, a game_desc and a game_rules
 * object. game_rules reuses GameDataEntity.DataEntity.GameRulesEntity, so both classes read the
 * same a0 to a9 fields and change together.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GameInfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String start_time;
        private String end_time;
        private String game_desc;
        private GameDataEntity.DataEntity.GameRulesEntity game_rules;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public GameDataEntity.DataEntity.GameRulesEntity getGame_rules() {
            return game_rules;
        }
    }
}
