package com.zalrerex.whiteboard.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * GestureDetector that also reports the end of every gesture (up or cancel), which the plain
 * detector does not, so drags can be finished.
 */
@ModuleAnnotation("libwhiteboard.jar")
public class TouchGestureDetector {
    private final GestureDetector detector;
    private final OnTouchGestureListener listener;

    public TouchGestureDetector(Context context, OnTouchGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onUpOrCancel(event);
        }
        return handled;
    }

    @ModuleAnnotation("libwhiteboard.jar")
    public interface OnTouchGestureListener extends GestureDetector.OnGestureListener {
        void onUpOrCancel(MotionEvent event);
    }
}
