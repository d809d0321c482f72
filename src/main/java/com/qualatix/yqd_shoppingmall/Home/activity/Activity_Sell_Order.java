/*
 * Shows a paged list of orders fetched from the server, filtered by search keyword, order status,
 * shop and seller. On init it loads the first page together with the shop and seller lists that
 * feed the pickers. Each filter change goes through getData, which resets paging, raises
 * requestSeq and clears the rows before getDataList asks again. getDataList posts the current
 * filters and appends the parsed orders to listData, which the adapter shares, and any answer
 * carrying an old requestSeq is dropped. Picking a shop clears the seller filter and reloads the
 * sellers for that shop.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Sell_Order;
import com.qualatix.yqd_shoppingmall.Home.bean.employeeBean;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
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

public class Activity_Sell_Order extends BaseActivity {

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
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.fl_close)
    FrameLayout flClose;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.fl_tle)
    FrameLayout flTle;
    @Bind(R.id.ll_fi)
    LinearLayout llFi;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    private Adapter_Sell_Order adapterSellOrder;
    /**
     * The page number starts at 1. Load-more raises it, getData resets it, and a failed load-more
     * rolls it back.
     */
    private int page = 1;
    /**
     * Raised on every new search; answers from an earlier search are ignored.
     */
    private int requestSeq = 0;
    /**
     * Holds the seller label as first laid out, so it can be restored when a new shop makes the
     * chosen seller invalid.
     */
    private CharSequence sellLabel;
    /**
     * Empty until a shop is picked. It is sent as-is to both the order list and seller requests.
     */
    private String hierarchy_id = "";
    private String order_status = "";
    /**
     * Holds the chosen seller's id, and is cleared whenever the shop changes.
     */
    private String main_store_user_id = "";
    /**
     * The adapter holds this same list, so rows must be added and cleared in place and followed by
     * a notify call.
     */
    private ArrayList<sellOrder> listData = new ArrayList<>();
    private String order_keyword = "";
    /**
     * Holds the shop names shown in the picker, index-aligned with hierarchies, so a picker index
     * selects the matching bean.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    private ArrayList<hierarchy> hierarchies;
    /**
     * Holds the seller names for the picker, index-aligned with employeeBeans.
     */
    private ArrayList<String> listEmployee = new ArrayList<>();
    private ArrayList<employeeBean> employeeBeans;
    private InputMethodManager inputMethodManager;
    /**
     * The picker labels added in onCreate; their order must match the index switch in ChooseType.
     */
    private ArrayList<String> listStatus=new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__sell__order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view field is touched, because the fields stay null until bound.
        ButterKnife.bind(this);
        // Index 0 through 5 here correspond to cases 0 through 5 in ChooseType.
        listStatus.add("全部");
        listStatus.add("待付款");
        listStatus.add("待发货");
        listStatus.add("已发货");
        listStatus.add("已收货");
        listStatus.add("已完成");
        tvTitleName.setText("销售订单");
        // Captured before any seller pick overwrites the label.
        sellLabel = tvSell.getText();
        etSeach.setHint("搜索订单号");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        // The same load-more view serves as the list footer.
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the listData reference itself, not a copy of its rows.
        adapterSellOrder = new Adapter_Sell_Order(this, R.layout.item_sell_order, listData);
        mRecycler.setAdapter(adapterSellOrder);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts a fresh search, and the spinner is hidden after a fixed second
                // whether or not the answer has arrived.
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
                // Captures the sequence number so a search started during the one-second delay
                // cancels this page step. For example, if 2 is captured and the user then searches
                // so requestSeq becomes 3, the runnable returns without raising page.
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the keyboard's search action starts a search; typing alone does not.
                    getData();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //当搜索框输入内容不为空时显示搜索框上的删除按钮
                if (editable.length() > 0) {
                    // The clear button is shown only while there is text to clear.
                    flClose.setVisibility(View.VISIBLE);
                } else {
                    flClose.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void init() {
        super.init();
        // The dialog is closed by loadDismiss in getDataList's callbacks.
        showNetProgessDialog("", false);
        // The three requests run independently. At this point hierarchy_id is still empty, so
        // getEmployee asks with no shop.
        getDataList();
        getMerchantList();
        getEmployee();
    }

    //搜索
    private void getData() {
        // For example, a search made while on page 4 with 40 rows goes back to page 1 with no
        // rows, and raising requestSeq makes any page still in flight be ignored.
        page = 1;
        requestSeq++;
        order_keyword = etSeach.getText().toString();
        // Rows are cleared before the request, so old results vanish at once rather than mixing
        // with the new page.
        if (!listData.isEmpty()) {
            listData.clear();
            adapterSellOrder.notifyDataSetChanged();
        }
        getDataList();
    }

    @OnClick({R.id.tv_back, R.id.fl_close, R.id.tv_sell, R.id.tv_shop, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_status:
                ChooseType();
                break;
            case R.id.tv_shop:
                // The picker opens only once getMerchantList has filled the names; until then the
                // tap does nothing.
                if (listHierarchy.isEmpty()){
                    return;
                }
                ChooseHierarchy();
                break;
            case R.id.tv_sell:
                if (listEmployee.isEmpty()){
                    return;
                }
                ChooseEmployee();
                break;
            case R.id.fl_close:
                // Clearing the text does not search again; order_keyword keeps its old value until
                // the next getData.
                flClose.setVisibility(View.INVISIBLE);
                etSeach.setText("");
                break;
        }
    }

    private void getDataList() {
        // Each request remembers the sequence number it was sent under, so a later getData can
        // make its answer stale.
        final int seq = requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("order_keyword", order_keyword);
        // The page size of 10 must match the list.length() == 10 check below, which decides
        // whether more pages may exist.
        map.put("page_num", "10");
        map.put("main_store_user_id", main_store_user_id);
        map.put("hierarchy_id", hierarchy_id);
        map.put("order_status", order_status);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall-service.example/store/order.Order/list", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // The dialog and keyboard are dismissed before the staleness check, so they close
                // even when a stale answer arrives.
                loadDismiss();
                inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
                if (seq != requestSeq) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Code "1" carries data, code "3" is ignored silently, and any other code
                    // shows the server's msg.
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        if (list != null && list.length() > 0) {
                            for (int j = 0; j < list.length(); j++) {
                                JSONObject o = list.getJSONObject(j);
                                Gson gson = new Gson();
                                // Each order object is re-serialized and mapped by Gson, then
                                // appended after the rows already loaded.
                                sellOrder sellOrder = gson.fromJson(o.toString(), sellOrder.class);
                                listData.add(sellOrder);
                            }
                            mRecycler.getAdapter().notifyDataSetChanged();
                            // A full page of 10 keeps load-more enabled, while a shorter page ends
                            // it. For example, 10 rows on page 2 allow page 3, but 7 rows stop
                            // paging.
                            if (list.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                            }
                        } else {
                            mRecycler.loadMoreFinish(true, false);
                            // An empty first page shows the no-data layout instead of a toast.
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The placeholder depends on all rows loaded so far, not only on this
                        // page.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged, leaving the rows and the load-more state as
                    // they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                if (seq != requestSeq) {
                    return;
                }
                // Rolling back lets the next load-more retry the same page. For example, if page 3
                // fails, page returns to 2 and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void ChooseHierarchy() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both listHierarchy and hierarchies, which getMerchantList fills
                // in the same order.
                tvShop.setText(listHierarchy.get(options1));
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                // The seller filter and label are reset because the employee list is about to be
                // reloaded for the new shop.
                main_store_user_id = "";
                tvSell.setText(sellLabel);
                getData();
                // Runs after hierarchy_id is set, so the seller list is fetched for the chosen
                // shop.
                getEmployee();
            }
        }).build();
        pvOptions.setPicker(listHierarchy);
        pvOptions.show();
    }

    //店铺列表
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall-service.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // A fresh bean list is made on each success, and names are appended in the
                        // same order so the two lists stay index-aligned.
                        hierarchies = new ArrayList<>();
                        if (data != null && data.length() > 0) {
                            for (int j = 0; j < data.length(); j++) {
                                JSONObject o = data.getJSONObject(j);
                                Gson gson = new Gson();
                                hierarchy hierarchy = gson.fromJson(o.toString(), com.qualatix.yqd_shoppingmall.Home.bean.hierarchy.class);
                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                            }
                        }
                        // With exactly one shop, its name is shown without the user picking it.
                        if (hierarchies.size() == 1) {
                            tvShop.setText(hierarchies.get(0).getHierarchy_name());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On failure the shop list stays empty, so the shop picker cannot open.
            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
    private void ChooseEmployee() {
            // 条件选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes both listEmployee and employeeBeans.
                    tvSell.setText(listEmployee.get(options1));
                    // The id is turned into a string with + "" because the request map holds only
                    // strings.
                    main_store_user_id = employeeBeans.get(options1).getStore_user_id() + "";
                    getData();
                }
            }).build();
            pvOptions.setPicker(listEmployee);
            pvOptions.show();
    }

    //选择员工
    private void getEmployee() {
        Map<String, String> map = new HashMap<>();
        // Reads hierarchy_id at call time, so it is empty at init and holds the picked shop after
        // ChooseHierarchy.
        map.put("hierarchy_id", hierarchy_id);
        map.put("source", "app");
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall-service.example/store/common.Select/selectUser", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                Log.d("getEmployee", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Both seller lists are rebuilt together, so the picker indices stay
                        // aligned with the beans.
                        employeeBeans = new ArrayList<>();
                        if (!listEmployee.isEmpty()){
                            listEmployee.clear();
                        }
                        if (data != null && data.length() > 0) {
                            for (int j = 0; j < data.length(); j++) {
                                JSONObject o = data.getJSONObject(j);
                                Gson gson = new Gson();
                                employeeBean employeeBean = gson.fromJson(o.toString(), com.qualatix.yqd_shoppingmall.Home.bean.employeeBean.class);
                                employeeBeans.add(employeeBean);
                                listEmployee.add(employeeBean.getRealname());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void ChooseType() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvStatus.setText(listStatus.get(options1));

                // Maps the picker index to the status code sent to the server. For example, index
                // 2 gives "20", and index 0 sends "0" rather than an empty string.
                switch (options1) {
                    case 0:
                        order_status = "0";
                        break;
                    case 1:
                        order_status = "10";
                        break;
                    case 2:
                        order_status = "20";
                        break;
                    case 3:
                        order_status = "30";
                        break;
                    case 4:
                        order_status = "40";
                        break;
                    case 5:
                        order_status = "50";
                        break;

                }
                // A new status restarts paging from page 1 with the other filters kept.
                getData();
            }
        }).build();

        pvOptions.setPicker(listStatus);
        pvOptions.show();
    }
}
