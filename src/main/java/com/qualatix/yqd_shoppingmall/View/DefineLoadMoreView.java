/*
 * Footer view that shows the load-more state of a swipe-menu RecyclerView. The list calls
 * onLoading, onLoadFinish, onLoadError or onWaitToLoadMore, and each call sets the footer's
 * visibility and the spinner and message state. onWaitToLoadMore also stores the listener that a
 * later tap on the footer triggers to request the next page.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.loading.LoadingView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DefineLoadMoreView extends LinearLayout implements View.OnClickListener, SwipeMenuRecyclerView.LoadMoreView {

    private LoadingView mLoadingView;
    private TextView mTvMessage;
    private boolean isShowText;

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener;

    public DefineLoadMoreView(Context context) {
        super(context);



        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        // The footer stays hidden until the list reports a load state. Each callback below then
        // shows it, or makes it invisible while more pages remain.
        setVisibility(GONE);

        inflate(context, R.layout.layout_fotter_loadmore, this);

        mLoadingView = (LoadingView) findViewById(R.id.loading_view);
        mTvMessage = (TextView) findViewById(R.id.tv_message);

        mLoadingView.setCircleColors(
                ContextCompat.getColor(getContext(), R.color.green),
                ContextCompat.getColor(getContext(), R.color.green),
                ContextCompat.getColor(getContext(), R.color.green));

        // The whole footer is the click target. Clicks do nothing until onWaitToLoadMore supplies
        // a listener.
        setOnClickListener(this);


    }




    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(VISIBLE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText("正在加载更多数据");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // With no more pages, the footer stays visible with a final message. Otherwise it becomes
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (!hasMore) {
            setVisibility(VISIBLE);
            if (dataEmpty) {
                mLoadingView.setVisibility(GONE);
                mTvMessage.setVisibility(VISIBLE);
                // When the data is empty, the message is blank whichever way isShowText is set.
                if(isShowText){
                    mTvMessage.setText("");
                }else {
                    mTvMessage.setText("");
                }

            } else {
                mLoadingView.setVisibility(GONE);
                mTvMessage.setVisibility(VISIBLE);
                mTvMessage.setText("暂时没有更多数据");
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText(errorMessage);
    }

    public void setShowText(boolean showText){
        this.isShowText = showText;
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        // The listener is kept for onClick and replaced on every call. None of the other callbacks
        // clear it.
        this.mLoadMoreListener = loadMoreListener;

        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText("加载更多");

    }

    @Override
    public void onClick(View v) {
        // This is null until the first onWaitToLoadMore call, so earlier taps are ignored.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }
}
