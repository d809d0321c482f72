/*
 * Shows a searchable, paged list of goods for one hierarchy and hands the tapped item back to the
 * launching activity as its result. onCreate reads hierarchy_id from the intent, sets up the list,
 * pull-to-refresh, load-more and the search box, then requests the goods-type and goods-tag
 * options and the first page. getData resets paging and the search term and calls getGoodsList,
 * which posts the filter fields and appends each parsed page to listData, the list the adapter
 * draws. The three pickers set a filter field from the chosen index and restart from page one
 * through getData.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.goodsTag;
import com.qualatix.yqd_shoppingmall.Home.bean.goodsType;
import com.qualatix.yqd_shoppingmall.Home.bean.productInventory;
import com.qualatix.yqd_shoppingmall.Marketing.adapter.Adapter_Select_Goods;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择商品
 */

public class Activity_Select_Goods extends BaseActivity {

    /**
     * These view fields are filled by the generated ViewBinder's bind and nulled by its unbind, so
     * they are only usable between those calls.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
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
    @Bind(R.id.view_1)
    View view1;
    @Bind(R.id.fl_status)
    FrameLayout flStatus;
    /**
     * Read once from the launching intent and sent with every goods-list request.
     */
    private String hierarchy_id;
    /**
     * Backing list shared with the adapter: getData clears it, getGoodsList appends to it, and
     * item clicks index into it by adapter position.
     */
    private List<productInventory> listData = new ArrayList<>();
    private Adapter_Select_Goods adapterSelectGoods;
    /**
     * One-based page sent with each request; the load-more task increments it, getData resets it,
     * and a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Keeps the last delayed load-more runnable so getData can cancel it before resetting.
     */
    private Runnable loadMoreTask;
    /**
     * Status code chosen in ChooseType, one of "10" to "50".
     */
    private String status = "10";
    /**
     * The filter values start empty and are sent as they are until a picker or the search box sets
     * them.
     */
    private String goods_tag_id = "";
    private String goods_number = "";
    private String goods_type_id = "";
    /**
     * Status picker labels; index i maps to code (i + 1) * 10 in ChooseType, so index 2 gives
     * "30".
     */
    private ArrayList<String> listStatus = new ArrayList<String>();
    /**
     * Parallel to goodsTypes: getAttrList adds to both in the same loop step, so a picker index
     * points at the matching entry in each.
     */
    private ArrayList<String> listGoodsType = new ArrayList<String>();
    /**
     * Parallel to goodsTags in the same way, filled by getGoodsTagList.
     */
    private ArrayList<String> listGoodsTag = new ArrayList<String>();
    /**
     * Stays null until getAttrList receives a successful response.
     */
    private ArrayList<goodsType> goodsTypes;
    private ArrayList<goodsTag> goodsTags;
    private InputMethodManager inputMethodManager;

