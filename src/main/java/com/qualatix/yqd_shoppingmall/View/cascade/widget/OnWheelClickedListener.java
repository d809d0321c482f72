package com.qualatix.yqd_shoppingmall.View.cascade.widget;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheelView, int i);
}
