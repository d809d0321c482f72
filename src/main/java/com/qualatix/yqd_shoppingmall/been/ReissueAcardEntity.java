/*
 * A response with a single BodyEntity that nests three levels: body holds a log list, and each
 * LogEntity holds a logs list of LogsEntity. Reading a punch record means walking body, then log,
 * then logs, checking each for null. Getters only throughout.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ReissueAcardEntity {

    private int code;
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private List<LogEntity> log;
        /**
         * Two int counters default to 0, while attendCount is a String, so it alone needs parsing
         * before any comparison with them.
         */
        private int exceptional_count;
        private int left_times;
        private String attendCount;

        public List<LogEntity> getLog() {
            return log;
        }

        public int getExceptional_count() {
            return exceptional_count;
        }

        public int getLeft_times() {
            return left_times;
        }

        public String getAttendCount() {
            return attendCount;
        }

        @ModuleAnnotation("APP")
        public static class LogEntity {

            private String timestamp;
            /**
             * num is stored separately from logs, and nothing here ties it to logs.size(), so the
             * two may differ.
             */
            private int num;
            private List<LogsEntity> logs;

            public String getTimestamp() {
                return timestamp;
            }

            public int getNum() {
                return num;
            }

            public List<LogsEntity> getLogs() {
                return logs;
            }

            @ModuleAnnotation("APP")
            public static class LogsEntity {

                private String desc;
                private int attendlog_id;
                /**
                 * Both times are Strings, so punch_timestamp must be parsed to a number before
                 * numeric sorting; as text, "9" sorts after "10".
                 */
                private String punch_time;
                private String punch_timestamp;

                public String getDesc() {
                    return desc;
                }

                public int getAttendlog_id() {
                    return attendlog_id;
                }

                public String getPunch_time() {
                    return punch_time;
                }

                public String getPunch_timestamp() {
                    return punch_timestamp;
                }
            }
        }
    }
}
