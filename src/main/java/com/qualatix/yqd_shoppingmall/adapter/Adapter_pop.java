/*
 * Builds the tag views for a flow-tag layout in code rather than from XML. Each tag is a TextView
 * whose background and text colour come from state lists, so its selected look follows the view's
 * selected state. onlyAddAll replaces the whole item list and triggers a rebuild. getView reuses a
 * passed-in view and only resets its text.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a FlowTagLayout (styles, materials, sizes): one rounded text tag per item, red when the
 * layout marks it selected, grey otherwise. No tag starts selected.
 *
 * @param <T> item type, shown by toString()
 */
@ModuleAnnotation("APP")
public class Adapter_pop<T> extends BaseAdapter {

    protected final Context mContext;
    /**
     * onlyAddAll copies items into this list, so later additions or removals in the caller's list
     * are not seen.
     */
    private final List<T> mDataList = new ArrayList<>();

    public Adapter_pop(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the items with the given ones and rebuilds the tags.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Whether the tag at this position starts out selected: never.
     */
    public boolean isSelectedPosition(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view already carries its style, so only its text is set again.
        TextView tag = convertView == null ? newTag() : (TextView) convertView;
        // String.valueOf calls toString and prints "null" for a null item.
        tag.setText(String.valueOf(mDataList.get(position)));
        return tag;
    }

    private TextView newTag() {
        // Sizes are given in dp and multiplied by density; at density 3, 12 dp of padding becomes
        // 36 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView tag = new TextView(mContext);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(13);
        tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        StateListDrawable background = new StateListDrawable();
        // The selected state must be added before the empty state, because a StateListDrawable
        // picks the first matching entry and {} matches every state.
        background.addState(new int[]{android.R.attr.state_selected}, shape(Color.parseColor("#FF6A6A"), density));
        background.addState(new int[]{}, shape(Color.parseColor("#CCCCCC"), density));
        tag.setBackground(background);
        // The same order applies here: the ColorStateList takes the first matching state set, so
        // the selected colour must come before the catch-all {}.
        tag.setTextColor(new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#FF6A6A"), Color.parseColor("#666666")}));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        tag.setLayoutParams(lp);
        return tag;
    }

    private static GradientDrawable shape(int strokeColor, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(4 * density);
        // The stroke is 1 dp, truncated to whole pixels, so density 1.5 gives 1 px.
        shape.setStroke((int) density, strokeColor);
        shape.setColor(Color.WHITE);
        return shape;
    }
}
