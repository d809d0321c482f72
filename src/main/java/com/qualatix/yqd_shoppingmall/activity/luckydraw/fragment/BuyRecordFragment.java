/*
 * Shows a paged list of purchase records for one item id, with pull-to-refresh and load-more.
 * getData must run first, because it stores the id, type and status from the arguments. loadDatas,
 * onRefresh and the load-more task all send the same request with request code request_upstatus.
 * onSuccess parses the JSON reply into BuyRecordList objects and adds them to mDataList, which the
 * adapter set up in init renders. Replies must therefore arrive after init has attached the
 * adapter. The fields page, status and loadMoreTask are shared between the refresh and load-more
 * callbacks.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.bean.BuyRecordList;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.LuckyDrawRequestEnginelmp;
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
public class BuyRecordFragment extends BaseFragment {

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.iv_add_activities)
    ImageView ivAddActivities;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView rvAllYc;
    private int type;
    private int status;
    LuckyDrawRequestEnginelmp drawRequestEnginelmp = new LuckyDrawRequestEnginelmp();
    /**
     * This is the one-based page number sent with each request. A refresh resets it to 1 and each
     * load-more run adds one. When it is 1, onSuccess replaces the list instead of appending to
     * it.
     */
    private int page = 1;
    /**
     * The pending load-more runnable is kept here so that a refresh can remove it before it runs.
     */
    private Runnable loadMoreTask;
    /**
     * This request code is passed with every request, and onSuccess matches on it.
     */
    private static final int request_upstatus = 12;
    /**
     * The adapter created in init receives this list. onSuccess clears and fills it, and then
     * calls notifyDataSetChanged.
     */
    private ArrayList<BuyRecordList> mDataList = new ArrayList<>();
    private String ID;
    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        ID = bundle.getString("id");
        type = bundle.getInt("type",0);
        status = bundle.getInt("status",0);
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The tab's status value is inverted before being sent to the server
        if (status == 0){
            status = 1;
        }else status=0;
        // When type is 0 the status argument is an empty string. Otherwise the flipped status is
        // sent. The page size is always "20" and the page is "1". Because status itself was
        // flipped, later refreshes, load-more requests and row binding all use the flipped value.
        // For example, a tab status of 0 becomes 1.
        if (type == 0){
            drawRequestEnginelmp.prizeBuycrod(request_upstatus, this,ID,""+type,"","20",""+1);
        }else drawRequestEnginelmp.prizeBuycrod(request_upstatus, this,ID,""+type,""+status,"20",""+1);
    }

    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        // Hides the loading indicator before any parsing, so it also closes when parsing fails.
        loadDismiss();
        switch (what){
            case request_upstatus:
                Log.d("request_upstatus",result);
                // Only page 1 discards the old rows. For example, after a refresh the list holds
                // just the new first page, while page 3 is appended to pages 1 and 2.
                if (page == 1 && !mDataList.isEmpty()) mDataList.clear();
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // Only code 200 adds rows. Any other code shows the server's "message" and
                    // stops load-more.
                    if (code == 200){
                        JSONArray data = object.getJSONArray("data");
                        if (data != null && data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.getJSONObject(i);
                                BuyRecordList buyRecordList = new Gson().fromJson(jsonObject.toString(),BuyRecordList.class);
                                mDataList.add(buyRecordList);
                            }
                            // Per the library's loadMoreFinish(dataEmpty, hasMore), this tells the
                            // footer that the page had rows and more may follow.
                            rvAllYc.loadMoreFinish(false, true);
                            rvAllYc.getAdapter().notifyDataSetChanged();
                        } else {
                            // An empty page ends load-more. page has already been advanced past
                            // it, so nothing else is requested.
                            rvAllYc.loadMoreFinish(true, false);

                        }
                    }else {
                        ToastUtils.showShortToast(object.getString("message"));
                        rvAllYc.loadMoreFinish(true, false);
                    }
                    // The no-data layout depends on the whole list, not just this page. A failed
                    // later page still keeps earlier rows visible.
                    if (mDataList.isEmpty()){
                        rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    }else rlTxNoDataMyRent.setVisibility(View.GONE);

                    rvAllYc.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    rvAllYc.loadMoreFinish(true, false);
                    rvAllYc.getAdapter().notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The add button from the shared layout is not used in this list.
        ivAddActivities.setVisibility(View.GONE);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        // The same DefineLoadMoreView acts as the load-more view and is added as the footer, so it
        // appears below the last row.
        rvAllYc.setLoadMoreView(loadMoreView);
        rvAllYc.addFooterView(loadMoreView);
        rvAllYc.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAllYc.setAdapter(new CommonAdapter<BuyRecordList>(getActivity(), R.layout.buy_record_item, mDataList) {
            @Override
            protected void convert(ViewHolder holder, BuyRecordList buyRecordList, int position) {
                CircleImageView ivPic = holder.getView(R.id.iv_pic);
                ImageView ivGoodsPic = holder.getView(R.id.iv_goods_pic);
                // The record's own user_pic is used first, then the one inside user_info_text. If
                // both are null or empty, the image is cleared.
                if (buyRecordList.getUser_pic() != null && !"".equals(buyRecordList.getUser_pic())) {
                    Glide.with(BuyRecordFragment.this).load(buyRecordList.getUser_pic()).into(ivPic);
                } else if (buyRecordList.getUser_info_text().getUser_pic() != null && !"".equals(buyRecordList.getUser_info_text().getUser_pic())) {
                    Glide.with(BuyRecordFragment.this).load(buyRecordList.getUser_info_text().getUser_pic()).into(ivPic);
                } else {
                    Glide.with(BuyRecordFragment.this).load((String) null).into(ivPic);
                }
                // A missing or empty goods picture clears the image, so a recycled row never shows
                // an earlier picture.
                if (buyRecordList.getGoods().getPicurl() != null && !"".equals(buyRecordList.getGoods().getPicurl())){
                    Glide.with(getActivity()).load(buyRecordList.getGoods().getPicurl()).into(ivGoodsPic);
                } else {
                    Glide.with(getActivity()).load((String) null).into(ivGoodsPic);
                }
                holder.setText(R.id.tv_name,buyRecordList.getUser_info_text().getUsername());
                holder.setText(R.id.tv_tellPhone,buyRecordList.getUser_info_text().getTel());
                holder.setText(R.id.tv_prize_name,"订单号:"+buyRecordList.getOrder_no());
                holder.setText(R.id.tv_create_time,"下单:"+Utils.timedate(""+buyRecordList.getCreate_time()));
                // The verification time is shown only for type 1 when the flipped status is 1, and
                // only if it is non-empty. Otherwise the view is made INVISIBLE, which keeps the
                // row height fixed.
                if (type == 1 && status ==1) {
                    if (buyRecordList.getVerification_time() != null && !"".equals(buyRecordList.getVerification_time())) {
                        holder.setText(R.id.tv_prize_time,"核销:"+Utils.timedate("" + buyRecordList.getVerification_time()));
                        holder.getView(R.id.tv_prize_time).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_prize_time).setVisibility(View.INVISIBLE);
                    }
                }else {
                    holder.getView(R.id.tv_prize_time).setVisibility(View.INVISIBLE);
                }
                holder.setText(R.id.tv_goods_name, buyRecordList.getGoods().getGoods_name());
                // goods_type "0" labels the price 抢购. Any other value, including null, uses 预付.
                if ("0".equals(buyRecordList.getGoods().getGoods_type())){
                    holder.setText(R.id.tv_price,"抢购:"+buyRecordList.getCatul_price()+"元");
                }else holder.setText(R.id.tv_price,"预付:"+buyRecordList.getCatul_price()+"元");
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancels a pending load-more run so it cannot bump page and fetch page 2 after
                // the reset.
                rvAllYc.removeCallbacks(loadMoreTask);
                page = 1;
                if (type == 0){

                    drawRequestEnginelmp.prizeBuycrod(request_upstatus, BuyRecordFragment.this,ID,""+type,"","20",""+page);
                }else drawRequestEnginelmp.prizeBuycrod(request_upstatus, BuyRecordFragment.this,ID,""+type,""+status,"20",""+page);

                // The spinner is hidden after 500 ms whether or not the reply has arrived.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                },500);
            }
        });

        rvAllYc.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Runs 500 ms later. page is only incremented inside the runnable, so a load-more
                // cancelled by a refresh leaves page at 1.
                rvAllYc.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        if (type == 0){
                            drawRequestEnginelmp.prizeBuycrod(request_upstatus, BuyRecordFragment.this,ID,""+type,"","20",""+page);
                        }else drawRequestEnginelmp.prizeBuycrod(request_upstatus, BuyRecordFragment.this,ID,""+type,""+status,"20",""+page);

                    }
                }, 500);
            }
        });



    }
}
