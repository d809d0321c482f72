/*
 * Arranges transcoding users on a 3x3 grid of equal cells, each a third of the canvas width and
 * height: the first user takes the centre and the next eight circle it anticlockwise. A lone user
 * fills the whole canvas instead, and the list passed in is changed in place and returned.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.agora.rtc.live.LiveTranscoding;

import java.util.ArrayList;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class DefaultTranscodingLayoutStrategy extends BaseTranscodingLayoutStrategy {

    public DefaultTranscodingLayoutStrategy(int width, int height) {
        super(width, height);
    }

    @Override
    public ArrayList<LiveTranscoding.TranscodingUser> updateLayout(ArrayList<LiveTranscoding.TranscodingUser> list) {
        if(list == null) {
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
            // With a 480x360 canvas each cell is 160x120, so index 0 sits at (160,120) and index 2
            // at (0,120).
            user.width = width / 3;
            user.height = height / 3;
            if(i == 0){
                user.x = width / 3;
                user.y = height / 3;
                continue;
            }
            if(i > 0 && i <= 3){
                user.x = 0;
                user.y = (i - 1) * height / 3;
                continue;
            }
            if(i == 4 || i == 8){
                user.x = width / 3;
                // 8 % 8 is 0, so index 8 goes to the top middle cell and index 4 to the bottom
                // middle cell.
                user.y = (i % 8 == 0 ? 0 : 2 * (height / 3));
                continue;
            }
            if(i >= 5 && i <= 7){
                user.x = 2 * (width / 3);
                // Index 5 gets y = 2 * 120 = 240 and index 7 gets 0 on a 360-high canvas, so the
                // right column fills upward; an index of 9 or more only receives its size and
                // keeps its old x and y.
                user.y = (7 - i) * height / 3;
            }
        }
        return list;
    }
}
