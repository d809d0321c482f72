/*
 * Called with true when a redo step is available, false otherwise.
 */
package com.zalrerex.whiteboard.listener;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 是否可以重做发生变化
 */
@ModuleAnnotation("libwhiteboard.jar")
public interface OnRedoableEditListener {
    void onRedoableChange(boolean isRedoable);
}
