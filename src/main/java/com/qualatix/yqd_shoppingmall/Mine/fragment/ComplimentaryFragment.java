/*
 * Shows the user's gift orders in a swipe list: loadDatas asks CrmRequestDataMp.getGiftList for
 * the list under request code 8888, and onSuccess parses the reply's body array with Gson into
 * OderGift objects appended to oderGifts, which the outer adapter built in init renders. Each
 * order row carries its own nested list of gift goods, and tapping the order row or any of its
 * goods opens ComplimentaryDetailActivity with the whole order. Views come from ButterKnife, bound
 * in onCreateView and released in onDestroyView; onSuccess returns early when the list field is
 * already null, so a reply arriving after unbind is dropped.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.OderGift;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.ComplimentaryDetailActivity;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ComplimentaryFragment extends BaseFragment {

    @Bind(R.id.rv_huishou)
    SwipeMenuRecyclerView rv_order;
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    private int page = 1;
    /**
     * Appended to by onSuccess and handed to the outer adapter in init; onSuccess notifies that
     * adapter after each batch and checks this list's size to decide whether to show the
     * empty-state layout.
     */
    private ArrayList<OderGift> oderGifts = new ArrayList<>();
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    @Override
    protected void init(View v) {
        super.init(v);
        // The same DefineLoadMoreView serves as both the load-more indicator and the list footer,
        // so it sits below the last order.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        rv_order.setLoadMoreView(loadMoreView);
        rv_order.addFooterView(loadMoreView);
        rv_order.setLayoutManager(new LinearLayoutManager(activity));
        rv_order.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                rv_order.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                    }
                }, 500);
            }
        });

        // Outer adapter: one item_order_complimentary row for each OderGift in oderGifts.
        rv_order.setAdapter(new CommonAdapter<OderGift>(activity, R.layout.item_order_complimentary, oderGifts) {
            @Override
            protected void convert(ViewHolder holder, final OderGift bodyBean, int position) {

                // The listener captures this row's bodyBean and is set again on every bind, so a
                // recycled row opens the order it currently shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ComplimentaryDetailActivity.class);
                        intent.putExtra("data", bodyBean);
                        startActivity(intent);
                    }
                });

                // create_time is joined with an empty string so Utils.getAllData receives a String
                // whatever type the getter returns.
                holder.setText(R.id.tv_huishou_date, Utils.getAllData(bodyBean.getCreate_time() + ""));
                //店铺名
                holder.setText(R.id.tv_shop_name, bodyBean.getShop_name());
                // Each name label is visible only when its text is not empty; the text itself is
                // set just below.
                holder.setVisible(R.id.tv_zhu_name,!bodyBean.getOa_main_name().equals(""));
                holder.setVisible(R.id.tv_fu_name,!bodyBean.getOa_minor_name().equals(""));
                holder.setText(R.id.tv_zhu_name, bodyBean.getOa_main_name());
                holder.setText(R.id.tv_fu_name, bodyBean.getOa_minor_name());

                // Each order row holds its own nested RecyclerView for that order's gift goods,
                // and it gets a fresh LinearLayoutManager on every bind.
                RecyclerView gift_rv = (RecyclerView) holder.getView(R.id.rv_order_child3);
                gift_rv.setLayoutManager(new LinearLayoutManager(activity));

                // A null or empty goods list hides the nested list; otherwise a new adapter over
                // this order's goods is set on every bind, so the row shows the goods of the order
                // it is currently bound to.
                if (bodyBean.getGift_goods()==null||bodyBean.getGift_goods().size()<=0){
                    gift_rv.setVisibility(View.GONE);
                }else {
                    gift_rv.setVisibility(View.VISIBLE);
                    gift_rv.setAdapter(new CommonAdapter<OderGift.GiftGoodsBean>(activity, R.layout.item_order_gift, bodyBean.getGift_goods()) {
                        @Override
                        protected void convert(ViewHolder holder, final OderGift.GiftGoodsBean dataBean, int position) {
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap on a goods line opens the same detail screen as the
                                    // row, passing the whole order bodyBean rather than the single
                                    // goods item.
                                    Intent intent = new Intent(activity, ComplimentaryDetailActivity.class);
                                    intent.putExtra("data", bodyBean);
                                    startActivity(intent);
                                }
                            });
                            //商品
                            holder.setText(R.id.tv_goods_name, dataBean.getName());
                            // Price is shown as ¥ followed by the exchange amount and points as
                            // the exchange intval followed by 积分, e.g. an amount of 99 and an
                            // intval of 500 give "¥99" and "500积分".
                            holder.setText(R.id.tv_goods_price, "¥"+dataBean.getGift_goods_exchange_amount());
                            holder.setText(R.id.tv_intval,dataBean.getGift_goods_exchange_intval()+"积分");
                            //尺码
                            holder.setText(R.id.tv_goods_length, dataBean.getGoodscode());
                            //数量
                            if (dataBean.getBuy_count() != null) {
                                holder.setText(R.id.tv_goods_number, "x" + dataBean.getBuy_count());
                            } else {
                                // A null buy count is shown as "x0" instead of "xnull".
                                holder.setText(R.id.tv_goods_number, "x" + 0);
                            }
                            //图片
                            if (dataBean.getPicpath() != null && !"".equals(dataBean.getPicpath())) {
                                // The image is loaded only for a non-empty picpath, and Glide
                                // shows moren_tu if that load fails.
                                ImageView ivPersonHead = (ImageView) holder.getView(R.id.iv_goods);
                                Glide.with(activity).load(dataBean.getPicpath()).apply(new RequestOptions().error(R.mipmap.moren_tu)).into(ivPersonHead);
                            }
                        }
                    });
                }


            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Requests the whole gift list under code 8888; onSuccess compares against the same code
        // to pick out this reply.
        crmRequestDataMp.getGiftList(8888, this);
    }

    @Override
    public void onSuccess(int httpResquestCode, String response) {
        super.onSuccess(httpResquestCode, response);
        Log.d("ComplimentaryFragment", response);
        try {
            if (httpResquestCode == 8888) {
                // A reply that arrives after onDestroyView has unbound the views finds rv_order
                // null and is dropped before any parsing.
                if (rv_order == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(response);
                // Only code 200 counts as success; any other code shows the server's msg as a
                // toast and makes the empty-state layout visible.
                if (jsonObject.getInt("code") == 200) {
                    JSONArray array = jsonObject.getJSONArray("body");
                    // Each element is turned back into text and parsed by Gson into an OderGift,
                    // then appended; the adapter is notified once after the whole batch.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            OderGift giftObj = new Gson().fromJson(json.toString(), OderGift.class);
                            oderGifts.add(giftObj);
                        }
                        rv_order.getAdapter().notifyDataSetChanged();
                    }
                    // This file only ever sets the empty-state layout to visible, here when no
                    // orders have been loaded at all.
                    if (oderGifts.size() == 0) {
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                    }
                    // Ends the load-more state on success with the same arguments the
                    // parse-failure path below uses.
                    rv_order.loadMoreFinish(true, false);
                } else {
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            // A malformed reply is handled like an empty result: the empty-state layout appears if
            // nothing was loaded before, and load-more is ended.
            e.printStackTrace();
            if (oderGifts.size() == 0) {
                rlNoDataMyRent.setVisibility(View.VISIBLE);
            }
            rv_order.loadMoreFinish(true, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view BaseFragment inflated; onDestroyView undoes this
        // with ButterKnife.unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_complimentary;
    }
}
