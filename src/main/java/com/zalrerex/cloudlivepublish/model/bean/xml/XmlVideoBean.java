/*
 * Record for one playback media entry: its kind code, its start offset from the class start, its
 * URL, its stream name and a visibility state, each read and written through a getter and a
 * setter.
 */
package com.zalrerex.cloudlivepublish.model.bean.xml;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class XmlVideoBean {
    /**
     * 视频类型
     */
    private int type;  //存储视频类型 1为3屏直播/2为单视频直播 3为单音频直播
    /**
     * 课堂开始时间开始多少时间后才开播
     */
    private float time;
    /**
     * 直播URL
     */
    private String url;
    /**
     * 直播码
     */
    private String streamName;
    /**
     * 音视频视隐状态
     */
    private int obs;

    public int getObs () {
        return obs;
    }

    public String getStreamName() {
        return streamName;
    }

    /**
     * A value of 0 means the entry starts with the class; this code applies no unit conversion.
     */
    public float getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setObs (int obs) {
        this.obs = obs;
    }

    public void setStreamName (String streamName) {
        this.streamName = streamName;
    }

    public void setTime(float time) {
        this.time = time;
    }

    /**
     * Stores the code as given; the field comment lists 1, 2 and 3, and no check here rejects
     * other values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
