package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.AttendaceStatisticsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 考勤统计 异常排行
 */
public class Adapter_Attendace_Exception extends CommonAdapter<AttendaceStatisticsEntity.DataBean.ExceptionListBean> {
    public Adapter_Attendace_Exception(Context context, List<AttendaceStatisticsEntity.DataBean.ExceptionListBean> datas) {
        super(context, R.layout.adapter_attendace_exception_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AttendaceStatisticsEntity.DataBean.ExceptionListBean bean, int position) {
        Glide.with(mContext).load(bean.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, bean.getRealname());
        holder.setText(R.id.tv_count, "累计考勤异常" + bean.getCount() + "次");
        TextView tv_user_name = (TextView) holder.getView(R.id.tv_user_name);
        // The avatar label shows the last two characters of the real name. For example, a
        // four-character name shows characters 3 and 4. A name of two or fewer characters shows
        // whole. A null name clears the label.
        if (bean.getRealname() != null) {
            if (bean.getRealname().length() > 2) {
                tv_user_name.setText(bean.getRealname().substring((bean.getRealname().length() - 2), bean.getRealname().length()));
            } else {
                tv_user_name.setText(bean.getRealname());
            }
        } else {
            tv_user_name.setText("");
        }
    }
}
