/*
 * Holds a code and a list of DataEntity records, each with start and end time strings, game_times,
 * receive, game_id and a nested GameRulesEntity. GameInfo.DataBean also uses GameRulesEntity as
 * the type of its game_rules, so changing its fields changes what both classes hold. Only getters
 * exist, so unset fields read as null or 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GameDataEntity {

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

        private String end_time;
        /**
         * game_times is a String, so counting with it needs a parse first, and null or non-numeric
         * text fails that parse.
         */
        private String game_times;
        private String receive;
        private String game_id;
        private GameRulesEntity game_rules;
        private String start_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_times() {
            return game_times;
        }

        public String getReceive() {
            return receive;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameRulesEntity getGame_rules() {
            return game_rules;
        }

        public String getStart_time() {
            return start_time;
        }

        @ModuleAnnotation("APP")
        public static class GameRulesEntity {

            private String a0;
            private String a1;
            private String a2;
            private String a3;
            private String a4;
            private String a5;
            private String a6;
            private String a7;
            private String a8;
            private String a9;

            public String getA0() {
                return a0;
            }

            public String getA1() {
                return a1;
            }

            public String getA2() {
                return a2;
            }

            public String getA3() {
                return a3;
            }

            public String getA4() {
                return a4;
            }

            public String getA5() {
                return a5;
            }

            public String getA6() {
                return a6;
            }

            public String getA7() {
                return a7;
            }

            public String getA8() {
                return a8;
            }

            public String getA9() {
                return a9;
            }
        }
    }
}
