/*
 * Shares its touch state with TextInputController. onDown records the point and decides
 * isDragging, onScroll and onSingleTapUp read that flag, and onUpOrCancel, reported by
 * TouchGestureDetector, clears it for the next gesture.
 */
package com.zalrerex.whiteboard.presenter;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CText;
import com.zalrerex.whiteboard.util.TouchGestureDetector;

/**
 * Text tool gestures: a tap on a text edits it, a tap elsewhere starts a new text there, and a
 * drag that starts on the shown editor moves it.
 */
final class TextGestureListener extends GestureDetector.SimpleOnGestureListener implements TouchGestureDetector.OnTouchGestureListener {
    private final TextInputController controller;

    TextGestureListener(TextInputController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        controller.lastTouchX = e.getX();
        controller.lastTouchY = e.getY();
        // Dragging only when the editor is attached and the down point lies inside its box, edges
        // included; an editor at x 100 with width 50 takes x from 100 to 150.
        controller.isDragging = controller.textEditor != null && controller.textEditor.getParent() != null
                && e.getX() >= controller.textEditor.getX() && e.getX() <= controller.textEditor.getX() + controller.textEditor.getWidth()
                && e.getY() >= controller.textEditor.getY() && e.getY() <= controller.textEditor.getY() + controller.textEditor.getHeight();
        // Returning true claims the gesture, so the scroll and tap callbacks that follow reach
        // this listener.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        TextInputController.moveTextEditor(controller, e2.getX(), e2.getY());
        // Only a drag that began on the editor is reported as handled.
        return controller.isDragging;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (controller.isDragging) {
            return false;
        }
        // The text being typed is committed and the input closed before the tapped text is edited
        // or a new one is started.
        TextInputController.commitText(controller);
        controller.hideTextInput();
        CText text = TextInputController.findTextAt(controller, e);
        if (text != null) {
            TextInputController.startEditText(controller, text);
        } else {
            TextInputController.startNewText(controller, (int) e.getX(), (int) e.getY());
        }
        return true;
    }

    @Override
    public void onUpOrCancel(MotionEvent event) {
        // Cleared on every up or cancel, so the next down decides afresh.
        controller.isDragging = false;
    }
}
