package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ReissueAcardEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        @ModuleAnnotation("APP")
        public static class LogEntity {

            private zq.Q2000 timestamp;
            private zq.Q2001 num;
            private List<BodyEntity.LogEntity.LogsEntity> logs;

            public zq.Q2000 getTimestamp() {
                return timestamp;
            }

            public zq.Q2001 getNum() {
                return num;
            }

            public List<BodyEntity.LogEntity.LogsEntity> getLogs() {
                return logs;
            }

            @ModuleAnnotation("APP")
            public static class LogsEntity {

                private zq.Q2121 desc;
                private zq.Q2136 attendlog_id;
                private zq.Q2137 punch_time;
                private zq.Q2138 punch_timestamp;

                public zq.Q2121 getDesc() {
                    return desc;
                }

                public zq.Q2136 getAttendlog_id() {
                    return attendlog_id;
                }

                public zq.Q2137 getPunch_time() {
                    return punch_time;
                }

                public zq.Q2138 getPunch_timestamp() {
                    return punch_timestamp;
                }
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private List<? log;
        private int exceptional_count;
        private int left_times;
        private zq.Q2006 attendCount;

        public List<? getLog() {
            return log;
        }

        public int getExceptional_count() {
            return exceptional_count;
        }

        public int getLeft_times() {
            return left_times;
        }

        public zq.Q2006 getAttendCount() {
            return attendCount;
        }
    }
}
