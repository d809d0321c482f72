/*
 * Shows member avatars in a list: each row uses the fixed adapter_live_head layout, and binding
 * loads the bean's avatar into iv_head with Glide.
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
public class AdapterLiveHead extends CommonAdapter<MemberInfoBean> {
    public AdapterLiveHead(Context context, List<MemberInfoBean> list) {
        super(context, R.layout.adapter_live_head, list);
    }



    @Override
    protected void convert(ViewHolder holder, MemberInfoBean bean, int position) {
        // Glide.with ties the load to the adapter's context, and into() replaces any request the
        // recycled ImageView still had.
        Glide.with(mContext).load(bean.avatar).into((ImageView) holder.getView(R.id.iv_head));
    }
}
