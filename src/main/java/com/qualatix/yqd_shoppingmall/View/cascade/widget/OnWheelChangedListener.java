package com.qualatix.yqd_shoppingmall.View.cascade.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int i, int i2);
}
