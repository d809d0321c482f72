/*
 * Draws the whole switch in onDraw from one boolean, sized 50×28dp unless the parent's measure
 * spec says otherwise; the corner radius and the knob radius both come from the height.
 * onTouchEvent claims every gesture and acts only when the finger lifts, so a drag is treated like
 * a tap. Both setCheck and a tap end in invalidate, so the drawing always follows mChecked.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * On/off switch: a rounded track, green when on and grey when off, with the knob at the matching
 * end. A tap flips it and reports the new state to the OnChangedListener; setCheck sets the state
 * without reporting it.
 */
@ModuleAnnotation("APP")
public class SlipButton extends View {

    private boolean mChecked;
    private OnChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SlipButton(Context context) {
        this(context, null);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetOnChangedListener(OnChangedListener listener) {
        this.mListener = listener;
    }

    public void setCheck(boolean isChecked) {
        this.mChecked = isChecked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 50×28dp wish unless the spec is EXACTLY or a smaller AT_MOST, e.g.
        // an AT_MOST width of 40dp gives 40dp.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mChecked ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        // A corner radius of half the height makes both ends of the track semicircles.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob is 2px smaller than half the track height, leaving a thin rim of track colour;
        // its centre sits half a height in from the left end when off and from the right end when
        // on.
        float radius = h / 2 - 2;
        canvas.drawCircle(mChecked ? getWidth() - h / 2 : h / 2, h / 2, radius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP toggles, wherever the finger lifts; returning true below keeps the whole
        // gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mChecked = !mChecked;
            invalidate();
            if (mListener != null) {
                // The listener is called after the state flips, with the new state.
                mListener.OnChanged(mChecked);
            }
            // performClick also runs any OnClickListener and the accessibility click handling,
            // after the toggle.
            performClick();
        }
        return true;
    }

    @ModuleAnnotation("APP")
    public interface OnChangedListener {
        void OnChanged(boolean CheckState);
    }
}
