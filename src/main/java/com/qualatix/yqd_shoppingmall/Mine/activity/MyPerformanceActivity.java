/*
 * Shows a list of the user's orders with their money figures. loadDatas shows a progress dialog
 * and sends the list request with code 11. It then builds gson and sets up the RecyclerView with
 * commonAdapter over dataBeans. onSuccess parses the reply with Gson, refills dataBeans in place
 * and notifies commonAdapter. Because onSuccess uses gson and commonAdapter, which exist only once
 * loadDatas has returned, the reply has to arrive after that. Each order row builds two nested
 * lists, worn items and goods, every time it binds, and the stored user level decides which
 * commission and profit figures it shows.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MyPerformanceEntity;
import com.qualatix.yqd_shoppingmall.been.OrderListBeans;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.QualityPolicyActivity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class MyPerformanceActivity extends BaseActivity {

    /**
     * Filled by MyPerformanceActivity$$ViewBinder.bind and set back to null by its unbind.
     */
    @Bind(R.id.tv_shape)
    TextView tvShape;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_xiaoshouMoney)
    TextView tvXiaoshouMoney;
    @Bind(R.id.tv_tichengMoney)
    TextView tvTichengMoney;

    /**
     * Sends the network requests; each reply comes back through onSuccess with the request code
     * that was passed in.
     */
    private CrmRequestDataMp requestData = new CrmRequestDataMp();
    private List<MyPerformanceEntity.DataBean.OrderListBean> mOrderLsit = new ArrayList<>();
    /**
     * Built in initAdapter over dataBeans. onSuccess calls notifyDataSetChanged on it, so it must
     * exist before a reply is handled.
     */
    private CommonAdapter<OrderListBeans.DataBean.OrderListBean> commonAdapter; //商品的适配器
    /**
     * Read only in onSuccess. When it is 1, the held orders are dropped before the new ones are
     * appended.
     */
    private int page = 1;

    /**
     * Passed with the request and compared in onSuccess to pick out this reply.
     */
    private static final int reuqestPerformanceList = 11;

    /**
     * The list handed to commonAdapter. onSuccess clears and appends to this same object, then
     * notifies the adapter, instead of assigning a new list.
     */
    List<OrderListBeans.DataBean.OrderListBean> dataBeans = new ArrayList<>();
    private Gson gson;
    @Bind(R.id.rv_my_performance)
    RecyclerView rvMyPerformance;

    @Override
    protected void loadDatas() {
        //请求绩效列表
        showNetProgessDialog("",false);
        requestData.reuqestPerformanceList(reuqestPerformanceList, this, "", "");
        // gson is only created after the request is sent, but onSuccess needs it to map the reply
        // body.
        gson = new Gson();
        setOrderData();
    }

    private void setOrderData() {
        // The layout manager is set before initAdapter attaches the adapter, giving a vertical
        // list of order rows.
        rvMyPerformance.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_my_performance;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        // The dialog is dismissed for every request code, before the code is checked, so it closes
        // even for replies this screen ignores.
        loadDismiss();
        if (requestCode == reuqestPerformanceList) {
            try {
                // The status code is read with org.json before any mapping. A missing or
                // non-numeric code makes getInt throw JSONException, which the catch swallows,
                // leaving dataBeans and the screen unchanged.
                JSONObject object = new JSONObject(result);
                int code = object.getInt("code");
                if (code == 200) {
                    // The full body is mapped with Gson only when the raw code is 200.
                    OrderListBeans orderListBean = gson.fromJson(result, OrderListBeans.class);

                    // The list is emptied only when page is 1, before this reply's orders are
                    // appended, so the reply replaces rather than extends the held orders.
                    if (page == 1) {
                        dataBeans.clear();
                    }
                    if (orderListBean != null && orderListBean.getCode() == 200) {

                        // A null or empty order_list adds nothing and skips the adapter refresh.
                        if (orderListBean.getData().getOrder_list() != null&&orderListBean.getData().getOrder_list().size()>0) {
                            dataBeans.addAll(orderListBean.getData().getOrder_list());
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Reached when the mapped object is null or its code is not 200. The two
                        // totals are set to "0" and the server message is shown only when no
                        // orders are held.
                        if (dataBeans.size() == 0) {
                            tvXiaoshouMoney.setText("0");
                            tvTichengMoney.setText("0");
                            MyToast.makeText(this, orderListBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * MyPerformanceActivity$$ViewBinder sends debounced clicks from tv_back and tv_shape here. The
     * switch has a case only for tv_back, which closes the activity.
     */
    @OnClick({R.id.tv_back, R.id.tv_shape})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://点击返回
                finish();

                break;

        }
    }
    private void initAdapter() {
        // Each order is bound into an item_order_parent row. Rows are reused for other positions,
        // so several steps below set a view to hidden, or its adapter to null, in their else
        // branch.
        commonAdapter = new CommonAdapter<OrderListBeans.DataBean.OrderListBean>(this, R.layout.item_order_parent, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, final OrderListBeans.DataBean.OrderListBean dataBean, int position) {
                // 当订单条目被点击时的监听
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the whole row opens OrderDetailActivity. The "" + concatenation
                        // sends Order_id as a String extra, whatever type getOrder_id returns.
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("Order_id", "" + dataBean.getOrder_id());
                        startActivity(intent);
                    }
                });

                holder.setVisible(R.id.tv_goods_state, true);
                // 设置订单状态
                holder.setText(R.id.tv_goods_state, dataBean.getStatus_msg());
                String status = dataBean.getStatus();
                // status must be non-null, because equals is called on it. Statuses "3" to "6"
                // each get their own text colour; any other value sets no colour here.
                if (status.equals("3")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#0080FF"));
                } else if (status.equals("4")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#F04964"));
                } else if (status.equals("5")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#FACC21"));
                } else if (status.equals("6")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#999999"));
                }
                // 设置订单日期
                holder.setText(R.id.tv_order_date, Utils.timedate(dataBean.getPay_time()));
                //设置品牌
                holder.setText(R.id.tv_shop_name, dataBean.getMerchant());
                // The user level is read from the stored user info on each bind. Level "1" with
                // maths present shows the total gross profit line; every other case hides it.
                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("1") && dataBean.getMaths() != null) {
                    holder.setVisible(R.id.tv_ReturnCount, true);
                    holder.setText(R.id.tv_ReturnCount, "总毛利润：" + dataBean.getMaths().getProfit_money() + "元");
                } else {
                    holder.setVisible(R.id.tv_ReturnCount, false);
                }

                //本单佣金
                if (dataBean.getMaths() != null) {
                    // Level "3" shows tc_my_money under the "my commission" label; every other
                    // level shows tc_money under the "commission total" label. When maths is null,
                    // none of these four texts is set.
                    if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
                        holder.setText(R.id.commission, "我的提成：");
                        holder.setText(R.id.tv_commission, dataBean.getMaths().getTc_my_money() + "元");
                    } else {
                        holder.setText(R.id.commission, "提成总额：");
                        holder.setText(R.id.tv_commission, dataBean.getMaths().getTc_money() + "元");
                    }
                    holder.setText(R.id.tv_sum_price, dataBean.getMaths().getMoney());   // 合计金额
                    holder.setText(R.id.tv_goods_sum, "共" + dataBean.getMaths().getCount() + "件商品");  // 商品件数
                }

                    //设置店员名称

                    TextView tv_fu_name = holder.getView(R.id.tv_fu_name);
                    TextView tv_zhu_name = holder.getView(R.id.tv_zhu_name);
                    // Both staff names are hidden first, so a reused row shows only the names
                    // found in this order's user_list.
                    tv_fu_name.setVisibility(View.GONE);
                    tv_zhu_name.setVisibility(View.GONE);

                    if (dataBean.getUser_list() != null&&dataBean.getUser_list().size()>0) {
                        for (int i = 0; i < dataBean.getUser_list().size(); i++) {
                            // user_type "2" fills tv_zhu_name and "3" fills tv_fu_name. Any other
                            // type is skipped. If several users share a type, the last one in the
                            // list is the name that stays; for example, two users of type "2"
                            // leave the second name showing.
                            if (dataBean.getUser_list().get(i).getUser_type().equals("2")) {
                                tv_zhu_name.setText(dataBean.getUser_list().get(i).getUser_name());
                                tv_zhu_name.setVisibility(View.VISIBLE);
                            } else if (dataBean.getUser_list().get(i).getUser_type().equals("3")) {
                                tv_fu_name.setText(dataBean.getUser_list().get(i).getUser_name());
                                tv_fu_name.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                holder.setText(R.id.tv_shop_name, dataBean.getMerchant());

                // A new layout manager and adapter are created for the worn list each time the row
                // binds. The else branch sets the adapter to null so a reused row drops the
                // previous order's worn items.
                if (dataBean.getWorn_list() != null && dataBean.getWorn_list().size() > 0) {
                    RecyclerView recyclerView2 = (RecyclerView) holder.getView(R.id.rv_order_child2);

                    recyclerView2.setLayoutManager(new LinearLayoutManager(MyPerformanceActivity.this));

                    CommonAdapter<OrderListBeans.DataBean.OrderListBean.WornListBean> wornAdapter = new CommonAdapter<OrderListBeans.DataBean.OrderListBean.WornListBean>(MyPerformanceActivity.this, R.layout.item_order_recycle, dataBean.getWorn_list()) {
                        @Override
                        protected void convert(ViewHolder holder, OrderListBeans.DataBean.OrderListBean.WornListBean wornBean, int position) {
                            //名称
                            holder.setText(R.id.tv_goods_name, wornBean.getCategory());
                            //材质
                            holder.setText(R.id.tv_goods_length, wornBean.getRecovery().getCaizhi_name());
                            //回收价
                            holder.setText(R.id.tv_huishou_price, wornBean.getRecovery_price());

                            // Only old_state "20" shows the redemption block with redeem_price;
                            // any other value hides it. old_state must be non-null.
                            if (wornBean.getOld_state().equals("20")) {
                                holder.setVisible(R.id.rl_huishou, true);
                                holder.setText(R.id.tv_shuhui_money, wornBean.getRedeem_price());
                            } else {
                                holder.setVisible(R.id.rl_huishou, false);
                            }
                            //商品编号
                            holder.setText(R.id.tv_huohao, "货号:" + wornBean.getGoods_code());

                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                    // Unlike the parent row, the id here is passed exactly as
                                    // getOrder_id returns it, so the extra's type follows that
                                    // getter.
                                    intent.putExtra("Order_id", dataBean.getOrder_id());
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    recyclerView2.setAdapter(wornAdapter);
                } else {
                    ((RecyclerView) holder.getView(R.id.rv_order_child2)).setAdapter(null);
                }

                // The goods list is rebuilt the same way as the worn list, with item_order_child
                // rows and a null adapter when goods_list is null or empty.
                if (dataBean.getGoods_list() != null && !dataBean.getGoods_list().isEmpty()) {
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_order_child);
                    recyclerView.setLayoutManager(new LinearLayoutManager(MyPerformanceActivity.this));

                    CommonAdapter<OrderListBeans.DataBean.OrderListBean.GoodsListBean> goodsListBeanCommonAdapter = new CommonAdapter<OrderListBeans.DataBean.OrderListBean.GoodsListBean>(MyPerformanceActivity.this, R.layout.item_order_child, dataBean.getGoods_list()) {
                        @Override
                        protected void convert(ViewHolder holder, final OrderListBeans.DataBean.OrderListBean.GoodsListBean goodsListBean, int position) {


                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                    intent.putExtra("Order_id", dataBean.getOrder_id());
                                    startActivity(intent);
                                }
                            });

                            // This button's visibility is set twice, first by the zb_status check
                            // right after the price figures and again by the zb_status chain
                            // further down. The second setting wins.
                            Button btnCheck = holder.getView(R.id.btn_check);


                            holder.setText(R.id.tv_goods_name, goodsListBean.getGoods_name());  //商品名
                            holder.setText(R.id.tv_goods_price, goodsListBean.getReal_price());   //商品价格


                            ImageView iv_good = holder.getView(R.id.iv_goods);
                            // Glide loads the cover image into iv_goods and shows moren_tu if
                            // loading fails.
                            Glide.with(MyPerformanceActivity.this)   //glide显示图片
                                    .load(goodsListBean.getGoods_cover_img())
                                    .apply(new RequestOptions().error(R.mipmap.moren_tu))
                                    .into(iv_good);

                            //设置提成：
                            String tencheng = "0";
                            // tencheng starts as "0". It becomes member_price for level "3" and
                            // single_price for any other level, so level "1" also takes
                            // single_price. The tv_lirun view is hidden for levels "3" and "1".
                            if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
                                tencheng = goodsListBean.getMember_price();
                                holder.setVisible(R.id.tv_lirun, false);
                            } else {
                                tencheng = goodsListBean.getSingle_price();
                                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("1")) {
                                    holder.setVisible(R.id.tv_lirun, false);
                                    holder.setText(R.id.tv_lirun, "毛利润：" + goodsListBean.getProfit_money());
                                }
                            }
                            // zb_status and queue are final locals so the listeners below can
                            // capture this row's values.
                            final String zb_status = goodsListBean.getZb_status();
                            final String queue = goodsListBean.getQueue();
                            // zb_status must be non-null. Trace of both checks: "0" ends up
                            // showing the button, "1", "2" and "3" end up hiding it, and any other
                            // value is hidden here but shown again by the later chain.
                            if (zb_status.equals("0")) {
                                btnCheck.setVisibility(View.VISIBLE);
                            } else {
                                btnCheck.setVisibility(View.GONE);
                            }
                            // queue "4" gets the shape_oa_button_save background with
                            // oa_color_text text. Any other value, null included, gets
                            // shape_oa_button_bg with white text; calling equals on the literal
                            // lets a null queue through.
                            if ("4".equals(queue)) {
                                btnCheck.setBackground(getResources().getDrawable(R.drawable.shape_oa_button_save));
                                btnCheck.setTextColor(getResources().getColor(R.color.oa_color_text));
                            } else {
                                btnCheck.setBackground(getResources().getDrawable(R.drawable.shape_oa_button_bg));
                                btnCheck.setTextColor(getResources().getColor(R.color.white));
                            }
                            // Opens QualityPolicyActivity with this item's policy_id and policy
                            // and the captured queue.
                            btnCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, QualityPolicyActivity.class);
                                    intent.putExtra("policy_id", goodsListBean.getPolicy_id());
                                    intent.putExtra("policy", goodsListBean.getPolicy());
                                    intent.putExtra("queue", queue);
                                    mContext.startActivity(intent);
                                }
                            });

                            holder.setText(R.id.tv_tichengMoney, "提  成:" + tencheng);
                            holder.setVisible(R.id.tv_tichengMoney,false);
                            holder.setText(R.id.tv_goods_length, "货号:" + goodsListBean.getGoodscode());
                            //已退货水印
                            ImageView iv_shuiyin = holder.getView(R.id.iv_shuiyin);

                            //退货文字描述
                            final TextView tv_yituihuo = holder.getView(R.id.tv_yituihuo);

                            //退货金额的relative
                            RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_return_money);

                            //退货时间的relative
                            RelativeLayout relation2 = (RelativeLayout) holder.getView(R.id.rl_return_time);

                            //退货时间
                            String refund_time = goodsListBean.getRefund_time();

                            //退货金额
                            String retreat_price = goodsListBean.getRetreat_price();

                            // Statuses "1", "2" and "3" show the money row, the time row and the
                            // watermark, each filled from data_time and data_price. The time label
                            // and image differ by status: "1" uses the return-time label with
                            // yituihuo, "2" the recovery-time label with huishou_bg, and "3" the
                            // redemption-time label with shuhui_bg. "0" and any other value hide
                            // all three.
                            if (zb_status.equals("0")) {
                                relativeLayout.setVisibility(View.GONE);
                                relation2.setVisibility(View.GONE);
                                iv_shuiyin.setVisibility(View.GONE);
                                btnCheck.setVisibility(View.VISIBLE);
                            } else if (zb_status.equals("1")) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                relation2.setVisibility(View.VISIBLE);
                                iv_shuiyin.setVisibility(View.VISIBLE);
                                iv_shuiyin.setImageResource(R.mipmap.yituihuo);
                                holder.setText(R.id.tv_time, "退货时间：");
                                holder.setText(R.id.tv_return_time, goodsListBean.getData_time());
                                holder.setText(R.id.tv_return_money, goodsListBean.getData_price());
                            } else if (zb_status.equals("2")) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                relation2.setVisibility(View.VISIBLE);
                                iv_shuiyin.setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_time, "回收时间：");
                                holder.setText(R.id.tv_return_time, goodsListBean.getData_time());
                                holder.setText(R.id.tv_return_money, goodsListBean.getData_price());
                                iv_shuiyin.setImageResource(R.mipmap.huishou_bg);
                            } else if (zb_status.equals("3")) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                relation2.setVisibility(View.VISIBLE);
                                iv_shuiyin.setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_time, "赎回时间：");
                                holder.setText(R.id.tv_return_time, goodsListBean.getData_time());
                                holder.setText(R.id.tv_return_money, goodsListBean.getData_price());
                                iv_shuiyin.setImageResource(R.mipmap.shuhui_bg);
                            } else {
                                relativeLayout.setVisibility(View.GONE);
                                relation2.setVisibility(View.GONE);
                                iv_shuiyin.setVisibility(View.GONE);
                                btnCheck.setVisibility(View.VISIBLE);
                            }

                        }
                    };
                    recyclerView.setAdapter(goodsListBeanCommonAdapter);
                } else {
                    ((RecyclerView) holder.getView(R.id.rv_order_child)).setAdapter(null);
                }
            }
        };

        // Once attached, the list draws from dataBeans, which stays empty until onSuccess fills it
        // and notifies the adapter.
        rvMyPerformance.setAdapter(commonAdapter);
    }
}
