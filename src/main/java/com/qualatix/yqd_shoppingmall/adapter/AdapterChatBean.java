/*
 * Renders live-stream chat messages: each ChatBean shows its avatar via Glide and one text line
 * made of the nickname, a colon and the message, with the nickname part coloured.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlivepublish.model.bean.ChatBean;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 直播消息
 */
@ModuleAnnotation("APP")
public class AdapterChatBean extends CommonAdapter<ChatBean>{

    public AdapterChatBean(Context context, List<ChatBean> list) {
        super(context, R.layout.adapter_live_chat_layout, list);
    }

    @Override
    protected void convert(ViewHolder holder, ChatBean chatBean, int position) {
        Glide.with(mContext).load(chatBean.avatar).into((ImageView)holder.getView(R.id.iv_head));
        // nickName is the exact prefix of text, so indexOf always returns 0. For nickname Ann the
        // prefix Ann: has length 4, the span covers characters 0 to 4, and the message keeps the
        // view's default colour. A null nickname is written as null: by string concatenation.
        String nickName = chatBean.nickname + ":";
        StringBuffer sb = new StringBuffer();
        sb.append(chatBean.nickname + ":");
        sb.append(chatBean.msg);
        String text = sb.toString();
        TextView textView = (TextView)holder.getView(R.id.tv_text);

        int start = text.indexOf(nickName);

        int end = start + String.valueOf(nickName).length();
        SpannableStringBuilder styledText = new SpannableStringBuilder(text);
        // EXCLUSIVE_INCLUSIVE would extend the colour to text inserted right after the span's end;
        // the builder is not edited after this.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF3B31A")), start,
                end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(styledText);
    }
}
