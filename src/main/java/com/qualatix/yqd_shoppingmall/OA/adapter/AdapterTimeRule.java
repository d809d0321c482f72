/*
 * Edits a list of work periods, each with a start and an end time. An unset time shows "请设置" in
 * grey. The delete button appears only while there is more than one period. Taps on start, end and
 * delete all go to the same mOnItemClickListener, so the caller must tell them apart by the
 * clicked view.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.OA.bean.TImeListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AdapterTimeRule extends CommonAdapter<TImeListEntity> {

    public AdapterTimeRule(Context context, List<TImeListEntity> datas) {
        super(context, R.layout.adapter_set_time_rule_layout, datas);

    }

    @Override
    protected void convert(ViewHolder holder, TImeListEntity item, int position) {
        TextView tv_delete = holder.getView(R.id.tv_delete);
        // With a single period the delete button is hidden, so it cannot empty the list. Its
        // visibility depends on mDatas.size(), so rows must be rebound when the size moves between
        // one and more.
        if (mDatas.size() > 1) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        // getWork_sec() and getOff_work_sec() must be non-null. An empty value counts as unset.
        if (item.getWork_sec().length() > 0) {
            holder.setText(R.id.tv_StartTime, item.getWork_sec());
            holder.setTextColor(R.id.tv_StartTime, mContext.getResources().getColor(R.color.color_33));
        } else {
            holder.setText(R.id.tv_StartTime, "请设置");
            holder.setTextColor(R.id.tv_StartTime, mContext.getResources().getColor(R.color.clor_8080));
        }
        if (item.getOff_work_sec().length() > 0) {
            holder.setText(R.id.tv_endTime, item.getOff_work_sec());
            holder.setTextColor(R.id.tv_endTime, mContext.getResources().getColor(R.color.color_33));
        } else {
            holder.setText(R.id.tv_endTime, "请设置");
            holder.setTextColor(R.id.tv_endTime, mContext.getResources().getColor(R.color.clor_8080));

        }
        View view_line = holder.getView(R.id.view_line);
        // Rows after the first always show the line. The first row shows it only when it is the
        // sole row. With three rows: row 0 GONE, rows 1 and 2 VISIBLE. With one row: row 0
        // VISIBLE.
        if (position > 0) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            if (mDatas.size() == 1) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
        }
        // All three listeners pass the same holder and live position; the view argument is the
        // only thing that differs between them.
        holder.getView(R.id.tv_StartTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_endTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });

    }

}
