/*
 * The header is a non-selectable LinearLayout header view with zero height. onTouchEvent grows and
 * shrinks it through its layout height as the finger moves. On release it either pins the header
 * at mRefreshHeight and calls onRefresh, or collapses it. mPullRefreshing and mPullLoading stop a
 * refresh or load from starting twice until stopRefresh or stopLoadMore clears them. Every touch
 * still goes on to ListView's own handling.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * ListView with pull-to-refresh and load-more. Pulling the top of the list down opens a header;
 * released once it is taller than 60 dp it shows "正在刷新..." and calls onRefresh until
 * stopRefresh. The footer, shown when load-more is enabled, calls onLoadMore when tapped and reads
 * "正在加载..." until stopLoadMore. setRefreshTime sets the "last updated" line of the header.
 */
@ModuleAnnotation("APP")
public class XListView extends ListView {

    /**
     * Damping divisor: the header grows by the finger's travel divided by 1.8, so a 90 px pull
     * adds 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private final LinearLayout mHeader;
    private final TextView mHeaderHint;
    private final TextView mHeaderTime;
    private final TextView mFooter;
    private final int mRefreshHeight;
    private IXListViewListener mListener;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    /**
     * Raw y of the previous event; each move measures its distance from here.
     */
    private float mLastY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (60 * density);

        mHeader = new LinearLayout(context);
        mHeader.setOrientation(LinearLayout.VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        mHeaderHint = label(context, "下拉刷新");
        mHeaderTime = label(context, "");
        mHeader.addView(mHeaderHint);
        mHeader.addView(mHeaderTime);
        // Zero height hides the header until a pull opens it.
        mHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeader, null, false);

        mFooter = label(context, "查看更多");
        mFooter.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        mFooter.setVisibility(GONE);
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while a load is running or before a listener is set.
                if (!mPullLoading && mListener != null) {
                    mPullLoading = true;
                    mFooter.setText("正在加载...");
                    mListener.onLoadMore();
                }
            }
        });
        addFooterView(mFooter, null, false);
    }

    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(13);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mFooter.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText("最近更新: " + time);
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderHint.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooter.setText("查看更多");
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        // Clamped at zero, because an upward drag yields a negative height.
        lp.height = Math.max(0, height);
        mHeader.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header responds only at the top of the list and while no refresh runs. A
                // downward move opens it, and once it is open it also follows upward moves, so it
                // can be pushed shut.
                if (!mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeader.getLayoutParams().height > 0 || deltaY > 0)) {
                    int height = (int) (mHeader.getLayoutParams().height + deltaY / OFFSET_RADIO);
                    setHeaderHeight(height);
                    mHeaderHint.setText(height > mRefreshHeight ? "松开刷新数据" : "下拉刷新");
                    // Keeps the list pinned at its first row while the header changes height.
                    setSelection(0);
                }
                break;
            default:
                // Any action other than down and move, such as up or cancel, ends a pull.
                if (!mPullRefreshing && mHeader.getLayoutParams().height > 0) {
                    // Example: at density 2 the threshold is 120 px. A header released at 130 px
                    // starts a refresh and is set to 120 px, while one released at 100 px
                    // collapses. Without a listener every release collapses.
                    if (mHeader.getLayoutParams().height > mRefreshHeight && mListener != null) {
                        mPullRefreshing = true;
                        mHeaderHint.setText("正在刷新...");
                        setHeaderHeight(mRefreshHeight);
                        mListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @ModuleAnnotation("APP")
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
