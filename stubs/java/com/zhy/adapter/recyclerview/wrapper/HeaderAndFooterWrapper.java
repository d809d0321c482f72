// Stand-in for com.zhy:base-rvadapter (com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper):
// wraps an adapter and shows the added header views above its items and the footer views below them.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Headers and footers take one span each in a grid here, because this stub does not override
 * onAttachedToRecyclerView. The library does override it, and gives them the full row in a
 * GridLayoutManager.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFootViews = new ArrayList<>();
    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
    }

    public void addFootView(View view) {
        mFootViews.add(view);
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return BASE_ITEM_TYPE_HEADER + position;
        }
        if (position >= mHeaderViews.size() + getRealItemCount()) {
            return BASE_ITEM_TYPE_FOOTER + position - mHeaderViews.size() - getRealItemCount();
        }
        return mInnerAdapter.getItemViewType(position - mHeaderViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders are plain anonymous RecyclerView.ViewHolders here. The library
        // builds them as its own ViewHolder, so casting one to com.zhy's ViewHolder fails only in
        // this stub.
        if (viewType >= BASE_ITEM_TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(mFootViews.get(viewType - BASE_ITEM_TYPE_FOOTER)) { };
        }
        if (viewType >= BASE_ITEM_TYPE_HEADER) {
            return new RecyclerView.ViewHolder(mHeaderViews.get(viewType - BASE_ITEM_TYPE_HEADER)) { };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() < BASE_ITEM_TYPE_HEADER) {
            mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + getRealItemCount() + mFootViews.size();
    }
}
