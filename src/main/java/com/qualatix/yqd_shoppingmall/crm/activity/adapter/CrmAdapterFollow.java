/*
 * RecyclerView adapter for a pickable list of staff, where each row shows a real name, a count, an
 * avatar loaded with Glide and a check icon. The icon only mirrors the item's isClick flag, so
 * whoever toggles that flag must refresh the adapter before the change shows.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.CrmGetNameEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmAdapterFollow extends CommonAdapter<CrmGetNameEntity.BodyEntity> {

    public CrmAdapterFollow(Context context, int layoutId, List<CrmGetNameEntity.BodyEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CrmGetNameEntity.BodyEntity bean, int position) {

        holder.setText(R.id.tv_name, bean.getReal_name());
        // Appending "" turns the count into a string for setText.
        holder.setText(R.id.tv_count, bean.getNum()+"");

        ImageView imageView = (ImageView) holder.getView(R.id.iv_check);

        Glide.with(mContext).load(bean.getUser_avatar()).into((ImageView) holder.getView(R.id.iv_head));
        if(bean.isClick()){
            imageView.setImageResource(R.mipmap.icon_yes_oa);
        }else {
            imageView.setImageResource(R.mipmap.icon_no_oa);
        }
    }
}
