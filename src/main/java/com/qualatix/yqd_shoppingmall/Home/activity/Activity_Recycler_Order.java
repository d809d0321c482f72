/*
 * Shows a paged list of recycle orders from the server, each with its goods in a nested list, and
 * opens an order's detail screen on tap. init starts three independent requests: the first page of
 * orders, the store list and the salesperson list. The store and salesperson pickers set
 * hierarchy_id and main_store_user_id, and getDataList sends these together with the search text
 * and the page number. getData restarts at page 1 and raises requestSeq, so responses and delayed
 * load-more steps begun under an earlier search are dropped. listData is shared between the
 * adapter and the response handler, which appends parsed rows and then notifies the adapter.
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
import com.qualatix.yqd_shoppingmall.Home.bean.recycleOrder;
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

/**
 * 回收订单
 */

public class Activity_Recycler_Order extends BaseActivity {


    /**
     * Filled by the generated binder; each id must exist in the layout returned by getContentId,
     * or binding fails.
     */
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
     * One-based page index sent as "page". Load-more raises it before requesting, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Raised on every new search; answers from an earlier search are ignored.
     */
    private int requestSeq = 0;
    /**
     * Sent as-is with every order request and salesperson request. It stays empty, while the label
     * shows the all-stores text, until a store is picked.
     */
    private String hierarchy_id="";//门店id
    /**
     * Set from the salesperson picker. Picking a new store clears it, with the label.
     */
    private String main_store_user_id="";//销售人员id
    /**
     * The adapter holds this same list instance, so clearing or appending here must be followed by
     * a notify to redraw.
     */
    private ArrayList<recycleOrder> listData = new ArrayList<>();

    /**
     * Names for the picker. Index i here and index i in hierarchies come from the same parsed
     * item, so a picker position selects both.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();//门店集合
    private ArrayList<hierarchy> hierarchies;//门店集合详情
    /**
     * Kept index-aligned with employeeBeans in the same way: both are filled in one loop of
     * getEmployee.
     */
    private ArrayList<String> listEmployee = new ArrayList<>();//员工集合
    private ArrayList<employeeBean> employeeBeans;//员工集合详情
    private InputMethodManager inputMethodManager;//软键盘管理类


    @Override
    protected int getContentId() {
        return R.layout.activity__sell__order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and every view the binder requires must be present at that
        // point.
        ButterKnife.bind(this);

        viewLine.setVisibility(View.GONE);
        flTle.setVisibility(View.GONE);

        tvTitleName.setText("回收订单");
        etSeach.setHint("搜索订单号");
        tvStatus.setText("全部门店");
        tvSell.setText("全部销售");

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //添加上拉加载监听器
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // One DefineLoadMoreView acts both as the load-more indicator and as the footer row that
        // shows it.
        mRecycler.setLoadMoreView(loadMoreView);// 设置加载更多的view。
        mRecycler.addFooterView(loadMoreView);// 添加为Footer。
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given listData itself, not a copy, so later changes to that list show
        // after notifyDataSetChanged.
        mRecycler.setAdapter(new CommonAdapter<recycleOrder>(this, R.layout.item_sell_order, listData) {
            @Override
            protected void convert(ViewHolder holder, final recycleOrder sellOrder, int position) {
                TextView textView =  holder.getView(R.id.tv_order_number);
                // Concatenating with an empty string turns the value into text whatever its type.
                // An int would otherwise be taken by setText as a resource id.
                textView.setText(sellOrder.getRecycle_order_number()+"");
                holder.setText(R.id.tv_11, "回收单号");
                holder.setText(R.id.tv_22, "回收时间");
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                tv_time.setText(sellOrder.getCreate_time());
                //会员名称
                TextView tv_member_name = (TextView) holder.getView(R.id.tv_member_name);
                tv_member_name.setText(sellOrder.getMember_name());
                //主销售名称
                TextView tv_main_name = (TextView) holder.getView(R.id.tv_main_name);
                tv_main_name.setText(sellOrder.getMain_store_name());
                //助理名称
                TextView tv_vice_name = (TextView) holder.getView(R.id.tv_vice_name);
                tv_vice_name.setText(sellOrder.getVice_store_name());
                // Shows the item count, e.g. three goods give "共3件". When the goods list is null
                // the text is blanked, so a recycled row does not keep an older count.
                if (sellOrder.getGoods() != null) {
                    holder.setText(R.id.tv_discounts_price, "共" + sellOrder.getGoods().size() + "件");
                } else {
                    holder.setText(R.id.tv_discounts_price, "");
                }
                // The whole row opens the details screen, passing the order id as a String extra
                // under "order_id".
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Activity_Recycler_Order_Details.class);
                        intent.putExtra("order_id", sellOrder.getRecycle_order_id() + "");
                        mContext.startActivity(intent);
                    }
                });
                //回收金额
                TextView tv_real_price = (TextView) holder.getView(R.id.tv_real_price);
                // The amount is shown after a yen sign, e.g. 120.5 becomes "￥120.5".
                tv_real_price.setText("￥"+sellOrder.getRecycle_amount()+"");
                RecyclerView recyclerView = holder.getView(R.id.m_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // When the order has no goods the adapter is set to null, so a recycled row's
                // nested list does not keep showing the previous order's goods.
                if (sellOrder.getGoods() != null && sellOrder.getGoods().size() > 0) {
                    recyclerView.setAdapter(new CommonAdapter<recycleOrder.GoodsBean>(mContext, R.layout.item_sell_product, sellOrder.getGoods()) {
                        @Override
                        protected void convert(ViewHolder holder, recycleOrder.GoodsBean goodsBean, int position) {
                            holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name());
                            holder.setText(R.id.tv_price_type, goodsBean.getGoods_type_name());
                            holder.setText(R.id.tv_number, "x" + goodsBean.getNum());
                            holder.setText(R.id.tv_price, "￥" + goodsBean.getSale_price());
                            holder.setText(R.id.tv_goods_code, goodsBean.getGoods_number());
                            // If the picture fails to load, the default image is shown instead.
                            Glide.with(mContext).load(goodsBean.getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                            // Tapping a goods row opens the parent order's details, using the
                            // sellOrder captured from the outer bind.
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, Activity_Recycler_Order_Details.class);
                                    intent.putExtra("order_id", sellOrder.getRecycle_order_id() + "");
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    recyclerView.setAdapter(null);
                }
            }

        });

