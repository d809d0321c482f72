/*
 * Binds a list of plain strings into a RecyclerView, writing each string into the tv_balance_type
 * text view of the item layout, so the layout id given to the constructor must contain that view.
 */
package com.qualatix.yqd_shoppingmall.yjs.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class AdapterType extends CommonAdapter<String> {

    public AdapterType(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_balance_type, s);
    }
}
