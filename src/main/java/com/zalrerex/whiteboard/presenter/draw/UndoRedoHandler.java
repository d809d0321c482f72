/*
 * Remembers whether undo and redo are currently possible, and tells the matching listener only
 * when that state actually changes.
 */
package com.zalrerex.whiteboard.presenter.draw;

import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;

public class UndoRedoHandler {

    private boolean isRedoable = false;

    private boolean isUndoable = false;

    private OnRedoableEditListener redoableEditListener;

    private OnUndoableEditListener undoableEditListener;

    public void setOnRedoableEditListener(OnRedoableEditListener l) {
        this.redoableEditListener = l;
    }

    public void setOnUndoableEditListener(OnUndoableEditListener l) {
        this.undoableEditListener = l;
    }

    public void updateRedoStatus(boolean isRedoable) {
        // Repeated reports of the same state are dropped. Both flags start false, so a first call
        // with false notifies nothing. A change is still recorded when no listener is set.
        if (this.isRedoable == isRedoable) {
            return;
        }

        this.isRedoable = isRedoable;
        if (redoableEditListener != null) {
            redoableEditListener.onRedoableChange(isRedoable);
        }
    }

    public void updateUndoStatus(boolean _isUndoable) {
        if (this.isUndoable == _isUndoable) {
            return;
        }

        this.isUndoable = _isUndoable;
        if (undoableEditListener != null) {
            undoableEditListener.onUndoableChange(_isUndoable);
        }
    }
}
