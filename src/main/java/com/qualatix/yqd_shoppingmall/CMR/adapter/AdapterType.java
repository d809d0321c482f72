/*
 * Shows a list of plain strings, one per row, in the layout chosen by the caller; that layout must
 * contain a tv_balance_type text view, which receives each string.
 */
package com.qualatix.yqd_shoppingmall.CMR.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AdapterType extends CommonAdapter<String> {


    public AdapterType(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String balanceType, int position) {
        holder.setText(R.id.tv_balance_type,balanceType);
    }
}
