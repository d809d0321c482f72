/*
 * Turns touch gestures into changes of the view's own scale and translation properties.
 * ACTION_DOWN records the finger and resets the tap flag. A second finger fixes the start distance
 * and scale, and later moves scale relative to them. One-finger moves shift the view by the raw
 * screen delta. clamp bounds every shift using the current scale and the screen size set
 * beforehand, and ACTION_UP finishes the activity only when mMoved stayed false.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Full-screen picture that can be zoomed with two fingers (1x to 4x) and, when zoomed beyond the
 * screen set by setScreen_W/setScreen_H, dragged with one finger as far as its edges. A tap that
 * neither drags nor zooms closes the activity given to setmActivity.
 */
@ModuleAnnotation("APP")
public class DragImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private Activity mActivity;
    private int screen_W;
    private int screen_H;
    /**
     * Raw screen coordinates of the last finger position; view-local coordinates would shift as
     * the view itself is translated.
     */
    private float mLastX, mLastY;
    private float mStartDistance;
    /**
     * The zoom is a ratio against these two values: a start distance of 200 px at scale 1 that
     * grows to 400 px gives scale 2, and 1000 px would give 5, which is clamped to MAX_SCALE.
     */
    private float mStartScale = 1f;
    /**
     * Set when a second finger lands or a single move event travels more than 8 px; while it stays
     * false, ACTION_UP counts the gesture as a tap.
     */
    private boolean mMoved;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setScreen_W(int screen_W) {
        this.screen_W = screen_W;
    }

    public void setScreen_H(int screen_H) {
        this.screen_H = screen_H;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mStartDistance = distance(event);
                mStartScale = getScaleX();
                mMoved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float scale = Math.max(1f, Math.min(MAX_SCALE, mStartScale * distance(event) / mStartDistance));
                    setScaleX(scale);
                    setScaleY(scale);
                    // The current shift is re-clamped after zooming because zooming out lowers the
                    // allowed shift; at scale 1 the limit is 0 for a picture no larger than the
                    // screen, so it returns to centre.
                    setTranslationX(clamp(getTranslationX(), getWidth(), screen_W));
                    setTranslationY(clamp(getTranslationY(), getHeight(), screen_H));
                } else {
                    float dx = event.getRawX() - mLastX;
                    float dy = event.getRawY() - mLastY;
                    // The threshold applies to the distance of one move event, not to the total
                    // over the gesture.
                    if (Math.abs(dx) + Math.abs(dy) > 8) {
                        mMoved = true;
                    }
                    setTranslationX(clamp(getTranslationX() + dx, getWidth(), screen_W));
                    setTranslationY(clamp(getTranslationY() + dy, getHeight(), screen_H));
                }
                // Stored after both branches, so the first one-finger move after a pinch measures
                // from here.
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the finger at index 0 lifts, index 1 stays; otherwise index 0 stays.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                // getRawX is the raw position of pointer 0. The local offset to the remaining
                // finger, times the scale, moves mLastX onto that finger, so the next drag does
                // not jump.
                mLastX = event.getRawX() + (event.getX(keep) - event.getX(0)) * getScaleX();
                mLastY = event.getRawY() + (event.getY(keep) - event.getY(0)) * getScaleY();
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mActivity != null) {
                    mActivity.finish();
                }
                break;
        }
        // Every event is consumed, so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * Limits a shift so the zoomed picture still covers the screen along that side.
     */
    private float clamp(float translation, int size, int screen) {
        // Example: width 1080, scale 2, screen 1080 gives (2160 - 1080) / 2 = 540, so the shift
        // stays within ±540. The Y call reuses getScaleX, which equals the Y scale here.
        float max = Math.max(0, (size * getScaleX() - screen) / 2);
        return Math.max(-max, Math.min(max, translation));
    }

    /**
     * Uses pointers 0 and 1, so the event must hold at least two pointers.
     */
    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
