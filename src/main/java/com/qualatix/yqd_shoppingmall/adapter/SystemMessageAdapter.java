/*
 * ListView adapter for system messages. Each row shows a title, a time, and either text or an
 * image depending on the message type, plus a contact button that opens customer service. refresh
 * swaps in a new list and redraws.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.CustomerServiceHTTPActivity;
import com.qualatix.yqd_shoppingmall.been.SystemMessage;
import com.qualatix.yqd_shoppingmall.utils.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class SystemMessageAdapter extends BaseAdapter {
    private List<SystemMessage.Data> list = new ArrayList<>();
    private Context context;
    public SystemMessageAdapter(List<SystemMessage.Data> list, Context context) {
        this.list = list;this.context = context;
    }
    public void refresh(List<SystemMessage.Data> list){
        // The list reference is replaced, so later changes to the caller's list show on the next
        // redraw.
        this.list = list;
        notifyDataSetChanged();//刷新当前页面
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a message across refresh.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled row; the null root means the row's root
            // layout_* attributes are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.systemmessage_item, null);//想要查找的资源 NULL 动态创建
        }
        // Views are fetched through ViewHolder.get on every call, whether the row is new or
        // recycled.
        TextView tvTitle = ViewHolder.get(convertView, R.id.tv_message_title);
        TextView tvContent = ViewHolder.get(convertView, R.id.tv_message_content);
        TextView tvTime = ViewHolder.get(convertView, R.id.tv_message_time);
        ImageView ivContent = ViewHolder.get(convertView, R.id.iv_message_content);
        TextView tv_contactCustomerService = ViewHolder.get(convertView, R.id.tv_contactCustomerService);

        // Set again on every call; the intent carries only fixed extras, so every row opens the
        // same customer service screen.
        tv_contactCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, CustomerServiceHTTPActivity.class);
                intent.putExtra("Type","0");intent.putExtra("target", "1");intent.putExtra("customerType", "1");intent.putExtra("msgRecord", "0");
                context.startActivity(intent);
            }
        });
        // Type "0" is text and type "1" is an image URL loaded with Glide. Any other type leaves
        // both views as a recycled row last set them, though title and time are still updated.
        if (list.get(position).message_type.equals("0")){//消息类型 0 文字消息
            tvContent.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.GONE);
            tvContent.setText(list.get(position).message_content);
        }else if (list.get(position).message_type.equals("1")){//消息类型 1 图片消息
            tvContent.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).message_content).into(ivContent);
        }
        tvTitle.setText(list.get(position).message_title);
        tvTime.setText(list.get(position).message_time);
        Log.v("TAG",list.get(position).message_content);
        return convertView;
    }
}
