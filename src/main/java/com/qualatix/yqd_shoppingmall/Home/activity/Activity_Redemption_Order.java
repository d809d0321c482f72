/*
 * Lists redemption orders page by page in a swipe-to-refresh recycler, filtered by order-number
 * search text, a store and an employee chosen from pickers. init loads the first page and the
 * store and employee lists. getData starts over at page 1, while load-more raises page and appends
 * the next rows. requestSeq is shared by the delayed load-more runnable and the list response
 * handlers, so that answers belonging to an earlier search are dropped. The store and employee
 * choices are kept as hierarchy_id and main_store_user_id and are sent with every list request;
 * choosing a store resets the employee filter and reloads the employee list for that store.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.employeeBean;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Home.bean.redemptionBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Redemption_Order extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.fl_tle)
    FrameLayout flTle;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.fl_close)
    FrameLayout flClose;
    @Bind(R.id.ll_fi)
    LinearLayout llFi;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    /**
     * 1-based page number sent with each list request. Load-more raises it, getData resets it to
     * 1, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Raised on every new search; answers from an earlier search are ignored.
     */
    private int requestSeq = 0;
    /**
     * An empty value means no store filter, which matches the default "全部门店" label set in
     * onCreate.
     */
    private String hierarchy_id = "";//门店id
    /**
     * An empty value means no employee filter. ChooseHierarchy resets it to empty together with
     * the "全部销售" label.
     */
    private String main_store_user_id = "";//员工id
    /**
     * The same list instance backs the outer adapter, so rows are added or cleared here and then
     * announced with notifyDataSetChanged.
     */
    private ArrayList<redemptionBean> listData = new ArrayList<>();
    /**
     * Picker labels that are parallel by index to hierarchies. A picker index selects the name
     * here and the id there.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    private ArrayList<hierarchy> hierarchies;
    private InputMethodManager inputMethodManager;//软键盘操作
    /**
     * Picker labels that are parallel by index to employeeBeans. getEmployee rebuilds both
     * together so the indices stay aligned.
     */
    private ArrayList<String> listEmployee = new ArrayList<>();//员工列表
    private ArrayList<employeeBean> employeeBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields. Every view access below depends on this call running first.
        ButterKnife.bind(this);
        viewLine.setVisibility(View.GONE);
        flTle.setVisibility(View.GONE);
        tvTitleName.setText("赎回订单");
        etSeach.setHint("搜索订单号");
        tvStatus.setText("全部门店");
        tvSell.setText("全部销售");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//软键盘操作
        // The same view serves as the load-more indicator and as the list footer, so the loading
        // state is shown below the last row.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each outer row shows one order. The tv_main_name and tv_33 views of the row layout are
        // hidden, and tv_44 is relabelled for the handler's name.
        mRecycler.setAdapter(new CommonAdapter<redemptionBean>(this, R.layout.item_sell_order, listData) {

            @Override
            protected void convert(ViewHolder holder, final redemptionBean sellOrder, int position) {
                ((TextView) holder.getView(R.id.tv_order_number)).setText(sellOrder.getRedemption_order_number());
                ((TextView) holder.getView(R.id.tv_time)).setText(sellOrder.getCreate_time());
                ((TextView) holder.getView(R.id.tv_member_name)).setText(sellOrder.getMember_name());
                ((TextView) holder.getView(R.id.tv_main_name)).setVisibility(View.INVISIBLE);
                ((TextView) holder.getView(R.id.tv_33)).setVisibility(View.INVISIBLE);
                ((TextView) holder.getView(R.id.tv_44)).setText("处理人");
                ((TextView) holder.getView(R.id.tv_vice_name)).setText(sellOrder.getStore_user_name());
                // Shows the goods count, for example "共3件" for three goods. The empty branch
                // clears text that a recycled row may still show from an earlier order.
                if (sellOrder.getGoods() != null) {
                    holder.setText(R.id.tv_discounts_price, "共" + sellOrder.getGoods().size() + "件");
                } else {
                    holder.setText(R.id.tv_discounts_price, "");
                }
                // Opens the detail screen, passing the order id as a string extra.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Activity_Redemption_Order_Details.class);
                        intent.putExtra("order_id", sellOrder.getRedemption_order_id() + "");
                        mContext.startActivity(intent);
                    }
                });
                ((TextView) holder.getView(R.id.tv_real_price)).setText(sellOrder.getPaid_in_amount() + "");
                // Every row holds its own nested list of goods. The layout manager is set again on
                // each bind because the row view may be reused.
                RecyclerView recycler = holder.getView(R.id.m_recycler);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                // A null or empty goods list sets a null adapter, so a reused row does not keep
                // showing the previous order's goods.
                if (sellOrder.getGoods() != null && sellOrder.getGoods().size() > 0) {
                    recycler.setAdapter(new CommonAdapter<redemptionBean.GoodsBean>(mContext, R.layout.item_sell_product, sellOrder.getGoods()) {

                        @Override
                        protected void convert(ViewHolder holder, redemptionBean.GoodsBean dataBean, int position) {
                            holder.setText(R.id.tv_goods_name, dataBean.getGoods_name());
                            holder.setText(R.id.tv_goods_type,  dataBean.getGoods_type_name());
                            holder.setText(R.id.tv_number, "x" + dataBean.getNum());
                            holder.setText(R.id.tv_price, "￥" + dataBean.getRecycle_price());
                            // If the picture fails to load, img_default is shown in its place.
                            Glide.with(mContext).load(dataBean.getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                            ImageView viewById = holder.getView(R.id.iv_goods_type);

                            // A tap on a goods line opens the same order's details as a tap
                            // anywhere else on the row.
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, Activity_Redemption_Order_Details.class);
                                    intent.putExtra("order_id", sellOrder.getRedemption_order_id() + "");
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    recycler.setAdapter(null);
                }
            }
        });

        // Pulling down starts over at page 1 through getData. The spinner is hidden after a fixed
        // 1000 ms, whether or not the response has arrived by then.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                // Remembers which search this load-more belongs to before the 1 s delay.
                final int seq = requestSeq;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Suppose the list is on page 3 and the user searches during the delay:
                        // getData sets page to 1 and raises requestSeq, for example from 4 to 5.
                        // The runnable still holds 4, so it returns and does not append page 2
                        // onto the fresh list.
                        if (seq != requestSeq) {
                            return;
                        }
                        page++;
                        getDataList();

                    }
                }, 1000);
            }
        });
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action starts over with the current text. Returning false
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text to clear.
                if (s.length() > 0) {
                    flClose.setVisibility(View.VISIBLE);
                } else {
                    flClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows a loading dialog, which the first list response closes whether it succeeds or fails.
     * The three requests run independently, and getEmployee is sent here with an empty
     * hierarchy_id.
     */
    @Override
    public void init() {
        super.init();
        showNetProgessDialog("", false);
        getDataList();
        getMerchantList();
        getEmployee();
    }

    /**
     * Restarts the list. Raising requestSeq invalidates pending list responses and delayed
     * load-mores from before this call.
     */
    private void getData() {
        page = 1;
        requestSeq++;
        // Clears the rows and updates the view before the request, so the old results disappear at
        // once instead of staying on screen until the answer arrives.
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        getDataList();

    }

    @Override
    protected int getContentId() {
        return R.layout.activity__sell__order;

    }

    @OnClick({R.id.tv_back, R.id.tv_status, R.id.tv_sell, R.id.fl_close, R.id.tv_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_status:
                // The picker needs the store list. Until getMerchantList has succeeded with at
                // least one store, the tap does nothing.
                if (hierarchies == null || listHierarchy.isEmpty()) {
                    return;
                }
                ChooseHierarchy();
                break;
            case R.id.tv_sell:
                // An empty employee list, whether not yet loaded or returned empty, makes the tap
                // do nothing.
                if (listEmployee.isEmpty()) {
                    return;
                }
                ChooseEmployee();
                break;
            case R.id.fl_close:
                // Clearing the text also makes afterTextChanged set the button to GONE. The list
                // is not reloaded until the next search action.
                flClose.setVisibility(View.INVISIBLE);
                etSeach.setText("");
                break;

        }
    }

    /**
     * Sends the current page, search text, store and employee filter. Rows are appended to
     * listData, so a fresh start must go through getData.
     */
    private void getDataList() {
        // The requestSeq captured when the request is sent is compared against the current value
        // in both callbacks below.
        final int seq = requestSeq;
        Map<String, String> param = new HashMap<>();
        param.put("page", page + "");
        param.put("redemption_order_number", etSeach.getText().toString());
        // The page size is fixed at 10 rows per request.
        param.put("page_num", "10");
        param.put("hierarchy_id", hierarchy_id);
        param.put("main_store_user_id", main_store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.mall.example/store/order.Redemption/list", param, new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int taskId, int statusCode, String responseString) {
                        // The dialog and the keyboard are dismissed before the stale check, so
                        // even a discarded response closes them.
                        loadDismiss();
                        inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        Log.d("getDataList", responseString);
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            String code = jsonObject.optString("code");
                            // Code "1" is success. Each entry of data.list is parsed into a
                            // redemptionBean and appended to listData.
                            if ("1".equals(code)) {
                                JSONArray data = jsonObject.getJSONObject("data").getJSONArray("list");
                                if (data != null && data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object = data.getJSONObject(i);
                                        redemptionBean dataBean = new Gson().fromJson(object.toString(), redemptionBean.class);
                                        listData.add(dataBean);
                                    }
                                    // The first argument of loadMoreFinish reports whether this
                                    // page was empty and the second whether more may follow. Here
                                    // rows arrived, so further loading stays enabled.
                                    mRecycler.loadMoreFinish(false, true);
                                    mRecycler.getAdapter().notifyDataSetChanged();

                                } else {
                                    // An empty page ends load-more. The toast appears only for
                                    // later pages; an empty first page shows the no-data layout
                                    // below instead.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                                // Checked on every successful answer, so the no-data layout tracks
                                // whether listData ends up empty.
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
                    public void onFailure(int taskId, int errorCode, String msg) {
                        // A stale failure returns after closing the dialog. For a current failure,
                        // page is stepped back so that the next load-more asks for the same page
                        // again: if page 3 fails, page becomes 2 and the next load-more raises it
                        // back to 3.
                        loadDismiss();
                        if (seq != requestSeq) {
                            return;
                        }
                        ToastUtils.showShortToast(msg);
                        if (page > 1) {
                            page--;
                            mRecycler.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    /**
     * 选择门店
     */

    private void ChooseHierarchy() {

        // options1 indexes both listHierarchy and hierarchies. Choosing a store clears the
        // employee filter, reloads the orders and then fetches that store's employees.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvStatus.setText(listHierarchy.get(options1));
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                main_store_user_id = "";
                tvSell.setText("全部销售");
                getData();
                getEmployee();
            }
        })
                .build();
        // The picker shows listHierarchy as it stands now, filled by getMerchantList.
        pvOptions.setPicker(listHierarchy);
        pvOptions.show();

    }

    /**
     * Sends no parameters. On code "1" it builds hierarchies anew and appends each store's name to
     * listHierarchy in the same order.
     */
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.mall.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int taskId, int statusCode, String responseString) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            String code = jsonObject.optString("code");
                            if ("1".equals(code)) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                hierarchies = new ArrayList<>();
                                if (data != null && data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object = data.getJSONObject(i);
                                        hierarchy dataBean = new Gson().fromJson(object.toString(), hierarchy.class);
                                        hierarchies.add(dataBean);
                                        listHierarchy.add(dataBean.getHierarchy_name());
                                    }

                                }
                                // With exactly one store, only the label shows its name, and
                                // hierarchy_id stays empty.
                                if (hierarchies.size() == 1) {
                                    tvStatus.setText(hierarchies.get(0).getHierarchy_name());
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int taskId, int errorCode, String msg) {
                    }
                });
    }

    /**
     * 选择员工
     */
    private void ChooseEmployee() {

        // options1 indexes both listEmployee and employeeBeans. The chosen store_user_id becomes
        // the filter, and the list restarts at page 1.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvSell.setText(listEmployee.get(options1));
                main_store_user_id = "" + employeeBeans.get(options1).getStore_user_id();
                getData();
            }
        })
                .build();
        pvOptions.setPicker(listEmployee);
        pvOptions.show();

    }

    /**
     * 获取员工列表
     */
    private void getEmployee() {
        // Sends the current hierarchy_id, so after a store is picked only that store's employees
        // are requested.
        Map<String, String> param = new HashMap<>();
        param.put("hierarchy_id", hierarchy_id);
        param.put("source", "app");
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.mall.example/store/common.Select/selectUser", param, new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int taskId, int statusCode, String responseString) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            String code = jsonObject.optString("code");
                            if ("1".equals(code)) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                // Both employee lists are replaced together on code "1", keeping
                                // the picker's indices aligned. Any other code leaves the previous
                                // lists as they were.
                                employeeBeans = new ArrayList<>();
                                if (!listEmployee.isEmpty()) {
                                    listEmployee.clear();
                                }
                                if (data != null && data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object = data.getJSONObject(i);
                                        employeeBean dataBean = new Gson().fromJson(object.toString(), employeeBean.class);
                                        employeeBeans.add(dataBean);
                                        listEmployee.add(dataBean.getRealname());
                                    }

                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // A failed request changes nothing, so the previous employee list and the
                    // guard in onViewClicked stay in effect.
                    @Override
                    public void onFailure(int taskId, int errorCode, String msg) {
                    }
                });
    }

}
