/*
 * Draws each buyOrderBean as an order card with its number, formatted creation time, member, main
 * seller, goods count with discount, paid amount and status icon, and nests a vertical list of the
 * order's goods. Each bind builds a fresh inner CommonAdapter over that order's goods list. Both
 * the card and every inner goods row open Activity_Sell_Order_Details with the order id as a
 * String extra. The card layout has a second seller slot; tv_33 and tv_main_name are hidden and
 * tv_44 is relabelled, so only the main seller shows, in tv_vice_name.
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
import com.qualatix.yqd_shoppingmall.Home.bean.buyOrderBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Buy_Order extends CommonAdapter<buyOrderBean> {
    private Context mContext;

    public Adapter_Buy_Order(Context context, int layoutId, List<buyOrderBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, final buyOrderBean sellOrder, int position) {

        ((TextView) holder.getView(R.id.tv_order_number)).setText(sellOrder.getOrder_number() + "");
        ((TextView) holder.getView(R.id.tv_time)).setText(Utils.getAllData(sellOrder.getCreate_time() + ""));
        ((TextView) holder.getView(R.id.tv_member_name)).setText(sellOrder.getMember_name());
        holder.getView(R.id.tv_33).setVisibility(View.INVISIBLE);
        ((TextView) holder.getView(R.id.tv_main_name)).setVisibility(View.INVISIBLE);
        holder.setText(R.id.tv_44, "主销售");
        ((TextView) holder.getView(R.id.tv_vice_name)).setText(sellOrder.getMain_store_user_name());
        // For example, three goods and a discount of 20 give "共3件, 优惠￥20"; when the list is null,
        // tv_discounts_price is not set.
        if (sellOrder.getGoodsList() != null) {
            holder.setText(R.id.tv_discounts_price, "共" + sellOrder.getGoodsList().size() + "件, 优惠￥" + sellOrder.getDiscount_amount());
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Sell_Order_Details.class);
                intent.putExtra("order_id", "" + sellOrder.getOrder_id());
                mContext.startActivity(intent);
            }
        });
        ((TextView) holder.getView(R.id.tv_real_price)).setText("￥" + sellOrder.getPaid_in_amount());
        ImageView status = holder.getView(R.id.iv_status);
        // The icon is made visible on every bind before the status picks its drawable.
        status.setVisibility(View.VISIBLE);
        // Statuses are compared as strings, so "10" matches but 10 with other formatting would
        // not; "40" and "50" share the completed icon, and any other value sets no icon.
        switch (sellOrder.getOrder_status()) {
            case "10":
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_no_paly));
                break;
            case "20":
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_to_be_delivered));
                break;
            case "30":
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_delivered));
                break;
            case "40":
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_completed));
                break;
            case "50":
                status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_completed));
                break;
        }

        RecyclerView mRecycler = (RecyclerView) holder.getView(R.id.m_recycler);
        // Each bind gives the nested list a new layout manager.
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // With a null or empty list the adapter is cleared, so a recycled row shows no goods from
        // its previous order.
        if (sellOrder.getGoodsList() != null && sellOrder.getGoodsList().size() > 0) {
            // The inner adapter captures sellOrder, so its row taps open the order this card was
            // bound to.
            CommonAdapter<buyOrderBean.GoodsListBean> adapter = new CommonAdapter<buyOrderBean.GoodsListBean>(mContext, R.layout.item_sell_product, sellOrder.getGoodsList()) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final buyOrderBean.GoodsListBean goodsListBean, int position) {
                    holder.setText(R.id.tv_goods_name, goodsListBean.getGoods_name());
                    // Glide loads the goods picture into iv_pic and shows img_default if the load
                    // fails.
                    Glide.with(mContext).load(goodsListBean.getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                    holder.setText(R.id.tv_price_type, goodsListBean.getGoods_type_name());
                    holder.setText(R.id.tv_goods_code, goodsListBean.getGoods_number());
                    holder.setText(R.id.tv_number, "x" + goodsListBean.getGoods_pcs());
                    ImageView icon1 = (ImageView) holder.getView(R.id.iv_goods_type);
                    ImageView iv_is_true = (ImageView) holder.getView(R.id.iv_is_git);
                    // "1".equals also handles a null flag: only "1" shows the type icon and the
                    // actual sale price, and every other value, null included, hides the icon and
                    // shows sale_price.
                    if ("1".equals(goodsListBean.getIsRaw())) {
                        icon1.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_price, "￥" + goodsListBean.getActual_sale_price());
                    } else {
                        icon1.setVisibility(View.GONE);
                        holder.setText(R.id.tv_price, "￥" + goodsListBean.getSale_price());
                    }
                    // The same null-tolerant test decides the gift marker, which shows only for
                    // "1".
                    if ("1".equals(goodsListBean.getIsGift())) {
                        iv_is_true.setVisibility(View.VISIBLE);
                    } else {
                        iv_is_true.setVisibility(View.GONE);
                    }
                    // Gives each goods row the same destination as the card, so tapping inside the
                    // nested list also opens this order's details.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(mContext, Activity_Sell_Order_Details.class);
                            intent.putExtra("order_id", "" + sellOrder.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
            };
            mRecycler.setAdapter(adapter);
        } else {
            mRecycler.setAdapter(null);
        }
    }
}
