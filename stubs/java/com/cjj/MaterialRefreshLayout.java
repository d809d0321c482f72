// Stand-in for com.cjj MaterialRefreshLayout: the support library's SwipeRefreshLayout around one
// scrolling child, calling onRefresh when a pull down starts the spinner and, when load-more is on,
// onRefreshLoadMore on a pull up once the child is scrolled to its end.
package com.cjj;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MaterialRefreshLayout extends SwipeRefreshLayout {
    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    private boolean mLoadingMore;
    private float mDownY;

    public MaterialRefreshLayout(Context context) {
        super(context);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefreshLoadMore() {
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mLoadMore && !mLoadingMore && !isRefreshing()
                && mListener != null && getChildCount() > 0 && !getChildAt(getChildCount() - 1).canScrollVertically(1)
                && mDownY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mLoadingMore = true;
            mListener.onRefreshLoadMore(this);
        }
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // The released pull has started the spinner.
        if (!wasRefreshing && isRefreshing() && mListener != null) {
            mListener.onRefresh(this);
        }
        return handled;
    }
}
