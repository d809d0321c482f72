/*
 * Binds each HahA brand category to a RecyclerView CommonAdapter row, showing its name and marking
 * chosen items with a visible line under blue text; the item's isChoose flag is the only selection
 * state, as the adapter keeps none of its own.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.HahA;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 品牌分类列表
 */
@ModuleAnnotation("APP")
public class AdapterBrand extends CommonAdapter<HahA> {

    public AdapterBrand(Context context, List<HahA> datas) {
        super(context, R.layout.adapter_brand_type_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HahA item, int position) {
        View view = holder.getView(R.id.view_line);
        TextView textView = (TextView)holder.getView(R.id.tv_title);
        textView.setText(item.getName());
        if (item.isChoose()){
            view.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else {
            // INVISIBLE rather than GONE keeps the line's space in the layout whether or not the
            // row is chosen.
            view.setVisibility(View.INVISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.oa_text_color1));
        }
    }
}
