/*
 * Defines what an adapter supplies: an item count, a view for each index that may reuse a given
 * view, a view for empty slots, and register and unregister calls for data-set observers.
 */
package com.qualatix.yqd_shoppingmall.View.cascade.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int i, View view, ViewGroup viewGroup);

    void registerDataSetObserver(DataSetObserver dataSetObserver);

    void unregisterDataSetObserver(DataSetObserver dataSetObserver);

    View getEmptyItem(View view, ViewGroup viewGroup);
}