        //刷新监听
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off after a fixed second, whether or not the reload has
                // answered by then.
                mSwipe.setRefreshing(true);
                // getData raises requestSeq, so any load-more step still waiting from before the
                // refresh is dropped.
                getData();
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        //加载监听
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Captures the sequence when the scroll reaches the end. If a new search or
                // refresh happens within the one-second delay, the step returns without touching
                // page, so the fresh list is not asked for page 2.
                final int seq = requestSeq;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != requestSeq) {
                            return;
                        }
                        // page is raised before the request; onFailure lowers it again when the
                        // request fails.
                        page++;
                        getDataList();
                    }
                }, 1000);
            }
        });

        //键盘搜索监听
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning false leaves the
                // event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });

        //编辑监听
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text to clear.
                if (s.length() > 0) {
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
        // The dialog is closed only in getDataList's success and failure callbacks, not by the
        // store or salesperson requests.
        showNetProgessDialog("", false);
        // The three requests are independent and fill separate state, so the order in which they
        // answer does not matter.
        getDataList();
        getMerchantList();
        getEmployee();
    }

    private void getData() {
        // Resets to the first page and invalidates every request and delayed step still in flight
        // before issuing the new one.
        page = 1;
        requestSeq++;
        // Clearing and notifying first empties the screen straight away instead of mixing old rows
        // with new results.
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        getDataList();
    }

    @OnClick({R.id.tv_back, R.id.tv_status, R.id.tv_shop, R.id.tv_sell, R.id.fl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.fl_close:
                // Hiding the button here and then clearing the text makes afterTextChanged see
                // length 0 and set it to GONE. The list is not reloaded until a search or refresh.
                flClose.setVisibility(View.INVISIBLE);
                etSeach.setText("");
                break;
            case R.id.tv_status://门店
                // Taps that arrive before the store list has loaded are ignored, so the picker
                // never opens empty.
                if (listHierarchy.isEmpty()) {
                    return;
                }
                ChooseHierarchy();
                break;
            case R.id.tv_sell://销售
                // The salesperson picker likewise stays closed until getEmployee has filled its
                // list.
                if (listEmployee.isEmpty()) {
                    return;
                }
                ChooseEmployee();
                break;
        }
    }
    private void getDataList() {
        // Snapshots the sequence so both callbacks can tell whether a newer search has started
        // since this request was sent.
        final int seq = requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The search text is read when each request is built, so load-more pages use whatever is
        // in the box at that moment.
        map.put("recycle_order_number", etSeach.getText().toString());
        // Page size 10; a page with exactly this many rows is taken to mean another page may
        // follow.
        map.put("page_num", "10");
        map.put("hierarchy_id", hierarchy_id);
        map.put("main_store_user_id", main_store_user_id);

        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/order.Recycle/getRecycleOrderlist", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // The dialog and keyboard are closed before the sequence check, so even a response
                // from an outdated search still closes the dialog.
                loadDismiss();
                inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (seq != requestSeq) {
                    return;
                }
                try {
                    JSONObject jsonObject_main = new JSONObject(response);
                    String code = jsonObject_main.optString("code");
                    // Code "1" means success. Any code other than "1" and "3" shows the server's
                    // msg, and "3" shows nothing.
                    if ("1".equals(code)) {
                        // A missing data or list key throws a JSONException, which is caught
                        // below; listData is then left as it was.
                        JSONArray jsonArray = jsonObject_main.getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                recycleOrder rentOrder = new Gson().fromJson(jsonObject.toString(), recycleOrder.class);
                                listData.add(rentOrder);
                            }
                            // For example, a page of 10 rows marks load-more as having more to
                            // fetch, while 7 rows marks it finished.
                            if (jsonArray.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // For an empty page the toast appears only when page is above 1. An
                            // empty first page instead shows the no-data layout below.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The check is on the accumulated listData, not this page, so an empty
                        // third page still keeps the existing rows visible.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject_main.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String erromsg) {
                // The dialog is dismissed on failure as well; a failed load-more step is finished
                // and its page asked for again next time.
                loadDismiss();
                if (seq != requestSeq) {
                    return;
                }
                // For example, a load-more that raised page to 3 and failed sets it back to 2, so
                // the next scroll asks for 3 again.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(erromsg);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void ChooseHierarchy() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvStatus.setText(listHierarchy.get(options1));
                // options1 indexes hierarchies as well as listHierarchy, because the two lists
                // were filled together.
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                // The chosen salesperson belongs to the previous store, so the filter and its
                // label are reset before orders and salespeople are reloaded for the new store.
                main_store_user_id = "";
                tvSell.setText("全部销售");
                getData();
                getEmployee();
            }
        }).build();

        // The picker shows the names, and the selection callback above maps the chosen position
        // back to the bean.
        pickerView.setPicker(listHierarchy);
        pickerView.show();
    }

    private void getMerchantList() {
        // Sent without parameters. A failure leaves the store list empty, so the store picker
        // stays closed.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject jsonObject_main = new JSONObject(response);
                    String code = jsonObject_main.optString("code");
                    if ("1".equals(code)) {
                        JSONArray jsonArray = jsonObject_main.getJSONArray("data");
                        hierarchies = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                hierarchy res = new Gson().fromJson(jsonObject.toString(), hierarchy.class);
                                // Bean and name are added in the same iteration, which keeps the
                                // two lists' indexes matched.
                                hierarchies.add(res);
                                listHierarchy.add(res.getHierarchy_name());
                            }
                        }
                        // With a single store the label shows its name; hierarchy_id is left
                        // unchanged.
                        if (hierarchies.size() == 1) {
                            tvStatus.setText(hierarchies.get(0).getHierarchy_name());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String erromsg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void ChooseEmployee() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSell.setText(listEmployee.get(options1));
                // The id is turned into text by concatenation and is sent with every later order
                // request until a new store is picked.
                main_store_user_id = employeeBeans.get(options1).getStore_user_id()+"";
                getData();
            }
        }).build();

        pickerView.setPicker(listEmployee);
        pickerView.show();
    }

    private void getEmployee() {
        Map<String, String> params = new HashMap<>();
        // Uses the current store id: empty on the first call from init, and the picked store's id
        // after a store change.
        params.put("hierarchy_id", hierarchy_id);
        params.put("source", "app");
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/common.Select/selectUser", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject jsonObject_main = new JSONObject(response);
                    String code = jsonObject_main.optString("code");
                    if ("1".equals(code)) {
                        JSONArray jsonArray = jsonObject_main.getJSONArray("data");
                        // Both lists are rebuilt together so picker positions stay aligned. A
                        // response whose code is not "1" leaves the previous lists in place.
                        employeeBeans = new ArrayList<>();
                        if (!listEmployee.isEmpty()) {
                            listEmployee.clear();
                        }
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                employeeBean res = new Gson().fromJson(jsonObject.toString(), employeeBean.class);
                                employeeBeans.add(res);
                                listEmployee.add(res.getRealname());
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String erromsg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

}
