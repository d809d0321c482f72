// Stand-in for com.androidkun:XTabLayout (xtablayout.XTabLayout): the support library's TabLayout, tabs
// following a ViewPager, with a set number of tabs sharing the bar's width.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class XTabLayout extends TabLayout {
    private int mDisplayNum;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows num tabs across the bar's width; more tabs than that scroll. */
    public void setxTabDisplayNum(int num) {
        mDisplayNum = num;
        setTabMode(MODE_SCROLLABLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDisplayNum > 0 && getChildCount() > 0) {
            ViewGroup strip = (ViewGroup) getChildAt(0);
            int tabWidth = MeasureSpec.getSize(widthMeasureSpec) / mDisplayNum;
            for (int i = 0; i < strip.getChildCount(); i++) {
                strip.getChildAt(i).setMinimumWidth(tabWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
