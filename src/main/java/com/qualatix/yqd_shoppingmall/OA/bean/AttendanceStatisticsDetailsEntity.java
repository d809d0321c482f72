/*
 * Maps per-day attendance details: a status code and a list of days. Each day has the work date
 * plus counts or durations for late arrival, leaving early, absenteeism, absence and place
 * exceptions.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class AttendanceStatisticsDetailsEntity {

    private int code;
    private List<DataBean> data;


    public int getCode() {
        return code;
    }


    public List<DataBean> getData() {
        return data;
    }


    public static class DataBean {
        /**
         * work_date : 2020-08-19
         * late_time : 12
         * leave_early_time : 10
         * absenteeism_count : 1
         * absence_count : 2
         * place_exception_count : 10
         */


        private String work_date;
        /**
         * Every value in this row is a String, though the sample shows plain numbers, so parse
         * values before adding or comparing them.
         */
        private String late_time;
        private String leave_early_time;
        private String absenteeism_count;
        private String absence_count;
        private String place_exception_count;

        public String getWork_date() {
            return work_date;
        }


        public String getLate_time() {
            return late_time;
        }


        public String getLeave_early_time() {
            return leave_early_time;
        }

        public String getAbsenteeism_count() {
            return absenteeism_count;
        }


        public String getAbsence_count() {
            return absence_count;
        }


        public String getPlace_exception_count() {
            return place_exception_count;
        }


    }
}
