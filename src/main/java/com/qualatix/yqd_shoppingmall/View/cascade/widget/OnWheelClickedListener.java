/*
 * Callback interface that receives a WheelView and an int when an item is clicked.
 */
package com.qualatix.yqd_shoppingmall.View.cascade.widget;

import com.qualatix.yqd_shoppingmall.cascade.widget.WheelView;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheelView, int i);
}
