/*
 * Binds user rows like OaArganizationUserAdapter and adds a work-status block to each: an icon, a
 * coloured status name and, for some statuses, a date range and an address. The status code from
 * the row's work_status picks one of four layouts, and any other code hides the whole block. Name,
 * avatar label, position/department line and the type-based mode (selection icon or opening
 * OaUserInfoActivity) follow the same rules as the plain user adapter. A list of count entries is
 * also taken in the constructor and kept in a field.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaUserInfoActivity;
import com.qualatix.yqd_shoppingmall.been.ZuzhiEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaArganizationUserAdapters extends CommonAdapter<ZuzhiEntity.UserListBean> {

    private int type;
    /**
     * Count entries given to the constructor, held alongside the user list.
     */
    List<ZuzhiEntity.CountBean> countDatas;

    public OaArganizationUserAdapters(Context context, int layoutId, List<ZuzhiEntity.UserListBean> datas, List<ZuzhiEntity.CountBean> countDatas, int type) {
        super(context, layoutId, datas);
        this.type=type;
        this.countDatas=countDatas;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(final ViewHolder holder, final ZuzhiEntity.UserListBean data, int position) {

        final ImageView iv_type=holder.getView(R.id.iv_type);
        ImageView iv_status=holder.getView(R.id.iv_status);
        TextView tv_status=holder.getView(R.id.tv_status);
        TextView tv_status_time=holder.getView(R.id.tv_status_time);
        TextView tv_address=holder.getView(R.id.tv_address);

        final String name = data.getReal_name();
        holder.setText(R.id.tv_user_name, name);

        // The icon and status text are made visible first because the fallback branch below hides
        // them, and a recycled row might still be hidden from an earlier bind.
        iv_status.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.VISIBLE);
        // getWork_status must be non-null for every row, because getStatus is called on it
        // directly.
        ZuzhiEntity.UserListBean.WorkStatusBean work_status = data.getWork_status();
        int status = work_status.getStatus();

        // Status 1 shows only the icon and coloured status name. The time and address views are
        // hidden, although the address text is still filled in.
        if(status==1){
            tv_status_time.setVisibility(View.INVISIBLE);
            tv_address.setVisibility(View.INVISIBLE);
            iv_status.setImageResource(R.mipmap.work);
            tv_status.setTextColor(mContext.getResources().getColor(R.color.zaigang));
            tv_status.setText(work_status.getStatus_name());
            tv_address.setText(data.getWork_status().getAddress());
        }else if(status==3){
            tv_status_time.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_relax);
            tv_status.setTextColor(mContext.getResources().getColor(R.color.qingjia));
            tv_status.setText(work_status.getStatus_name());
            tv_status_time.setText(Utils.getMouthsData(data.getWork_status().getStart_time())+"-"+Utils.getMouthsData(data.getWork_status().getEnd_time()));
            tv_address.setText(data.getWork_status().getAddress());
        }else if(status==4){
            tv_status_time.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_pla);
            tv_status.setTextColor(mContext.getResources().getColor(R.color.chuchai));
            tv_status.setText(work_status.getStatus_name());
            tv_status_time.setText(Utils.getMouthsData(data.getWork_status().getStart_time())+"-"+Utils.getMouthsData(data.getWork_status().getEnd_time()));
            tv_address.setText(data.getWork_status().getAddress());
        }else if(status==5){
            tv_status_time.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_walk);
            tv_status.setText(work_status.getStatus_name());
            tv_status.setTextColor(mContext.getResources().getColor(R.color.waichu));
            tv_status_time.setText(Utils.getMouthsData(data.getWork_status().getStart_time())+"-"+Utils.getMouthsData(data.getWork_status().getEnd_time()));
            tv_address.setText(data.getWork_status().getAddress());
        }else{
            iv_status.setVisibility(View.INVISIBLE);
            tv_status.setVisibility(View.INVISIBLE);
            tv_status_time.setVisibility(View.INVISIBLE);
            tv_address.setVisibility(View.INVISIBLE);
        }
        // The avatar label is the last two characters of names longer than two, e.g. "ABCD" gives
        // "CD"; shorter names are shown whole.
        if(name.length()<=2){
            holder.setText(R.id.tv_name, name);
        }else {
            holder.setText(R.id.tv_name, name.substring(name.length()-2, name.length()));
        }
        // The position name stands alone when there is no department; otherwise four spaces
        // separate it from the department name.
        if(data.getDepartment_name()==null){
            holder.setText(R.id.tv_zuzhi, data.getPosition_name());
        }else{
            holder.setText(R.id.tv_zuzhi, data.getPosition_name()+"    "+data.getDepartment_name());
        }

        // Selection mode: the icon reflects isClick, and icon taps report the row's current layout
        // position to the CommonAdapter listener.
        if(type==1){
            iv_type.setVisibility(View.VISIBLE);
            if(data.isClick()){
                iv_type.setImageResource(R.mipmap.icon_yes_oa);
            }else{
                iv_type.setImageResource(R.mipmap.icon_no_oa);
            }

            iv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
                }
            });
        }else {
            // Outside selection mode a tap anywhere on the row opens the user-info screen for this
            // user's id.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, OaUserInfoActivity.class);
                    intent.putExtra("user_id",data.getUser_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
