package com.qualatix.yqd_shoppingmall.View.cascade.widget;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheelView);

    void onScrollingStarted(WheelView wheelView);
}
