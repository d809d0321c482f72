/*
 * Only ACTION_UP is inspected. It compares the touch's x with each drawable's bounds width plus
 * padding. A hit on a side that has both a drawable and a listener is consumed, and every other
 * event goes on to EditText's normal handling.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Search box whose compound drawables are buttons: a tap on the left drawable (the search icon)
 * or on the right one (the clear icon) goes to the listener set for that side instead of moving
 * the cursor.
 */
@ModuleAnnotation("APP")
public class XEditText extends EditText {

    private DrawableLeftListener mLeftListener;
    private DrawableRightListener mRightListener;

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableLeftListener(DrawableLeftListener listener) {
        this.mLeftListener = listener;
    }

    public void setDrawableRightListener(DrawableRightListener listener) {
        this.mRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            // getCompoundDrawables orders them left, top, right, bottom; only 0 and 2 are used.
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            // The right side is tested first, so where the two zones overlap on a narrow view the
            // right listener wins. Example: with width 600, right padding 20 and an icon 40 wide,
            // any x from 540 counts as the clear icon.
            if (mRightListener != null && right != null
                    && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                mRightListener.onDrawableRightClick(this);
                return true;
            }
            if (mLeftListener != null && left != null
                    && event.getX() <= getPaddingLeft() + left.getBounds().width()) {
                mLeftListener.onDrawableLeftClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @ModuleAnnotation("APP")
    public interface DrawableLeftListener {
        void onDrawableLeftClick(android.view.View view);
    }

    @ModuleAnnotation("APP")
    public interface DrawableRightListener {
        void onDrawableRightClick(android.view.View view);
    }
}
