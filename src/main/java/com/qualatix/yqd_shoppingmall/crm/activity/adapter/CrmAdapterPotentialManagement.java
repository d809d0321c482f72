/*
 * Adapter for the potential-customer list, working in one of two modes chosen by type. In mode 1 a
 * row is a selection item: the checkbox is shown and the source text and more icon are hidden. Any
 * other type makes each row a link that opens the customer detail screen with the item's user_id.
 * In both modes the check icon follows the item's isClick flag.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmLatentCustomerDataActivity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmAdapterPotentialManagement extends CommonAdapter<CrmPotentialCustomersEntity.BodyBean>  {
    /**
     * Mode flag fixed at construction: 1 means selection mode, and any other value means browse
     * mode with row navigation.
     */
    private int type;

    public CrmAdapterPotentialManagement(Context context, int layoutId, List<CrmPotentialCustomersEntity.BodyBean> datas,int type) {
        super(context, layoutId, datas);
        this.type=type;


    }

    @Override
    protected void convert(ViewHolder holder, final CrmPotentialCustomersEntity.BodyBean infoEntity, final int position) {

        holder.setText(R.id.tv_name,infoEntity.getUsername());
        holder.setText(R.id.tv_type,infoEntity.getLogon_source());
        holder.setText(R.id.tv_reamk,  "备注：" +infoEntity.getRemarks());

        ImageView iv_box = holder.getView(R.id.iv_Box);

        if (infoEntity.isClick()) {
            iv_box.setImageResource(R.mipmap.icon_yes_oa);
        } else {
            iv_box.setImageResource(R.mipmap.icon_no_oa);
        }
        // Rows are recycled, and neither branch undoes what the other sets. This relies on type
        // staying constant for the adapter's life, so every row takes the same branch.
        if (type==1){
            iv_box.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_type).setVisibility(View.GONE);
            holder.getView(R.id.iv_more).setVisibility(View.GONE);

        }else {

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(mContext, CrmLatentCustomerDataActivity.class);
                    intent.putExtra("user_id",infoEntity.getUser_id());
                    mContext.startActivity(intent);
                }
            });
        }
        Glide.with(mContext).load(infoEntity.getCustomer_id()).into((ImageView) holder.getView(R.id.iv_head));

    }


    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
        }
        return -1;
    }

}
