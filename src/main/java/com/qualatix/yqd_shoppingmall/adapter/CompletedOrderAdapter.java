/*
 * Fills a list view with orders. Each row shows the order number, a state label, the rental item's
 * picture, name and property, the rental days, the size and the total paid, all read from
 * HavPayOrder.Data fields. Rows reuse convertView and look up child views through the ViewHolder
 * utility on every getView call. refresh swaps in a new list reference and redraws.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.HavPayOrder;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CompletedOrderAdapter extends BaseAdapter implements OnRequestCallBack{

    /**
     * The empty ArrayList is only a starting value. The constructor and refresh replace it with
     * the caller's list, which is then read directly.
     */
    private List<HavPayOrder.Data> list = new ArrayList<>();
    private Context context;
    public CompletedOrderAdapter(List<HavPayOrder.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show on the next redraw.
     */
    public void refresh(List<HavPayOrder.Data> listData) {

        list = listData;

        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row position, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; inflation happens only when no row is passed in, and it
        // is done without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.completedorder_fragment, null);
        }
        // Child views are fetched through ViewHolder.get on each bind rather than stored in
        // fields.
        final TextView tvOrderState = ViewHolder.get(convertView,R.id.tv_order_state);
        TextView tvOrderSn = ViewHolder.get(convertView,R.id.tv_order_sn);
        ImageView ivGoodsRentPic = ViewHolder.get(convertView,R.id.iv_goods_rent_pic);
        TextView tvGoodsRentName = ViewHolder.get(convertView,R.id.tv_goods_rent_name);
        TextView tvGoodsRentProperty = ViewHolder.get(convertView,R.id.tv_goods_rent_property);
        TextView tvGoodsRentTime = ViewHolder.get(convertView,R.id.tv_goods_rent_time);
        TextView tvOrderRealPayMoney = ViewHolder.get(convertView,R.id.tv_order_real_pay_money);
        LinearLayout ll_havpayOrder = ViewHolder.get(convertView, R.id.ll_havpayOrder);
        TextView tvGoodSize = ViewHolder.get(convertView, R.id.tv_good_size);
        tvGoodSize.setText(list.get(position).goods_size);
        ll_havpayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Maps order_state codes to labels. Code 7 and any code above 12 have no case and show an
        // empty label.
        switch (list.get(position).order_state){
            case 0:
                tvOrderState.setText("等待支付");
                break;
            case 1:
                tvOrderState.setText("等待配送");
                break;
            case 2:
                tvOrderState.setText("取消订单");
                break;
            case 3:
                tvOrderState.setText("配送中");
                break;
            case 4:
                tvOrderState.setText("使用中");
                break;
            case 9:
                tvOrderState.setText("商品验收中");
                break;
            case 10:
                tvOrderState.setText("交易完成");
                break;
            case 11:
                tvOrderState.setText("已归库存");
                break;
            case 12:
                tvOrderState.setText("交易关闭");
                break;
            case 5:
                tvOrderState.setText("买断");
                break;
            case 6:
                tvOrderState.setText("等待归还");
                break;
            case 8:
                tvOrderState.setText("归还配送中");
                break;
            default:
                tvOrderState.setText("");
                break;
        }

        tvOrderSn.setText(list.get(position).order_sn);
        // Glide loads the picture, then the scale type is set to CENTER_INSIDE on every bind.
        Glide.with(context).load(list.get(position).goods_rent_pic).into(ivGoodsRentPic);

        ivGoodsRentPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tvGoodsRentName.setText(list.get(position).goods_rent_name);
        tvGoodsRentProperty.setText(list.get(position).goods_rent_property);
        // Rental time gets a 天 (days) suffix, so 30 becomes "30天". The total below is prefixed
        // with "¥" and shown as received.
        tvGoodsRentTime.setText(list.get(position).goods_rent_time+"天");
        tvOrderRealPayMoney.setText("¥"+list.get(position).order_total_money);
        return convertView;
    }

    @Override
    public void onFailure(int requestCode, String errorMessage) {

    }

    @Override
    public void onSuccess(int requestCode, String result) {

    }

}
