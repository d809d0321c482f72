package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Layout manager of the live chat list. sendMas scrolls the list to its newest (last) row once the
 * new rows are laid out; onDestord drops a scroll that is still pending when the screen closes.
 */
@ModuleAnnotation("APP")
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private final RecyclerView mRecyclerView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollToEnd = new Runnable() {
        @Override
        public void run() {
            int count = mRecyclerView.getAdapter() == null ? 0 : mRecyclerView.getAdapter().getItemCount();
            if (count > 0) {
                mRecyclerView.smoothScrollToPosition(count - 1);
            }
        }
    };

    public ScrollLinearLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.mRecyclerView = recyclerView;
    }

    public void sendMas() {
        mHandler.removeCallbacks(mScrollToEnd);
        mHandler.post(mScrollToEnd);
    }

    public void onDestord() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
