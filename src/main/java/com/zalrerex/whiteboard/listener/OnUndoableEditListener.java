/*
 * Called with true when an undo step is available, false otherwise.
 */
package com.zalrerex.whiteboard.listener;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 是否可以撤销发生变化
 */
@ModuleAnnotation("libwhiteboard.jar")
public interface OnUndoableEditListener {
    void onUndoableChange(boolean isUndoable);
}
