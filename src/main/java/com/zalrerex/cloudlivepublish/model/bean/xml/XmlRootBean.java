/*
 * Mutable header record for the playback index. It holds the course start and end times, the image
 * width and height, the total duration, a compression mode, a rank value and the index format
 * version. Each field has a getter and a setter, and nothing here computes one field from another.
 */
package com.zalrerex.cloudlivepublish.model.bean.xml;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class XmlRootBean {

    /**
     * 课程开始时间
     */
    private long startTime;
    /**
     * 课程结束时间
     */
    private long endTime;
    /**
     * 图片宽度
     */
    private int width;
    /**
     * 图片高度
     */
    private int height;
    /**
     * 课程总时长,包括课前时间
     */
    private float totalTime;
    /**
     * 压缩方式
     */
    private int compress;
    /**
     * 推流服务地址
     */
    private int rank;
    /**
     * xml文件版本号
     */
    private String version;

    /**
     * Primitive fields default to zero until they are set, so a fresh instance reports compress,
     * rank, width and height as 0 and both times as 0L.
     */
    public int getCompress() {
        return compress;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHeight() {
        return height;
    }

    public int getRank() {
        return rank;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Total time is stored on its own as a float and is not derived from the start and end times,
     * so a caller must set it explicitly.
     */
    public float getTotalTime() {
        return totalTime;
    }

    /**
     * Returns null until setVersion is called, because the field has no initializer.
     */
    public String getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Setters store values exactly as given, with no range checks, so a zero width or an end time
     * earlier than the start time is kept unchanged.
     */
    public void setCompress(int compress) {
        this.compress = compress;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
