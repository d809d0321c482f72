/*
 * Binds staff users to rows with a name, the count of fans already assigned to them, an avatar
 * that falls back to img_default on error, and a check icon that follows each bean's isClick flag.
 */
package com.qualatix.yqd_shoppingmall.CMR.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.bean.UserListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CrmAdapterFollow extends CommonAdapter<UserListBean.DataBean> {


    public CrmAdapterFollow(Context context, int layoutId, List<UserListBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserListBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name, dataBean.getRealname());
        // A fans_num of 3 reads 已分配（3位）.
        holder.setText(R.id.tv_count, "已分配（" + dataBean.getFans_num() + "位）");
        ImageView iv_check = holder.getView(R.id.iv_check);

        Glide.with(mContext).load(dataBean.getAvatar()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_head));
        // Both branches set the icon, so a recycled row never keeps the previous user's check
        // state.
        if (dataBean.isClick()) {
            iv_check.setImageResource(R.mipmap.icon_yes_oa);
        } else {
            iv_check.setImageResource(R.mipmap.icon_no_oa);
        }
    }
}
