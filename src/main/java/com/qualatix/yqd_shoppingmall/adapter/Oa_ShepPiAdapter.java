/*
 * Renders each step of an approval flow as one list row. The first row is always shown as the
 * request being raised. Later rows get a label and text color from their status, and the connector
 * line is hidden on the last row. Each bind reads only the item and its position, so rows carry no
 * state between binds.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.ShenPIDesEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 描述：    OA流程
 */

public class Oa_ShepPiAdapter extends CommonAdapter<ShenPIDesEntity.BodyEntity.RuleViewListEntity> {
    private int type;

    public Oa_ShepPiAdapter(Context context, int layoutId, List<ShenPIDesEntity.BodyEntity.RuleViewListEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder holder, ShenPIDesEntity.BodyEntity.RuleViewListEntity item, final int position) {
        String user_name = item.getReal_name();
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);//流程
        // An empty create time clears the time text instead of passing an empty string to the
        // formatter.
        if (item.getCreate_time().length() == 0) {
            holder.setText(R.id.tv_time, "");//时间
        } else {
            holder.setText(R.id.tv_time, Utils.getAllData(item.getCreate_time() + ""));//时间
        }

        // Names longer than two characters are cut to their last two, e.g. a four-character name
        // ABCD shows CD; the full name still goes to tv_user_name below.
        if (user_name.length() <= 2) {
            holder.setText(R.id.tv_name, user_name);//名字
        } else {
            holder.setText(R.id.tv_name, user_name.substring(user_name.length() - 2, user_name.length()));//名字
        }
        View view = holder.getView(R.id.view_line);

        if (position == 0) {
            tv_type.setText("发起申请");
            tv_type.setTextColor(Color.parseColor("#333333"));
        } else {
            // Status is only read from the second row on; any status other than 0, 1 or 3 falls to
            // the refused label.
            if (item.getStatus().equals("0"))//0为审批中
            {
                tv_type.setText("审批中");
                tv_type.setTextColor(Color.parseColor("#cccccc"));
            } else if (item.getStatus().equals("1"))//1为同意
            {
                tv_type.setText("已同意");
                tv_type.setTextColor(Color.parseColor("#007bf2"));
            } else if (item.getStatus().equals("3"))//3为转交
            {
                tv_type.setText("已转交");
                tv_type.setTextColor(Color.parseColor("#cccccc"));
            } else//否则为拒绝
            {
                tv_type.setText("已拒绝");
                tv_type.setTextColor(Color.parseColor("#ff386a"));
            }
        }

        holder.setText(R.id.tv_user_name, user_name);


        // mDatas is the adapter's list, so the last position is size minus one; setting both
        // branches resets recycled views whose line was hidden before.
        if (position == mDatas.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
