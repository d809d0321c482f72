/*
 * Renders a checkable list of WeChatlistsEntity.DataBean rows: each row hides its head image,
 * shows the item's name and picks a checked or unchecked icon from the item's click flag, while
 * taps on that icon are forwarded to the adapter's item click listener.
 */
package com.qualatix.yqd_shoppingmall.yjs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.yjs.bean.WeChatlistsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class ChooseShopAdapter extends CommonAdapter<WeChatlistsEntity.DataBean> {

    public ChooseShopAdapter(Context context, int layoutId, List<WeChatlistsEntity.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, WeChatlistsEntity.DataBean item, int position) {
        holder.getView(R.id.iv_head).setVisibility(View.GONE);
        holder.setText(R.id.tv_name, item.getName());
        ImageView iv_check = holder.getView(R.id.iv_check);
        // The icon only reflects the stored flag; nothing here toggles it, so the tap handler has
        // to change isClick and refresh the row for the icon to change.
        if (item.isClick()) {
            iv_check.setImageResource(R.mipmap.icon_yes_oa);
        } else {
            iv_check.setImageResource(R.mipmap.icon_no_oa);
        }
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnItemClickListener is inherited from CommonAdapter and is invoked directly, so
                // a listener must be set before the icon is tapped; getLayoutPosition gives the
                // row's position at tap time rather than the position captured during binding.
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());

            }
        });
    }
}
