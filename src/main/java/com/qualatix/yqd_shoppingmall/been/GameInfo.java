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
        private GameRulesBean game_rules;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public GameRulesBean getGame_rules() {
            return game_rules;
        }

        @ModuleAnnotation("APP")
        public static class GameRulesBean {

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
