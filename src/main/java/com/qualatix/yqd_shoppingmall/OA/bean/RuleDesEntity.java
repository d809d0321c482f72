/*
 * Models a rule-description response made of an integer code and one DataBean. The DataBean holds
 * the rule's name, type, location, range, work days, start and end limits and a list of per-day
 * time arrays. Each array entry has rest times and a list of check-in times. Every nested class
 * has getters only, so fields keep their defaults unless filled by reflection.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class RuleDesEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }



    public DataBean getData() {
        return data;
    }



    public static class DataBean {

        private String attendance_store_user_id;
        private String rule_name;
        private int rule_type;
        /**
         * Coordinates are strings, as in PunchCardRuleEntity, so they must be parsed before
         * numeric use.
         */
        private String longitude;
        private String latitude;
        private int attendance_range;
        private int out_range_status;
        private String address;
        /**
         * A work_day field also exists in each AttendanceTimeArrayBean; the two are separate
         * fields and nothing ties them together.
         */
        private String work_day;
        /**
         * Each limit comes as an id and a display text in separate fields, and nothing here checks
         * that they agree.
         */
        private int start_attendance_limit_id;
        private String start_attendance_limit_text;
        private int end_attendance_limit_id;
        private String end_attendance_limit_text;
        private String time_text;
        private List<AttendanceTimeArrayBean> attendance_time_array;


        public String getStart_attendance_limit_text() {
            return start_attendance_limit_text;
        }


        public String getEnd_attendance_limit_text() {
            return end_attendance_limit_text;
        }

        public int getRule_type() {
            return rule_type;
        }

        public String getRule_name() {
            return rule_name;
        }

        public String getAttendance_store_user_id() {
            return attendance_store_user_id;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }



        public String getLatitude() {
            return latitude;
        }



        public int getAttendance_range() {
            return attendance_range;
        }



        public int getOut_range_status() {
            return out_range_status;
        }



        public String getWork_day() {
            return work_day;
        }



        public int getStart_attendance_limit_id() {
            return start_attendance_limit_id;
        }

        public int getEnd_attendance_limit_id() {
            return end_attendance_limit_id;
        }

        public String getTime_text() {
            return time_text;
        }



        public List<AttendanceTimeArrayBean> getAttendance_time_array() {
            return attendance_time_array;
        }



        public static class AttendanceTimeArrayBean {

            private String work_day;
            private String work_day_text;
            private String rest_time;
            private String off_rest_time;
            /**
             * Stays null unless filled, so check it for null before iterating.
             */
            private List<CheckinTimeBean> checkin_time;


            public String getWork_day() {
                return work_day;
            }



            public String getWork_day_text() {
                return work_day_text;
            }



            public String getRest_time() {
                return rest_time;
            }



            public String getOff_rest_time() {
                return off_rest_time;
            }



            public List<CheckinTimeBean> getCheckin_time() {
                return checkin_time;
            }



            /**
             * Unlike ClockTimeEntity.checkinTime it has no long time fields and no setters. The
             * string and hour/minute int forms are separate fields that nothing keeps consistent.
             */
            public static class CheckinTimeBean {

                private int work_sec_hour;
                private int work_sec_minute;
                private String work_sec;
                private int off_work_hour;
                private int off_work_minute;
                private String off_work_sec;

                public int getWork_sec_hour() {
                    return work_sec_hour;
                }


                public int getWork_sec_minute() {
                    return work_sec_minute;
                }


                public String getWork_sec() {
                    return work_sec;
                }


                public int getOff_work_hour() {
                    return off_work_hour;
                }


                public int getOff_work_minute() {
                    return off_work_minute;
                }


                public String getOff_work_sec() {
                    return off_work_sec;
                }

            }
        }
    }
}
