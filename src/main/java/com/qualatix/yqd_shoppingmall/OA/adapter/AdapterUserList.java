/*
 * Shows contacts as selectable rows. Each row shows a check icon driven by isChoose(), the real
 * name, the position name, an avatar and a two-character name badge. A row click is only forwarded
 * to mOnItemClickListener: the adapter never changes isChoose itself, so the caller must update
 * the item and rebind the row.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.UserListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 通讯录列表Adapter
 */

public class AdapterUserList extends CommonAdapter<UserListEntity.DataBean> {

    public AdapterUserList(Context context, List<UserListEntity.DataBean> datas) {
        super(context, R.layout.adapter_address_book_user_list, datas);


    }

    @Override
    protected void convert(ViewHolder holder, UserListEntity.DataBean item, int position) {

        ImageView iv_check = holder.getView(R.id.iv_check);
        holder.setText(R.id.tv_name, item.getRealname());
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        // The check icon is always visible; the selected state only swaps its image between the
        // normal and the grey icon.
        iv_check.setVisibility(View.VISIBLE);
        if (item.isChoose()) {
            iv_check.setImageResource(R.mipmap.icon_agree);
        } else {
            iv_check.setImageResource(R.mipmap.icon_agree_gray);
        }

        holder.setText(R.id.tv_positionName, item.getName());
        holder.setTextColor(R.id.tv_positionName, mContext.getResources().getColor(R.color.color_33));
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
        String realname = item.getRealname();
        // The name must be non-null. "ABCD" shows "CD" in the badge, and shorter names are shown
        // whole.
        if (item.getRealname().length() > 2) {

            tv_user_name.setText(realname.substring(realname.length() - 2, realname.length()));
        } else {
            tv_user_name.setText(realname);
        }


        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so it matches the row even after
                // items are inserted or removed.
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });
    }
}
