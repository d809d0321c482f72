// Stand-in for com.androidkun:pulltorefreshrecyclerview (callback.PullToRefreshListener): told when the
// user pulls the list down to refresh it or scrolls to its end to load more.
package com.androidkun.callback;

public interface PullToRefreshListener {
    void onRefresh();

    void onLoadMore();
}
