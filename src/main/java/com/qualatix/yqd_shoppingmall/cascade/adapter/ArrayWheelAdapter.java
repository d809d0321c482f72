/*
 * Serves wheel rows from a fixed array: the count is the array length, and each row is a TextView
 * built by newText or reused from convertView. Observer registrations go into the
 * DataSetObservable.
 */
package com.qualatix.yqd_shoppingmall.cascade.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 数组滚轮adapter: one centred text row per array element, its toString(); the empty row is a
 * blank text row.
 *
 * @param <T> element type
 */
@ModuleAnnotation("APP")
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    /**
     * The array reference is kept as given, so later changes to its elements show up on the next
     * getItem call.
     */
    private final T[] items;
    private final DataSetObservable mObservable = new DataSetObservable();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A non-null convertView must be a TextView, such as one made by newText, or the cast
        // throws ClassCastException.
        TextView view = convertView == null ? newText() : (TextView) convertView;
        // index must lie in 0..length-1 and the element must be non-null, or the indexing or
        // toString() throws.
        view.setText(items[index].toString());
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView == null ? newText() : convertView;
    }

    private TextView newText() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
