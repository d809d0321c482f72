/*
 * Shows a paged, searchable list of refund orders fetched from the server, each row nesting a list
 * of its returned goods, with filters for store hierarchy and handler. init loads the first page
 * together with the store and employee option lists. getData resets to page 1, raises requestSeq
 * and clears the list, then getDataList posts the keyword, page and both filter ids. A successful
 * answer appends up to ten parsed orders to listData and tells the recycler whether more pages may
 * follow; answers captured under an older requestSeq are dropped. Picking a store clears the
 * handler filter and refetches employees for that store, so hierarchy_id must be set before
 * getEmployee runs.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.qualatix.yqd_shoppingmall.Home.bean.retreatProduct;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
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

/**
 * 退货订单
 */
public class Activity_Retreat_Product extends BaseActivity {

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
    com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView mRecycler;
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
    android.support.v7.widget.Toolbar actionbar;
    @Bind(R.id.fl_close)
    FrameLayout flClose;
    @Bind(R.id.ll_fi)
    LinearLayout llFi;
    @Bind(R.id.iv_pic)
    ImageView ivPic;

    /**
     * One-based page number sent with each list request; load-more raises it and a failed later
     * page rolls it back by one.
     */
    private int page = 1;
    /**
     * Raised on every new search; answers from an earlier search are ignored.
     */
    private int requestSeq = 0;
    /**
     * Filter ids sent with every list request; both stay empty until a picker choice sets them,
     * and main_store_user_id is emptied again whenever a new store is picked.
     */
    private String hierarchy_id = "";
    private String main_store_user_id = "";

