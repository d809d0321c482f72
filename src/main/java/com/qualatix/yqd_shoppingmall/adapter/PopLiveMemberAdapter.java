/*
 * Shows each member as an avatar and a nickname in a RecyclerView row. The constructor passes
 * CommonAdapter a fixed row layout, so callers supply only the context and the data.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class PopLiveMemberAdapter extends CommonAdapter<MemberInfoBean> {
    public PopLiveMemberAdapter(Context context, List<MemberInfoBean> data) {
        super(context, R.layout.adapter_live_member_layout, data);
    }

    @Override
    protected void convert(ViewHolder holder, MemberInfoBean memberInfoBean, int position) {
        // mContext is the context held by CommonAdapter. Glide loads the avatar URL into iv_head
        // on every bind.
        Glide.with(mContext).load(memberInfoBean.avatar).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, memberInfoBean.nickname);
    }
}
