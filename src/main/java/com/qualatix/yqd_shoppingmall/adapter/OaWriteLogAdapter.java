/*
 * Binds people chips, each showing a two-character name badge, the full user name, an optional
 * head image and a delete icon. The entity's type picks a dark or grey style, and the adapter's
 * type can hide the delete icon. Taps on the delete icon are passed, with the row position, to the
 * listener set through setOnItemClickLitener.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class OaWriteLogAdapter extends CommonAdapter<OaNameEntity> {
    /**
     * A value of 1 hides the delete icon on bound rows. Other values leave its visibility as the
     * layout or an earlier bind set it.
     */
    private int type;

    public OaWriteLogAdapter(Context context, int layoutId, List<OaNameEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    private OnItemClickListener mOnItemClickListener = null;

    public  void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    protected void convert(final ViewHolder holder, final OaNameEntity dataEntity, final int position) {

        // Names longer than two characters are cut to their last two for the badge, so a
        // four-character name keeps its third and fourth characters. Names of two characters or
        // fewer show whole.
        if (dataEntity.getUser_name().length() <= 2){
            holder.setText(R.id.tv_name,dataEntity.getUser_name());
        }else {
            holder.setText(R.id.tv_name, dataEntity.getUser_name().substring(dataEntity.getUser_name().length() - 2, dataEntity.getUser_name().length()));
        }
        TextView tvName = holder.getView(R.id.tv_name);
        // The badge is forced to 13 with simulated bold, whatever text style the layout gives it.
        tvName.setTextSize(13);
        tvName.getPaint().setFakeBoldText(true);
        holder.setText(R.id.tv_user_name, dataEntity.getUser_name());
        ImageView ivbtn = holder.getView(R.id.iv_delete);
        // An empty image URL clears the head image.
        if (dataEntity.getImgUrl().length() > 0) {
            Glide.with(mContext).load(dataEntity.getImgUrl()).into((ImageView) holder.getView(R.id.iv_head));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.iv_head));
        }
        if (type == 1) {
            ivbtn.setVisibility(View.GONE);
        }
        FrameLayout flBg = holder.getView(R.id.fl_bg);
        //0 黑字 1灰字
        if (dataEntity.getType()==0){
            flBg.setBackgroundResource(R.drawable.shape_oa_check_text_oval);
            holder.setTextColor(R.id.tv_user_name, Color.parseColor("#333333"));

        }else {
            flBg.setBackgroundResource(R.drawable.shape_oa_text_orv);
            holder.setTextColor(R.id.tv_user_name, Color.parseColor("#999999"));
        }
        ivbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position passed is the one captured at bind time, not a live adapter
                    // position.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
