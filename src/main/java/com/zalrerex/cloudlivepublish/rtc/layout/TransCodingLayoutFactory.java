/*
 * Maps a layout constant to a new strategy sized to the given canvas: MULTI gives the 3x3 grid,
 * DOUBLE the side-by-side layout.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 码流布局工厂类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class TransCodingLayoutFactory {
    public static final int MULTI = 1;
    public static final int DOUBLE = 2;

    /**
     * 获取对应布局模式的合流策略
     * @param value
     * @return
     */
    public static TranscodingLayoutStrategy create(int value, int width, int height){
        TranscodingLayoutStrategy strategy = null;
        // Any other value leaves strategy null; LiveTranscodingLayoutController.updateLayout then
        // returns without laying anything out.
        switch (value){
            case MULTI:
                strategy = new DefaultTranscodingLayoutStrategy(width, height);
                break;
            case DOUBLE:
                strategy = new DoubleTranscodingLayoutStrategy(width, height);
                break;
        }
        return strategy;
    }
}
