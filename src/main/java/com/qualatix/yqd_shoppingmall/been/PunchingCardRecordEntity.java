/*
 * Carries a record made of a String code, a message and a body holding two int totals plus a list
 * of per-day AttendLogEntity rows, all as mutable getter and setter pairs with no logic. Data goes
 * in only through setters and comes out through getters, and a row is reached by descending body,
 * then attend_log, then each element. Every reference field reads null and every int reads 0 until
 * set, so readers must check body and attend_log before walking them.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PunchingCardRecordEntity {
    /**
     * Unlike the int code in the other holders of this package, code here is a String, so
     * comparisons must use equals rather than ==.
     */
    private String code;

    private String msg;

    private BodyEntity body;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public BodyEntity getBody() {
        return this.body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {
        /**
         * Both totals are ints defaulting to 0, so a body whose totals were never set reads the
         * same as one whose totals are zero.
         */
        private int total_late_minutes;

        private int total_miss_times;

        private List<AttendLogEntity> attend_log;

        public void setTotal_late_minutes(int total_late_minutes) {
            this.total_late_minutes = total_late_minutes;
        }

        public int getTotal_late_minutes() {
            return this.total_late_minutes;
        }

        public void setTotal_miss_times(int total_miss_times) {
            this.total_miss_times = total_miss_times;
        }

        public int getTotal_miss_times() {
            return this.total_miss_times;
        }

        /**
         * The list is stored by reference, not copied; later changes made through the caller's
         * list, or through the list getAttend_log returns, show up here too.
         */
        public void setAttend_log(List<AttendLogEntity> attend_log) {
            this.attend_log = attend_log;
        }

        public List<AttendLogEntity> getAttend_log() {
            return this.attend_log;
        }

        @ModuleAnnotation("APP")
        public static class AttendLogEntity {
            /**
             * today_timestamp is kept as a String, so any numeric or date handling must parse it
             * first.
             */
            private String today_timestamp;

            private String morning_attendtime;

            private String morning_state;

            private int morning_lateminutes;

            private String midday_attendtime;

            private String midday_state;

            private int midday_lateminutes;

            private String afternoon_attendtime;

            private String afternoon_state;
            /**
             * The three record ints default to 0 until their setters run; their accessors are the
             * first ones declared below.
             */
            private int today_morning_record;
            private int today_midday_record;
            private int today_afternoon_record;

            public int getToday_morning_record() {
                return today_morning_record;
            }

            public void setToday_morning_record(int today_morning_record) {
                this.today_morning_record = today_morning_record;
            }

            public int getToday_midday_record() {
                return today_midday_record;
            }

            public void setToday_midday_record(int today_midday_record) {
                this.today_midday_record = today_midday_record;
            }

            public int getToday_afternoon_record() {
                return today_afternoon_record;
            }

            public void setToday_afternoon_record(int today_afternoon_record) {
                this.today_afternoon_record = today_afternoon_record;
            }

            public void setToday_timestamp(String today_timestamp) {
                this.today_timestamp = today_timestamp;
            }

            public String getToday_timestamp() {
                return this.today_timestamp;
            }

            public void setMorning_attendtime(String morning_attendtime) {
                this.morning_attendtime = morning_attendtime;
            }

            public String getMorning_attendtime() {
                return this.morning_attendtime;
            }

            public void setMorning_state(String morning_state) {
                this.morning_state = morning_state;
            }

            public String getMorning_state() {
                return this.morning_state;
            }

            public void setMorning_lateminutes(int morning_lateminutes) {
                this.morning_lateminutes = morning_lateminutes;
            }

            public int getMorning_lateminutes() {
                return this.morning_lateminutes;
            }

            public void setMidday_attendtime(String midday_attendtime) {
                this.midday_attendtime = midday_attendtime;
            }

            public String getMidday_attendtime() {
                return this.midday_attendtime;
            }

            public void setMidday_state(String midday_state) {
                this.midday_state = midday_state;
            }

            public String getMidday_state() {
                return this.midday_state;
            }

            public void setMidday_lateminutes(int midday_lateminutes) {
                this.midday_lateminutes = midday_lateminutes;
            }

            public int getMidday_lateminutes() {
                return this.midday_lateminutes;
            }

            public void setAfternoon_attendtime(String afternoon_attendtime) {
                this.afternoon_attendtime = afternoon_attendtime;
            }

            public String getAfternoon_attendtime() {
                return this.afternoon_attendtime;
            }

            public void setAfternoon_state(String afternoon_state) {
                this.afternoon_state = afternoon_state;
            }

            public String getAfternoon_state() {
                return this.afternoon_state;
            }

        }

    }

}
