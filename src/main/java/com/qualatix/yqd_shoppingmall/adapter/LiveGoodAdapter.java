/*
 * Binds live-sale goods into a row layout chosen by the caller: a rounded picture, a price with a
 * ¥ prefix, the name, the stock, a tag label and a check icon that mirrors each entity's choose
 * flag. Tapping anywhere on a row forwards the row's holder and current position to the base
 * class's item listener.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.LiveGoodEntity;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class LiveGoodAdapter extends CommonAdapter<LiveGoodEntity> {

    public LiveGoodAdapter(Context context, int layoutId, List<LiveGoodEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, LiveGoodEntity datas, int position) {
        final ImageView iv_check = holder.getView(R.id.iv_check);
        // img_default appears only when the load fails, not while loading.
        Glide.with(mContext).load(datas.getPicpath())
                .apply(new RequestOptions().error(R.mipmap.img_default).transform(new GlideRoundTransform(mContext,15)))
                .into((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_prize, "¥" + datas.getLiveprice());
        holder.setText(R.id.tv_goodName,datas.getLivename());
        TextView tv_type=holder.getView(R.id.tv_type);
        // Prefixing "" turns the stock number into the string that setText takes.
        holder.setText(R.id.tv_socket,""+datas.getStock());
        // Both branches set the icon, so a reused row never shows the previous item's check state.
        if (datas.isChoose()){
            iv_check.setImageResource(R.mipmap.icon_yes_oa);
        }else {
            iv_check.setImageResource(R.mipmap.icon_no_oa);
        }

        // Goodstag values 1 to 5 map to labels. Any other value clears the text on tv_type.
        switch (datas.getGoodstag()) {
            case 1:
                tv_type.setText("特价");
                break;
            case 2:
                tv_type.setText("限时");
                break;
            case 3:
                tv_type.setText("新品");
                break;
            case 4:
                tv_type.setText("钜惠");
                break;
            case 5:
                tv_type.setText("秒杀");
                break;
            // Clearing is needed because holders are reused and would otherwise keep an earlier
            // row's label.
            default:
                tv_type.setText("");
                break;
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the live class rows, a missing listener is tolerated here and a tap
                // simply does nothing.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
                }
            }
        });
    }
}
