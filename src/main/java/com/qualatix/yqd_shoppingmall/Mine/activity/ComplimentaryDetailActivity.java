/*
 * Shows the detail page of one recycling order (回收单) handed over by the caller. init reads an
 * OderGift from the intent extra "data" and fills the text views with its shop, main and minor
 * names, order number, formatted creation time and customer name. It then lists the order's gift
 * goods in a RecyclerView. Each row shows the name, a ¥ price, points, goods code and quantity,
 * and a Glide-loaded image when a picture path exists. The back view only finishes the activity.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OderGift;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 回收单
 */
@ModuleAnnotation("APP")
public class ComplimentaryDetailActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.shop_icon)
    ImageView shopIcon;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_goods_state)
    TextView tvGoodsState;
    @Bind(R.id.tv_zhu_name)
    TextView tvZhuName;
    @Bind(R.id.tv_fu_name)
    TextView tvFuName;
    @Bind(R.id.rv_order_child3)
    RecyclerView rvOrderChild3;
    @Bind(R.id.ll_order_item)
    LinearLayout llOrderItem;
    @Bind(R.id.tv_zhu_gou)
    TextView tvZhuGou;
    @Bind(R.id.tv_fu_gou)
    TextView tvFuGou;
    @Bind(R.id.tv_ticheng)
    TextView tvTicheng;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;

    @Override
    protected int getContentId() {
        return R.layout.activity_complimentary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's views. Until this runs they are null, and the
        // setText calls in init depend on them.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // The caller must put a Serializable OderGift under "data". Without it, oderGift is null
        // and the first getter call throws NullPointerException.
        OderGift oderGift = (OderGift) intent.getSerializableExtra("data");
        tvTitleName.setText("回收单详情");
        // Null shop, main and minor names show "无" (none). Only the minor name also treats an
        // empty string as missing, so an empty main name shows blank.
        tvShopName.setText(oderGift.getShop_name() != null ? oderGift.getShop_name() : "无");
        tvZhuGou.setText(oderGift.getOa_main_name() != null ? oderGift.getOa_main_name() : "无");
        tvFuGou.setText(oderGift.getOa_minor_name() != null && !oderGift.getOa_minor_name().equals("") ? oderGift.getOa_minor_name() : "无");
        // Concatenating with "" turns the order number into text whatever its type.
        tvOrderNo.setText("" + oderGift.getOrder_sn());
        // create_time is converted to a string before Utils.getAllData formats it.
        tvOrderTime.setText(Utils.getAllData("" + oderGift.getCreate_time()));
        // A null user name shows as empty text, because TextView treats null as empty.
        tvCustomerName.setText(oderGift.getUser_name());
        rvOrderChild3.setLayoutManager(new LinearLayoutManager(this));
        // Rows use item_order_gift and come from the gift_goods list in its order; convert fills
        // each row as it is bound.
        rvOrderChild3.setAdapter(new CommonAdapter<OderGift.GiftGoodsBean>(this, R.layout.item_order_gift, oderGift.getGift_goods()) {
            @Override
            protected void convert(ViewHolder holder, OderGift.GiftGoodsBean giftGoodsBean, int position) {

                holder.setText(R.id.tv_goods_name, giftGoodsBean.getName());
                // Example: an amount of 12.5 and 100 points display as "¥12.5" and "100积分".
                holder.setText(R.id.tv_goods_price, "¥" + giftGoodsBean.getGift_goods_exchange_amount());
                holder.setText(R.id.tv_intval, giftGoodsBean.getGift_goods_exchange_intval() + "积分");
                holder.setText(R.id.tv_goods_length, giftGoodsBean.getGoodscode());
                // A null buy count shows "x0"; a count of 3 shows "x3".
                if (giftGoodsBean.getBuy_count() != null) {
                    holder.setText(R.id.tv_goods_number, "x" + giftGoodsBean.getBuy_count());
                } else {
                    holder.setText(R.id.tv_goods_number, "x" + 0);
                }
                // The image is requested only for a non-null, non-empty path. Otherwise this call
                // leaves the ImageView untouched.
                if (giftGoodsBean.getPicpath() != null && !"".equals(giftGoodsBean.getPicpath())) {
                    ImageView iv_goods = (ImageView) holder.getView(R.id.iv_goods);

                     // Loading with the activity ties the request to its lifecycle, and moren_tu
                     // is shown if the load fails.
                     Glide.with(ComplimentaryDetailActivity.this).load(giftGoodsBean.getPicpath()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into(iv_goods);
                }
            }
        });

    }
}
