/*
 * Hooks a global-layout callback on the activity's decor view at construction. Each layout pass
 * measures the window's visible frame and compares it with the last recorded height, and calls the
 * listener only when the height jumps by more than 200 px in either direction. setListener builds
 * an instance and stores the listener in it. The callback reads that field on every pass, so
 * nothing is reported while it is null.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Watches an activity's visible height to tell when the soft keyboard opens or closes: a drop of
 * more than 200 px is the keyboard showing (its height is passed), the same rise is it hiding.
 */
@ModuleAnnotation("APP")
public class SoftKeyBoardListener {

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means no height has been recorded yet, so the first layout pass only sets
                // the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: a baseline of 1920 and a visible height of 1100 is a drop of 820, so
                // keyBoardShow(820) runs and the baseline becomes 1100; a later return to 1920
                // reports keyBoardHide(820). A change of 200 px or less leaves the baseline as it
                // was, so each small change is compared with the same old height.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = listener;
    }

    @ModuleAnnotation("APP")
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
