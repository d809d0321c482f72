/*
 * Shows one agent's orders as a list under a header row; each order row holds its own nested list
 * of goods, and tapping a goods row opens that order's details. It extends BaseFragment: init
 * sends a request with code 22, and getData sends the order request with code 2, both passing this
 * object as the callback. Replies arrive in onSuccess and onFailure keyed by request code, and
 * only code 2 is parsed here. The progress view is hidden when request 2 succeeds or when any
 * request fails. The empty-state view appears on a non-200 reply or a parse error.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.EarnMoney;
import com.qualatix.yqd_shoppingmall.been.GrossProfitData;
import com.qualatix.yqd_shoppingmall.been.GrossProfitEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class DaiLiActivity extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;
    @Bind(R.id.rv_GrossProfit)
    public RecyclerView rv_GrossProfit;
    @Bind(R.id.btnTitleCenter)
    public Button btnTitleCenter;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;


    /**
     * Each call passes this object and a request code, which onSuccess and onFailure use to tell
     * replies apart.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private List<GrossProfitData.Data> datas1 = new ArrayList<>();
    private CommonAdapter<GrossProfitEntity.DataBean> commonAdapter1;

    /**
     * Request code of the order request; both the success branch and the catch block compare
     * against it, so changing it affects both.
     */
    private static final int requestAgentTotalMoneyB = 2;
    /**
     * Placeholder and error image for the goods pictures. It is built in init and read by the
     * nested adapter each time a goods row binds.
     */
    private RequestOptions requestOptions;


    @Override
    protected int getContentId() {
        return R.layout.activity_daili;
    }

    @Override
    protected void init(View view) {
        ivTitleBack.setOnClickListener(this);

        // Request code 22 is not matched anywhere in onSuccess, so its reply is handled only by
        // the superclass.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "13");
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
    }

    @Override
    protected void getData(Bundle bundle) {
        // A bundle without a user_id entry passes null on as the user id.
        String userId = bundle.getString("user_id");


        engine.requestAgentTotalMoneyB(requestAgentTotalMoneyB, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), userId);
    }


    /**
     * Treats the text as seconds since the epoch and formats it in the device's default time zone.
     * Integer.parseInt throws for non-numeric text or for values past the int range. The 1000L
     * makes the multiplication a long one: 1500000000 seconds times 1000 is 1500000000000 ms,
     * which would overflow an int.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // Hides the loading view whichever request failed.
        rl_playProgressLogin.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any exception while parsing or building the adapters here, including from a null
        // payload, is printed. For the order request the empty-state view is then shown.
        try {
            super.onSuccess(requestCode, result);

            if (requestCode == requestAgentTotalMoneyB) {
                // Hidden before parsing, so it goes away even when the parse below throws.
                rl_playProgressLogin.setVisibility(View.GONE);
                final EarnMoney earnMoney = new Gson().fromJson(result, EarnMoney.class);
                // Any code other than 200 skips building the list and shows the empty-state view
                // instead.
                if (earnMoney.getCode() == 200) {
                    LinearLayoutManager layout = new LinearLayoutManager(activity);
                    rv_GrossProfit.setLayoutManager(layout);
                    //设置适配器初始化并配数据集合
                    final CommonAdapter<EarnMoney.DataEntity> earningsAdapter = new CommonAdapter<EarnMoney.DataEntity>(activity, R.layout.grossprofit_itme_1, earnMoney.getData()) {
                        @Override
                        protected void convert(ViewHolder viewHolder, final EarnMoney.DataEntity dataBean, int position) {
                            viewHolder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                            viewHolder.getView(R.id.iv_cp).setVisibility(View.GONE);
                            if (dataBean.getOrder_state().equals("0")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "未支付");
                            } else if (dataBean.getOrder_state().equals("1")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "待发货");
                            } else if (dataBean.getOrder_state().equals("2")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "配送中");
                            } else if (dataBean.getOrder_state().equals("3")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "已完成");
                                viewHolder.getView(R.id.tv_orderCreateTime).setVisibility(View.GONE);
                                viewHolder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);
                            } else if (dataBean.getOrder_state().equals("4")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "已取消");
                            } else if (dataBean.getOrder_state().equals("5")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "退货申请中");
                            } else if (dataBean.getOrder_state().equals("6")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "退货处理中");
                            } else if (dataBean.getOrder_state().equals("7")) {
                                viewHolder.setText(R.id.tv_orderCreateTime, "处理完成");
                            }
                            viewHolder.setText(R.id.tv_orderNumber, "订单号：" + dataBean.getOrder_sn());
                            viewHolder.setText(R.id.tv_time, "" + timedate("" + dataBean.getOrder_create_time()));
                            viewHolder.setText(R.id.tv_total, "¥ " + dataBean.getOrder_new_total_money());
                            dataBean.getYongjin();
                            // Counts goods entries, not units: an order with two entries of
                            // total_number 3 each still shows 共2件.
                            viewHolder.setText(R.id.tv_number, "共" + dataBean.getGoods_order().size() + "件，");
                            // A new layout manager and goods adapter are created every time an
                            // order row binds.
                            RecyclerView rv_mingxi = viewHolder.getView(R.id.rv_GrossProfi2);
                            TextView hasiohf = viewHolder.getView(R.id.hasiohf);
                            hasiohf.setVisibility(View.GONE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                            final List<EarnMoney.DataEntity.GoodsOrderEntity> goodsOrderEntities = dataBean.getGoods_order();
                            rv_mingxi.setLayoutManager(layoutManager);
                            CommonAdapter<EarnMoney.DataEntity.GoodsOrderEntity> data2 = new CommonAdapter<EarnMoney.DataEntity.GoodsOrderEntity>(activity, R.layout.adpter_item_order, goodsOrderEntities) {

                                @Override
                                protected void convert(ViewHolder viewHolder, EarnMoney.DataEntity.GoodsOrderEntity goodsOrderEntity, int position) {
                                    viewHolder.setText(R.id.tv_name, goodsOrderEntity.getGoods_rent_name());
                                    viewHolder.setText(R.id.tv_cs, goodsOrderEntity.getGoods_rent_property());
                                    viewHolder.setText(R.id.tv_monkey, "¥" + goodsOrderEntity.getGoods_rent_sell_price());
                                    viewHolder.setText(R.id.tv_count, "×" + goodsOrderEntity.getTotal_number());
                                    // Loads the picture with the adapter's own context, using the
                                    // placeholder and error image from requestOptions.
                                    Glide.with(mContext).load(goodsOrderEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) viewHolder.getView(R.id.iv_pic));
                                    // Every goods row of an order opens the same enclosing order,
                                    // because dataBean is captured from the outer row.
                                    viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(activity, OrderDetailsActivity.class);
                                            intent.putExtra("order_id", dataBean.getOrder_guid_id());
                                            intent.putExtra("type", 1);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            };
                            rv_mingxi.setAdapter(data2);
                        }

                    };


                    // The header is inflated without a parent and added through the wrapper, which
                    // places it at position 0 ahead of the order rows. The wrapper, not
                    // earningsAdapter, must therefore be the adapter set on the list.
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.head_shuju, null);
                    TextView tv_lirun = (TextView) inflate.findViewById(R.id.tv_lirun);
                    HeaderAndFooterWrapper headerAndFooterWrapper = new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<EarnMoney.DataEntity>(earningsAdapter);
                    headerAndFooterWrapper.addHeaderView(inflate);
                    rv_GrossProfit.setAdapter(headerAndFooterWrapper);
                } else {

                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the order request shows the empty state on an error; for other request codes
            // the exception is just printed.
            if (requestCode == requestAgentTotalMoneyB) {
                rl_noDataGrossProfit.setVisibility(View.VISIBLE);
            }

        }


    }


    @Override
    public void onClick(View v) {
        v.getId();
    }
}
