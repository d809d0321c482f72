package com.zalrerex.whiteboard.listener;

/**
 * 加载图片和pdf文件失败的回调
 */

public interface OnLoadImageErrorListener {
}
