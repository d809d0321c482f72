/*
 * Adapter for a customer list with two modes set by type. In mode 2 the checkbox is hidden and
 * tapping a row opens a detail screen chosen by the item's status. In other modes the checkbox is
 * shown and its taps go to the adapter's item-click listener. getPositionForSection maps a section
 * letter to the first matching row.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmLatentCustomerDataActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmCustomerAdapter extends CommonAdapter<CrmPotentialCustomersEntity.BodyBean> {

    private int type;

    public CrmCustomerAdapter(Context context, int layoutId, List<CrmPotentialCustomersEntity.BodyBean> datas,int type) {
        super(context, layoutId, datas);
        this.type=type;

    }

    @Override
    protected void convert(final ViewHolder holder, final CrmPotentialCustomersEntity.BodyBean bodyBean, final int position) {

        ImageView iv_head = (ImageView) holder.getView(R.id.iv_item_customer_head);
        TextView tv_name = (TextView) holder.getView(R.id.tv_item_customer_name);
        TextView tv_type = (TextView) holder.getView(R.id.tv_item_customer_type);
        TextView tv_reamk = (TextView) holder.getView(R.id.tv_item_customer_remark);
        ImageView checkbox = (ImageView) holder.getView(R.id.iv_Box);
        if (type==2){
            checkbox.setVisibility(View.GONE);
        }else {
            checkbox.setVisibility(View.VISIBLE);
            }


        if (bodyBean.isClick()){
            checkbox.setImageResource(R.mipmap.icon_yes_oa);
            }
        else{
            checkbox.setImageResource(R.mipmap.icon_no_oa);
        }

        tv_name.setText(bodyBean.getUsername()+"");
        tv_reamk.setText("备注："+bodyBean.getRemarks());
        tv_type.setText(bodyBean.getLogon_source()+"");
        if (type==2) {
            /*跳转*/
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 0 opens the potential-customer detail and 1 the member detail, both
                    // with the same user_id extra; any other status leaves the tap with no effect.
                    if (bodyBean.getStatus()==0){
                        Intent intent = new Intent(mContext, CrmLatentCustomerDataActivity.class);
                        intent.putExtra("user_id",bodyBean.getUser_id());
                        mContext.startActivity(intent);

                    }else if (bodyBean.getStatus()==1){
                        Intent intent = new Intent(mContext, CrmMemberShipAcitvity.class);
                        intent.putExtra("user_id",bodyBean.getUser_id());
                        mContext.startActivity(intent);
                    }


                }
            });
        }else{
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is reported with the view, holder and bound position. The adapter
                    // never changes isClick itself, so the icon changes only after the listener
                    // updates the item and the row is bound again.
                    mOnItemClickListener.onItemClick(v,holder,position);

                }
            });

        }


    }

    /**
     * Scans rows in order and returns the first index whose upper-cased letters begin with the
     * character code section. For example, section 65 ('A') matches letters "adam"; -1 means no
     * row starts with that letter.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {

            String sortStr = mDatas.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
