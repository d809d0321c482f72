/*
 * JSON without width or height leaves them 0, which LivePresenterImpl.applyStreamSetting treats as
 * no setting.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 推流视频尺寸，课程初始化接口data字段
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class StreamSetting {
    public int width;
    public int height;

    public static StreamSetting objectFromData(String str) {
        return new Gson().fromJson(str, StreamSetting.class);
    }
}
