/*
 * Renders user notices through a CommonAdapter row layout. convert fills the title and time, then
 * shows either the text view or the image view for the content depending on the message type.
 * Image content is loaded with Glide.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.UserMessageList;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * The user's notices: title, time and the content, which is text for message type "0" and an
 * image URL for type "1".
 */
@ModuleAnnotation("APP")
public class NoticeAdapter extends CommonAdapter<UserMessageList.DataBean> {

    public NoticeAdapter(Context context, List<UserMessageList.DataBean> datas) {
        super(context, R.layout.systemmessage_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserMessageList.DataBean dataBean, int position) {
        holder.setText(R.id.tv_message_title, dataBean.getMessage_title());
        holder.setText(R.id.tv_message_time, dataBean.getMessage_time());
        // Only type "1" counts as an image; any other value, null included, is shown as text.
        boolean isImage = "1".equals(dataBean.getMessage_type());
        // Both views are set on every bind, so a recycled row never keeps the other kind's view
        // visible.
        holder.getView(R.id.tv_message_content).setVisibility(isImage ? View.GONE : View.VISIBLE);
        holder.getView(R.id.iv_message_content).setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            Glide.with(mContext).load(dataBean.getMessage_content()).into((ImageView) holder.getView(R.id.iv_message_content));
        } else {
            holder.setText(R.id.tv_message_content, dataBean.getMessage_content());
        }
    }
}
