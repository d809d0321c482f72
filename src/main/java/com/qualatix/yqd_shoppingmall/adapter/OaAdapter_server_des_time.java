/*
 * Binds a list of selectable time entries, each with a formatted day, a check icon, and a
 * connector line that is hidden on the last row. Icon taps are forwarded to the item click
 * listener inherited from CommonAdapter.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.OaTimeData;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaAdapter_server_des_time extends CommonAdapter<OaTimeData> {


    public OaAdapter_server_des_time(Context context, int layoutId, List<OaTimeData> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, OaTimeData data, final int position) {

        holder.setText(R.id.tv_time, Utils.getDayData("" + data.getTime()));
        final ImageView ivAdd = (ImageView) holder.getView(R.id.iv_add);
        ImageView ivLine= (ImageView) holder.getView(R.id.iv_line);
        // Enabled is reset on every bind because a recycled view may still be disabled from an
        // earlier row marked checked.
        ivAdd.setEnabled(true);

        // The local click flag takes precedence over is_check. is_check 1 also shows the yes icon
        // but disables it, so the icon no longer fires its click listener.
        if (data.isClick()) {
            ivAdd.setImageResource(R.mipmap.icon_yes_oa);
        } else if (data.getIs_check() == 1) {
            ivAdd.setImageResource(R.mipmap.icon_yes_oa);
            ivAdd.setEnabled(false);
        } else {
            ivAdd.setImageResource(R.mipmap.icon_no_oa);
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inherited listener must be registered through setOnItemClickListener before
                // the first tap; it receives the holder and its current layout position.
                mOnItemClickListener.onItemClick(v, holder, holder.getLayoutPosition());
            }
        });
        if (position==mDatas.size()-1){
            ivLine.setVisibility(View.GONE);
        }
        else {
            ivLine.setVisibility(View.VISIBLE);
        }
    }


}
