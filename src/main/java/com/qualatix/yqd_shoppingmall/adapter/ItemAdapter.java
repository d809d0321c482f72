package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Rows of the sort menu: the option text (tv_item) and a tick (iv_gou) shown on the chosen row
 * only. No row is chosen until setSelectedPosition or refresh.
 */
@ModuleAnnotation("APP")
public class ItemAdapter extends ArrayAdapter<String> {

    private int selectedPosition = -1;

    public ItemAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, R.id.tv_item, objects);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Chooses the row and redraws the list.
     */
    public void refresh(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.findViewById(R.id.iv_gou).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.tv_item).setSelected(position == selectedPosition);
        return view;
    }
}
