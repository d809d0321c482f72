/*
 * Shows one order's details. init wires three lists to RecyclerView adapters: gifts passed in the
 * launching Intent, purchased goods and recycled items. It also reads the order id. loadDatas
 * sends a network request for that id behind a progress dialog. onSuccess parses the JSON reply
 * with Gson, appends into the goods and recycled lists in place, refreshes their adapters and
 * writes amounts, buyer names and order info into the bound TextViews. The views come from
 * ButterKnife.bind in onCreate, init must run before loadDatas because the request uses order_id,
 * and the user level from SPEngine decides which profit and commission rows show.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.qualatix.yqd_shoppingmall.been.OderListBean;
import com.qualatix.yqd_shoppingmall.been.OrderDetailEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
@ModuleAnnotation("APP")
public class OrderDetailActivity extends BaseActivity {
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
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.rv_order_child3)
    RecyclerView rvOrderChild3;
    @Bind(R.id.rv_order_huishou)
    RecyclerView rv_order_huishou;
    /**
     * Read from the "Order_id" extra in init and sent with the request in loadDatas. It is null if
     * the extra is absent.
     */
    private String order_id;//订单id
    /**
     * Created once and handed to the goods adapter in init. onSuccess appends to it and notifies
     * instead of building a new list, so the list given to the adapter stays the one that changes.
     * Nothing clears it, so each successful reply adds its rows after any earlier ones.
     */
    private List<OrderDetailEntity.DataBean.GoodsListBean> goods_list = new ArrayList<>();
    /**
     * Used the same way for the recycled-items adapter.
     */
    private List<OrderDetailEntity.DataBean.WornListBean> wornListBeans = new ArrayList<>();//回收列表

    /**
     * Only sets up views; no server data exists yet. The goods and recycled adapters start on
     * empty lists and show nothing until onSuccess fills them.
     */
    @Override
    protected void init() {

        tvTitleName.setText("订单详情");
        order_id = getIntent().getStringExtra("Order_id");
        // The gift list arrives as a Serializable extra under "data" and is cast unchecked to
        // ArrayList. A null or empty list skips the gift adapter entirely, leaving rvOrderChild3
        // with a layout manager but no adapter.
        final ArrayList<OderListBean.DataBean.GiftListBean> data = (ArrayList<OderListBean.DataBean.GiftListBean>) getIntent().getSerializableExtra("data");
        rvOrderChild3.setLayoutManager(new LinearLayoutManager(this));
        if (data != null && !data.isEmpty()) {

            // Gift rows are bound straight from the Intent data, unlike goods and recycled rows,
            // which wait for the server. Example: an exchange amount of 12.5 and an intval of 30
            // show as "¥12.5" and "30积分".
            CommonAdapter<OderListBean.DataBean.GiftListBean> giftListBeanCommonAdapter = new CommonAdapter<OderListBean.DataBean.GiftListBean>(this, R.layout.item_order_gift, data) {
                @Override
                protected void convert(ViewHolder holder, OderListBean.DataBean.GiftListBean item, int position) {
                    //商品名
                    holder.setText(R.id.tv_goods_name, item.getName());
                    //支付金额
                    holder.setText(R.id.tv_goods_price, "¥" + item.getGift_goods_exchange_amount());

                    //积分
                    holder.setText(R.id.tv_intval, item.getGift_goods_exchange_intval() + "积分");

                    //货号
                    holder.setText(R.id.tv_goods_length, item.getGoodscode());
                        // A null buy count prints "x0" instead of "xnull".
                        if(item.getBuy_count()!=null) {
                            //商品数目
                            holder.setText(R.id.tv_goods_number, "x" + item.getBuy_count());
                        } else {
                            //商品数目
                            holder.setText(R.id.tv_goods_number, "x" + 0);
                        }

                    // The image load is skipped for a null or empty path; otherwise Glide shows
                    // moren_tu if the load fails.
                    if (item.getPicpath() != null && !"".equals(item.getPicpath())) {
                        ImageView iv_goods = holder.getView(R.id.iv_goods);
                        Glide.with(OrderDetailActivity.this).load(item.getPicpath()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into(iv_goods);
                    }

                }
            };
            rvOrderChild3.setAdapter(giftListBeanCommonAdapter);
        }

        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rv_order_huishou.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached now, with the still-empty wornListBeans, so that
        // notifyDataSetChanged in onSuccess has an adapter to refresh.
        CommonAdapter<OrderDetailEntity.DataBean.WornListBean> wornListBeanCommonAdapter = new CommonAdapter<OrderDetailEntity.DataBean.WornListBean>(this, R.layout.item_order_recycle, wornListBeans) {
            @Override
            protected void convert(ViewHolder holder, OrderDetailEntity.DataBean.WornListBean item, int position) {
                holder.setText(R.id.tv_goods_name, item.getCategory() != null ? item.getCategory() : "无");
                String caizhiName = item.getRecovery().getCaizhi_name();
                holder.setText(R.id.tv_goods_length, caizhiName != null ? caizhiName : "无");
                String recovery_price = item.getRecovery_price();
                // A missing recovery price shows "0". The same field on the first item also drives
                // the rlJiuliao row in onSuccess.
                holder.setText(R.id.tv_huishou_price, recovery_price != null ? recovery_price : "0");
                //显示赎回价格
                String old_state = item.getOld_state();
                // The redeem row shows only for old_state "20" and is hidden for any other value.
                // Both branches set visibility because RecyclerView reuses holders, and a row left
                // visible from an earlier item would otherwise carry over.
                if (old_state.equals("20")) {
                    holder.setVisible(R.id.rl_huishou, true);
                    holder.setText(R.id.tv_shuhui_money, item.getRedeem_price());
                } else {
                    holder.setVisible(R.id.rl_huishou, false);
                }
                // The "货号:" prefix is added only when a code exists; a null code shows "无" with no
                // prefix.
                holder.setText(R.id.tv_huohao, item.getGoods_code() != null ? "货号:" + item.getGoods_code() : "无");
            }
        };
        rv_order_huishou.setAdapter(wornListBeanCommonAdapter);
        // Goods rows first decide return-info visibility from refund_time and retreat_price, and
        // the status branch further down then overrides most of that.
        rvOrderDetail.setAdapter(new CommonAdapter<OrderDetailEntity.DataBean.GoodsListBean>(this, R.layout.item_order_child, goods_list) {
            @Override
            protected void convert(ViewHolder holder, OrderDetailEntity.DataBean.GoodsListBean item, int position) {
                //商品名
                holder.setText(R.id.tv_goods_name, item.getGoods_name() != null ? item.getGoods_name() : "无");
                //支付金额
                holder.setText(R.id.tv_goods_price, item.getReal_price() != null ? item.getReal_price() : "0");
                //商品图片封面
                ImageView iv_goods = holder.getView(R.id.iv_goods);
                // The error option makes Glide show moren_tu when the cover load fails.
                Glide.with(OrderDetailActivity.this).load(item.getGoods_cover_img()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into(iv_goods);
                //货号
                holder.setText(R.id.tv_goods_length, item.getGoodscode() != null ? "货号:" + item.getGoodscode() : "");

                ImageView iv_shuiyin = holder.getView(R.id.iv_shuiyin);
                TextView tv_yituihuo = holder.getView(R.id.tv_yituihuo);
                RelativeLayout rl_return_money = holder.getView(R.id.rl_return_money);
                RelativeLayout rl_return_time = holder.getView(R.id.rl_return_time);
                String refund_time = item.getRefund_time();
                String retreat_price = item.getRetreat_price();
                Button btn_check = holder.getView(R.id.btn_check);
                // Reset to GONE on every bind because holders are reused. Only status "0" and
                // unmatched statuses make it visible again.
                btn_check.setVisibility(View.GONE);
                // When both fields are empty, the return rows, tv_yituihuo and the watermark are
                // hidden. If either field is non-empty they all show, filled with the refund time
                // and the retreat price, and a null price shows "0".
                if (TextUtils.isEmpty(refund_time) && TextUtils.isEmpty(retreat_price)) {
                    rl_return_money.setVisibility(View.INVISIBLE);
                    rl_return_time.setVisibility(View.INVISIBLE);
                    tv_yituihuo.setVisibility(View.INVISIBLE);
                    iv_shuiyin.setVisibility(View.INVISIBLE);
                } else {
                    rl_return_money.setVisibility(View.VISIBLE);
                    rl_return_time.setVisibility(View.VISIBLE);
                    iv_shuiyin.setVisibility(View.VISIBLE);
                    tv_yituihuo.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_return_time, item.getRefund_time());
                    holder.setText(R.id.tv_return_money, item.getRetreat_price() != null ? item.getRetreat_price() : "0");
                }
                // This branch runs after the block above and overrides its rows and watermark. It
                // never touches tv_yituihuo, which keeps the visibility chosen from refund_time
                // and retreat_price. Example: status "2" with both refund fields empty leaves
                // tv_yituihuo hidden, then shows the money and time rows, filled from data_time
                // and data_price, under "回收时间：" with the huishou_bg watermark.
                String status = item.getStatus();

                if (status.equals("0")) { //0：隐藏退货信息，显示查看按钮
                    rl_return_money.setVisibility(View.INVISIBLE);
                    rl_return_time.setVisibility(View.INVISIBLE);
                    iv_shuiyin.setVisibility(View.INVISIBLE);
                    btn_check.setVisibility(View.VISIBLE);
                } else if (status.equals("1")) {
                    //1表示已退货
                    rl_return_money.setVisibility(View.VISIBLE);
                    rl_return_time.setVisibility(View.VISIBLE);
                    iv_shuiyin.setVisibility(View.VISIBLE);
                    // Statuses "1" to "3" share one layout and differ only in the time label and
                    // the watermark image. btn_check stays GONE from the reset above.
                    iv_shuiyin.setImageResource(R.mipmap.yituihuo);
                    holder.setText(R.id.tv_time, "退货时间：");
                    holder.setText(R.id.tv_return_time, item.getData_time());
                    holder.setText(R.id.tv_return_money, item.getData_price());
                } else if (status.equals("2")) {
                    //2表示已回收
                    rl_return_money.setVisibility(View.VISIBLE);
                    rl_return_time.setVisibility(View.VISIBLE);
                    iv_shuiyin.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_time, "回收时间：");
                    holder.setText(R.id.tv_return_time, item.getData_time());
                    holder.setText(R.id.tv_return_money, item.getData_price());
                    iv_shuiyin.setImageResource(R.mipmap.huishou_bg);
                } else if (status.equals("3")) {
                    //3表示已赎回
                    rl_return_money.setVisibility(View.VISIBLE);
                    rl_return_time.setVisibility(View.VISIBLE);
                    iv_shuiyin.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_time, "赎回时间：");
                    holder.setText(R.id.tv_return_time, item.getData_time());
                    holder.setText(R.id.tv_return_money, item.getData_price());
                    iv_shuiyin.setImageResource(R.mipmap.shuhui_bg);
                } else {
                    // Any status other than "0" to "3" is handled like "0": the return rows are
                    // hidden and the check button is shown.
                    rl_return_money.setVisibility(View.INVISIBLE);
                    rl_return_time.setVisibility(View.INVISIBLE);
                    iv_shuiyin.setVisibility(View.INVISIBLE);
                    btn_check.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getContentId() {
        // Layout id returned to the base class. It must contain every id the ViewBinder looks up.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void loadDatas() {
        // The dialog opened here is closed by loadDismiss at the top of onSuccess.
        showNetProgessDialog("", true);
        // 3327 tags this request, and onSuccess parses only replies carrying the same code, so
        // both numbers must change together. order_id must already have been set by init.
        new CrmRequestDataMp().reuqestOrderInfo(3327, this, order_id);

        // rl_lirun keeps its layout visibility only for level "1"; every other level hides it.
        // Nothing in this class shows it again, so once hidden it stays hidden.
        String strLevel = SPEngine.getSPEngine().getUserInfo().getLevel();
        if(!strLevel.equals("1")){
            rl_lirun.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Dismisses the progress dialog before the request code is checked, so the dialog closes
        // even for a reply this screen ignores.
        loadDismiss();
        if (requestCode == 3327) {
            if (result != null) {
                final OrderDetailEntity orderDetailEntity = new Gson().fromJson(result, OrderDetailEntity.class);
                // Only a body code of 200 updates the screen. Any other code, a null result or a
                // null data object leaves the views as laid out, with the dialog already closed.
                if (200 == (orderDetailEntity.getCode())) {
                    OrderDetailEntity.DataBean data = orderDetailEntity.getData();
                    if (data == null) {
                        return;
                    }
                    if (data.getGoods_list() != null) {
                        // Appends into the lists the adapters were built with, then notifies both
                        // adapters so the new rows appear. The adapters themselves are never
                        // replaced.
                        goods_list.addAll(data.getGoods_list());
                    }
                    if (data.getWorn_list() != null) {
                        wornListBeans.addAll(data.getWorn_list());
                    }
                    rvOrderDetail.getAdapter().notifyDataSetChanged();
                    rv_order_huishou.getAdapter().notifyDataSetChanged();
                    //抵扣
                    if (data != null) {
                        String prestore_money = data.getCount().getPrestore_money();
                        String integral_money = data.getCount().getIntegral_money();
                        // A deduction row is hidden when its value is empty or is exactly the text
                        // "0.00". Example: an integral_money of "12.50" shows the row with
                        // "12.50", while "0.00" hides it. The test compares text, so "0" would
                        // still show the row.
                        if (!TextUtils.isEmpty(integral_money) && !integral_money.equals("0.00")) {
                            rlJfDikou.setVisibility(View.VISIBLE);
                            tvJfDikou.setText(integral_money);
                        } else {
                            rlJfDikou.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(prestore_money) && !prestore_money.equals("0.00")) {
                            rlYcDikou.setVisibility(View.VISIBLE);
                            tvYcDikou.setText(prestore_money);
                        } else {
                            rlYcDikou.setVisibility(View.GONE);
                        }

                        String merchant = data.getMerchant();
                        tvShopName.setText(merchant != null ? merchant : "无");

                        // Each of the six amounts below falls back to "0" when null, so every
                        // total field gets a number string.
                        OrderDetailEntity.DataBean.CountBean count = data.getCount();
                        //订单总额
                        tvOrderSumMoney.setText(count.getOld_money() != null ? count.getOld_money() : "0");
                        //会员折扣
                        tvMemberDiscount.setText(count.getCard_money() != null ? count.getCard_money() : "0");
                        //活动折扣
                        tvDiscount.setText(count.getDiscount_money() != null ? count.getDiscount_money() : "0");
                        //优惠
                        tvOffer.setText(count.getMl_money() != null ? count.getMl_money() : "0");
                        //优惠券
                        tvOrderInfoCoupons.setText(count.getYh_money() != null ? count.getYh_money() : "0");
                        //订单总计
                        tvOrderInfoTotals.setText(count.getMoney() != null ? count.getMoney() : "0");

                        // Only the first recycled item's price feeds rlJiuliao. A null or empty
                        // worn list skips this block, so the row keeps its layout visibility. A
                        // null price hides the row and sets "0".
                        if (data.getWorn_list() != null && data.getWorn_list().size() > 0) {
                            String recovery_price = data.getWorn_list().get(0).getRecovery_price();
                            if (recovery_price != null) {
                                rlJiuliao.setVisibility(View.VISIBLE);
                                tvJljine.setText(recovery_price);

                            } else {
                                rlJiuliao.setVisibility(View.GONE);
                                tvJljine.setText("0");
                            }
                        }

                    }

                    // The main buyer, secondary buyer and commission are set only when user_info
                    // exists; otherwise those fields keep their layout text.
                    OrderDetailEntity.DataBean.UserInfoBean user_info = data.getUser_info();
                    if (user_info != null) {
                        tvZhuGou.setText(user_info.getMain().getUser_name() == null ? "无" : user_info.getMain().getUser_name());
                        //辅购
                        tvFuGou.setText(user_info.getMinor().getUser_name() == null ? "无" : user_info.getMinor().getUser_name());
                        //提成：等级3显示我的提成，其余显示提成总额
                        String level = SPEngine.getSPEngine().getUserInfo().getLevel();
                        if (level.equals("3")) {
                            tv_tcze.setText("我的提成");
                            tvCommission.setText(data.getCount().getTc_my_money() != null ? data.getCount().getTc_my_money() : "0");
                        } else {
                            tv_tcze.setText("提成总额");
                            tvCommission.setText(data.getCount().getTc_total_money() != null ? data.getCount().getTc_total_money() : "0");
                        }

                    }

                    //订单编号
                    tvOrderNo.setText(data.getOrder_info().getOrdersn() != null ? data.getOrder_info().getOrdersn() : "无");
                    //订单时间
                    tvOrderTime.setText(data.getOrder_info().getCreate_time() != null ? data.getOrder_info().getCreate_time() : "无");
                    //积分
                    tvReturnIntegral.setText(!data.getOrder_info().getCredit_add().equals("0") ? "" + data.getOrder_info().getCredit_add() : "无");
                    //顾客名称
                    tvCustomerName.setText(user_info != null && user_info.getClient() != null && user_info.getClient().getUser_name() != null ? user_info.getClient().getUser_name() : "无");
                    //支付方式
                    tvPayWay.setText(data.getOrder_info().getPay_str() != null ? data.getOrder_info().getPay_str() : "无");
                    //利润
                    String profit_money = data.getCount().getProfit_money();
                    // Sets the profit text only. Whether the row is visible was already decided by
                    // the user level in loadDatas.
                    tv_linrun.setText(profit_money == null ? "无" : profit_money);
                    //备注
                    String content = data.getOrder_info().getContent();
                    // A null remark leaves the layout's own text in tvOrderRemarks.
                    if (content != null) {
                        tvOrderRemarks.setText("" + data.getOrder_info().getContent());

                    }
                }
            }

        }
    }

    /**
     * ButterKnife.bind runs after super.onCreate returns, so the bound fields are null until then
     * and can only be used from this point on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The ViewBinder wires this to tv_back through a debouncing listener; finish closes this
     * screen.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
