/*
 * Shows the goods of an order passed in through the intent as a scrolling list with a total count
 * line. loadDatas wires the back image to close the page, reads the order entity from the
 * "order_id" extra, hands its data list to setData, and sums the item quantities for the count
 * text. setData attaches a linear layout manager and an adapter that fills one row per entry,
 * loading each picture with the shared Glide options.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OrderDataEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class CommoditylistActivity extends BaseActivity {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_commodity)
    public RecyclerView recyclerView;
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.activity_commoditylist;
    }

    @Override
    protected void loadDatas() {
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_counts = (TextView) findViewByIds(R.id.tv_counts);
        OrderDataEntity order_id = (OrderDataEntity) getIntent().getSerializableExtra("order_id");
        // Without the extra, neither the list nor the count text is filled, and the page shows
        // only the back image.
        if(order_id!=null){
            List<OrderDataEntity.DataEntity> list = order_id.getData();
            setData(list);
            int  sum=0;
            // Adds up each entry's number rather than counting entries; for two entries with
            // numbers 2 and 3, sum is 5 and the text reads 共5件商品.
            for (int x=0;x<order_id.getData().size();x++){
                sum+=order_id.getData().get(x).getNumber();
            }
            tv_counts.setText("共"+sum+"件商品");
        }

        // Assigned after setData, but convert reads this field each time a row is bound rather
        // than when the adapter is built.
        requestOptions=new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);

    }

    private void setData(List<OrderDataEntity.DataEntity> list) {
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter codeAdapter=  new CommonAdapter<OrderDataEntity.DataEntity>(this,R.layout.adapter_submitorder, list) {

            @Override
            protected void convert(ViewHolder holder, OrderDataEntity.DataEntity dataEntity, int position) {
                holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
                holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property());
                // Price and quantity get a currency sign and an X prefix; a price of 99 shows as
                // ¥99 and a number of 3 as X3.
                holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_price());
                holder.setText(R.id.tv_count,"X"+dataEntity.getNumber());
                Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));

            }
        };
        //设置适配器
        recyclerView.setAdapter(codeAdapter);
    }
}
