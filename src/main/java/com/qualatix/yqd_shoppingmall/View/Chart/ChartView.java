/*
 * setValue and setyString store their inputs and invalidate. onDraw rebuilds the picture from them
 * each time: horizontal grid lines with tick labels, then one point per x label in equal-width
 * columns, all added to one reused Path that is stroked after the loop. The vertical scale runs
 * from the first y tick at the bottom to the last at the top, so the ticks are expected in
 * ascending order. A value outside that range is placed beyond the first or last grid line.
 */
package com.qualatix.yqd_shoppingmall.View.Chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Line chart of the BI pages: the x labels along the bottom, the y ticks (with the y suffix, e.g.
 * "K") up the left side from the first to the last tick, and the value of each x label (looked up
 * in the value map; a label without a value counts as 0) as a point joined by a line.
 */
@ModuleAnnotation("APP")
public class ChartView extends View {

    private Map<String, Integer> value = new HashMap<>();
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private String yString = "";
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mAxisPaint.setColor(Color.parseColor("#EEEEEE"));
        mLinePaint.setColor(Color.parseColor("#3F8CFF"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
    }

    public void setValue(Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
        invalidate();
    }

    public void setyString(String yString) {
        this.yString = yString;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two ticks are needed because tick spacing divides by their count minus one.
        // With no x labels there is nothing to plot.
        if (yValue.size() < 2 || xValue.isEmpty()) {
            return;
        }
        float left = 36 * mDensity, top = 10 * mDensity;
        float bottom = getHeight() - 20 * mDensity, right = getWidth() - 10 * mDensity;
        // Only the first and last ticks set the scale. The ticks between them are spaced evenly
        // whatever their values.
        int yMin = yValue.get(0), yMax = yValue.get(yValue.size() - 1);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < yValue.size(); i++) {
            // Tick i sits i/(n-1) of the way from the bottom to the top, so 3 ticks on a 200 px
            // plot land 0, 100 and 200 px up.
            float y = bottom - (bottom - top) * i / (yValue.size() - 1);
            canvas.drawLine(left, y, right, y, mAxisPaint);
            canvas.drawText(yValue.get(i) + yString, left - 4 * mDensity, y + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Each x label gets an equal column, and its point sits at the column's centre.
        float step = (right - left) / xValue.size();
        // Reset drops the previous frame's line before this frame's points are added.
        mPath.reset();
        for (int i = 0; i < xValue.size(); i++) {
            float x = left + step * (i + 0.5f);
            canvas.drawText(xValue.get(i), x, getHeight() - 4 * mDensity, mTextPaint);
            Integer v = value.get(xValue.get(i));
            // Linear map between yMin and yMax: with ticks 0 to 100 and a plot 200 px tall, a
            // value of 25 lands 50 px above the bottom.
            float y = bottom - (bottom - top) * ((v == null ? 0 : v) - yMin) / (float) (yMax - yMin);
            // The first point starts the path, and each later point extends it with a straight
            // segment.
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            // The dot uses the text paint, so it takes the grey label colour.
            canvas.drawCircle(x, y, 3 * mDensity, mTextPaint);
        }
        // The whole line is stroked once after the loop, so it lies over the dots.
        canvas.drawPath(mPath, mLinePaint);
    }
}
