/*
 * Displays sales orders as cards, each holding a nested RecyclerView of the order's goods. The
 * outer convert writes the order number, time, member, main and vice store, the piece count with
 * any discount, the paid amount and a status icon. It then builds a fresh inner CommonAdapter over
 * order.getGoods(). Both the card and each goods row open Activity_Sell_Order_Details with the
 * same order_id, so a tap anywhere on a card leads to one order.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order_Details;
import com.qualatix.yqd_shoppingmall.Home.bean.sellOrder;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Sell_Order extends CommonAdapter<sellOrder> {

    private Context mContext;

    public Adapter_Sell_Order(Context context, int layoutId, List<sellOrder> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final sellOrder order, int position) {
        TextView tvOrderNumber = holder.getView(R.id.tv_order_number);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvMemberName = holder.getView(R.id.tv_member_name);
        TextView tvMainName = holder.getView(R.id.tv_main_name);
        TextView tvViceName = holder.getView(R.id.tv_vice_name);
        tvOrderNumber.setText("" + order.getOrder_number());
        tvTime.setText(order.getCreate_time());
        tvMemberName.setText(order.getMember_name());
        tvMainName.setText(order.getMain_store_name());
        // A null or empty vice store name shows "无" (none) instead of a blank field.
        if (order.getVice_store_name() != null && !"".equals(order.getVice_store_name())) {
            tvViceName.setText(order.getVice_store_name());
        } else {
            tvViceName.setText("无");
        }
        /**
         * 共计件数
         */
        if (order.getGoods() != null) {
            // A discount of "0" prints only the count, so 3 goods give "共3件, ". Any other discount
            // is appended, so "20" gives "共3件, 优惠￥20". The count is the number of goods entries,
            // not their summed pieces. When goods is null, this text is not written at all.
            if (order.getOrder_discount().equals("0") || order.getOrder_discount().equals(0d)) {
                holder.setText(R.id.tv_discounts_price, "共" + order.getGoods().size() + "件, ");
            } else {
                holder.setText(R.id.tv_discounts_price, "共" + order.getGoods().size() + "件, 优惠￥" + order.getOrder_discount());
            }
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Sell_Order_Details.class);
                // order_id goes out as a String by prefixing "".
                intent.putExtra("order_id", "" + order.getOrder_id());
                mContext.startActivity(intent);
            }
        });
        /**
         *  实际金额
         */
        holder.setText(R.id.tv_real_price, "￥" + order.getPaid_in_amount());
        ImageView ivStatus = holder.getView(R.id.iv_status);
        // The icon is made visible on each bind before the status picks its image.
        ivStatus.setVisibility(View.VISIBLE);
        // Codes "40" and "50" fall through to the same completed icon.
        switch (order.getOrder_status()) {
            case "10":  //待付款
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_no_paly));
                break;
            case "20":  //待发货
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_to_be_delivered));
                break;
            case "30":  //已发货
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_delivered));
                break;
            case "40":  //已完成
            case "50":  //已完成
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_completed));
                break;
        }

        RecyclerView mRecycler = holder.getView(R.id.m_recycler);
        // A new LinearLayoutManager is attached on each bind, replacing the one a recycled card
        // held.
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Without goods the adapter is cleared, so the nested list of a recycled card shows
        // nothing.
        if (order.getGoods() != null && order.getGoods().size() > 0)
            mRecycler.setAdapter(new CommonAdapter<sellOrder.GoodsBean>(mContext, R.layout.item_sell_product, order.getGoods()) {
                @Override
                protected void convert(ViewHolder holder, sellOrder.GoodsBean item, int position) {
                    holder.setText(R.id.tv_goods_name, item.getGoods_name());
                    RequestOptions options = new RequestOptions()
                            .error(R.mipmap.img_default);
                    Glide.with(mContext).load(item.getGoods_pic()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
                    holder.setText(R.id.tv_price_type, item.getGoods_type_name());
                    holder.setText(R.id.tv_goods_code, item.getGoods_number());
                    holder.setText(R.id.tv_number, "x" + item.getGoods_pcs());
                    ImageView iv_is_goods_type = holder.getView(R.id.iv_goods_type);
                    ImageView iv_is_git = holder.getView(R.id.iv_is_git);
                    // Raw goods, with isRaw "1", show the goods-type icon and the actual sale
                    // price. All other goods hide the icon and show the regular sale price. Both
                    // branches set the visibility, so a recycled row never keeps the other state.
                    if ("1".equals(item.getIsRaw())) {
                        iv_is_goods_type.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_price, "￥" + item.getActual_sale_price());
                    } else {
                        iv_is_goods_type.setVisibility(View.GONE);
                        holder.setText(R.id.tv_price, "￥" + item.getSale_price());
                    }
                    // The gift icon shows only when isGift is exactly "1"; null or any other value
                    // hides it.
                    if ("1".equals(item.getIsGift())) {
                        iv_is_git.setVisibility(View.VISIBLE);
                    } else {
                        iv_is_git.setVisibility(View.GONE);
                    }
                    // Goods rows take their own taps inside the card, so they repeat the card's
                    // action with the same order_id.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, Activity_Sell_Order_Details.class);
                            intent.putExtra("order_id", "" + order.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
            });
        else
            mRecycler.setAdapter(null);
    }
}
