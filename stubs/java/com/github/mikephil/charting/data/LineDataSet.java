// Stand-in for MPAndroidChart 1.x (data.LineDataSet): one line's entries, label and look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> mYVals;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mLineWidth = 1f;
    private float mCircleSize = 4f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCubic;
    private boolean mDrawFilled;
    private boolean mDrawCircles = true;

    public LineDataSet(List<Entry> yVals, String label) {
        mYVals = yVals;
        mLabel = label;
    }

    public List<Entry> getYVals() {
        return mYVals;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // The width is stored unchecked, while MPAndroidChart clamps it to between 0.2 and 10.
        mLineWidth = width;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    /** Circle radius in dp. */
    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setCubicIntensity(float intensity) {
        // The intensity is stored unchecked, while MPAndroidChart clamps it to between 0.05 and 1.
        mCubicIntensity = intensity;
    }

    public boolean isDrawCubicEnabled() {
        return mDrawCubic;
    }

    public void setDrawCubic(boolean enabled) {
        mDrawCubic = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }
}