    /**
     * Backing rows of the outer adapter; getDataList appends to it and getData clears it in place,
     * each followed by notifyDataSetChanged.
     */
    private ArrayList<retreatProduct> listData = new ArrayList<>();
    /**
     * Filled in the same order as hierarchies, so picker index options1 maps to the matching
     * hierarchy object. hierarchies itself stays null until getMerchantList succeeds.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    private ArrayList<hierarchy> hierarchies;
    /**
     * Kept index-aligned with employeeBeans in the same way; employeeBeans stays null until
     * getEmployee first succeeds.
     */
    private ArrayList<String> listEmployee = new ArrayList<>();
    private ArrayList<employeeBean> employeeBeans;
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every bound field is null until this call, so it must come before the view setup below.
        ButterKnife.bind(this);
        viewLine.setVisibility(View.GONE);
        flTle.setVisibility(View.GONE);
        tvTitleName.setText("退货订单");
        etSeach.setHint("搜索订单号");
        tvStatus.setText("全部门店");
        tvSell.setText("全部处理人");
        // Held so the keyboard can be hidden whenever a list answer arrives.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The same view is added as the footer and set as the indicator that loadMoreFinish
        // updates.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(Activity_Retreat_Product.this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(Activity_Retreat_Product.this));
        mRecycler.setAdapter(new CommonAdapter<retreatProduct>(Activity_Retreat_Product.this, R.layout.item_sell_order, listData) {
            @Override
            protected void convert(ViewHolder holder, final retreatProduct sellOrder, int position) {
                ((TextView) holder.getView(R.id.tv_order_number)).setText("" + sellOrder.getRefund_order_number());
                holder.setText(R.id.tv_11, "退货单号");
                holder.setText(R.id.tv_22, "退货时间");
                holder.getView(R.id.tv_33).setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_44, "处理人");
                holder.setText(R.id.tv_real_price_1, "实退");
                ((TextView) holder.getView(R.id.tv_time)).setText(Utils.getAllData(sellOrder.getCreate_time()));
                TextView member_name = (TextView) holder.getView(R.id.tv_member_name);
                // A missing member name falls back to a fixed placeholder text.
                if (sellOrder.getMember_name() != null) {
                    member_name.setText(sellOrder.getMember_name());
                } else {
                    member_name.setText("无");
                }

                ((TextView) holder.getView(R.id.tv_main_name)).setVisibility(View.INVISIBLE);
                ((TextView) holder.getView(R.id.tv_vice_name)).setText(sellOrder.getStore_user_name());

                // The count shown is the number of goods entries, not the sum of their quantities;
                // two goods with num 3 and 1 show 2.
                if (sellOrder.getGoods() != null) {
                    holder.setText(R.id.tv_discounts_price, "" + "共" + sellOrder.getGoods().size() + "件");
                } else {
                    holder.setText(R.id.tv_discounts_price, "");
                }

                // Tapping the row opens the refund detail screen, passing the refund order id as a
                // string extra named order_id.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Activity_Retreat_Product_Details.class);
                        intent.putExtra("order_id", sellOrder.getRefund_order_id() + "");
                        mContext.startActivity(intent);
                    }
                });
                ((TextView) holder.getView(R.id.tv_real_price)).setText("￥" + sellOrder.getPaid_out_amount() + "");
                // The inner recycler gets a fresh layout manager and adapter on every bind, so a
                // recycled row never keeps the goods of the order it showed before.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.m_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                if (sellOrder.getGoods() != null && sellOrder.getGoods().size() > 0) {
                    // The inner adapter is built over this order's own goods list, with one item
                    // layout per goods entry.
                    recyclerView.setAdapter(new CommonAdapter<retreatProduct.GoodsBean>(mContext, R.layout.item_sell_product, sellOrder.getGoods()) {
                        @Override
                        protected void convert(ViewHolder holder, retreatProduct.GoodsBean goodsBean, int position) {
                            holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name());
                            holder.setText(R.id.tv_price_type, goodsBean.getGoods_type_name());
                            holder.setText(R.id.tv_number, "x" + goodsBean.getNum());
                            holder.setText(R.id.tv_price, "￥" + goodsBean.getSale_price());
                            holder.setText(R.id.tv_goods_code, goodsBean.getGoods_number());
                            Glide.with(mContext)
                                    .load(goodsBean.getGoods_pic())
                                    .apply(new RequestOptions()
                                            .error(R.mipmap.img_default))
                                    .into((ImageView) holder.getView(R.id.iv_pic));
                            // A tap on a goods line opens the same detail screen as the outer row,
                            // using the enclosing order captured as final.
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, Activity_Retreat_Product_Details.class);
                                    intent.putExtra("order_id", sellOrder.getRefund_order_id() + "");
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    // An order with no goods clears the inner adapter, so a recycled row shows no
                    // stale lines.
                    recyclerView.setAdapter(null);
                }
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getData reloads from page 1; the spinner is switched off by a one-second timer,
                // not by the answer arriving.
                mSwipe.setRefreshing(true);
                getData();
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1 * 1000);
            }
        });
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The sequence is captured before the one-second delay and checked after it. If a
                // search or filter change happens during the delay, this step is skipped instead
                // of requesting page 2 of the new query.
                final int seq = requestSeq;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                // Only the keyboard's search action reloads; typing alone just toggles the clear
                // button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                // Returning false lets the default editor action handling run as well.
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
                // The clear button is visible only while the field holds text.
                if (s.length() > 0) {
                    flClose.setVisibility(View.VISIBLE);
                } else {
                    flClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs the three first requests one after another without waiting. Employees are first fetched
     * with an empty hierarchy_id. The dialog opened here is closed by loadDismiss in getDataList's
     * callbacks.
     */
    @Override
    public void init() {
        super.init();
        showNetProgessDialog("", false);
        getDataList();
        getMerchantList();
        getEmployee();
    }

    private void getData() {
        // Page and sequence are reset before getDataList captures requestSeq. For example, if page
        // 4 is in flight under seq 3 and the user searches, seq becomes 4 and page 1, so the late
        // page-4 answer fails its seq check and is dropped.
        page = 1;
        requestSeq++;
        // The adapter is notified only when there were rows to remove.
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

    @OnClick({R.id.fl_close, R.id.tv_back, R.id.tv_sell, R.id.tv_status, R.id.tv_shop})
    public void onViewClicked(View view) {
        // Back finishes the screen. The two filter labels open pickers only after their option
        // lists have loaded, so a tap before getMerchantList or getEmployee succeeds does nothing.
        switch (view.getId()) {
            case R.id.fl_close:
                // Clearing the text does not reload the list; the next search action or filter
                // pick does.
                flClose.setVisibility(View.INVISIBLE);
                etSeach.setText("");
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sell:
                if (listEmployee.isEmpty()) {
                    return;
                }
                ChooseEmployee();
                break;
            case R.id.tv_status:
                if (listHierarchy.isEmpty()) {
                    return;
                }
                ChooseHierarchy();
                break;
        }
    }

    private void getDataList() {
        // The sequence at send time is stored with the callbacks so both success and failure can
        // tell whether a newer search has started since.
        final int seq = requestSeq;
        Map<String, String> param = new HashMap<>();
        param.put("page", page + "");
        // The keyword is read from the field when the request is sent, so load-more pages also use
        // whatever text is in the box at that moment.
        param.put("order_keyword", etSeach.getText().toString());
        // Page size ten must match the array.length() == 10 check below.
        param.put("page_num", "10");
        param.put("hierarchy_id", hierarchy_id);
        param.put("main_store_user_id", main_store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/order.Refund/list", param, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // The dialog and keyboard are dismissed before the sequence check, so a stale
                // answer still closes them.
                loadDismiss();
                inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (seq != requestSeq) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.optString("code");
                    // Only code "1" counts as success; any other code leaves listData unchanged.
                    if ("1".equals(code)) {
                        // getJSONObject and getJSONArray throw JSONException when data or list is
                        // absent; the catch below then leaves the list as it was.
                        JSONArray array = json.getJSONObject("data").getJSONArray("list");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                // Each element is turned back into a JSON string and parsed by
                                // Gson into a retreatProduct.
                                Gson gson = new Gson();
                                retreatProduct sellOrderData = gson.fromJson(object.toString(), retreatProduct.class);
                                listData.add(sellOrderData);
                            }
                            // A full page of ten keeps load-more enabled; a shorter page ends it.
                            // With 23 orders the pages hold 10, 10 and 3, and the third ends
                            // loading. With exactly 20 orders, page 3 comes back empty and takes
                            // the else branch.
                            if (array.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page ends loading. The toast appears only past page 1, so
                            // an empty first page relies on the no-data panel instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1)
                                ToastUtils.showShortToast("暂无更多数据");
                        }
                        // The no-data panel follows the whole accumulated list, not only this
                        // page.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else {
                        if ("3".equals(code)) {
                            // code 3 shows no message
                        } else {
                            ToastUtils.showShortToast(json.optString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                if (seq != requestSeq) {
                    return;
                }
                // A failed later page rolls page back, so the next load-more asks for the same
                // page again. If page 3 fails, page becomes 2 and the next onLoadMore raises it
                // back to 3. A failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                // The failure response string is shown directly as the toast text.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The picker rows are the names in listHierarchy, and the chosen index is looked up in
     * hierarchies, which was filled in parallel.
     */
    private void ChooseHierarchy() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvStatus.setText(listHierarchy.get(options1));
                // hierarchy_id is assigned before getData and getEmployee, because both read the
                // field when they build their requests.
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                main_store_user_id = "";
                tvSell.setText("全部处理人");
                getData();
                // Refetches the handler list for the newly chosen store, replacing the options
                // that ChooseEmployee offers.
                getEmployee();
            }
        })
                .build();
        pickerView.setPicker(listHierarchy);
        pickerView.show();
    }

    /**
     * The request is sent with no parameters. On success each hierarchy is parsed and its name
     * appended to listHierarchy for the store picker.
     */
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if ("1".equals(json.optString("code"))) {
                        JSONArray array = json.getJSONArray("data");
                        // hierarchies is replaced with a new list, and listHierarchy is appended
                        // to.
                        hierarchies = new ArrayList<>();
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                Gson gson = new Gson();
                                hierarchy hierarchy = gson.fromJson(object.toString(), hierarchy.class);
                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                            }
                        }
                        // When the server returns exactly one hierarchy, its name is shown on
                        // tvShop.
                        if (hierarchies.size() == 1) {
                            tvShop.setText(hierarchies.get(0).getHierarchy_name());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }
        });
    }

    /**
     * Only the handler filter changes here; the store filter and its label stay as they were.
     */
    private void ChooseEmployee() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSell.setText(listEmployee.get(options1));
                // The label is recoloured once a specific handler has been chosen.
                tvSell.setTextColor(getResources().getColor(R.color.chuchai));
                // The numeric store_user_id is turned into a string before being sent as
                // main_store_user_id.
                main_store_user_id = employeeBeans.get(options1).getStore_user_id() + "";
                getData();
            }
        })
                .build();
        pickerView.setPicker(listEmployee);
        pickerView.show();
    }

    /**
     * Sends the current hierarchy_id with source "app". On a non-"1" code, a failure or a parse
     * error, the previous employee options stay in place.
     */
    private void getEmployee() {
        Map<String, String> param = new HashMap<>();
        param.put("hierarchy_id", hierarchy_id);
        param.put("source", "app");
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/common.Select/selectUser", param, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if ("1".equals(json.optString("code"))) {
                        JSONArray array = json.getJSONArray("data");
                        employeeBeans = new ArrayList<>();
                        // Clearing the names while employeeBeans starts empty keeps the two lists
                        // index-aligned for the picker.
                        if (!listEmployee.isEmpty()) {
                            listEmployee.clear();
                        }
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                Gson gson = new Gson();
                                employeeBean employee = gson.fromJson(object.toString(), employeeBean.class);
                                employeeBeans.add(employee);
                                listEmployee.add(employee.getRealname());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }
        });
    }

}
