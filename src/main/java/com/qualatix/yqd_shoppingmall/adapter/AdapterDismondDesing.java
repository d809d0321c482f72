/*
 * Binds a list of Pickers to rows whose single button shows the item's text and is styled from its
 * click flag, and forwards button taps to an optional listener with the row position. The adapter
 * itself never changes the flag, so a listener that wants the style to change must update the item
 * and refresh the list.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.Pickers;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class AdapterDismondDesing extends CommonAdapter<Pickers>  {
    /**
     * Stays null until setOnItemClickLitener is called, and taps are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public AdapterDismondDesing(Context context, int layoutId, List<Pickers> datas) {
        super(context, layoutId, datas);
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }



    @Override
    protected void convert(ViewHolder holder, Pickers pickers, int position) {


    holder.setText(R.id.button, pickers.getShowConetnt());
        // Both branches set the background and the text colour, so a recycled row drops the look
        // of the other state.
        if (pickers.isClick()) {
                holder.setBackgroundRes(R.id.button, R.drawable.shape_check_button);
                holder.setTextColor(R.id.button, Color.parseColor("#ff386a"));
            } else {
                holder.setBackgroundRes(R.id.button, R.drawable.shape_nobutton);
                holder.setTextColor(R.id.button, Color.parseColor("#333333"));
            }




        holder.getView(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }
}
