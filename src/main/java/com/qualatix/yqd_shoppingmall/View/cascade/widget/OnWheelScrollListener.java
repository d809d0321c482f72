/*
 * Callback interface with one notification for when a WheelView starts scrolling and another for
 * when it finishes.
 */
package com.qualatix.yqd_shoppingmall.View.cascade.widget;

import com.qualatix.yqd_shoppingmall.cascade.widget.WheelView;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheelView);

    void onScrollingStarted(WheelView wheelView);
}
