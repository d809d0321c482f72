// Stand-in for MPAndroidChart 1.x (charts.BarLineChartBase): the base of the line chart, with the sides
// its border can be drawn on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BarLineChartBase extends View {
    public enum BorderPosition {
        BOTTOM
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
