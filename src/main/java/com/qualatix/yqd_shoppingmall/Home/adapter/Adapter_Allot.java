/*
 * Fills one recycler row per allot record with its number, creation time, creator name, source and
 * destination hierarchy names, total count, and a status icon chosen from the numeric allot
 * status. Tapping a row opens Activity_Allot_Order for that record's allot_id.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Allot_Order;
import com.qualatix.yqd_shoppingmall.Home.bean.allot;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Allot extends CommonAdapter<allot> {
    private Context mContext;

    public Adapter_Allot(Context context, int layoutId, List<allot> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, final allot item, int position) {

        ((TextView) holder.getView(R.id.tv_order_number)).setText(item.getAllot_number() + "");
        ((TextView) holder.getView(R.id.tv_time)).setText(item.getCreate_time());
        ((TextView) holder.getView(R.id.tv_add_user)).setText(item.getCreate_store_user_name());
        // Together the two views read as "A 至 B", with the separator kept in the first text.
        holder.setText(R.id.tv_5, item.getAt_hierarchy_name() + " 至 ");
        holder.setText(R.id.tv_6, item.getTo_hierarchy_name());
        holder.setText(R.id.tv_type, item.getAllot_total_num() + "");
        ImageView status = holder.getView(R.id.iv_status);
        // Only the codes 10, 20, 30, 40 and 50 set an icon; any other code leaves the ImageView
        // untouched.
        switch (item.getAllot_status()) {
            //待审核
            case 10:
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_not_reviewed));

                break;
            //审核未通过
            case 20:
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_failed));

                break;
            //待签收
            case 30:
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_not_signed));

                break;
            // 已签收
            case 40:
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_passed_1));

                break;
            //签收未通过
            case 50:
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_refuse));

                break;
        }
        // The listener is set again on every bind so that a recycled row opens the item it shows
        // now, not the item from an earlier binding.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Allot_Order.class);
                // The id is sent under the key allot_id, with whatever type getAllot_id returns.
                intent.putExtra("allot_id", item.getAllot_id());
                mContext.startActivity(intent);
            }
        });
    }
}
