// Stand-in for MPAndroidChart 1.x (utils.XLabels): how the x axis labels are drawn.
package com.github.mikephil.charting.utils;

import android.graphics.Typeface;

public class XLabels {
    public enum XLabelPosition {
        BOTTOM
    }

    private XLabelPosition mPosition = XLabelPosition.BOTTOM;
    private Typeface mTypeface;
    private float mTextSize = 10f;
    private int mSpaceBetweenLabels = 4;

    public XLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XLabelPosition position) {
        mPosition = position;
    }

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

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** The least space between two labels, in characters. */
    public void setSpaceBetweenLabels(int characters) {
        mSpaceBetweenLabels = characters;
    }
}
