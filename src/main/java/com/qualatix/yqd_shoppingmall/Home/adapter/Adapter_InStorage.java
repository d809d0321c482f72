/*
 * Binds each InStorage record to one card of a RecyclerView list through the CommonAdapter base,
 * which calls convert for every visible position. convert copies the entry number, creation time,
 * creator, goods type, total count and total cost price into the card's text views. It then picks
 * a status icon from the entry status code and makes the whole card open Activity_InStorage_Order
 * for that entry.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_Order;
import com.qualatix.yqd_shoppingmall.Home.bean.InStorage;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_InStorage extends CommonAdapter<InStorage> {

    /**
     * Kept from the constructor and used both for drawable lookups and to start the order activity
     * on a tap.
     */
    private Context mContext;

    public Adapter_InStorage(Context context, int layoutId, List<InStorage> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final InStorage inStorage, int position) {
        TextView tvOrderNumber = holder.getView(R.id.tv_order_number);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvAddUser = holder.getView(R.id.tv_add_user);

        // Concatenating with "" makes the argument a String whatever type the getter returns, so
        // the CharSequence overload of setText is used.
        tvOrderNumber.setText(inStorage.getEntry_number() + "");
        tvTime.setText(inStorage.getCreate_time());
        tvAddUser.setText(inStorage.getCreate_user());
        holder.setText(R.id.tv_2, "创建时间");
        holder.setText(R.id.tv_type, inStorage.getGoodstype());
        holder.setText(R.id.tv_number, inStorage.getTotal_num() + "");
        holder.setText(R.id.tv_pricer, inStorage.getTotal_cost_price());
        ImageView ivStatus = holder.getView(R.id.iv_status);
        // Status codes arrive as strings, so "10", "20" and "30" are compared as text, not
        // numbers.
        switch (inStorage.getEntry_status()) {
            case "10":   //待审核
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_not_reviewed));
                break;
            case "20":   //审核通过
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_passed));
                break;
            case "30":   //驳回
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_failed));
                break;

        }
        // The listener is set again on every bind and captures this row's InStorage, so a recycled
        // card always sends the entry_id of the record it now shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Activity_InStorage_Order.class);
                intent.putExtra("entry_id", inStorage.getEntry_id());
                mContext.startActivity(intent);
            }
        });
    }
}
