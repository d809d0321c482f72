/*
 * Abstract base for layout strategies that position Agora transcoding users, holding the output
 * canvas width and height that subclasses divide up when updateLayout rewrites each user's
 * rectangle.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.agora.rtc.live.LiveTranscoding;

import java.util.ArrayList;

@ModuleAnnotation("tfcloudlivesdk.jar")
public abstract class BaseTranscodingLayoutStrategy implements TranscodingLayoutStrategy<ArrayList<LiveTranscoding.TranscodingUser>> {
    protected int type;
    protected int width;
    protected int height;
    public BaseTranscodingLayoutStrategy(int width, int height){
        this.width = width;
        this.height = height;
    }
    @Override
    public abstract ArrayList<LiveTranscoding.TranscodingUser> updateLayout(ArrayList<LiveTranscoding.TranscodingUser> list);
}
