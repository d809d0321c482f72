/*
 * Holds one attendance class as a plain data record: two integer ids, a name, a list of
 * checkinTime entries and two rest-time strings, each with a getter and a setter. The outer class
 * and the nested checkinTime both implement Serializable, so a whole record can go through Java
 * serialization along with its list, as long as the List object stored in checkin_time is itself
 * serializable. Nothing here validates or derives values, so each field holds exactly what the
 * last constructor or setter stored.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.io.Serializable;
import java.util.List;

public class ClockTimeEntity implements Serializable{

    private int local_class_id;
    private int attendance_class_id;
    private String attendance_class_name;
    /**
     * Null until setCheckin_time is called; the setter stores the caller's list reference as is,
     * so later changes to that list show through this object.
     */
    private List<checkinTime> checkin_time;
    private String rest_time;
    private String off_rest_time;



    public int getLocal_class_id() {
        return local_class_id;
    }

    public void setLocal_class_id(int local_class_id) {
        this.local_class_id = local_class_id;
    }

    public int getAttendance_class_id() {
        return attendance_class_id;
    }

    public void setAttendance_class_id(int attendance_class_id) {
        this.attendance_class_id = attendance_class_id;
    }

    public String getAttendance_class_name() {
        return attendance_class_name;
    }

    public void setAttendance_class_name(String attendance_class_name) {
        this.attendance_class_name = attendance_class_name;
    }

    public List<checkinTime> getCheckin_time() {
        return checkin_time;
    }

    public void setCheckin_time(List<checkinTime> checkin_time) {
        this.checkin_time = checkin_time;
    }

    public String getRest_time() {
        return rest_time;
    }

    public void setRest_time(String rest_time) {
        this.rest_time = rest_time;
    }

    public String getOff_rest_time() {
        return off_rest_time;
    }

    public void setOff_rest_time(String off_rest_time) {
        this.off_rest_time = off_rest_time;
    }

    /**
     * Each instance can hold the same times in three forms: strings, hour/minute ints and longs.
     * No method keeps these forms in step, so a setter on one form leaves the others unchanged.
     */
    public static class checkinTime implements Serializable{

        private String work_sec;
        private String off_work_sec;

        private int work_sec_hour;
        private int work_sec_minute;

        private int off_work_hour;
        private int off_work_minute;

        /**
         * Stays 0 unless the eight-argument constructor or setWorl_sec_time fills it.
         */
        private long worl_sec_time;
        private long off_sec_time;


        /**
         * Leaves both strings null and every number 0, so the setters are the only source of
         * values.
         */
        public checkinTime() {
        }

        public checkinTime(String work_sec, String off_work_sec, int work_sec_hour, int work_sec_minute,
                           int off_work_hour, int off_work_minute, long worl_sec_time, long off_sec_time) {
            this.work_sec = work_sec;
            this.off_work_sec = off_work_sec;
            this.work_sec_hour = work_sec_hour;
            this.work_sec_minute = work_sec_minute;
            this.off_work_hour = off_work_hour;
            this.off_work_minute = off_work_minute;
            this.worl_sec_time = worl_sec_time;
            this.off_sec_time = off_sec_time;
        }


        public int getWork_sec_hour() {
            return work_sec_hour;
        }

        public void setWork_sec_hour(int work_sec_hour) {
            this.work_sec_hour = work_sec_hour;
        }

        public int getWork_sec_minute() {
            return work_sec_minute;
        }

        public void setWork_sec_minute(int work_sec_minute) {
            this.work_sec_minute = work_sec_minute;
        }

        public int getOff_work_hour() {
            return off_work_hour;
        }

        public void setOff_work_hour(int off_work_hour) {
            this.off_work_hour = off_work_hour;
        }

        public int getOff_work_minute() {
            return off_work_minute;
        }

        public void setOff_work_minute(int off_work_minute) {
            this.off_work_minute = off_work_minute;
        }

        public long getWorl_sec_time() {
            return worl_sec_time;
        }

        public void setWorl_sec_time(long worl_sec_time) {
            this.worl_sec_time = worl_sec_time;
        }

        public long getOff_sec_time() {
            return off_sec_time;
        }

        public void setOff_sec_time(long off_sec_time) {
            this.off_sec_time = off_sec_time;
        }

        /**
         * Fills only the two strings. The four hour/minute ints and the two longs keep their
         * default 0, because nothing here parses the strings to fill them.
         */
        public checkinTime(String work_sec, String off_work_sec) {
            this.work_sec = work_sec;
            this.off_work_sec = off_work_sec;
        }

        public String getWork_sec() {
            return work_sec;
        }

        public void setWork_sec(String work_sec) {
            this.work_sec = work_sec;
        }

        public String getOff_work_sec() {
            return off_work_sec;
        }

        public void setOff_work_sec(String off_work_sec) {
            this.off_work_sec = off_work_sec;
        }
    }
}
