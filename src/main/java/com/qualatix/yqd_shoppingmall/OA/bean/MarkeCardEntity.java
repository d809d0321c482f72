/*
 * Models a response made of an integer code and a list of day entries; each entry holds a days
 * string and a list of detail records with check times and a result. Every class has getters only,
 * so fields keep Java defaults (0 or null) unless something outside fills them, for example by
 * reflection.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class MarkeCardEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }



    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String days;
        private List<DetailBean> detail;

        public String getDays() {
            return days;
        }



        public List<DetailBean> getDetail() {
            return detail;
        }



        /**
         * Times are kept as strings, and the class neither parses nor compares base_check_time
         * with user_check_time; callers have to do that themselves.
         */
        public static class DetailBean {

            private String time_result;
            private String base_check_time;
            private String user_check_time;
            private int attendance_id;
            private String base_time;
            private int check_type;

            public String getBase_time() {
                return base_time;
            }

            public int getAttendance_id() {
                return attendance_id;
            }

            public int getCheck_type() {
                return check_type;
            }

            public String getTime_result() {
                return time_result;
            }

            public String getBase_check_time() {
                return base_check_time;
            }

            public String getUser_check_time() {
                return user_check_time;
            }
        }
    }
}
