/*
 * Shows a goods analysis table where position 0 is a header row and each later row shows a group
 * name, a count and a percentage next to a colored swatch. setType chooses the header's
 * first-column label: 1 gives the price-band label, and any other value gives the category label.
 * The header is drawn from its position alone, so the bean at index 0 of the data is not
 * displayed.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qualatix.yqd_shoppingmall.Home.bean.goodsAnalysis;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Goods_Analysis extends CommonAdapter<goodsAnalysis.GoodsTypeBean> {
    private Context context;
    /**
     * The default of 0 makes the header show the category label.
     */
    private int type = 0;
    ArrayList<Integer> listColor = new ArrayList<>();

    public Adapter_Goods_Analysis(Context context, int layoutId, List<goodsAnalysis.GoodsTypeBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        // Index i is the swatch color for row i. Index 0 belongs to the header, whose swatch is
        // hidden. Positions past the last entry wrap around to the start of the list.
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_3);
        listColor.add(R.color.color_4);
        listColor.add(R.color.color_5);
        listColor.add(R.color.color_1);
        listColor.add(R.color.color_6);
        listColor.add(R.color.color_7);
        listColor.add(R.color.color_8);
    }

    /**
     * Stores the type only; the header label changes the next time position 0 is bound.
     */
    public void setType(int type){
        this.type = type;
    }
    @Override
    protected void convert(final ViewHolder holder, final goodsAnalysis.GoodsTypeBean model, final int position) {
        FrameLayout frameLayout = holder.getView(R.id.item_bg);
        View iv_bgs = holder.getView(R.id.iv_bg);
        // The index wraps around the nine entries, e.g. position 10 gives 10 % 9 = 1, which is
        // color_2.
        iv_bgs.setBackgroundColor(context.getResources().getColor(listColor.get(position % listColor.size())));
        if (position == 0) {
            iv_bgs.setVisibility(View.INVISIBLE);
            // Each branch sets the background and swatch visibility both ways, because a recycled
            // view can move between the header position and a data position.
            frameLayout.setBackgroundResource(R.color.color_f2f8);
            holder.setText(R.id.tv_2,"销量");
            holder.setText(R.id.tv_3,"占比");
            if(type==1){
                holder.setText(R.id.tv_11," 货品价位");
            }else {
                holder.setText(R.id.tv_11," 货品品类");
            }
        } else {
            frameLayout.setBackgroundResource(R.color.white);
            iv_bgs.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_11, model.getGroup_name());
            holder.setText(R.id.tv_2, model.getCount() + "");
            // The rate gets "%" appended as is, so 12.5 is shown as "12.5%".
            holder.setText(R.id.tv_3, model.getRate()+"%");


        }
    }

}
