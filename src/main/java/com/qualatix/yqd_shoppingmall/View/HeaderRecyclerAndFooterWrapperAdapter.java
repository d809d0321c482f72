package com.qualatix.yqd_shoppingmall.View;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter with header rows before it and footer views after it. A header is a layout
 * plus a data object; its row is bound by {@link #onBindHeaderHolder}, which gets the header's
 * position, its layout id and its data. Data changes must be notified on this wrapper, which
 * forwards nothing by itself; positions of the inner rows are shifted by getHeaderViewCount().
 */
@ModuleAnnotation("APP")
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    public void addHeaderView(int layoutId, Object data) {
        mHeaderLayouts.add(layoutId);
        mHeaderDatas.add(data);
    }

    /**
     * Replaces the header of the same layout, or adds it when there is none yet.
     */
    public void setHeaderView(int layoutId, Object data) {
        int index = mHeaderLayouts.indexOf(layoutId);
        if (index == -1) {
            addHeaderView(layoutId, data);
        } else {
            mHeaderDatas.set(index, data);
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return TYPE_HEADER + position;
        }
        int inner = position - getHeaderViewCount();
        if (inner >= mInnerAdapter.getItemCount()) {
            return TYPE_FOOTER + inner - mInnerAdapter.getItemCount();
        }
        return mInnerAdapter.getItemViewType(inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            return new ViewHolder(mFooterViews.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(mHeaderLayouts.get(viewType - TYPE_HEADER), parent, false));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
        } else if (position - getHeaderViewCount() < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount() + mFooterViews.size();
    }
}
