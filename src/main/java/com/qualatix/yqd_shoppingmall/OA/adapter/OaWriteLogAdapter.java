/*
 * Lists the users attached to a log, each with a short name label, full name, avatar and a delete
 * icon. The adapter defines its own listener interface, registered through setOnItemClickLitener.
 * A tap on the delete icon reports the row's bound position to that listener. With type 1 the
 * delete icon is hidden.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.LogUserListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaWriteLogAdapter extends CommonAdapter<LogUserListBean> {
    /**
     * Null until setOnItemClickLitener is called, and delete taps before that are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private int type;

    public OaWriteLogAdapter(Context context, int layoutId, List<LogUserListBean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //自定义的条目点击事件接口设定的方法
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, LogUserListBean stringEntity, final int position) {
        //设置名字后两字或一字
        if (stringEntity.getRealname().length() > 2) {
            holder.setText(R.id.tv_user_name,
                    stringEntity.getRealname().substring(stringEntity.getRealname().length() - 2, stringEntity.getRealname().length()));
        } else {
            holder.setText(R.id.tv_user_name, stringEntity.getRealname());

        }
        holder.setText(R.id.tv_name, stringEntity.getRealname());
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        if (stringEntity.getAvatar() != null && stringEntity.getAvatar().length() > 0 & stringEntity.getAvatar() != null) {
            Glide.with(mContext).load(stringEntity.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
        } else {
            // Loading a null model makes Glide clear the view, so a recycled row without an avatar
            // does not keep the previous user's picture.
            Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.iv_head));
        }
        // type is fixed for the adapter, so hiding without a matching show still gives every row
        // the same visibility.
        if (type == 1) {
            iv_delete.setVisibility(View.GONE);
        }

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });


    }
}
