/*
 * Receives the page's new frame as a Rect inside the whiteboard's container.
 */
package com.zalrerex.whiteboard.listener;

import android.graphics.Rect;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 白板页在容器中的位置发生变化
 */
@ModuleAnnotation("libwhiteboard.jar")
public interface OnWhiteboardPageFrameListener {
    void onWhiteboardPageFrame(Rect frame);
}
