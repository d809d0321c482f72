/*
 * Binds each order in a performance list to an order card: date, merchant, commission, item count
 * and total, up to two user names, and two nested lists, one of goods and one of worn-list
 * entries. Each bind builds fresh layout managers and inner adapters, so the nested rows show the
 * order now bound to the recycled card. Taps on the card or on any nested row open
 * OrderDetailActivity for that order. Whether the return-count view shows depends on the user
 * level read from SPEngine on every bind.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.MyPerformanceEntity;
import com.qualatix.yqd_shoppingmall.mine.activity.OrderDetailActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class MyPerformAdapter extends CommonAdapter<MyPerformanceEntity.DataBean.OrderListBean> {

    /**
     * The parent row layout is fixed to item_order_parent, so callers supply only the context and
     * the order list.
     */
    public MyPerformAdapter(Context context, List<MyPerformanceEntity.DataBean.OrderListBean> datas) {
        super(context, R.layout.item_order_parent, datas);
    }


    @Override
    protected void convert(final ViewHolder holder, final MyPerformanceEntity.DataBean.OrderListBean bean, int position) {
        holder.setText(R.id.tv_order_date, bean.getCreate_time());
        holder.setText(R.id.tv_shop_name, bean.getMerchant());
        // The commission and item count come from the order's maths object, so that object must be
        // non-null for every bean. The commission gets a (元) suffix, so 12.5 shows as 12.5(元).
        holder.setText(R.id.tv_commission, bean.getMaths().getTc_money() + "(元)");
        holder.setText(R.id.tv_goods_sum, "共" + bean.getMaths().getCount() + "件商品");
        holder.setText(R.id.tv_sum_price, bean.getMaths().getMoney());
        // Visibility is set in both branches because the holder is recycled. Only a stored user
        // level of exactly "1" shows tv_ReturnCount.
        if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("1")) {
            holder.setVisible(R.id.tv_ReturnCount, true);
        } else {
            holder.setVisible(R.id.tv_ReturnCount, false);
        }
        List<MyPerformanceEntity.DataBean.OrderListBean.UserListBean> user_list = bean.getUser_list();
        TextView tvFuName = holder.getView(R.id.tv_fu_name);
        TextView tvZhuName = holder.getView(R.id.tv_zhu_name);
        // One user fills only tv_zhu_name. Two or more fill tv_zhu_name and tv_fu_name with the
        // first two entries and ignore the rest. An empty list hides both.
        if (user_list.size() == 1) {
            tvZhuName.setVisibility(View.VISIBLE);
            tvZhuName.setText(user_list.get(0).getUser_name());
            tvFuName.setVisibility(View.GONE);
        } else if (user_list.size() >= 2) {
            tvZhuName.setVisibility(View.VISIBLE);
            tvZhuName.setText(user_list.get(0).getUser_name());
            tvFuName.setText(user_list.get(1).getUser_name());
            tvFuName.setVisibility(View.VISIBLE);
        } else {
            tvZhuName.setVisibility(View.GONE);
            tvFuName.setVisibility(View.GONE);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                // The order id is appended to an empty string, so OrderDetailActivity receives it
                // under "Order_id" as a String extra.
                intent.putExtra("Order_id", bean.getOrder_id() + "");
                mContext.startActivity(intent);
            }
        });
        RecyclerView rvOrderChild = holder.getView(R.id.rv_order_child);

        // A new LinearLayoutManager and adapter are set on each bind. They replace whatever the
        // recycled card showed for its previous order.
        rvOrderChild.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter<MyPerformanceEntity.DataBean.OrderListBean.GoodsListBean> commonAdapter = new CommonAdapter<MyPerformanceEntity.DataBean.OrderListBean.GoodsListBean>(mContext, R.layout.item_order_child, bean.getGoods_list()) {
            @Override
            protected void convert(final ViewHolder holder, final MyPerformanceEntity.DataBean.OrderListBean.GoodsListBean dataEntity, int position) {
                Glide.with(mContext).load(dataEntity.getGoods_cover_img()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into((ImageView) holder.getView(R.id.iv_goods));
                holder.setText(R.id.tv_goods_name, dataEntity.getGoods_name());
                // btn_check in the child row layout is always hidden here.
                holder.setVisible(R.id.btn_check, false);
                holder.setText(R.id.tv_goods_price, "¥" + dataEntity.getDiscount_price());
                holder.setText(R.id.tv_goods_length, "货号:" + dataEntity.getGoodscode());
                // Child rows capture the outer bean, so tapping a goods row opens the same order
                // detail as tapping the card.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("Order_id", bean.getOrder_id() + "");
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        rvOrderChild.setAdapter(commonAdapter);

        RecyclerView rvOrderChild2 = holder.getView(R.id.rv_order_child2);
        rvOrderChild2.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter<MyPerformanceEntity.DataBean.OrderListBean.WornListBean> commonAdapter2 = new CommonAdapter<MyPerformanceEntity.DataBean.OrderListBean.WornListBean>(mContext, R.layout.item_order_recycle, bean.getWorn_list()) {
            @Override
            protected void convert(final ViewHolder holder, MyPerformanceEntity.DataBean.OrderListBean.WornListBean dataEntity, int position) {

                holder.setText(R.id.tv_goods_name, dataEntity.getCategory());
                holder.setText(R.id.tv_goods_length, dataEntity.getRecovery().getCaizhi_name());
                holder.setText(R.id.tv_huishou_price, dataEntity.getRecovery_price());
                // Only an old_state of "20" shows the rl_huishou block with the redeem price. Any
                // other state hides it, which also clears a block a recycled row left visible.
                if (dataEntity.getOld_state().equals("20")){
                    holder.setVisible(R.id.rl_huishou, true);
                    holder.setText(R.id.tv_shuhui_money, dataEntity.getRedeem_price());
                }else {
                    holder.setVisible(R.id.rl_huishou, false);
                }

                holder.setText(R.id.tv_huohao, "货号:" + dataEntity.getGoods_code());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("Order_id", bean.getOrder_id() + "");
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        rvOrderChild2.setAdapter(commonAdapter2);
    }


}
