/*
 * Holds a work schedule: the day and its display name, rest start and end times as text, and a
 * list of check-in slots. Each slot keeps its start and end as text. It can also hold split hour
 * and minute ints and two long time values. Both classes are Serializable and have public setters,
 * so they can go through Java serialization and be changed after creation.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.io.Serializable;
import java.util.List;

public class ClockTimeBean implements Serializable {
    /**
     * checkin_time : [{"work_sec":"12:22:12","off_work_sec":"12:22:12"}]
     * rest_time : 2:20
     * off_rest_time : 2:50
     * work_day : 2020.09.09
     * work_day_name : 周三 月初
     */

    /**
     * work_sec_hour : 10
     * work_sec_minute : 40
     * off_work_hour : 12
     * off_work_minute : 33
     * worl_sec_time : 1600053817
     * off_sec_time : 1600053817
     */
    private List<checkinTime> checkin_time;
    /**
     * Rest times are plain text, like the hour:minute form in the sample, and nothing here parses
     * or validates them.
     */
    private String rest_time;
    private String off_rest_time;
    private String work_day;
    private String work_day_name;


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

    public String getWork_day() {
        return work_day;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }

    public String getWork_day_name() {
        return work_day_name;
    }

    public void setWork_day_name(String work_day_name) {
        this.work_day_name = work_day_name;
    }

    /**
     * Must itself be Serializable, since ClockTimeBean holds a list of these and serializing the
     * outer bean writes every slot.
     */
    public static class checkinTime implements Serializable {
        private String work_sec;
        private String off_work_sec;


        /**
         * Nothing keeps these ints in step with work_sec and off_work_sec. Each setter changes
         * only its own field, so a caller updating a time must update both forms.
         */
        private int work_sec_hour;
        private int work_sec_minute;
        private int off_work_hour;
        private int off_work_minute;
        /**
         * A long time value held apart from the text and hour/minute forms.
         */
        private long worl_sec_time;
        private long off_sec_time;
        /**
         * Leaves every field at its default: null strings and zero numbers.
         */
        public checkinTime(){

        }
        /**
         * Sets all eight fields at once, in this order: start text, end text, start hour, start
         * minute, end hour, end minute, then the two long values.
         */
        public checkinTime(String work_sec,String off_work_sec,int work_sec_hour,int work_sec_minute,int off_work_hour,
                           int off_work_minute,long worl_sec_time,long off_sec_time){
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
         * Sets only the two text times. The ints and longs stay 0, so reading the hour fields of
         * such a slot gives 0, not values parsed from the text.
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
