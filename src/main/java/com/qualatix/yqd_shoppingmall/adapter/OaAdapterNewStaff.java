/*
 * Binds one staff-invitation record per row: the invitee's name with a gender icon, a
 * two-character name badge, phone, department and position lines, and a date line naming who sent
 * the invite. The type passed at construction decides whether the row shows the ll_all group with
 * its divider or the status icon chosen from invite_status. Both row buttons report to the single
 * OnItemClickListener registered through setOnItemClickLitener.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.NewSraffEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaAdapterNewStaff extends CommonAdapter<NewSraffEntity.BodyEntity> {
    /**
     * Stays null until setOnItemClickLitener is called; the button handlers check for null, so
     * taps before that do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;


    /**
     * Display mode fixed at construction: 1 hides ll_all and view_line, and any other value hides
     * iv_shenpi instead.
     */
    private int type;


    public OaAdapterNewStaff(Context context, int layoutId, List<NewSraffEntity.BodyEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(final ViewHolder holder, NewSraffEntity.BodyEntity entity, int position) {
        String invite_name = entity.getInvite_name();
        int invite_status = entity.getInvite_status();
        TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
        ImageView ivShenpi = (ImageView) holder.getView(R.id.iv_shenpi);
        LinearLayout llAll = (LinearLayout) holder.getView(R.id.ll_all);
        View viewLine = holder.getView(R.id.view_line);
        holder.setText(R.id.tv_type, Utils.getDayData("" + entity.getCreate_time()) + "    " + entity.getInvite_user_name() + "邀请加入");
        // Names of up to two characters show whole, and longer names keep their last two.
        if (invite_name.length() <= 2) {
            holder.setText(R.id.tv_name, invite_name);
        } else {
            holder.setText(R.id.tv_name, invite_name.substring(invite_name.length() - 2, invite_name.length()));
        }
        // Sex code 1 gets icon_girl, and every other value gets icon_boy. setBounds is needed
        // because setCompoundDrawables draws each drawable at the bounds it already has.
        if (entity.getInvite_sex() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvUserName.setCompoundDrawables(null, null, drawable, null);

        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_boy);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvUserName.setCompoundDrawables(null, null, drawable, null);
        }
        holder.setText(R.id.tv_phone, "手机号码             " + entity.getInvite_phone());
        holder.setText(R.id.tv_bumen, "加入部门             " + entity.getDepartment_name());
        holder.setText(R.id.tv_zhiwei, "职位名称              " + entity.getPosition_name());
        tvUserName.setText(invite_name);
        if (type == 1) {
            llAll.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);

        } else {
            ivShenpi.setVisibility(View.GONE);
        }
        // The status icon is set even when type has hidden it: 1 shows icon_adopt_oa, 2 shows
        // icon_rejected2_oa, and any other code shows icon_invalid_oa.
        if (invite_status == 1) {
            ivShenpi.setImageResource(R.mipmap.icon_adopt_oa);
        }else if (invite_status==2){
            ivShenpi.setImageResource(R.mipmap.icon_rejected2_oa);
        }
        else {
            ivShenpi.setImageResource(R.mipmap.icon_invalid_oa);
        }
        // Both buttons call the same listener with the tapped view, so the receiver tells them
        // apart by view id. getLayoutPosition is read at tap time, giving the row's position then
        // rather than the one at bind time.
        holder.getView(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OaAdapterNewStaff.this.mOnItemClickListener != null) {
                    OaAdapterNewStaff.this.mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
                }
            }
        });
        holder.getView(R.id.btn_jujue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OaAdapterNewStaff.this.mOnItemClickListener != null) {
                    OaAdapterNewStaff.this.mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
                }
            }
        });


    }


    /**
     * Receives the btn_post and btn_jujue taps together with the holder's layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
