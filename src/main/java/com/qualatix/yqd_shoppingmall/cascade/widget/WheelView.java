/*
 * Draws rows from a WheelViewAdapter by filling an off-screen LinearLayout on each onDraw and
 * painting it shifted by mScrollOffset. onTouchEvent updates that offset and mCurrentItem, and
 * setCurrentItem is the only place that notifies the changing listeners. Until setViewAdapter is
 * called, onDraw paints nothing and touches are declined.
 */
package com.qualatix.yqd_shoppingmall.cascade.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualatix.yqd_shoppingmall.cascade.adapter.WheelViewAdapter;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件: a vertical wheel showing visibleItems rows of its adapter with the current item in the
 * middle between two lines. Dragging moves the items; each time the drag passes a whole row the
 * current item steps by one and the changing listeners hear (old, new). On release the wheel
 * snaps to the current item. Rows beyond either end are the adapter's empty item.
 */
@ModuleAnnotation("APP")
public class WheelView extends View {

    private WheelViewAdapter mAdapter;
    private int mVisibleItems = 5;
    private int mCurrentItem = 0;
    private int mItemHeight;
    /**
     * Pixels the rows are shifted from rest, positive when the finger drags down. onTouchEvent
     * keeps it below one row between steps and resets it to 0 on release.
     */
    private float mScrollOffset;
    private float mLastY;
    /**
     * Never attached to a window. It is a scratch container that onDraw refills, measures, lays
     * out and draws by hand.
     */
    private final LinearLayout mItemsLayout;
    private final Paint mLinePaint = new Paint();
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    /**
     * On a data change the wheel only redraws; it neither remeasures nor re-clamps mCurrentItem.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // adapter must not be null, or this call throws NullPointerException.
        mAdapter.registerDataSetObserver(mObserver);
        mScrollOffset = 0;
        // Keeps the current item in range for the new adapter: with 3 items and current 4 it
        // becomes 0. This reset bypasses setCurrentItem, so listeners are not told.
        if (mCurrentItem >= adapter.getItemsCount()) {
            mCurrentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamps into range: with 7 items, 10 becomes 6 and -2 becomes 0.
        index = Math.max(0, Math.min(index, mAdapter.getItemsCount() - 1));
        // Listeners hear only real changes, each with the old and new index.
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : mChangingListeners) {
                listener.onChanged(this, old, mCurrentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * mVisibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAdapter == null) {
            return;
        }
        // The rows from half a wheel above the current item to half a wheel below it, one more
        // on each side for the part scrolled into view.
        int half = mVisibleItems / 2 + 1;
        // Rows are rebuilt on every draw, and getItem gets a null convertView, so the adapter
        // creates new views each time.
        mItemsLayout.removeAllViews();
        for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
            View item = i >= 0 && i < mAdapter.getItemsCount()
                    ? mAdapter.getItem(i, null, mItemsLayout) : mAdapter.getEmptyItem(null, mItemsLayout);
            mItemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        mItemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemsLayout.layout(0, 0, getWidth(), mItemsLayout.getMeasuredHeight());
        float centerTop = (getHeight() - mItemHeight) / 2f;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // Puts row half, the current item, at centerTop. With height 400, 80 px rows and half 3,
        // centerTop is 160 and the shift is 160 − 240 = −80, so that row's top lands at −80 + 3 ×
        // 80 = 160. The offset then moves all rows with the finger.
        canvas.translate(0, centerTop - half * mItemHeight + mScrollOffset);
        mItemsLayout.draw(canvas);
        canvas.restore();
        canvas.drawLine(0, centerTop, getWidth(), centerTop, mLinePaint);
        canvas.drawLine(0, centerTop + mItemHeight, getWidth(), centerTop + mItemHeight, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // The cast truncates toward zero, so only whole rows count: with 80 px rows, an
                // offset of 170 gives 2 steps and −70 gives 0.
                int steps = (int) (mScrollOffset / mItemHeight);
                if (steps != 0) {
                    int target = Math.max(0, Math.min(mCurrentItem - steps, mAdapter.getItemsCount() - 1));
                    // Removes only the rows actually stepped. From current 5 with offset 170,
                    // target 3 leaves 170 − 160 = 10. From current 1, the target clamps to 0 and
                    // leaves 170 − 80 = 90, which the end limit below cuts to 40.
                    mScrollOffset -= (mCurrentItem - target) * mItemHeight;
                    setCurrentItem(target);
                    if (target == 0 || target == mAdapter.getItemsCount() - 1) {
                        // at either end the wheel stops instead of moving on past the last row
                        mScrollOffset = Math.max(-mItemHeight / 2f, Math.min(mScrollOffset, mItemHeight / 2f));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half a row the index moves one more step against the offset's sign, so with
                // 80 px rows an offset of 50 lowers the index by one. At either end the offset is
                // held to exactly half a row, which never passes this strict test.
                if (Math.abs(mScrollOffset) > mItemHeight / 2f) {
                    setCurrentItem(mCurrentItem - (int) Math.signum(mScrollOffset));
                }
                // The snap is immediate: the offset drops to 0 with no animation.
                mScrollOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
