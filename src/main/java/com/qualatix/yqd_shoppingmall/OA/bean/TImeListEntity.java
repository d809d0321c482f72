/*
 * Holds one working time slot as hour and minute ints, two longs and two strings, each with a
 * getter and a setter and no derived logic. It has the same fields as ClockTimeEntity.checkinTime
 * but does not implement Serializable.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

public class TImeListEntity {

    private int work_sec_hour;
    private int work_sec_minute;
    private int off_work_hour;
    private int off_work_minute;

    /**
     * Defaults to 0, and no code here computes it from the hour and minute fields, so it has to be
     * set explicitly.
     */
    private long worl_sec_time;
    private long off_sec_time;

    /**
     * Both strings start as empty strings rather than null, so the getters return non-null until a
     * setter is given null.
     */
    private String work_sec="";
    private String off_work_sec="";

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
