/*
 * setDate replaces the three lists and invalidates. onDraw then lays everything out again from the
 * current size: the y labels at evenly spaced heights, followed by one equal-width column per x
 * label whose bar is scaled against the largest value. Values pair with x labels by index. The y
 * labels are only text and play no part in the bar scale.
 */
package com.qualatix.yqd_shoppingmall.View.Chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart: the y labels spread evenly up the left side (the first at the bottom, the last at
 * the top, whose height is the largest value), one bar per x label with its value.
 */
@ModuleAnnotation("APP")
public class BarChartView extends View {

    private List<String> yLabels = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();
    private List<Double> values = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mBarPaint.setColor(Color.parseColor("#3F8CFF"));
    }

    public void setDate(List<String> yLabels, List<String> xLabels, List<Double> values) {
        this.yLabels = yLabels;
        this.xLabels = xLabels;
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xLabels.isEmpty()) {
            return;
        }
        // Plot area inset in dp: 36 on the left for the y labels, 20 at the bottom for the x
        // labels, and 10 at the top and right.
        float left = 36 * mDensity, top = 10 * mDensity;
        float bottom = getHeight() - 20 * mDensity, right = getWidth() - 10 * mDensity;
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < yLabels.size(); i++) {
            // Label i sits i/(n-1) of the way up, so 5 labels on a 200 px plot land 0, 50, 100,
            // 150 and 200 px above the bottom. Math.max keeps a single label from dividing by zero
            // and leaves it at the bottom.
            float y = bottom - (bottom - top) * i / Math.max(1, yLabels.size() - 1);
            // Moving the baseline down by a third of the text size puts the text roughly centred
            // on its height.
            canvas.drawText(yLabels.get(i), left - 4 * mDensity, y + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        double max = 0;
        for (Double v : values) {
            max = Math.max(max, v);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float step = (right - left) / xLabels.size();
        for (int i = 0; i < xLabels.size(); i++) {
            float cx = left + step * (i + 0.5f);
            canvas.drawText(xLabels.get(i), cx, getHeight() - 4 * mDensity, mTextPaint);
            // A bar needs a value at the same index and a positive maximum, so when all values are
            // 0 or below no bars are drawn and the division below never divides by zero.
            if (i < values.size() && max > 0) {
                // Bar height is the value's fraction of the maximum; value 30 with maximum 120 on
                // a 200 px plot rises 50 px.
                float barTop = bottom - (float) (values.get(i) / max) * (bottom - top);
                // Each bar is half its column wide and centred on it.
                canvas.drawRect(cx - step / 4, barTop, cx + step / 4, bottom, mBarPaint);
            }
        }
    }
}
