/*
 * Binds department rows of an organization list, showing each department's name with its member
 * count. Behaviour depends on the type passed to the constructor, which is fixed for the adapter's
 * lifetime. With type 1 a selection icon reflects the entity's click flag, and taps on the icon or
 * the name go to the CommonAdapter item-click listener. With any other type, tapping the row opens
 * OaArganizationChartActivity for that department.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaArganizationChartActivity;
import com.qualatix.yqd_shoppingmall.been.ZuzhiEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaArganizationAdapter extends CommonAdapter<ZuzhiEntity.ListBean> {

    /**
     * Mode flag: 1 selects the selection-icon behaviour in convert, and any other value makes rows
     * open the department chart.
     */
    private int type;

    public OaArganizationAdapter(Context context, int layoutId, List<ZuzhiEntity.ListBean> datas, int type) {
        super(context, layoutId, datas);
        this.type=type;
    }
    @Override
    protected void convert(final ViewHolder holder, final ZuzhiEntity.ListBean listEntity, int position) {
        final ImageView iv_type=holder.getView(R.id.iv_type);
        // The label is the department name, two spaces, then the member count in brackets, e.g.
        // "Sales" with 12 users gives "Sales  (12)".
        String name=listEntity.getDepartment_name()+"  ("+listEntity.getUser_num()+")";
        holder.setText(R.id.tv_name,name);

        // Only this branch makes iv_type visible, so in other modes the icon keeps whatever
        // visibility the layout gives it.
        if(type==1){
            iv_type.setVisibility(View.VISIBLE);
            if(listEntity.isClick()){
                iv_type.setImageResource(R.mipmap.icon_yes_oa);
            }else{
                iv_type.setImageResource(R.mipmap.icon_no_oa);
            }

            iv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens, not when the row is bound,
                    // so the reported index follows the row after the list changes.
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
                }
            });
            // The name text gets the same callback as the icon, so tapping either one toggles or
            // reports the same row.
            holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());
                }
            });
        }else {
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked department's id and name are passed as extras, so the chart
                    // screen opens on that department.
                    Intent intent=new Intent(mContext, OaArganizationChartActivity.class);
                    intent.putExtra("department_id",listEntity.getDepartment_id());
                    intent.putExtra("department_name",listEntity.getDepartment_name());
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
