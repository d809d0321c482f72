// Stand-in for cyflowlayout (com.cy.cyflowlayoutlibrary.FlowLayoutAdapter): binds a list to the item
// views of a FlowLayout and reports taps on them.
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private final List<T> mList;
    private FlowLayout mFlowLayout;

    public FlowLayoutAdapter(List<T> list) {
        mList = list;
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    /** Removes the item from the list; notifyDataSetChanged shows the change. */
    public void remove(int position) {
        mList.remove(position);
    }

    public void notifyDataSetChanged() {
        if (mFlowLayout != null) {
            bind(mFlowLayout);
        }
    }

    void bind(FlowLayout flowLayout) {
        mFlowLayout = flowLayout;
        flowLayout.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            final int position = i;
            final T bean = mList.get(i);
            View view = LayoutInflater.from(flowLayout.getContext()).inflate(getItemLayoutID(i, bean), flowLayout, false);
            bindDataToView(new ViewHolder(view), i, bean);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position, bean);
                }
            });
            flowLayout.addView(view);
        }
    }

    public static class ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();
        private final View mItemView;

        public ViewHolder(View itemView) {
            mItemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mItemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (V) view;
        }

        public void setText(int viewId, String text) {
            ((TextView) getView(viewId)).setText(text);
        }
    }
}
