/*
 * setProgress clamps the value and requests a redraw. onDraw recomputes the ring's geometry from
 * the current size each time, and the stroke width and text size scale with screen density.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Half-circle gauge: a grey upper half ring, the part for progress (0 to 100) drawn over it from
 * the left in blue, and "progress%" in the middle.
 */
@ModuleAnnotation("APP")
public class HalfCircleProgressView extends View {

    private int mProgress;
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public HalfCircleProgressView(Context context) {
        this(context, null);
    }

    public HalfCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 10 dp stroke width.
        mArcPaint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(Color.parseColor("#333333"));
    }

    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mArcPaint.getStrokeWidth();
        // The ring must fit in half the width and the full height, less one stroke. At 400×200 px
        // with a 20 px stroke, the radius is 200 - 20 = 180.
        float radius = Math.min(getWidth() / 2f, getHeight()) - stroke;
        // The centre sits half a stroke above the bottom edge, so the ring's lower ends are not
        // cut off.
        float cx = getWidth() / 2f, cy = getHeight() - stroke / 2;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mArcPaint.setColor(Color.parseColor("#EEEEEE"));
        // Starting at 180° (left) and sweeping 180° clockwise draws the upper half.
        canvas.drawArc(mOval, 180, 180, false, mArcPaint);
        mArcPaint.setColor(Color.parseColor("#3F8CFF"));
        // A progress of 50 sweeps 90°, ending at the top.
        canvas.drawArc(mOval, 180, 180f * mProgress / 100, false, mArcPaint);
        canvas.drawText(mProgress + "%", cx, cy - radius / 3, mTextPaint);
    }
}
