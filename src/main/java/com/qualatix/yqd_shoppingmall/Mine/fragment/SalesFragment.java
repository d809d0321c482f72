/*
 * Shows a paged list of orders, and pages in more as the user scrolls; each row nests its goods,
 * worn items and gifts in child lists. init reads the user id and type from the arguments, builds
 * the list in initView and sends the first page request. Type 1 asks for one user's orders, and
 * any other type asks for the general order list. The first request and every load-more use
 * request code 3328, and onSuccess parses the JSON reply into OderListBean, fills dataBeans and
 * refreshes the adapter. Row binding reads the user's level from SPEngine to choose which profit
 * and commission figures to show.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.been.OderListBean;
import com.qualatix.yqd_shoppingmall.mine.activity.OrderDetailActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.QualityPolicyActivity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分销 fragment
 */

@ModuleAnnotation("APP")
public class SalesFragment extends BaseFragment {
    /**
     * Filled by ButterKnife in onCreateView and nulled in onDestroyView. onSuccess tests this
     * field for null to drop replies that arrive after the view is gone.
     */
    @Bind(R.id.rv_order)
    SwipeMenuRecyclerView rvOrder;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    /**
     * A separate handle on the no-data layout, looked up through the hosting activity in initView.
     * onSuccess toggles this one, not the bound rlNoDataMyRent.
     */
    private RelativeLayout rl_noDataMyRent;
    /**
     * Sends the order-list requests. Each reply comes back through onSuccess with the request code
     * that was passed in.
     */
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    private String user_id;
    /**
     * One-based page number sent with each request. Load-more raises it before asking, and
     * onSuccess lowers it again when a later page fails, so the next scroll retries that same
     * page.
     */
    private int page = 1;
    private Gson gson = new Gson();
    private CommonAdapter<OderListBean.DataBean> commonAdapter;
    /**
     * Backing list handed to commonAdapter when the adapter is built. It is cleared and appended
     * in place, never replaced, so notifyDataSetChanged shows the new rows.
     */
    List<OderListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Read from the arguments. 1 selects the per-user request that sends user_id, and any other
     * value selects the request without it.
     */
    private int type;

    @Override
    protected int getContentId() {
        return R.layout.fragment_sales;
    }

