package com.zalrerex.whiteboard.listener;

/**
 * 白板翻页监听器
 */

public interface OnPageChangeListener {
}
