/*
 * Lists the user's recharge records one page at a time. loadDatas asks for a page of 20 records
 * with request code 11. The load-more listener increments page and then calls loadDatas, so each
 * scroll to the end fetches the next page. onSuccess turns each element of data into an
 * RcChargeBean with Gson and appends it to dataList. It also shows or hides the empty-state
 * layout. Records are only ever appended and page is never reset, so the list grows with each
 * page.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.RcChargeBean;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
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

/**
 * 充值记录
 */
@ModuleAnnotation("APP")
public class ReChargeActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    ZhiBoRequestDataEm zhiBoRequestDataEm = new ZhiBoRequestDataEm();

    /**
     * The 1-based page number sent with the next request. Only the load-more listener advances it.
     */
    private int page = 1;

    /**
     * The adapter holds this same list object. onSuccess appends to it and then notifies the
     * adapter.
     */
    private ArrayList<RcChargeBean> dataList = new ArrayList<>();

    /**
     * The request code that onSuccess uses to pick out the recharge list reply.
     */
    private static final int requestActivityList = 11;

    @Override
    protected int getContentId() {
        return R.layout.activity_re_charge;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("充值记录");
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        myRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, so the reply that follows is for the new
                // page.
                page++;
                loadDatas();
            }
        });

        // Pull-to-refresh is switched off, so no path reloads page 1 or clears the list.
        mSwipe.setEnabled(false);
        myRecycler.setAdapter(new CommonAdapter<RcChargeBean>(ReChargeActivity.this, R.layout.item_rccharge, dataList) {
            @Override
            protected void convert(ViewHolder holder, RcChargeBean rcChargeBean, int position) {
                holder.setText(R.id.tv_title_name, rcChargeBean.getTitle());
                holder.setText(R.id.tv_order_sn, "交易号:" + rcChargeBean.getOrder_no());
                // The amount is shown with the describe field in brackets as a number of minutes.
                holder.setText(R.id.tv_price, "金额：" + rcChargeBean.getCatul_price() + "  (" + rcChargeBean.getDescribe() + "分钟)");
                // finish_time is turned into a string and formatted by Utils.timedate.
                holder.setText(R.id.tv_time, Utils.timedate(rcChargeBean.getFinish_time() + ""));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Asks for 20 records of the current page. After two load-mores, for example, this sends
        // page 3.
        zhiBoRequestDataEm.requestReChargeList(requestActivityList, this, 20, page);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        if (requestCode == requestActivityList) {//充值记录
            // Logs the raw reply under the request code's name.
            Log.d("requestActivityList", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Only code 200 counts as success. Any other code shows the empty layout and the
                // server's message.
                if (jsonObject.getInt("code") == 200) {
                    // With org.json a missing or non-array data field throws JSONException. That
                    // exception is caught below and ends the load with an empty state.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        rlTxNoDataMyRent.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            RcChargeBean dataListBean = new Gson().fromJson(jsonObject1.toString(), RcChargeBean.class);
                            dataList.add(dataListBean);
                        }
                        // Reports that rows arrived and that more may follow, so reaching the end
                        // of the list can trigger onLoadMore again.
                        myRecycler.loadMoreFinish(false, true);
                        myRecycler.getAdapter().notifyDataSetChanged();
                    } else {
                        // An empty page ends loading; the footer shows the empty state only
                        // when no rows are listed.
                        myRecycler.loadMoreFinish(dataList.isEmpty(), false);
                        // The empty layout is shown only when the first page is empty. A later
                        // empty page leaves the rows already loaded on screen.
                        if (page == 1) {
                            rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Here the empty layout is shown whatever the page. getString throws
                    // JSONException if message is missing, and the catch below handles that.
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any parse failure ends loading the same way an empty page does, and then shows a
                // generic error toast.
                myRecycler.loadMoreFinish(dataList.isEmpty(), false);
                if (page == 1) {
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShortToast("数据异常");
            }
        }

    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The title's right-hand label has no action here.
            case R.id.tv_title_right:
                break;
        }
    }
}
