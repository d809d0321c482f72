// Stand-in for MPAndroidChart 1.x (charts.LineChart): draws the LineData on a Canvas: axis labels, the
// border, each data set's line, fill, circles and values, a legend and the description; a touch
// highlights the nearest x index and shows the MarkerView there. Dragging and zooming are not offered.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MarkerView;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

import java.util.Arrays;
import java.util.List;

public class LineChart extends BarLineChartBase {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XLabels mXLabels = new XLabels();
    private final YLabels mYLabels = new YLabels();
    private final float mDensity;
    private LineData mData;
    private String mDescription = "Description";
    private Typeface mValueTypeface;
    private MarkerView mMarkerView;
    private List<BorderPosition> mBorderPositions = Arrays.asList(BorderPosition.BOTTOM);
    private int mBorderColor = Color.BLACK;
    private boolean mStartAtZero = true;
    private boolean mDrawYValues = true;
    private boolean mDrawBorder = true;
    private boolean mInvertY;
    private boolean mHighlightEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mHighlightIndicator = true;
    private int mHighlightIndex = -1;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlightIndex = -1;
        invalidate();
    }

    public XLabels getXLabels() {
        return mXLabels;
    }

    public YLabels getYLabels() {
        return mYLabels;
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public void setDrawYValues(boolean enabled) {
        mDrawYValues = enabled;
    }

    public void setDrawBorder(boolean enabled) {
        mDrawBorder = enabled;
    }

    public void setBorderPositions(BorderPosition[] positions) {
        mBorderPositions = Arrays.asList(positions);
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setInvertYAxisEnabled(boolean enabled) {
        mInvertY = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightIndicatorEnabled(boolean enabled) {
        mHighlightIndicator = enabled;
    }

    /** Dragging is not offered by this stand-in. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Zooming is not offered by this stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Zooming is not offered by this stand-in. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Zooming is not offered by this stand-in. */
    public void setScaleMinima(float scaleXmin, float scaleYmin) {
    }

    public void animateX(int durationMillis) {
        animateXY(durationMillis, 0);
    }

    public void animateY(int durationMillis) {
        animateXY(0, durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        if (durationMillisX > 0) {
            phaseAnimator(durationMillisX, true).start();
        }
        if (durationMillisY > 0) {
            phaseAnimator(durationMillisY, false).start();
        }
    }

    private ValueAnimator phaseAnimator(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        return animator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mHighlightEnabled || mData == null || mData.getXVals().size() == 0) {
            return super.onTouchEvent(event);
        }
        float left = contentLeft();
        float step = (getWidth() - 10 * mDensity - left) / Math.max(1, mData.getXVals().size() - 1);
        int index = Math.round((event.getX() - left) / step);
        mHighlightIndex = Math.max(0, Math.min(mData.getXVals().size() - 1, index));
        // The index is kept only for drawing, and no listener is told of it, while MPAndroidChart
        // passes the selected entry to an OnChartValueSelectedListener set with
        // setOnChartValueSelectedListener.
        invalidate();
        return true;
    }

    private float contentLeft() {
        mTextPaint.setTextSize(mYLabels.getTextSize() * mDensity);
        return mTextPaint.measureText(label(maxValue())) + 16 * mDensity;
    }

    private float minValue() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    private float maxValue() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getYVals()) {
                max = Math.max(max, e.getVal());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    private static String label(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        List<String> xVals = mData.getXVals();
        float pad = 10 * mDensity;
        float xTextSize = mXLabels.getTextSize() * mDensity;
        float left = contentLeft();
        float right = getWidth() - pad;
        float top = pad + xTextSize;
        float bottom = getHeight() - pad - 3 * xTextSize;
        float yMin = mStartAtZero ? Math.min(0, minValue()) : minValue();
        float yMax = Math.max(maxValue(), yMin + 1);
        float step = (right - left) / Math.max(1, xVals.size() - 1);

        // y labels
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTypeface(mYLabels.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        int count = Math.max(1, mYLabels.getLabelCount() - 1);
        for (int i = 0; i <= count; i++) {
            float value = yMin + (yMax - yMin) * i / count;
            canvas.drawText(label(value), left - 6 * mDensity, y(value, yMin, yMax, top, bottom, 1f), mTextPaint);
        }

        // x labels, skipping those that would sit closer than the set number of characters
        mTextPaint.setTextSize(xTextSize);
        mTextPaint.setTypeface(mXLabels.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float lastEnd = -Float.MAX_VALUE;
        float space = mTextPaint.measureText("x") * mXLabels.getSpaceBetweenLabels();
        for (int i = 0; i < xVals.size(); i++) {
            float width = mTextPaint.measureText(xVals.get(i));
            float x = left + i * step;
            if (x - width / 2 >= lastEnd + space) {
                canvas.drawText(xVals.get(i), x, bottom + xTextSize + 4 * mDensity, mTextPaint);
                lastEnd = x + width / 2;
            }
        }

        // Only a bottom border line can be drawn here, while MPAndroidChart's BorderPosition also
        // offers LEFT, RIGHT and TOP borders that its chart draws.
        if (mDrawBorder && mBorderPositions.contains(BorderPosition.BOTTOM)) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(mBorderColor);
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }

        // The data sets are drawn straight onto the background with no grid, while MPAndroidChart
        // draws a grid background and horizontal and vertical grid lines by default.
        List<LineDataSet> sets = mData.getDataSets();
        for (LineDataSet set : sets) {
            drawDataSet(canvas, set, left, step, yMin, yMax, top, bottom);
        }

        if (mHighlightIndex >= 0) {
            float x = left + mHighlightIndex * step;
            for (int d = 0; d < sets.size(); d++) {
                for (Entry e : sets.get(d).getYVals()) {
                    if (e.getXIndex() != mHighlightIndex) {
                        continue;
                    }
                    float y = y(e.getVal(), yMin, yMax, top, bottom, mPhaseY);
                    if (mHighlightIndicator) {
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setColor(sets.get(d).getHighLightColor());
                        canvas.drawLine(x, top, x, bottom, mPaint);
                        canvas.drawLine(left, y, right, y, mPaint);
                    }
                    if (mMarkerView != null) {
                        mMarkerView.refreshContent(e, d);
                        mMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
                        canvas.save();
                        canvas.translate(x + mMarkerView.getXOffset(), y + mMarkerView.getYOffset());
                        mMarkerView.draw(canvas);
                        canvas.restore();
                    }
                }
            }
        }

        // legend and description along the bottom edge
        float baseline = getHeight() - pad;
        float legendX = left;
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : sets) {
            mPaint.setColor(set.getColor());
            canvas.drawRect(legendX, baseline - xTextSize, legendX + xTextSize, baseline, mPaint);
            legendX += xTextSize + 4 * mDensity;
            canvas.drawText(set.getLabel(), legendX, baseline, mTextPaint);
            legendX += mTextPaint.measureText(set.getLabel()) + 12 * mDensity;
        }
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription, right, baseline, mTextPaint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float step, float yMin, float yMax, float top, float bottom) {
        List<Entry> entries = set.getYVals();
        int shown = (int) Math.ceil(entries.size() * mPhaseX);
        if (shown == 0) {
            return;
        }
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < shown; i++) {
            float x = left + entries.get(i).getXIndex() * step;
            float y = y(entries.get(i).getVal(), yMin, yMax, top, bottom, mPhaseY);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.isDrawCubicEnabled()) {
                float dx = (x - prevX) * set.getCubicIntensity();
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        mPaint.setColor(set.getColor());
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom);
            fill.lineTo(left + entries.get(0).getXIndex() * step, bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        canvas.drawPath(path, mPaint);

        mTextPaint.setTypeface(mValueTypeface);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < shown; i++) {
            float x = left + entries.get(i).getXIndex() * step;
            float y = y(entries.get(i).getVal(), yMin, yMax, top, bottom, mPhaseY);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleSize() * mDensity, mPaint);
            }
            if (mDrawYValues) {
                canvas.drawText(label(entries.get(i).getVal()), x, y - (set.getCircleSize() + 4) * mDensity, mTextPaint);
            }
        }
    }

    private float y(float value, float yMin, float yMax, float top, float bottom, float phase) {
        float share = (value - yMin) / (yMax - yMin) * phase;
        return mInvertY ? top + (bottom - top) * share : bottom - (bottom - top) * share;
    }
}
