/*
 * Shows one customer's purchase records as a list that is fetched one page at a time. onCreate
 * reads client_user_id from the launching intent, sets up the recycler with a load-more footer and
 * pull-to-refresh, and then requests page 1. getDataList posts the page, the customer id and a
 * page size of 10, and appends each parsed record to listData, which the adapter also holds.
 * Pull-to-refresh goes through getData, which resets page and the list first. Load-more increments
 * page, and a failed request rolls it back.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Buy_Order;
import com.qualatix.yqd_shoppingmall.Home.bean.buyOrderBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Buy_Order extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;


    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;

    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.fl_tle)
    FrameLayout flTle;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.ll_fi)
    LinearLayout llFi;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.fl_close)
    FrameLayout flClose;
    @Bind(R.id.fl_seach)
    FrameLayout flSeach;

    private Adapter_Buy_Order adapterSellOrder;
    /**
     * Page numbers start at 1. Pull-to-refresh resets the value to 1, load-more raises it by one,
     * and a failed request lowers it again.
     */
    private int page = 1;
    private String client_user_id;//客户id
    /**
     * This is the same list instance that is handed to the adapter, so adding or clearing items
     * here, followed by notifyDataSetChanged, changes what the recycler shows.
     */
    private ArrayList<buyOrderBean> listData = new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.activity__sell__order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before the setup below, because until then every @Bind field is
        // null.
        ButterKnife.bind(this);
        client_user_id = getIntent().getStringExtra("client_user_id");
        // Hides the filter row and the search box, so this screen shows only the list.
        llFi.setVisibility(View.GONE);
        flSeach.setVisibility(View.GONE);
        tvTitleName.setText("购买记录");
        etSeach.setHint("搜索订单号");
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(Activity_Buy_Order.this);
        // The same view acts as both the load-more indicator and the recycler's footer, so loading
        // progress appears below the last record.
        mRecycler.setLoadMoreView(loadMoreView);//setLoadMoreView，添加自定义加载更多View
        mRecycler.addFooterView(loadMoreView);//设置自定义Footer

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapterSellOrder = new Adapter_Buy_Order(this, R.layout.item_sell_order, listData);
        mRecycler.setAdapter(adapterSellOrder);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is cleared by a fixed one-second timer, not by the response, so it
                // can disappear before page 1 has arrived.
                mSwipe.setRefreshing(true);
                getData();
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits one second before advancing the page and requesting it, so the footer
                // shows its loading state first.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        getDataList();
                    }
                }, 1000);
            }
        });

        // The dialog is closed by loadDismiss in both onSuccess and onFailure.
        showNetProgessDialog("", false);
        getDataList();
    }
    private void getData() {
        // Resetting the page and clearing the list makes the refreshed first page replace the old
        // records instead of being appended after them. Notifying right away keeps the adapter
        // from drawing items that are no longer in the list.
        page = 1;
        if (!listData.isEmpty()) {
            listData.clear();
            adapterSellOrder.notifyDataSetChanged();
        }

        getDataList();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as text, for example page 3 is sent as "3".
        map.put("page", "" + page);


        map.put("client_user_id", "" + client_user_id);
        // Each request asks for 10 records per page.
        map.put("page_num", "" + 10 + "");
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/order.Order/getCustomerRecord", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String response) {
                // The dialog is dismissed before parsing, so it closes whichever branch follows,
                // including a parse error.
                loadDismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.optString("code");
                    // Only code "1" is treated as success and carries data.list.
                    if ("1".equals(code)) {
                        JSONObject data = json.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        // Each record is converted with Gson and appended. For example, if page 2
                        // returns 10 records, listData grows from 10 to 20 items.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                buyOrderBean product = new Gson().fromJson(jsonObject.toString(), buyOrderBean.class);
                                listData.add(product);
                            }
                            // Any non-empty page, even one shorter than 10 records, tells the
                            // recycler that more may follow, so the next scroll to the end
                            // requests another page.
                            mRecycler.loadMoreFinish(false, true);
                            adapterSellOrder.notifyDataSetChanged();
                        } else {
                            // An empty page tells the recycler that nothing came back and that
                            // there is no more data, which stops further load-more calls.
                            mRecycler.loadMoreFinish(true, false);
                            // The "no more data" toast appears only after the first page. An empty
                            // first page is shown by the empty-state layout instead.
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The empty-state view depends on the whole accumulated list, not only on
                        // this page, so an empty later page keeps the existing records visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);

                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        // code "3" gets no message
                        String msg = json.optString("msg");
                        ToastUtils.showShortToast(msg);
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed. The list, the page counter and the
                    // views stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String response) {
                loadDismiss();
                // Rolling the page back means the next load-more asks for the same page that just
                // failed. A failure on page 1 leaves the page unchanged.
                if (page > 1) {
                    page = page - 1;
                    mRecycler.loadMoreFinish(false, true);
                }
                // The failure text from the HTTP client is shown to the user exactly as it was
                // received.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
