/*
 * Models a response made of an integer code and one DataBean that describes a rule. The rule
 * carries a type, a location as longitude/latitude strings, a range, an out-of-range status, a
 * fixed three-slot detail record and a list of check entries. There are no setters, so values stay
 * 0 or null unless something outside fills them by reflection.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class PunchCardRuleEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }



    public DataBean getData() {
        return data;
    }



    public static class DataBean {

        private int rule_type;
        /**
         * Kept as text, so a caller that needs a number must parse it, and Double.parseDouble
         * throws on null or malformed input.
         */
        private String longitude;
        private String latitude;
        private int attendance_range;
        private int out_range_status;
        /**
         * Holds at most three check records in named first, second and third slots, while
         * attendance_list can hold any number of them; nothing here links the two.
         */
        private AttendanceDetailBean attendance_detail;
        private List<AttendanceListBean> attendance_list;
        public int getRule_type() {
            return rule_type;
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



        public AttendanceDetailBean getAttendance_detail() {
            return attendance_detail;
        }



        public List<AttendanceListBean> getAttendance_list() {
            return attendance_list;
        }



        /**
         * Every field here is a String, including the check types, whereas check_type in
         * AttendanceListBean is an int, so comparing the two needs a conversion.
         */
        public static class AttendanceDetailBean {

            private String first_check_type;
            private String first_base_check_time;
            private String first_user_check_time;
            private String second_check_type;
            private String second_base_check_time;
            private String second_user_check_time;
            private String third_check_type;
            private String third_base_check_time;
            private String third_user_check_time;

            public String getFirst_check_type() {
                return first_check_type;
            }

            public String getFirst_base_check_time() {
                return first_base_check_time;
            }

            public String getFirst_user_check_time() {
                return first_user_check_time;
            }

            public String getSecond_check_type() {
                return second_check_type;
            }

            public String getSecond_base_check_time() {
                return second_base_check_time;
            }

            public String getSecond_user_check_time() {
                return second_user_check_time;
            }

            public String getThird_check_type() {
                return third_check_type;
            }

            public String getThird_base_check_time() {
                return third_base_check_time;
            }

            public String getThird_user_check_time() {
                return third_user_check_time;
            }
        }

        public static class AttendanceListBean {

            private int check_type;
            private String base_time;
            private String user_check_time;
            public int getCheck_type() {
                return check_type;
            }

            public String getBase_time() {
                return base_time;
            }

            public String getUser_check_time() {
                return user_check_time;
            }
        }
    }
}
