/*
 * setPieEntries and setRadius store their input and invalidate. onDraw sums the entries, then
 * walks them in order, drawing each slice from where the previous one ended and the legend row at
 * the same index. The pie sits against the left edge with its radius capped by the view height.
 * The legend column starts 20 dp to the right of the pie and is centred on it vertically. One
 * Paint is shared: within each step its colour is set to the slice colour and then to grey.
 */
package com.qualatix.yqd_shoppingmall.View.Chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pie chart of shares: one slice per entry, sized by its share of the total and painted in the
 * entry's colour resource, starting at the top and going clockwise; a selected slice is pushed
 * out a little. The legend (colour dot, label and percentage) is listed on the right.
 */
@ModuleAnnotation("APP")
public class MyPieChart extends View {

    private List<PieEntry> mPieEntries = new ArrayList<>();
    private float mRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mDensity;

    public MyPieChart(Context context) {
        this(context, null);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mRadius = 80 * mDensity;
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRadius(float radius) {
        this.mRadius = radius;
        invalidate();
    }

    public void setPieEntries(List<PieEntry> pieEntries) {
        this.mPieEntries = pieEntries;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieEntry entry : mPieEntries) {
            total += entry.number;
        }
        // The radius from setRadius (80 dp by default) is capped so the pie plus a 6 dp margin
        // fits the height; a 100 px tall view at density 2 caps it at 50 - 12 = 38 px.
        float radius = Math.min(mRadius, getHeight() / 2f - 6 * mDensity);
        // The 6 dp left margin leaves room for a slice that is pushed out.
        float cx = radius + 6 * mDensity, cy = getHeight() / 2f;
        // Canvas angles run clockwise from 3 o'clock, so -90 degrees starts the first slice at 12
        // o'clock.
        float start = -90;
        float legendX = cx + radius + 20 * mDensity;
        float lineHeight = mPaint.getTextSize() * 1.8f;
        // Rows are lineHeight apart and the block is centred on cy; with 3 rows, the middle row
        // lands on cy.
        float legendY = cy - lineHeight * (mPieEntries.size() - 1) / 2;
        for (int i = 0; i < mPieEntries.size(); i++) {
            PieEntry entry = mPieEntries.get(i);
            // Sweep is the entry's share of 360 degrees, so values 1, 1 and 2 give 90, 90 and 180.
            // A zero total gives empty slices instead of dividing by zero.
            float sweep = total > 0 ? 360 * entry.number / total : 0;
            float push = entry.selected ? 6 * mDensity : 0;
            // The offset points along the slice's middle angle, so a selected slice moves 6 dp
            // straight out from the centre.
            double mid = Math.toRadians(start + sweep / 2);
            float dx = (float) (push * Math.cos(mid)), dy = (float) (push * Math.sin(mid));
            mOval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            // The entry holds a colour resource id, which is resolved to a colour here on every
            // draw.
            mPaint.setColor(getResources().getColor(entry.colorRes));
            // useCenter true closes the arc to the centre, so each slice is a filled wedge.
            canvas.drawArc(mOval, start, sweep, true, mPaint);
            // Moving start forward makes the next slice begin where this one ended.
            start += sweep;

            float y = legendY + i * lineHeight;
            // The legend dot is drawn while the paint still holds the slice colour. It is raised
            // by a third of the text size to line up with the text.
            canvas.drawCircle(legendX, y - mPaint.getTextSize() / 3, 4 * mDensity, mPaint);
            mPaint.setColor(Color.parseColor("#666666"));
            // Locale.US fixes the decimal point; an entry worth 1 out of a total of 3 shows 33.3%.
            String percent = total > 0 ? String.format(Locale.US, "%.1f%%", 100 * entry.number / total) : "0%";
            canvas.drawText(entry.label + "  " + percent, legendX + 10 * mDensity, y, mPaint);
        }
    }

    /**
     * One slice: its value, colour resource, whether it is pushed out, and its label.
     */
    @ModuleAnnotation("APP")
    public static class PieEntry {
        /**
         * Only this value's ratio to the sum of all entries matters, so any unit works.
         */
        private final float number;
        private final int colorRes;
        private final boolean selected;
        private final String label;

        public PieEntry(float number, int colorRes, boolean selected, String label) {
            this.number = number;
            this.colorRes = colorRes;
            this.selected = selected;
            this.label = label;
        }
    }
}
