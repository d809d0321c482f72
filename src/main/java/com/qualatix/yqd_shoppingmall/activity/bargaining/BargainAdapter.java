/*
 * Binds each bargain order to a list row: the order number, a status label, the avatar, the
 * buyer's name and phone, the reached price, the goods name, the payment method and the formatted
 * pay time. The status passed in picks between payment labels and verification labels. Tapping a
 * row opens the order detail screen with that status and the adapter's type.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.been.BargainOrder;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class BargainAdapter extends CommonAdapter<BargainOrder> {
    private Context mContext;
    /**
     * 1 shows paid/unpaid from pay_status; any other value shows verified/unverified from
     * is_verification.
     */
    private int status;
    /**
     * Only forwarded to the detail screen, as the "distr" extra.
     */
    private int type;
    public BargainAdapter(Context context, int layoutId, List<BargainOrder> datas, int status, int type) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.status = status;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final BargainOrder bargainOrder, int pos) {
        viewHolder.setText(R.id.tv_order_no,"订单编号:"+bargainOrder.getOrder_no());
        if (status == 1) {
            // pay_status 1 shows paid; every other value, including 0, shows unpaid.
            if (bargainOrder.getPay_status() == 1) {
                viewHolder.setText(R.id.tv_stutat,"已支付");
            } else {
                viewHolder.setText(R.id.tv_stutat,"未支付");
            }
        } else {
            if (bargainOrder.getIs_verification() == 1) {
                viewHolder.setText(R.id.tv_stutat,"已核销");
            } else {
                viewHolder.setText(R.id.tv_stutat,"未核销");
            }
        }
        CircleImageView view= viewHolder.getView(R.id.iv_user_pic);
        // A null or empty avatar URL clears the image, so a recycled row does not keep the image
        // it showed before.
        if(bargainOrder.getUser_pic() != null && !"".equals(bargainOrder.getUser_pic())) {
            Glide.with(mContext).load(bargainOrder.getUser_pic()).into(view);
        } else {
            Glide.with(mContext).load((String) null).into(view);
        }
        viewHolder.setText(R.id.tv_name,bargainOrder.getNickname());
        viewHolder.setText(R.id.tv_phone,bargainOrder.getTel());
        viewHolder.setText(R.id.tv_price,"已到低价￥"+bargainOrder.getCatul_price());
        viewHolder.setText(R.id.tv_goods_name,bargainOrder.getGoods_info().getGoods_name());
        // pay_type 1 shows WeChat Pay; every other value shows pay in store.
        if (bargainOrder.getPay_type() == 1) {
            viewHolder.setText(R.id.tv_type,"微信支付");
        } else {
            viewHolder.setText(R.id.tv_type,"到店支付");
        }
        // Concatenating with "" turns pay_time into a string whatever its type, before it is
        // formatted.
        viewHolder.setText(R.id.tv_time,Utils.getAllData(""+bargainOrder.getPay_time()));
        // A new listener is set on each bind and replaces the old one, so a recycled row opens the
        // order it now shows. The parameter is final so the anonymous class can capture it.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,OrderDetailsActivity.class);
                // type 1 is fixed here, while status and distr come from the adapter's fields.
                intent.putExtra("type",1);
                intent.putExtra("status",status);
                intent.putExtra("distr",type);
                intent.putExtra("bargainOrder",bargainOrder);
                mContext.startActivity(intent);
            }
        });
    }
}
