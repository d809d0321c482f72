package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Progress bar drawn as a seek bar (the bargain progress). setSlide(false) makes it display-only:
 * touches no longer move it.
 */
@ModuleAnnotation("APP")
public class MyProgressBar extends SeekBar {

    private boolean isSlide = true;

    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bargain screen sets its percentage as a float; the bar keeps whole steps. */
    public void setProgress(float progress) {
        setProgress((int) progress);
    }

    public void setSlide(boolean slide) {
        this.isSlide = slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSlide && super.onTouchEvent(event);
    }
}
