/*
 * setAdapter registers an observer and builds the tags; each later data change rebuilds them.
 * reloadData makes one child per item and fills mChecked, which runs parallel to the children by
 * index. A tap goes to onTagClick, which updates mChecked and the views through setChecked and
 * then reports every selected position to the listener. The mode is read at tap time, so it can be
 * changed at any point.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Flowing tags built from a ListAdapter, one view per item, rebuilt whenever the adapter's data
 * changes. The checked mode decides what a tap does: 0 nothing, 1 (FLOW_TAG_CHECKED_SINGLE) select
 * only the tapped tag or clear it when it was the selected one, 2 toggle the tapped tag. A selected
 * tag's view is in the selected state, so a selector background shows it. setBolData presets the
 * selection by position for the next rebuild.
 */
@ModuleAnnotation("APP")
public class FlowTagLayout extends XCFlowLayout {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener mOnTagSelectListener;
    private List<Boolean> mBolData;
    /**
     * Entry i belongs to getChildAt(i), since reloadData adds exactly one child per adapter item,
     * in order.
     */
    private final List<Boolean> mChecked = new ArrayList<>();
    /**
     * Any notifyDataSetChanged rebuilds every tag and resets the selection from mBolData, which
     * drops selections made by tapping.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so that its changes no longer rebuild this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // The adapter must not be null, or this call throws.
        mAdapter.registerDataSetObserver(mObserver);
        reloadData();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.mOnTagSelectListener = listener;
    }

    public void setBolData(List<Boolean> bolData) {
        this.mBolData = bolData;
    }

    private void reloadData() {
        removeAllViews();
        mChecked.clear();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The index is copied into a final local so that each listener reports its own
            // position.
            final int position = i;
            // A missing or short mBolData means unchecked. For example, [true] with three items
            // gives true, false, false.
            boolean checked = mBolData != null && i < mBolData.size() && mBolData.get(i);
            mChecked.add(checked);
            // convertView is null, so the adapter makes a fresh view on every rebuild.
            View child = mAdapter.getView(i, null, this);
            child.setSelected(checked);
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Single mode: with [false, true, false], tapping 0 gives [true, false, false];
            // tapping 1 clears all entries instead.
            boolean select = !mChecked.get(position);
            for (int i = 0; i < mChecked.size(); i++) {
                setChecked(i, select && i == position);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            setChecked(position, !mChecked.get(position));
        } else {
            // In any other mode a tap changes nothing and reports nothing.
            return;
        }
        if (mOnTagSelectListener != null) {
            // Positions are listed in ascending order. In single mode the list holds at most one
            // entry and is empty after a deselect.
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < mChecked.size(); i++) {
                if (mChecked.get(i)) {
                    selected.add(i);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }

    private void setChecked(int position, boolean checked) {
        mChecked.set(position, checked);
        getChildAt(position).setSelected(checked);
    }
}
