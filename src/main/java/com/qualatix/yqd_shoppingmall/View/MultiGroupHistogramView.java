/*
 * The setters store their input and request a redraw. onDraw recomputes the shared maximum and all
 * geometry on each pass. onTouchEvent maps the touch x back to a group and bar with the same
 * groupWidth and barWidth helpers, stores the selection and redraws. Each group's width is split
 * into a 20% margin on each side and 60% for bars.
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

import com.qualatix.yqd_shoppingmall.utils.MultiGroupHistogramChildData;
import com.qualatix.yqd_shoppingmall.utils.MultiGroupHistogramGroupData;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped bar chart: one group per entry (its name under the group), one bar per child, scaled to
 * the largest value, with the value and its suffix above the bar. Bar i of every group is drawn in
 * histogramColor[i]; the tapped bar and the value texts use selectedColor[i].
 */
@ModuleAnnotation("APP")
public class MultiGroupHistogramView extends View {

    private List<MultiGroupHistogramGroupData> mDataList = new ArrayList<>();
    /**
     * Colours are picked by child index modulo the array length, so a shorter array cycles.
     */
    private int[] mHistogramColor = {Color.GRAY};
    private int[] mSelectedColor = {Color.DKGRAY};
    /**
     * -1 means no bar is selected until a tap lands on one.
     */
    private int mSelectedGroup = -1;
    private int mSelectedChild = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Used for the 1 dp gap between bars and the 4 dp text offsets.
     */
    private final float mDensity;

    public MultiGroupHistogramView(Context context) {
        this(context, null);
    }

    public MultiGroupHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List<MultiGroupHistogramGroupData> dataList) {
        this.mDataList = dataList;
        invalidate();
    }

    public void setHistogramColor(int[] histogramColor, int[] selectedColor) {
        this.mHistogramColor = histogramColor;
        this.mSelectedColor = selectedColor;
        invalidate();
    }

    private float groupWidth() {
        // Math.max(1, ...) avoids a division by zero on an empty list. A width of 900 with 3
        // groups gives 300.
        return (float) getWidth() / Math.max(1, mDataList.size());
    }

    private float barWidth(int children) {
        // 60% of the group is shared by its bars: 300 × 0.6 / 3 = 60 each.
        return groupWidth() * 0.6f / Math.max(1, children);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One maximum across all groups puts every bar on the same scale.
        double max = 0;
        for (MultiGroupHistogramGroupData group : mDataList) {
            for (MultiGroupHistogramChildData child : group.getChildDataList()) {
                double value = child.getValue();
                max = Math.max(max, value);
            }
        }
        // A band 1.5 times the text size is kept at the bottom for group names and at the top for
        // value labels.
        float textHeight = mPaint.getTextSize() * 1.5f;
        float bottom = getHeight() - textHeight;
        float chartHeight = bottom - textHeight;
        for (int g = 0; g < mDataList.size(); g++) {
            MultiGroupHistogramGroupData group = mDataList.get(g);
            List<MultiGroupHistogramChildData> children = group.getChildDataList();
            float barWidth = barWidth(children.size());
            // Bars start 20% into the group: group 1 at width 300 starts at 360.
            float left = g * groupWidth() + groupWidth() * 0.2f;
            for (int c = 0; c < children.size(); c++) {
                double value = children.get(c).getValue();
                // Value 50, max 200 and a 400 px chart height give a bar 100 px high. When max is
                // 0, every bar is flat.
                float top = bottom - (max > 0 ? (float) (value / max) * chartHeight : 0);
                boolean selected = g == mSelectedGroup && c == mSelectedChild;
                mPaint.setColor(selected ? mSelectedColor[c % mSelectedColor.length] : mHistogramColor[c % mHistogramColor.length]);
                // Each side is inset by 1 dp, leaving a 2 dp gap between neighbours.
                mRect.set(left + c * barWidth + mDensity, top, left + (c + 1) * barWidth - mDensity, bottom);
                canvas.drawRect(mRect, mPaint);
                // Value text always uses the selected colour, whether or not the bar is selected.
                mPaint.setColor(mSelectedColor[c % mSelectedColor.length]);
                canvas.drawText(format(value) + children.get(c).getSuffix(), mRect.centerX(), top - mDensity * 4, mPaint);
            }
            mPaint.setColor(Color.parseColor("#666666"));
            canvas.drawText(group.getGroupName(), g * groupWidth() + groupWidth() / 2, getHeight() - mDensity * 4, mPaint);
        }
    }

    private static String format(double value) {
        // 12.0 prints as "12" and 12.5 as "12.5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !mDataList.isEmpty()) {
            // A touch at the very right edge would give the group count as the index, so it is
            // clamped to the last group.
            int g = Math.min(mDataList.size() - 1, (int) (event.getX() / groupWidth()));
            int children = mDataList.get(g).getChildDataList().size();
            // Example with group width 300 and 3 bars of 60: x = 470 gives g = 1 and (470 - 300 -
            // 60) / 60 = 1.83, so c = 1. Touches in the margins fall outside 0..children and are
            // ignored, keeping the earlier selection.
            int c = (int) Math.floor((event.getX() - g * groupWidth() - groupWidth() * 0.2f) / barWidth(children));
            if (c >= 0 && c < children) {
                mSelectedGroup = g;
                mSelectedChild = c;
                invalidate();
            }
        }
        // Consuming every event, including ACTION_DOWN, is what lets ACTION_UP reach this view.
        return true;
    }
}