    /**
     * Shows a progress dialog, which onSuccess dismisses, then reads the arguments, builds the
     * list and requests page 1. The fragment must be created with an arguments bundle, since it is
     * read here without a null check.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        showNetProgessDialog("", false);
        Bundle arguments = getArguments();
        user_id = arguments.getString("user_id");
        type = arguments.getInt("type");
        initView();
        // Reset so that onSuccess treats the reply as a first page and clears any rows it already
        // holds.
        page = 1;
        if (type != 1) {
            crmRequestDataMp.reuqestOrderLists(3328, this, page + "");
        } else {
            crmRequestDataMp.reuqestOrder(3328, this, page + "", user_id);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the view inflated by the base class; until then rvOrder, ivPic
        // and rlNoDataMyRent are null.
        ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which the rvOrder check in onSuccess relies on.
        ButterKnife.unbind(this);
    }


    /**
     * Handles replies to the order requests. Example: page 3 comes back with a code other than
     * 200, so page drops to 2 and the footer is reset; the next scroll raises it to 3 and asks
     * again. A page-1 reply clears the rows before its code is checked. So a failed first page
     * leaves the list empty, shows the server's message in a toast and reveals the no-data layout.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        gson = new Gson();
        Log.d("SalesFragment", result);
        if (requestCode == 3328) {
            if (rvOrder == null) {
                return;
            }

            OderListBean oderListBean = gson.fromJson(result, OderListBean.class);
            if (page == 1) {
                dataBeans.clear();
            }
            // Gson returns null for an empty reply. In that case the rows stay as cleared or as
            // they were, and the footer is not reset.
            if (oderListBean != null) {
                if (oderListBean.getCode() == 200) {
                    rl_noDataMyRent.setVisibility(View.GONE);

                    // A 200 reply with rows appends them and tells the footer that more may
                    // follow. A 200 reply with no rows marks the data empty with nothing more to
                    // load, which ends paging without lowering page.
                    if (oderListBean.getData() != null && oderListBean.getData().size() > 0) {
                        dataBeans.addAll(oderListBean.getData());
                        oderListBean.getData();
                        commonAdapter.notifyDataSetChanged();
                        rvOrder.loadMoreFinish(false, true);
                    } else {
                        rvOrder.loadMoreFinish(true, false);
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    rvOrder.loadMoreFinish(false, true);
                    // The message and the no-data layout appear only when no rows are held, so a
                    // failed later page keeps the rows already on screen.
                    if (dataBeans.size() == 0) {
                        MyToast.makeText(activity, oderListBean.getMsg(), Toast.LENGTH_SHORT).show();
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Configures rvOrder directly, so it must run after ButterKnife has bound the fields. It sets
     * a vertical layout and installs the custom footer both as the load-more view and as a footer
     * item. It also attaches the row adapter over dataBeans and wires load-more to the next page
     * request.
     */
    private void initView() {
        // Searches the hosting activity's view tree, not this fragment's own view.
        rl_noDataMyRent = (RelativeLayout) getActivity().findViewById(R.id.rl_noDataMyRent);

        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        DefineLoadMoreView footerView = new DefineLoadMoreView(getActivity());
        rvOrder.setLoadMoreView(footerView);//加载更多的View。
        rvOrder.addFooterView(footerView);//添加到Footer项。
        // Binds one order per row. The row and each child row in its nested lists open
        // OrderDetailActivity with the same order id and the order's gift list.
        commonAdapter = new CommonAdapter<OderListBean.DataBean>(activity, R.layout.item_order_parent, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, final OderListBean.DataBean dataBean, int position) {
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("Order_id", dataBean.getOrder_id());

                        // The cast needs the gift list's runtime type to be Serializable, or it
                        // fails when the row is tapped.
                        intent.putExtra("data", (Serializable) dataBean.getGift_list());
                        startActivity(intent);
                    }
                });
                holder.setVisible(R.id.tv_goods_state, true);
                holder.setText(R.id.tv_goods_state, dataBean.getStatus_msg());

                // Statuses 3 to 6 each get their own color. Any other value skips setTextColor, so
                // a recycled row keeps the color it last showed.
                String status = dataBean.getStatus();
                if (status.equals("3")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#0080FF"));
                } else if (status.equals("4")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#F04964"));
                } else if (status.equals("5")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#FACC21"));
                } else if (status.equals("6")) {
                    holder.setTextColor(R.id.tv_goods_state, Color.parseColor("#999999"));
                }
                holder.setText(R.id.tv_order_date, dataBean.getCreate_time());
                holder.setText(R.id.tv_shop_name, dataBean.getMerchant());
                //等级为1时显示总毛利润
                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("1") && dataBean.getMaths() != null) {
                    holder.setVisible(R.id.tv_ReturnCount, true);
                    holder.setText(R.id.tv_ReturnCount, "总毛利润：" + dataBean.getMaths().getProfit_money() + "元");
                } else {
                    holder.setVisible(R.id.tv_ReturnCount, false);
                }

                // Without maths, the commission, total price and item count views are not written,
                // so a recycled row keeps its previous values.
                if (dataBean.getMaths() != null) {
                    //等级为3时只显示我的提成
                    if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
                        holder.setText(R.id.commission, "我的提成：");
                        holder.setText(R.id.tv_commission, dataBean.getMaths().getTc_my_money() + "元");
                    } else {
                        holder.setText(R.id.commission, "提成总额：");
                        holder.setText(R.id.tv_commission, dataBean.getMaths().getTc_money() + "元");
                    }
                    holder.setText(R.id.tv_sum_price, dataBean.getMaths().getMoney());
                    holder.setText(R.id.tv_goods_sum, "共" + dataBean.getMaths().getCount() + "件商品");
                }


                TextView tv_fufaName = (TextView) holder.getView(R.id.tv_fu_name);
                TextView tv_zhufaName = (TextView) holder.getView(R.id.tv_zhu_name);
                // user_type "2" fills the zhu name and "3" fills the fu name. If a type repeats,
                // the last entry wins. Both views are hidden first and shown only for a matching type.
                tv_zhufaName.setVisibility(View.GONE);
                tv_fufaName.setVisibility(View.GONE);
                if (dataBean.getUser_list() != null && dataBean.getUser_list().size() > 0) {
                    for (int i = 0; i < dataBean.getUser_list().size(); i++) {
                        if (dataBean.getUser_list().get(i).getUser_type().equals("2")) {
                            tv_zhufaName.setText(dataBean.getUser_list().get(i).getUser_name());
                            tv_zhufaName.setVisibility(View.VISIBLE);

                        } else if (dataBean.getUser_list().get(i).getUser_type().equals("3")) {
                            tv_fufaName.setText(dataBean.getUser_list().get(i).getUser_name());
                            tv_fufaName.setVisibility(View.VISIBLE);
                        }


                    }
                }


                holder.setText(R.id.tv_shop_name, dataBean.getMerchant());
                //设置子商品的数据
                RecyclerView children2Viwe = (RecyclerView) holder.getView(R.id.rv_order_child2);
                // Each bind sets a fresh layout manager and, when there is data, a fresh adapter,
                // so the nested list shows this row's order and not the recycled one.
                children2Viwe.setLayoutManager(new LinearLayoutManager(activity));
                if (dataBean.getWorn_list() != null && dataBean.getWorn_list().size() > 0) {
                    children2Viwe.setVisibility(View.VISIBLE);
                    children2Viwe.setAdapter(new CommonAdapter<OderListBean.DataBean.WornListBean>(activity, R.layout.item_order_recycle, dataBean.getWorn_list()) {
                        @Override
                        protected void convert(ViewHolder holder, final OderListBean.DataBean.WornListBean wornListBean, int position) {


                            holder.setText(R.id.tv_goods_name, wornListBean.getCategory());
                            holder.setText(R.id.tv_goods_length, wornListBean.getRecovery().getCaizhi_name());
                            holder.setText(R.id.tv_huishou_price, wornListBean.getRecovery_price());
                            String old_state = wornListBean.getOld_state();
                            // old_state 20 reveals the block with the redeem price, and any other
                            // state hides it.
                            if (old_state.equals("20")) {
                                holder.setVisible(R.id.rl_huishou, true);

                                holder.setText(R.id.tv_shuhui_money, wornListBean.getRedeem_price());
                            } else {
                                holder.setVisible(R.id.rl_huishou, false);
                            }

                            holder.setText(R.id.tv_huohao, "货号:" + wornListBean.getGoods_code());

                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                    intent.putExtra("Order_id", dataBean.getOrder_id());

                                    intent.putExtra("data", (Serializable) dataBean.getGift_list());
                                    startActivity(intent);
                                }
                            });

                        }
                    });
                } else {
                    children2Viwe.setVisibility(View.GONE);
                }
                //设置赠品数据
                View view_gift = holder.getView(R.id.view_gitf);
                RecyclerView children3Viwe = (RecyclerView) holder.getView(R.id.rv_order_child3);
                children3Viwe.setLayoutManager(new LinearLayoutManager(activity));
                // The gift list and its divider view are shown or hidden together.
                if (dataBean.getGift_list() != null && dataBean.getGift_list().size() > 0) {
                    children3Viwe.setVisibility(View.VISIBLE);
                    view_gift.setVisibility(View.VISIBLE);
                    children3Viwe.setAdapter(new CommonAdapter<OderListBean.DataBean.GiftListBean>(activity, R.layout.item_order_gift, dataBean.getGift_list()) {
                        @Override
                        protected void convert(ViewHolder holder, final OderListBean.DataBean.GiftListBean giftListBean, int position) {
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                    intent.putExtra("Order_id", dataBean.getOrder_id());

                                    intent.putExtra("data", (Serializable) dataBean.getGift_list());
                                    startActivity(intent);
                                }
                            });

                            holder.setText(R.id.tv_goods_name, giftListBean.getName());
                            holder.setText(R.id.tv_goods_price, "¥" + giftListBean.getGift_goods_exchange_amount());
                            holder.setText(R.id.tv_intval, giftListBean.getGift_goods_exchange_intval() + "积分");

                            holder.setText(R.id.tv_goods_length, giftListBean.getGoodscode());
                            // A missing buy count is shown as x0.
                            if (giftListBean.getBuy_count() != null) {
                                holder.setText(R.id.tv_goods_number, "x" + giftListBean.getBuy_count());
                            } else {
                                holder.setText(R.id.tv_goods_number, "x0");
                            }

                            // Without a picture path Glide is not called, so a recycled gift row
                            // keeps the image it showed before.
                            if (giftListBean.getPicpath() != null && !"".equals(giftListBean.getPicpath())) {

                                //                商品图片
                                ImageView iv_goods = (ImageView) holder.getView(R.id.iv_goods);
                                // If loading fails, Glide shows the default picture resource
                                // instead.
                                Glide.with(activity)
                                        .load(giftListBean.getPicpath())
                                        .apply(new RequestOptions().error(R.mipmap.moren_tu))
                                        .into(iv_goods);
                            }
                        }


                    });
                } else {
                    children3Viwe.setVisibility(View.GONE);
                    view_gift.setVisibility(View.GONE);
                }




                //设置商品的数据
                RecyclerView children1View = (RecyclerView) holder.getView(R.id.rv_order_child);
                children1View.setLayoutManager(new LinearLayoutManager(activity));
                // Each goods row shows its name, price, cover image, item code, commission text
                // and a policy button. Its return or recovery details come from zb_status.
                if (dataBean.getGoods_list() != null && !dataBean.getGoods_list().isEmpty()) {
                    children1View.setVisibility(View.VISIBLE);
                    children1View.setAdapter(new CommonAdapter<OderListBean.DataBean.GoodsListBean>(activity, R.layout.item_order_child, dataBean.getGoods_list()) {
                        @Override
                        protected void convert(ViewHolder holder, final OderListBean.DataBean.GoodsListBean goodsListBean, int position) {
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                    intent.putExtra("Order_id", dataBean.getOrder_id());

                                    intent.putExtra("data", (Serializable) dataBean.getGift_list());
                                    startActivity(intent);
                                }
                            });
                            Button checkPolicy = (Button) holder.getView(R.id.btn_check);
                            holder.setText(R.id.tv_goods_name, goodsListBean.getGoods_name());
                            holder.setText(R.id.tv_goods_price, goodsListBean.getReal_price());
                            //                商品图片
                            ImageView iv_goods = (ImageView) holder.getView(R.id.iv_goods);
                            Glide.with(activity)
                                    .load(goodsListBean.getGoods_cover_img())
                                    .apply(new RequestOptions().error(R.mipmap.moren_tu))
                                    .into(iv_goods);
                            // Level 3 uses the member price as the commission and hides the profit
                            // line. Other levels use the single price, and level 1 also writes the
                            // gross profit into that line while it stays hidden.
                            String tichengMoney;
                            //                提成
                            if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {

                                tichengMoney = goodsListBean.getMember_price();
                                holder.setVisible(R.id.tv_lirun, false);


                            } else {
                                tichengMoney = goodsListBean.getSingle_price();
                                //                等级为1时设置毛利润文本（保持隐藏）
                                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("1")) {
                                    holder.setVisible(R.id.tv_lirun, false);
                                    holder.setText(R.id.tv_lirun, "毛利润：" + goodsListBean.getProfit_money());
                                }
                            }

                            String zb_status = goodsListBean.getZb_status();
                            final String queue = goodsListBean.getQueue();

                            // First pass: the policy button is shown only for zb_status 0, but the
                            // final branch of the second pass below can show it again.
                            if (zb_status.equals("0")) {
                                checkPolicy.setVisibility(View.VISIBLE);
                            } else {
                                checkPolicy.setVisibility(View.GONE);
                            }
                            // queue 4 picks the save-style background with its own text color, and
                            // any other queue uses the default background with white text. The
                            // same queue value is passed on to QualityPolicyActivity.
                            if (queue.equals("4")) {
                                checkPolicy.setBackground(getResources().getDrawable(R.drawable.shape_oa_button_save));
                                checkPolicy.setTextColor(getResources().getColor(R.color.oa_color_text));
                            } else {
                                checkPolicy.setBackground(getResources().getDrawable(R.drawable.shape_oa_button_bg));
                                checkPolicy.setTextColor(getResources().getColor(R.color.white));
                            }
                            checkPolicy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, QualityPolicyActivity.class);
                                    intent.putExtra("policy_id", goodsListBean.getPolicy_id());
                                    intent.putExtra("policy", goodsListBean.getPolicy());
                                    intent.putExtra("queue", queue);
                                    mContext.startActivity(intent);
                                }
                            });

                            // The commission text is written, but the view is then hidden.
                            holder.setText(R.id.tv_tichengMoney, "提  成:" + tichengMoney);
                            holder.setVisible(R.id.tv_tichengMoney, false);
                            holder.setText(R.id.tv_goods_length, "货号:" + goodsListBean.getGoodscode());

                            ImageView iv_shuiyin = (ImageView) holder.getView(R.id.iv_shuiyin);
                            TextView yituiTextView = (TextView) holder.getView(R.id.tv_yituihuo);

                            //                显示退货的还是回收的
                            RelativeLayout rl_return_tuihuo = (RelativeLayout) holder.getView(R.id.rl_return_money);
                            RelativeLayout rl_return_time = (RelativeLayout) holder.getView(R.id.rl_return_time);
                            String refund_time = goodsListBean.getRefund_time();
                            String retreat_price = goodsListBean.getRetreat_price();


                            // Second pass by zb_status. 1, 2 and 3 show the time and amount with a
                            // watermark and differ only in label and image. 0 and unknown values
                            // hide these with INVISIBLE, which keeps their space. Example:
                            // zb_status 5 hides the button above, then the final else shows it, so
                            // only 1, 2 and 3 end with the button hidden.
                            if (zb_status.equals("0")) {
                                rl_return_tuihuo.setVisibility(View.INVISIBLE);
                                rl_return_time.setVisibility(View.INVISIBLE);
                                iv_shuiyin.setVisibility(View.INVISIBLE);
                                checkPolicy.setVisibility(View.VISIBLE);

                            } else if (zb_status.equals("1")) {

                                rl_return_tuihuo.setVisibility(View.VISIBLE);
                                rl_return_time.setVisibility(View.VISIBLE);
                                iv_shuiyin.setVisibility(View.VISIBLE);
                                iv_shuiyin.setImageResource(R.mipmap.yituihuo);
                                //                    退货
                                holder.setText(R.id.tv_time, "退货时间：");
                                holder.setText(R.id.tv_return_time, goodsListBean.getData_time());
                                holder.setText(R.id.tv_return_money, goodsListBean.getData_price());
                            } else if (zb_status.equals("2")) {
                                rl_return_tuihuo.setVisibility(View.VISIBLE);
                                rl_return_time.setVisibility(View.VISIBLE);
                                iv_shuiyin.setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_time, "回收时间：");

                                holder.setText(R.id.tv_return_time, goodsListBean.getData_time());
                                holder.setText(R.id.tv_return_money, goodsListBean.getData_price());
                                iv_shuiyin.setImageResource(R.mipmap.huishou_bg);
                            } else if (zb_status.equals("3")) {
                                rl_return_tuihuo.setVisibility(View.VISIBLE);
                                rl_return_time.setVisibility(View.VISIBLE);
                                iv_shuiyin.setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_time, "赎回时间：");

                                holder.setText(R.id.tv_return_time, goodsListBean.getData_time());
                                holder.setText(R.id.tv_return_money, goodsListBean.getData_price());
                                iv_shuiyin.setImageResource(R.mipmap.shuhui_bg);
                            } else {
                                rl_return_tuihuo.setVisibility(View.INVISIBLE);
                                rl_return_time.setVisibility(View.INVISIBLE);
                                iv_shuiyin.setVisibility(View.INVISIBLE);
                                checkPolicy.setVisibility(View.VISIBLE);
                            }


                        }

                    });
                } else {
                    children1View.setVisibility(View.GONE);
                }

            }
        };

        rvOrder.setAdapter(commonAdapter);

        // Each load-more waits 500 ms on the list's handler, then raises page and sends the same
        // request as init with the new page. onSuccess then appends the rows it returns.
        rvOrder.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                rvOrder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;

                        if (type != 1) {
                            crmRequestDataMp.reuqestOrderLists(3328, SalesFragment.this, page + "");
                        } else {
                            crmRequestDataMp.reuqestOrder(3328, SalesFragment.this, page + "", user_id);
                        }
                    }
                }, 500);
            }
        });

    }

}
