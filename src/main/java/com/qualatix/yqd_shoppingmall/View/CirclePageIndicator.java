/*
 * setViewPager registers this view as one of the pager's page listeners and reads its current
 * item. After that, each onPageSelected moves the filled dot and redraws, and all three page
 * callbacks are forwarded to the listener set with setOnPageChangeListener, if there is one. The
 * dot count is read from the pager's adapter on every draw. onMeasure asks for a height of four
 * radii.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Row of dots under a ViewPager, one per page, the current page's dot filled. It follows the
 * pager it is given and passes the pager's page events on to its own OnPageChangeListener.
 */
@ModuleAnnotation("APP")
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private final float mRadius;
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintFill.setColor(Color.parseColor("#888888"));
        mPaintPage.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // The listener is added rather than set, so any other listeners on the pager keep working.
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a pager or an adapter there is nothing to count, so nothing is drawn.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        // Dot centres are four radii apart, which leaves a gap of two radii between dots.
        float step = mRadius * 4;
        // The row is centred: 3 dots of radius 3 px span 24 px between the outer centres, so the
        // first dot sits 12 px left of the middle.
        float left = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, getHeight() / 2f, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes what the parent offers. Height asks for four radii, room for a dot with one
        // radius of space above and below, within the parent's limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRadius * 4), heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events only pass through. The dot changes on selection, not while the user is
        // dragging.
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The page is stored before invalidate so the redraw fills the new page's dot.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
