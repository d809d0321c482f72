/*
 * Shows a shift cycle as a list of numbered days. Each row is titled "第N天", with N built by
 * UitlsPing.numberToChinese(position + 1), and shows the shift's type name, or a grey placeholder
 * when the name is empty. Clicks and long clicks go to the base adapter's mOnItemClickListener.
 * Raw touch events go to an optional OnItemTouchListener.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.OA.bean.ShiftCycekeEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.UitlsPing;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AdapterShiftCycleRule extends CommonAdapter<ShiftCycekeEntity> {

    /**
     * Optional; while it is null, touch events are not forwarded anywhere.
     */
    private OnItemTouchListener itemTouchListener;

    public AdapterShiftCycleRule(Context context, List<ShiftCycekeEntity> datas) {
        super(context, R.layout.adapter_shift_cyceke_rule_layout, datas);

    }

    public void setItemTouchListener(OnItemTouchListener itemTouchListener) {
        this.itemTouchListener = itemTouchListener;
    }

    @Override
    protected void convert(ViewHolder holder, ShiftCycekeEntity item, int position) {
        // getTypeName() must be non-null. An empty name shows "请设置" in the lighter color.
        if (item.getTypeName().length() > 0) {
            holder.setText(R.id.tv_Time, item.getTypeName());
            holder.setTextColor(R.id.tv_Time, mContext.getResources().getColor(R.color.color_33));
        } else {
            holder.setText(R.id.tv_Time, "请设置");
            holder.setTextColor(R.id.tv_Time, mContext.getResources().getColor(R.color.color_b6b6b6));
        }
        // Position 0 passes 1, so the day number is one-based.
        holder.setText(R.id.tv_timeName, "第" + UitlsPing.numberToChinese(position + 1) + "天");
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition() is read at click time, not the bound position, so the index
                // stays right after rows move. mOnItemClickListener must be set before the first
                // click, because it is called without a null check.
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mOnItemClickListener.onItemLongClick(view, holder, holder.getLayoutPosition());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        holder.getConvertView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (itemTouchListener != null) {
                    itemTouchListener.onTouch(view, motionEvent);
                }
                // Returning false leaves the event unconsumed, so the click and long-click
                // listeners still receive it after the touch callback.
                return false;
            }
        });
    }

    /**
     * Lets the host see every raw MotionEvent on a row without taking over click handling.
     */
    public interface OnItemTouchListener {
        public void onTouch(View view, MotionEvent motionEvent);
    }
}