    @Override
    protected int getContentId() {
        return R.layout.activity__select__goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept to hide the soft keyboard once a goods-list response arrives.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        hierarchy_id = getIntent().getStringExtra("hierarchy_id");
        tvStatus.setText("全部状态");
        flStatus.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        tvShop.setText("全部品类");
        tvSell.setText("全部标签");
        // The same loader view is registered as the load-more indicator and added as a footer, so
        // it shows beneath the last row.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapterSelectGoods = new Adapter_Select_Goods(this, R.layout.item_select_goods, listData);
        mRecycler.setAdapter(adapterSelectGoods);
        adapterSelectGoods.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes listData directly, which lines up with the adapter because
                // the adapter was built over this same list.
                productInventory rentalActivityListBean = listData.get(position);
                Intent intent = new Intent();
                // The caller reads the chosen item from these extras; concatenating with "" turns
                // the id into a String.
                intent.putExtra("goods_id", rentalActivityListBean.getGoods_id() + "");
                intent.putExtra("goods_pic", rentalActivityListBean.getGoods_pic());
                intent.putExtra("gooods_code", rentalActivityListBean.getGoods_number());
                intent.putExtra("goods_name", rentalActivityListBean.getGoods_name());
                intent.putExtra("goods_price", rentalActivityListBean.getSale_price());
                intent.putExtra("goods_number_type", rentalActivityListBean.getGoods_number_type());
                // The result is set before finish so it is delivered to the launching activity.
                setResult(Activity.RESULT_OK, intent);
                Activity_Select_Goods.this.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh restarts from page one, and the spinner is turned off after a fixed
                // 1000 ms whether or not the response has arrived.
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

                // The task is stored so getData can remove it; otherwise a pending task would bump
                // page after the reset and fetch page 2 into a freshly cleared list.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getGoodsList();
                    }
                }, 1000);
            }
        });

        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });
        tvTitleName.setText("选择商品");
        listStatus.add("在库");
        listStatus.add("拆改");
        listStatus.add("已售");
        listStatus.add("赎回");
        listStatus.add("销库");
        // This dialog is closed by loadDismiss in the goods-list callbacks, not by the two option
        // requests.
        showNetProgessDialog("", false);
        // These three callbacks write separate fields, so the requests may complete in any order.
        getAttrList();
        getGoodsTagList();
        getData();
    }

    private void getData() {
        // Cancels any load-more still waiting on its delay so it cannot advance page past the
        // reset below.
        mRecycler.removeCallbacks(loadMoreTask);
        page = 1;
        // The search text is re-read on every reset, so refreshes and picker changes also apply
        // whatever is in the search box.
        goods_number = etSeach.getText().toString();
        // The adapter is only notified when rows were actually removed.
        if (!listData.isEmpty()) {
            listData.clear();
            adapterSelectGoods.notifyDataSetChanged();
        }
        getGoodsList();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Reached through the ViewBinder's listeners. Each filter label opens its picker; back
     * finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    @OnClick({R.id.tv_back, R.id.tv_sell, R.id.tv_shop, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sell:
                ChooseGoodsTag();
                break;
            case R.id.tv_shop:
                ChooseGoodsType();
                break;
            case R.id.tv_status:
                ChooseType();
                break;
        }
    }

    private void getGoodsList() {

        Map<String, String> map = new HashMap<>();
        map.put("status", "10");
        map.put("goods_tag_id", goods_tag_id + "");
        map.put("goods_number", goods_number + "");
        map.put("goods_type_id", goods_type_id + "");
        map.put("page", page + "");
        map.put("hierarchy_id", hierarchy_id + "");
        map.put("type", "bargain");

        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.shop-backend.example/store/goods.goods/list", map, new RawResponseHandler() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {
                        // Closes the progress dialog from onCreate or a picker and hides the
                        // keyboard left open by a search.
                        loadDismiss();
                        inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code "1" counts as success; any other value toasts the server's
                            // msg and leaves the list and load-more state as they were.
                            if ("1".equals(jsonObject.optString("code"))) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONArray jsonArray = data.getJSONArray("list");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Gson gson = new Gson();
                                        // Each row is turned back into text and mapped by Gson
                                        // onto productInventory, then appended after the rows of
                                        // earlier pages.
                                        productInventory rentalActivityListBean = gson.fromJson(object.toString(), productInventory.class);
                                        listData.add(rentalActivityListBean);
                                    }
                                    // A full page of 10 rows is taken to mean more may follow, so
                                    // load-more stays open: 10 rows on page 2 allows page 3, while
                                    // 7 rows ends loading.
                                    if (jsonArray.length() == 10) {
                                        mRecycler.loadMoreFinish(false, true);
                                        mRecycler.getAdapter().notifyDataSetChanged();
                                    } else {
                                        mRecycler.loadMoreFinish(true, false);
                                        mRecycler.getAdapter().notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty page closes load-more. The toast appears only past
                                    // page 1, so an empty first result shows just the no-data
                                    // layout.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                                // The no-data layout follows the total accumulated rows, not the
                                // size of this page.
                                if (listData.isEmpty()) {
                                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoDataMyRent.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showShortToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse error, load-more is left open so the user can scroll
                            // again to retry.
                            mRecycler.getAdapter().notifyDataSetChanged();
                            mRecycler.loadMoreFinish(false, true);
                            ToastUtils.showShortToast("数据解析失败");
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String response) {
                        // Rolling back keeps the next scroll on the same page: if page 3 fails,
                        // page returns to 2 and the next load-more raises it to 3 again. A failed
                        // first page leaves page at 1.
                        if (page > 1) {
                            page--;
                            mRecycler.loadMoreFinish(false, true);
                        }
                        // The raw failure response is what the user sees.
                        ToastUtils.showShortToast(response);
                        loadDismiss();
                    }
                });

    }

    /**
     * Maps the chosen status label to its code, marks the label as set, and reloads from page one.
     */
    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvStatus.setText(listStatus.get(options1));
                tvStatus.setTextColor(getResources().getColor(R.color.chuchai));
                // Indexes 0 to 4 follow the order listStatus was filled in onCreate; an index
                // outside them leaves status unchanged.
                switch (options1) {
                    case 0:
                        status = "10";
                        break;
                    case 1:
                        status = "20";
                        break;
                    case 2:
                        status = "30";
                        break;
                    case 3:
                        status = "40";
                        break;
                    case 4:
                        status = "50";
                        break;
                }
                getData();
            }
        }).build();

        pvOptions.setPicker(listStatus);
        pvOptions.show();
    }

    /**
     * Reads the same index from goodsTypes to get the id. Before getAttrList has filled
     * listGoodsType, the picker has no entries to choose.
     */
    private void ChooseGoodsType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvShop.setText(listGoodsType.get(options1));
                tvShop.setTextColor(getResources().getColor(R.color.chuchai));
                goods_type_id = goodsTypes.get(options1).getGoods_type_id() + "";
                // The dialog is reopened because getGoodsList's callbacks close it when the new
                // page arrives.
                showNetProgessDialog("", false);
                getData();
            }


        }).build();

        pvOptions.setPicker(listGoodsType);
        pvOptions.show();
    }

    /**
     * Fetches the goods types once from onCreate. On code "1" it replaces goodsTypes and appends
     * titles to listGoodsType. A failure or parse error leaves both untouched, so the type picker
     * stays empty.
     */
    private void getAttrList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop-backend.example/store/goods.EntryCtl/getGoodsTypeList", null,
                new RawResponseHandler() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("1".equals(jsonObject.optString("code"))) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // The list is created even for an empty array, so a successful
                                // empty response gives an empty rather than null goodsTypes.
                                goodsTypes = new ArrayList<>();
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Gson gson = new Gson();
                                        // The class is written fully qualified because the local
                                        // variable goodsType shadows the type name.
                                        goodsType goodsType = gson.fromJson(object.toString(), com.qualatix.yqd_shoppingmall.Home.bean.goodsType.class);
                                        goodsTypes.add(goodsType);
                                        listGoodsType.add(goodsType.getTitle());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String response) {

                    }
                });
    }

    /**
     * Mirrors ChooseGoodsType for tags: the picked index reads goodsTags for the id, then the list
     * reloads from page one.
     */
    private void ChooseGoodsTag() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSell.setText(listGoodsTag.get(options1));
                tvSell.setTextColor(getResources().getColor(R.color.chuchai));
                // goodsTags is only set once getGoodsTagList succeeds, but listGoodsTag is empty
                // until then, so there is no index to pick before it is filled.
                goods_tag_id = goodsTags.get(options1).getGoods_tag_id() + "";
                showNetProgessDialog("", false);
                getData();
            }


        }).build();

        pvOptions.setPicker(listGoodsTag);
        pvOptions.show();
    }

    /**
     * Mirrors getAttrList for goods tags. It replaces goodsTags and appends names to listGoodsTag
     * on code "1", and does nothing on failure.
     */
    private void getGoodsTagList() {

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop-backend.example/store/common.Select/getGoodsTagList", null,
                new RawResponseHandler() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(int requestId, int statusCode, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("1".equals(jsonObject.optString("code"))) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                goodsTags = new ArrayList<>();
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Gson gson = new Gson();
                                        // The names are qualified because the local variable
                                        // goodsTag shadows the imported type.
                                        com.qualatix.yqd_shoppingmall.Home.bean.goodsTag goodsTag = gson.fromJson(object.toString(), com.qualatix.yqd_shoppingmall.Home.bean.goodsTag.class);
                                        goodsTags.add(goodsTag);
                                        listGoodsTag.add(goodsTag.getGoods_tag_name());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestId, int statusCode, String response) {

                    }
                });
    }


}
