// Stand-in for MPAndroidChart 1.x (utils.YLabels): how the y axis labels are drawn.
package com.github.mikephil.charting.utils;

import android.graphics.Typeface;

public class YLabels {
    private Typeface mTypeface;
    private float mTextSize = 10f;
    private int mLabelCount = 6;

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }
}
