/*
 * Builds a new Gson on each call; a null or empty string yields null.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.Gson;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 直播间初始化数据（InitData字段）
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class InitDataBean {
    public static InitDataBean objectFromData(String str) {
        return new Gson().fromJson(str, InitDataBean.class);
    }
}
