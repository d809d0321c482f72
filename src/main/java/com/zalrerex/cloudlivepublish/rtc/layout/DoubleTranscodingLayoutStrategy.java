/*
 * Places users side by side for a two-up stream: a lone user fills the canvas; otherwise each gets
 * half the canvas width and a height scaled to keep the canvas aspect ratio, and is centred
 * vertically.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.agora.rtc.live.LiveTranscoding;

import java.util.ArrayList;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DoubleTranscodingLayoutStrategy extends BaseTranscodingLayoutStrategy {

    public DoubleTranscodingLayoutStrategy(int width, int height) {
        super(width, height);
    }

    @Override
    public ArrayList<LiveTranscoding.TranscodingUser> updateLayout(ArrayList<LiveTranscoding.TranscodingUser> list) {
        if(list == null){
            return new ArrayList<LiveTranscoding.TranscodingUser>();
        }
        if(list.size() == 1){
            LiveTranscoding.TranscodingUser user = list.get(0);
            user.x = 0;
            user.y = 0;
            user.width = width;
            user.height = height;
            return list;
        }
        LiveTranscoding.TranscodingUser user;
        for (int i = 0; i < list.size(); i++) {
            user = list.get(i);
            user.width = width / 2;
            // For 480x360 this gives width 240 and height 240 * 360 / 480 = 180, then y = (360 -
            // 180) / 2 = 90, with x 0 for index 0 and 240 for index 1.
            user.height = user.width * height / width;
            user.x = i * width / 2;
            user.y = (height - user.height) / 2;
        }
        return list;
    }
}
