/*
 * Callback interface that receives a WheelView and two int values when the wheel changes.
 */
package com.qualatix.yqd_shoppingmall.View.cascade.widget;

import com.qualatix.yqd_shoppingmall.cascade.widget.WheelView;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int i, int i2);
}
