/*
 * Binds member rows with an avatar, name, phone, an optional follow-up user line and a state icon,
 * and finds the first row for an index letter. With a type of 0 the state icon is hidden and a tap
 * opens the member details screen. With any other type, taps are handed to the item click
 * listener.
 */
package com.qualatix.yqd_shoppingmall.CMR.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Membership_Details;
import com.qualatix.yqd_shoppingmall.CMR.bean.MemberListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Member_list extends CommonAdapter<MemberListBean.DataBean.ListBean> {
    private final int type;

    public Adapter_Member_list(Context context, List<MemberListBean.DataBean.ListBean> datas, int type) {
        super(context, R.layout.adapter_menber_list_layout, datas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final MemberListBean.DataBean.ListBean dataBean, int position) {
        ImageView iv_stae = holder.getView(R.id.iv_stae);
        if (type==0){
            iv_stae.setVisibility(View.GONE);
        }
        // The icon follows each bean's isClick flag in every mode, so the drawn state comes from
        // the data and not from the recycled view.
        if (dataBean.isClick()){
            iv_stae.setImageResource(R.mipmap.icon_agree);
        }else{
            iv_stae.setImageResource(R.mipmap.icon_agree_gray);
        }
        // If the avatar fails to load, icon_users is shown in its place.
        Glide.with(mContext).load(dataBean.getAvatar()).apply(new RequestOptions().error(R.mipmap.icon_users)).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_user_name,""+ dataBean.getRealname());
        holder.setText(R.id.tv_phonenum,dataBean.getUsername());
        TextView tv_genjin = holder.getView(R.id.tv_genjin);

        // Only members whose is_distr string equals "2" show the follow-up name. The line is
        // hidden otherwise, so a recycled row does not keep an earlier member's text visible.
        if (dataBean.getIs_distr().equals("2")){
            tv_genjin.setText("跟进人："+dataBean.getFollow_store_user_name());
            tv_genjin.setVisibility(View.VISIBLE);
        }else{
            tv_genjin.setVisibility(View.GONE);
        }
        if (type==0){
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, Activity_Membership_Details.class);
                    // The details screen receives the member's id under the extra key
                    // client_user_id.
                    intent.putExtra("client_user_id",dataBean.getClient_user_id());
                    mContext.startActivity(intent);
                }
            });
        }else{
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read with getLayoutPosition when the tap happens, not taken
                    // from the bound position. mOnItemClickListener must be set before any tap in
                    // this mode.
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
                }
            });
        }


    }
    /**
     * Scans rows in order and returns the index of the first row whose letters string,
     * upper-cased, starts with the character code in section, or -1 if no row does. For section 66
     * ('B'), a first row of "abc" fails and a second row of "bob" returns 1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mDatas.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
