/*
 * Reports the scroll offset, whether the page can scroll, and the page and container sizes.
 */
package com.zalrerex.whiteboard.listener;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 白板页排版完成
 */
@ModuleAnnotation("libwhiteboard.jar")
public interface OnPageLayoutListener {
    void onPageLayout(int scrollOffset, boolean scrollable, int pageWidth, int pageHeight, int containerWidth, int containerHeight);
}
