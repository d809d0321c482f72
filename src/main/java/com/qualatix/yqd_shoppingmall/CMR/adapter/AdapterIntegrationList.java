/*
 * Binds each integral record to a row of adapter_integration_layout. The row shows the record's
 * type text, its creation time, the operator's name and a signed amount.
 */
package com.qualatix.yqd_shoppingmall.CMR.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.CMR.bean.IntegrationBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AdapterIntegrationList extends CommonAdapter<IntegrationBean.DataBean.ListBean> {

    public AdapterIntegrationList(Context context, List<IntegrationBean.DataBean.ListBean> datas) {
        super(context, R.layout.adapter_integration_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IntegrationBean.DataBean.ListBean dataBean, int position) {
        holder.setText(R.id.tv_huohao,dataBean.getHand_type_text());
        holder.setText(R.id.tv_time,dataBean.getCreate_time());
        holder.setText(R.id.tv_cao,"操作人："+ dataBean.getHand_user_realname());
        // Hand type 2 is shown as a deduction and every other type as an addition. An integral of
        // 50 reads "-50" for type 2 and "+50" for any other type.
        if(dataBean.getHand_type()==2){
            holder.setText(R.id.tv_zhi,"-"+dataBean.getIntegral()+"");
        }else{
            holder.setText(R.id.tv_zhi,"+"+dataBean.getIntegral()+"");
        }

    }
}
