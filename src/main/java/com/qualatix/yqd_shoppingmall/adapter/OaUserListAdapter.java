/*
 * Fills one employee attendance row per entry with the name, position, a name badge and a status
 * block driven by work_status.status. Status 1 shows only the icon and status text. Statuses 3, 4
 * and 5 also show a start-end time range made with Utils.getMouthsData, plus the address. Any
 * other status hides the whole status block. A row tap opens OaUserInfoActivity with the user id.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaUserInfoActivity;
import com.qualatix.yqd_shoppingmall.been.OaUserListBean;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * oa 员工考勤适配器
 */
public class OaUserListAdapter extends CommonAdapter<OaUserListBean.BodyBean> {

    public OaUserListAdapter(Context context, int layoutId, List<OaUserListBean.BodyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final OaUserListBean.BodyBean bodyBean, int position) {
        ImageView ivType = holder.getView(R.id.iv_type);
        TextView tvZuzhi = holder.getView(R.id.tv_zuzhi);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvStatusTime = holder.getView(R.id.tv_status_time);
        TextView tvAddress = holder.getView(R.id.tv_address);
        String real_name = bodyBean.getReal_name();
        holder.setText(R.id.tv_user_name, real_name);
        tvZuzhi.setText(bodyBean.getPosition_name());
        // Both views are made visible again on every bind because the default branch hides them.
        // Without this, a recycled view last used for an unknown status would stay blank for
        // status 1.
        ivStatus.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.VISIBLE);

        OaUserListBean.BodyBean.WorkStatusBean work_status = bodyBean.getWork_status();
        // work_status must be non-null, or getStatus throws.
        switch (work_status.getStatus()) {
            case 1://在岗
                // For status 1 the address text is still filled in, but it stays invisible.
                tvStatusTime.setVisibility(View.INVISIBLE);
                tvAddress.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.mipmap.work);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.zaigang));
                tvStatus.setText(work_status.getStatus_name());
                tvAddress.setText(bodyBean.getWork_status().getAddress());
                break;
            // Cases 3, 4 and 5 differ only in their icon and color resource. Each shows the range
            // as start-end, e.g. "start-end" built from the two timestamps.
            case 3:
                tvStatusTime.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_relax);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.qingjia));
                tvStatus.setText(work_status.getStatus_name());
                tvStatusTime.setText(Utils.getMouthsData(bodyBean.getWork_status().getStart_time()) + "-" + Utils.getMouthsData(bodyBean.getWork_status().getEnd_time()));
                tvAddress.setText(bodyBean.getWork_status().getAddress());
                break;
            case 4://出差
                tvStatusTime.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_pla);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                tvStatus.setText(work_status.getStatus_name());
                tvStatusTime.setText(Utils.getMouthsData(bodyBean.getWork_status().getStart_time()) + "-" + Utils.getMouthsData(bodyBean.getWork_status().getEnd_time()));
                tvAddress.setText(bodyBean.getWork_status().getAddress());
                break;
            case 5://外出
                tvStatusTime.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_walk);
                tvStatus.setText(work_status.getStatus_name());
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.waichu));
                tvStatusTime.setText(Utils.getMouthsData(bodyBean.getWork_status().getStart_time()) + "-" + Utils.getMouthsData(bodyBean.getWork_status().getEnd_time()));
                tvAddress.setText(bodyBean.getWork_status().getAddress());
                break;
            // Any other status, including 2, hides the icon, status text, time and address.
            default:
                ivStatus.setVisibility(View.INVISIBLE);
                tvStatus.setVisibility(View.INVISIBLE);
                tvStatusTime.setVisibility(View.INVISIBLE);
                tvAddress.setVisibility(View.INVISIBLE);
                break;
        }

        // The badge shows the whole name if it has at most two characters, otherwise the last two;
        // a three-character name shows characters 2 and 3.
        if (real_name.length() <= 2) {
            holder.setText(R.id.tv_name, real_name);
        } else {
            holder.setText(R.id.tv_name, real_name.substring(real_name.length() - 2, real_name.length()));
        }

        // The listener is rebuilt on each bind, so the tap always uses the item currently bound.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OaUserInfoActivity.class);
                intent.putExtra("user_id", bodyBean.getUser_id());
                mContext.startActivity(intent);
            }
        });
    }
}
