/*
 * Holds one recorded file of a course: its ids, local file path, upload target (host, port, api,
 * codes) and progress counters. After construction only state, totalSize and finishSize have
 * setters. The no-arg constructor leaves every field null or zero, and host, port, api and codes
 * have no getters here.
 */
package com.zalrerex.cloudlivepublish.model.bean;

/**
 * 回放录像对应的课程信息
 */
public class VODResInfo {
    private String courseId;
    private String liveId;
    private int state;
    private long totalSize;
    private long finishSize;
    private String filePath;
    private String host;
    private int port;
    private String api;
    private String codes;

    public VODResInfo() {
    }

    /**
     * The parameters follow the field order. host, port, api and codes match the UploadServerBean
     * fields of the same names.
     */
    public VODResInfo(String courseId, String liveId, int state, long totalSize, long finishSize, String filePath, String host, int port, String api, String codes) {
        this.courseId = courseId;
        this.liveId = liveId;
        this.state = state;
        this.totalSize = totalSize;
        this.finishSize = finishSize;
        this.filePath = filePath;
        this.host = host;
        this.port = port;
        this.api = api;
        this.codes = codes;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFinishSize() {
        return finishSize;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getState() {
        return state;
    }

    public long getTotalSize() {
        return totalSize;
    }


    public void setFinishSize(long finishSize) {
        this.finishSize = finishSize;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
