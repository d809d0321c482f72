package com.qualatix.yqd_shoppingmall.College;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import cn.jzvd.Jzvd;

/**
 * Auto-play for a video list: when scrolling stops, the first fully visible player starts; while
 * scrolling, the playing video is released once it is mostly out of view.
 */
@ModuleAnnotation("APP")
public class AutoPlayUtils {

    /** Adapter position of the row that was started last, -1 before any. */
    public static int positionInList = -1;

    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            View view = child.findViewById(jzvdId);
            if (view instanceof Jzvd && getViewVisiblePercent(view) == 1f) {
                Jzvd player = (Jzvd) view;
                if (player.state != Jzvd.STATE_PLAYING) {
                    player.startButton.performClick();
                }
                positionInList = firstVisiblePosition + i;
                return;
            }
        }
    }

    /**
     * Releases the playing video when its row is at the edge of the visible range and less than
     * percent of it is still on screen.
     */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        if (Jzvd.CURRENT_JZVD == null || positionInList < 0) {
            return;
        }
        if (positionInList <= firstVisiblePosition || positionInList >= lastVisiblePosition - 1) {
            if (getViewVisiblePercent(Jzvd.CURRENT_JZVD) < percent) {
                Jzvd.releaseAllVideos();
                positionInList = -1;
            }
        }
    }

    /** Share of the view's height that is on screen, 0 to 1. */
    private static float getViewVisiblePercent(View view) {
        if (view.getHeight() == 0) {
            return 0f;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return (float) rect.height() / view.getHeight();
    }
}
