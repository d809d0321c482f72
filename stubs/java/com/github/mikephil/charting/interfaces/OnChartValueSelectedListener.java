// Stand-in for MPAndroidChart 1.x (interfaces.OnChartValueSelectedListener): told which value was
// selected on a chart.
package com.github.mikephil.charting.interfaces;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex);

    void onNothingSelected();
}
