/*
 * Mutable record for one courseware entry kept in a database, holding its course id, title, total
 * and finished sizes, end time and state, read and written through plain getters and setters.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 数据库课件对象
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DBCourseInfoBean {
    /**
     * Not set by the constructor, so it stays 0 until setBid is called.
     */
    private int bid;
    private String courseId, title;
    private long totalSize, finishSize, endTime;
    private int state;

    /**
     * Parameters come in a different order from the field declarations (courseId, totalSize,
     * finishSize, title, endTime, state), so callers must follow this order. The two long sizes
     * sit side by side, so swapping them would still compile.
     */
    public DBCourseInfoBean(String courseId, long totalSize, long finishSize, String title, long endTime, int state) {
        this.courseId = courseId;
        this.totalSize = totalSize;
        this.finishSize = finishSize;
        this.title = title;
        this.endTime = endTime;
        this.state = state;
    }

    public int getBid() {
        return bid;
    }

    public String getCourseId() {
        return courseId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getFinishSize() {
        return finishSize;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinishSize(long finishSize) {
        this.finishSize = finishSize;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
