// Stand-in for com.zhy:base-rvadapter (com.zhy.adapter.recyclerview.CommonAdapter): a one-layout
// MultiItemTypeAdapter; subclasses bind each item in convert.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
