/*
 * Tracks upload progress for a recorded course, and is Parcelable so it can pass between Android
 * components. status and finishSize are volatile, so a value written on one thread is seen by
 * others. Only title, courseId, status, finishSize, totalSize and endTime go into the parcel. bid
 * and liveInfoList are not sent, so on the receiving side they are 0 and null.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//回放录像课程信息
public class CourseUploadInfo implements Parcelable {
    /**
     * volatile gives visibility only; an increment such as finishSize += n is not atomic.
     */
    private volatile int status;
    private volatile long finishSize;

    public CourseUploadInfo() {

    }

    private String title;
    private String courseId;
    private long totalSize;
    private long endTime;
    private int bid;
    private List<VODResInfo> liveInfoList;

    /**
     * The reads must match writeToParcel exactly: two strings, one int, then three longs.
     */
    protected CourseUploadInfo(Parcel in) {
        title = in.readString();
        courseId = in.readString();
        status = in.readInt();
        finishSize = in.readLong();
        totalSize = in.readLong();
        endTime = in.readLong();
    }

    public static final Creator<CourseUploadInfo> CREATOR = new Creator<CourseUploadInfo>() {
        @Override
        public CourseUploadInfo createFromParcel(Parcel in) {
            return new CourseUploadInfo(in);
        }

        @Override
        public CourseUploadInfo[] newArray(int size) {
            return new CourseUploadInfo[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public long getFinishSize() {
        return finishSize;
    }

    public List<VODResInfo> getLiveInfoList() {
        return liveInfoList;
    }

    public int getStatus() {
        return status;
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

    public void setLiveInfoList(List<VODResInfo> liveInfoList) {
        this.liveInfoList = liveInfoList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(courseId);
        dest.writeInt(status);
        dest.writeLong(finishSize);
        dest.writeLong(totalSize);
        dest.writeLong(endTime);
    }
}
