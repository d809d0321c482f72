/*
 * Binds one address-book user per row: full name, group name, avatar, a short label made from the
 * end of the name, and a check icon. The icon's picture follows the user's choose flag and its
 * visibility follows the adapter's type. Taps on the icon and on the whole row go to the item
 * click listener held by the base adapter, with the row's current layout position.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_User_List extends CommonAdapter<AddressBoosUserEntity.DataBean.UserListBean> {
    /**
     * Fixed at construction. 1 shows the check icon on every row and any other value hides it.
     */
    private final int type;

    public Adapter_User_List(Context mContext, List<AddressBoosUserEntity.DataBean.UserListBean> mDatas, int type) {
        super(mContext, R.layout.adapter_address_book_user_list, mDatas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder holder, AddressBoosUserEntity.DataBean.UserListBean user, int position) {
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_positionName = holder.getView(R.id.tv_positionName);
        holder.setText(R.id.tv_name, user.getRealname());
        holder.setText(R.id.tv_positionName, user.getGroun_name());
        Glide.with(mContext).load(user.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
        String realName = user.getRealname();
        ImageView check_imageview = (ImageView) holder.getView(R.id.iv_check);
        if (type == 1){
            check_imageview.setVisibility(View.VISIBLE);
        }else {
            check_imageview.setVisibility(View.GONE);
        }

        if (user.isChoose()) {
            check_imageview.setImageResource(R.mipmap.icon_agree);
        } else {
            check_imageview.setImageResource(R.mipmap.icon_agree_gray);
        }

        // Requires a non-null name. A name of three or more characters is cut to its last two:
        // length 3 gives substring(1, 3). A name of one or two characters is shown whole.
        if (user.getRealname().length() > 2) {
            tv_user_name.setText(realName.substring(realName.length() - 2, realName.length()));
        } else {
            tv_user_name.setText(realName);

        }

        ((ImageView) holder.getView(R.id.iv_check)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the index matches the row's current
                // place even if items moved after binding.
                mOnItemClickListener.onItemClick(v, holder, holder.getLayoutPosition());
            }
        });

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps are dropped while no listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getLayoutPosition());
                }
            }
        });

    }

}
