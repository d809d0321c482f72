/*
 * Shows one order's details: the goods in it, the old items handed in against it, the money
 * breakdown, and the buyer and order information. init reads the order ID from the launching
 * Intent and attaches two RecyclerView adapters backed by the goods_list and wornListBeans fields.
 * loadDatas starts request 3327 for that ID, and onSuccess parses the JSON reply with Gson,
 * appends the two lists, refreshes both adapters and fills the text views. ButterKnife.bind in
 * onCreate must run before any method touches the view fields. The user's level, read from
 * SPEngine, decides whether the profit row is shown and which commission figure is used.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OrderDetailEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class OrderDetailListActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.shop_icon)
    ImageView shopIcon;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @Bind(R.id.tv_order_sum_money)
    TextView tvOrderSumMoney;
    @Bind(R.id.tv_member_discount)
    TextView tvMemberDiscount;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_offer)
    TextView tvOffer;
    @Bind(R.id.order_info_coupon)
    TextView orderInfoCoupon;
    @Bind(R.id.tv_order_info_coupons)
    TextView tvOrderInfoCoupons;
    @Bind(R.id.order_info_total)
    TextView orderInfoTotal;
    @Bind(R.id.tv_order_info_totals)
    TextView tvOrderInfoTotals;
    @Bind(R.id.tv_zhu_gou)
    TextView tvZhuGou;
    @Bind(R.id.tv_fu_gou)
    TextView tvFuGou;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_return_integral)
    TextView tvReturnIntegral;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.tv_order_remarks)
    TextView tvOrderRemarks;
    @Bind(R.id.tv_tcze)
    TextView tv_tcze;
    @Bind(R.id.tv_linrun)
    TextView tv_linrun;
    @Bind(R.id.rl_lirun)
    RelativeLayout rl_lirun;
    @Bind(R.id.tv_jljine)
    TextView tvJljine;
    @Bind(R.id.rl_jiuliao)
    RelativeLayout rlJiuliao;
    @Bind(R.id.tv_jf_dikou)
    TextView tvJfDikou;
    @Bind(R.id.rl_jf_dikou)
    RelativeLayout rlJfDikou;
    @Bind(R.id.tv_yc_dikou)
    TextView tvYcDikou;
    @Bind(R.id.rl_yc_dikou)
    RelativeLayout rlYcDikou;
    @Bind(R.id.rv_order_huishou)
    RecyclerView rv_order_huishou;



    /**
     * The goods adapter keeps a reference to this exact list. onSuccess only appends to it and
     * never reassigns it, so notifyDataSetChanged makes the new rows appear.
     */
    private List<OrderDetailEntity.DataBean.GoodsListBean> goods_list = new ArrayList<>();
    /**
     * This comes from the "Order_id" Intent extra and is null when the caller did not supply it.
     * It is passed to the request unchanged.
     */
    private String order_id;
    /**
     * The old-items adapter shares this list in the same way goods_list is shared with the goods
     * adapter.
     */
    private List<OrderDetailEntity.DataBean.WornListBean> wornListBeans = new ArrayList<>();

    @Override
    protected void init() {
        tvTitleName.setText("订单详情");
        // This must be read before loadDatas uses order_id in the request.
        order_id = getIntent().getStringExtra("Order_id");
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rv_order_huishou.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the category, the material name and the recovery price, with "无" or "0"
        // as the fallback when a value is null.
        rv_order_huishou.setAdapter(new CommonAdapter<OrderDetailEntity.DataBean.WornListBean>(this,R.layout.item_order_recycle,wornListBeans) {
            @Override
            protected void convert(ViewHolder holder, OrderDetailEntity.DataBean.WornListBean wornListBean, int position) {
                holder.setText(R.id.tv_goods_name,wornListBean.getCategory() != null ? wornListBean.getCategory() : "无");
                holder.setText(R.id.tv_goods_length,wornListBean.getRecovery().getCaizhi_name() != null ? wornListBean.getRecovery().getCaizhi_name(): "无");
                holder.setText(R.id.tv_huishou_price,wornListBean.getRecovery_price() != null ? wornListBean.getRecovery_price() : "0");
                // Only rows whose old_state is "20" show the redeem block, filled with the redeem
                // price. Every other state hides it. Both branches set visibility because row
                // views are reused, and a recycled row would otherwise keep the previous item's
                // state.
                if(wornListBean.getOld_state().equals("20")){
                    holder.setVisible(R.id.rl_huishou,true);
                    holder.setText(R.id.tv_shuhui_money,wornListBean.getRedeem_price());
                }else{
                    holder.setVisible(R.id.rl_huishou,false);
                }
                // The item code gets a label prefix when present. Otherwise the row shows "无".
                holder.setText(R.id.tv_huohao,wornListBean.getGoods_code() != null ? "货号:"+wornListBean.getGoods_code() : "无");
            }
        });
        // Goods rows show the name, the real price (falling back to "0"), the cover image and the
        // item code. The item code is left blank when it is null.
        rvOrderDetail.setAdapter(new CommonAdapter<OrderDetailEntity.DataBean.GoodsListBean>(this,R.layout.item_order_child,goods_list) {
            @Override
            protected void convert(ViewHolder holder, OrderDetailEntity.DataBean.GoodsListBean goodsListBean, int position) {
                holder.setText(R.id.tv_goods_name,goodsListBean.getGoods_name() != null ? goodsListBean.getGoods_name() : "无");
                holder.setText(R.id.tv_goods_price,goodsListBean.getReal_price() != null ? goodsListBean.getReal_price() : "0");
                ImageView ivGoods = holder.getView(R.id.iv_goods);
                // Glide.with(Activity) ties the image load to this activity's lifecycle. A failed
                // load shows the moren_tu mipmap instead.
                Glide.with(OrderDetailListActivity.this).load(goodsListBean.getGoods_cover_img()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into(ivGoods);
                holder.setText(R.id.tv_goods_length,goodsListBean.getGoodscode() != null ? "货号:"+goodsListBean.getGoodscode() : "");

                ImageView ivWatermark = holder.getView(R.id.iv_shuiyin);
                TextView tvReturned = holder.getView(R.id.tv_yituihuo);
                RelativeLayout rlReturnMoney = holder.getView(R.id.rl_return_money);
                RelativeLayout rlReturnTime = holder.getView(R.id.rl_return_time);

                String refund_time = goodsListBean.getRefund_time();
                String retreat_price = goodsListBean.getRetreat_price();

                Button btnCheck = holder.getView(R.id.btn_check);
                // The check button is hidden on every bind, so a reused row never shows it.
                btnCheck.setVisibility(View.GONE);
                // The return details appear when either the refund time or the retreat price is
                // non-empty. For example, a time of "" with a price of "30.00" shows the block
                // with an empty time and "30.00" as the amount. When both are empty, INVISIBLE
                // hides the views but keeps their space, so row height does not change.
                if (TextUtils.isEmpty(refund_time) && TextUtils.isEmpty(retreat_price)){
                    rlReturnMoney.setVisibility(View.INVISIBLE);
                    rlReturnTime.setVisibility(View.INVISIBLE);
                    tvReturned.setVisibility(View.INVISIBLE);
                    ivWatermark.setVisibility(View.INVISIBLE);
                }else {
                    rlReturnMoney.setVisibility(View.VISIBLE);
                    rlReturnTime.setVisibility(View.VISIBLE);
                    ivWatermark.setVisibility(View.VISIBLE);
                    tvReturned.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_return_time,goodsListBean.getRefund_time());
                    holder.setText(R.id.tv_return_money,goodsListBean.getRetreat_price() != null ? goodsListBean.getRetreat_price() : "0");
                }
            }
        });
    }

    @Override
    protected void loadDatas() {
        // The progress dialog shown here is dismissed at the start of onSuccess.
        showNetProgessDialog("",true);
        CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
        // 3327 is the request code that onSuccess switches on, so the two values must match.
        crmRequestDataMp.reuqestOrderInfo(3327,this,order_id);

        String level = SPEngine.getSPEngine().getUserInfo().getLevel();
        // The profit row stays as the layout defines it only for level "1". Every other level
        // removes it with GONE.
        if (!level.equals("1")){
            rl_lirun.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The dialog is dismissed before any checks, so a null result or an unhandled request code
        // still clears it.
        loadDismiss();
        switch (requestCode) {
            case 3327:
                if (result!= null){
                    Gson gson = new Gson();
                   final OrderDetailEntity orderDetailEntity = gson.fromJson(result,OrderDetailEntity.class);
                    // Only a reply with code 200 and a data object fills the screen. Any other
                    // reply leaves every view at its layout default.
                    if (200 == orderDetailEntity.getCode() && orderDetailEntity.getData() != null){
                       final OrderDetailEntity.DataBean data  = orderDetailEntity.getData();
                        // The new goods and old items are appended, not swapped in, and each
                        // adapter is then told to redraw everything.
                        goods_list.addAll(data.getGoods_list());
                        wornListBeans.addAll(data.getWorn_list());
                        rvOrderDetail.getAdapter().notifyDataSetChanged();
                        rv_order_huishou.getAdapter().notifyDataSetChanged();
                        if (data != null){
                            String prestore_money = data.getCount().getPrestore_money();
                            String integral_money = data.getCount().getIntegral_money();
                            // The points-deduction row appears only when the amount is non-empty
                            // and not the literal "0.00". For example, "12.50" shows the row with
                            // that text, while "0.00" or "" hides it. The pre-stored deduction
                            // below follows the same rule.
                            if (!TextUtils.isEmpty(integral_money) && !integral_money.equals("0.00")){
                                rlJfDikou.setVisibility(View.VISIBLE);
                                tvJfDikou.setText(integral_money);
                            }else{
                                rlJfDikou.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(prestore_money)&&!prestore_money.equals("0.00")){
                                rlYcDikou.setVisibility(View.VISIBLE);
                                tvYcDikou.setText(prestore_money);
                            }else{
                                rlYcDikou.setVisibility(View.GONE);
                            }


                            tvShopName.setText(data.getMerchant() != null ? data.getMerchant() : "无");
                            OrderDetailEntity.DataBean.CountBean count = data.getCount();
                            tvOrderSumMoney.setText(count.getOld_money() != null ? count.getOld_money() : "0" );
                            tvMemberDiscount.setText(count.getCard_money() != null ? count.getCard_money() : "0");
                            tvDiscount.setText(count.getDiscount_money() != null ? count.getDiscount_money() : "0");
                            tvOffer.setText(count.getMl_money() != null ? count.getMl_money() : "0");
                            tvOrderInfoCoupons.setText(count.getYh_money() != null ? count.getYh_money() : "0");
                            tvOrderInfoTotals.setText(count.getMoney() != null ? count.getMoney() : "0");
                            // Only the first old item's recovery price fills the old-material row.
                            // If the list is empty, the row keeps its layout visibility and text.
                            if (data.getWorn_list().size()>0){
                                OrderDetailEntity.DataBean.WornListBean wornListBean = data.getWorn_list().get(0);
                                String recovery_price = wornListBean.getRecovery_price();
                                if (recovery_price != null){
                                    rlJiuliao.setVisibility(View.VISIBLE);
                                    tvJljine.setText(recovery_price);
                                }else{
                                    rlJiuliao.setVisibility(View.GONE);
                                    tvJljine.setText("0");
                                }
                            }

                        }
                        // When user_info is null, the main buyer, the secondary buyer and the
                        // commission views keep their layout text. The customer name below still
                        // falls back to "无".
                        OrderDetailEntity.DataBean.UserInfoBean user_info = data.getUser_info();
                        if (user_info != null){
                            tvZhuGou.setText(user_info.getMain().getUser_name() == null ? "无" :user_info.getMain().getUser_name());
                            tvFuGou.setText(user_info.getMinor().getUser_name() == null ? "无" : user_info.getMinor().getUser_name());
                            // A level of "3" shows the user's own commission. Every other level
                            // shows the total commission, and each falls back to "0" when its
                            // value is null.
                            if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {    //提成总额改为我的提成
                                tv_tcze.setText("我的提成");
                                tvCommission.setText(data.getCount().getTc_my_money() != null ? data.getCount().getTc_my_money() : "0");
                            }else{
                                tv_tcze.setText("提成总额");
                                tvCommission.setText(data.getCount().getTc_total_money() != null ? data.getCount().getTc_total_money() : "0");
                            }
                        }
                        tvOrderNo.setText(data.getOrder_info().getOrdersn() != null ? data.getOrder_info().getOrdersn() : "无");
                        tvOrderTime.setText(data.getOrder_info().getCreate_time() != null ? data.getOrder_info().getCreate_time() : "无");
                        // A credit_add of "0" shows "无". Any other value is shown as it is.
                        tvReturnIntegral.setText(!data.getOrder_info().getCredit_add().equals("0") ? "" + data.getOrder_info().getCredit_add() : "无");
                        tvCustomerName.setText(user_info != null && user_info.getClient().getUser_name() != null ? user_info.getClient().getUser_name() : "无");
                        tvPayWay.setText(data.getOrder_info().getPay_str() != null ? data.getOrder_info().getPay_str() : "无");
                        String profit_money = data.getCount().getProfit_money();
                        tv_linrun.setText(profit_money != null ? profit_money : "无");
                        // The remarks view is written only when content is non-null, so otherwise
                        // it keeps its layout text.
                        if (data.getOrder_info().getContent() != null){
                            tvOrderRemarks.setText(""+data.getOrder_info().getContent());
                        }
                    }
                }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound only after super.onCreate returns, so the view fields are null until
        // this line has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        // This layout must contain every ID that the view binder looks up, or binding throws.
        return R.layout.activity_order_detail;
    }

    /**
     * This handler is reached through the debounced listener set up during binding. Calling finish
     * closes this screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
