package com.qualatix.yqd_shoppingmall.View;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Holder of a header row of {@link HeaderRecyclerAndFooterWrapperAdapter}: finds the row's views by
 * id once and keeps them.
 */
@ModuleAnnotation("APP")
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }
}
