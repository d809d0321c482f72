/*
 * Shows a paged list of sell orders for one store activity, which can be filtered by a search
 * keyword. onCreate reads the id and type extras, sets up the list, swipe-to-refresh, load-more
 * and search, and then requests page 1. getDataList posts the page, keyword, a page size of 10, id
 * and type, and appends the parsed orders to listData, which the adapter shares. getData resets to
 * page 1 and empties the list before it requests, so refresh and search replace the rows instead
 * of adding to them.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Sell_Order;
import com.qualatix.yqd_shoppingmall.Home.bean.sellOrder;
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

//订单记录
public class Activity_Order_List extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * This counter starts at 1. Load-more raises it before a request, a failed later page lowers
     * it again, and getData sets it back to 1.
     */
    private int page = 1;
    /**
     * The last scheduled load-more runnable is kept here so getData can cancel it before resetting
     * the page.
     */
    private Runnable loadMoreTask;
    private String id;
    private String type;
    /**
     * The keyword starts empty and only changes in getData, which reads it from the search box.
     */
    private String order_keyword="";
    /**
     * The adapter holds this same list, so every add or clear must be followed by a
     * notifyDataSetChanged call.
     */
    private ArrayList<sellOrder> listData = new ArrayList<>();
    private InputMethodManager inputMethodManager;
    private Adapter_Sell_Order adapterSellOrder;



    @Override
    protected int getContentId() {
        return R.layout.activity__order__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("订单记录");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        initView();
        getDataList();
    }

    private void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);// 设置View。
        mRecycler.addFooterView(loadMoreView);// 添加View。
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapterSellOrder = new Adapter_Sell_Order(this, R.layout.item_sell_order, listData);
        mRecycler.setAdapter(adapterSellOrder);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after a fixed 1000 ms, whether or not the request has
                // answered by then.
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
                // 自己在这里真正的去加载更多数据吧。
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request is sent. If it fails, onFailure
                        // lowers it, so the next load-more asks for the same page again. For
                        // example, a failed page 2 goes back to 1, and the retry asks for 2.
                        page++;
                        getDataList();
                    }
                }, 1000);
            }
        });
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a new query. Returning false leaves the
                // editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }

                return false;
            }
        });

    }

    private void getData() {
        // Removing the pending load-more stops a stale page++ from running after the reset. For
        // example, with a page-3 load queued and a new search started, the old runnable would
        // otherwise raise page to 2 and append those rows to the new results.
        mRecycler.removeCallbacks(loadMoreTask);
        page=1;
        order_keyword = etSeach.getText().toString();
        // Clearing the list before the request makes the new results replace the old ones, because
        // onSuccess only appends.
        if (!listData.isEmpty()) {
            listData.clear();
            adapterSellOrder.notifyDataSetChanged();

        }
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("order_keyword", order_keyword);
        // The page size of 10 must stay equal to the full-page check in onSuccess, or paging will
        // end too early or never end.
        params.put("page_num", "10");
        params.put("store_activity_id", id);
        params.put("tools_type", type);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_Order_List.this, "http://api.shop.example/store/order.Order/list", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                // The keyboard is hidden after every successful reply, including the replies to
                // refreshes and load-mores.
                inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // A code of "1" means rows are present. A code of "3" is ignored without a
                    // message, and any other code shows the server's msg text.
                    if ("1".equals(code)) {
                        // getJSONObject and getJSONArray throw if data or list is missing. The
                        // catch below then only prints the error and leaves the list unchanged.
                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                sellOrder order = new Gson().fromJson(object.toString(), sellOrder.class);
                                listData.add(order);
                            }
                            // A full page of 10 means more may follow, so load-more stays open
                            // with (false, true). A shorter page ends it with (true, false). For
                            // example, 7 rows on page 2 is the last page.
                            if (array.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page ends paging. The toast is shown only past page 1,
                            // because an empty first page shows the no-data layout instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The check covers the whole accumulated list, so an empty later page
                        // still hides the no-data layout while earlier rows remain.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String error_msg) {
                loadDismiss();
                // The page is rolled back only past page 1, so a failed first load keeps page at
                // 1. Load-more is reopened so the same page can be retried.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(error_msg);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Back simply closes the screen and returns to the previous one.
        finish();
    }

}
