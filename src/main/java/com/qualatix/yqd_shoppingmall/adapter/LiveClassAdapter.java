/*
 * Binds live course entries into a fixed row layout from the zhy CommonAdapter: title, start and
 * end time, a status label on the live button, room id and a cover image. The entry's liveStatus
 * string decides which action buttons appear and how they look. All four buttons report through
 * the base class's shared item listener and pass the clicked view, which is the only thing that
 * tells the actions apart in the callback.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.ZhiBoClassEntity;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class LiveClassAdapter extends CommonAdapter<ZhiBoClassEntity.DataBean> {

    public LiveClassAdapter(Context context, List<ZhiBoClassEntity.DataBean> datas) {
        super(context, R.layout.adapter_live_layout, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, ZhiBoClassEntity.DataBean datas, int position) {
        holder.setText(R.id.tv_title,datas.getCourse_name());
        // Start and end times are joined by 至 with no spaces around it.
        holder.setText(R.id.tv_time,datas.getNew_start_time()+"至"+datas.getNew_end_time());
        holder.setText(R.id.btn_live,datas.getStates_name());
        holder.setText(R.id.tv_context,"房间ID："+datas.getCourse_id());
        Button btn_delete=holder.getView(R.id.btn_delete);
        Button btn_live=holder.getView(R.id.btn_live);
        Button btn_look=holder.getView(R.id.btn_look);
        Button btn_share=holder.getView(R.id.btn_share);
        // img_default is shown while the cover loads.
        Glide.with(mContext).load(datas.getImg()).apply(new RequestOptions().placeholder(R.mipmap.img_default).transform(new GlideRoundTransform(mContext,10))).into((ImageView) holder.getView(R.id.iv_pic));

        // Each branch below sets all four buttons, because recycled holders would otherwise keep
        // an earlier row's labels and visibility.
        String liveStatus = datas.getLiveStatus();
        // liveStatus must not be null. "1" keeps the 删除 label and the look button but hides share.
        // "2" relabels the first button 添加货品, gives the live button a blue shape and shows both
        // share and look. Any other value hides both look and share.
        if (liveStatus.equals("1")){
            btn_delete.setText("删除");
            btn_share.setVisibility(View.INVISIBLE);
            btn_live.setBackgroundResource(R.drawable.shape_red_button);
            btn_look.setVisibility(View.VISIBLE);
        }else if (liveStatus.equals("2")){
            btn_delete.setText("添加货品");
            btn_live.setBackgroundResource(R.drawable.shape_bule_button);
            btn_share.setVisibility(View.VISIBLE);
            btn_look.setVisibility(View.VISIBLE);
        }else {
            btn_delete.setText("删除");
            btn_live.setBackgroundResource(R.drawable.shape_red_button);
            btn_look.setVisibility(View.INVISIBLE);
            btn_share.setVisibility(View.INVISIBLE);
        }
        btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are rebound on every bind, and the layout position is read at click
                // time. mOnItemClickListener is called without a null check, so it must be set
                // before any button is pressed.
                mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
            }
        });

        btn_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
            }
        });

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
            }
        });

    }
}
