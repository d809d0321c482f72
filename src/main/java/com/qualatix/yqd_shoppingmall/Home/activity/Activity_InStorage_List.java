/*
 * Shows a paged list of stock-entry records that can be filtered by search text, review status,
 * merchant hierarchy and goods type. onCreate binds the views, registers for EventBus messages and
 * starts two requests that fill the hierarchy and goods-type pickers. init sets up the recycler
 * and its listeners and loads the first page. Every change of filter (search key, picker choice,
 * pull-to-refresh, refresh event) repeats the same reset: cancel any pending load-more task, set
 * page to 1, clear listData, then call getList. getList posts the current filter fields and
 * appends the returned page, and the page size of 10 decides whether more pages are offered.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_InStorage;
import com.qualatix.yqd_shoppingmall.Home.bean.InStorage;
import com.qualatix.yqd_shoppingmall.Home.bean.goodsType;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Home.eventBusMsg.inStorageMsg;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_InStorage_List extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.fl_close)
    FrameLayout flClose;
    @Bind(R.id.iv_pic)
    ImageView ivPic;

    /**
     * The 1-based page number sent to the server. It is raised by the load-more task, reset to 1
     * on every new query, and lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * The same list instance is handed to Adapter_InStorage, so each clear or append must be
     * followed by a notifyDataSetChanged for the recycler to show it.
     */
    private List<InStorage> listData = new ArrayList<>();
    private Adapter_InStorage adapterInStorage;
    private InputMethodManager imm;
    /**
     * Holds the most recent delayed load-more runnable so that each reset can cancel it. Otherwise
     * a pending page++ could land after page was set back to 1.
     */
    private Runnable loadMoreTask;



    @Override
    protected int getContentId() {
        return R.layout.activity__in_storage__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before tvTitleName is used on the next line.
        ButterKnife.bind(this);
        tvTitleName.setText("入库列表");
        // The registration lets onEventMainThread receive inStorageMsg posts. It is matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Both requests run independently of the list load. A picker opened before its request
        // returns shows no options, and its selection handler then returns early.
        getMerchantList();

        getAttrList();
    }

    @Override
    public void init() {
        super.init();
        // One view serves both as the load-more indicator and as the recycler's footer.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapterInStorage = new Adapter_InStorage(this, R.layout.item_in_storage, listData);
        mRecycler.setAdapter(adapterInStorage);

        tvStatus.setText("全部审核状态");


        // The order here must match the index switch in ChooseType: index 0 to 3 maps to
        // entry_status "0", "10", "20" and "30".
        listStatus.add("全部审核状态");
        listStatus.add("待审核");
        listStatus.add("已通过");
        listStatus.add("不通过");

        // Pull-to-refresh clears the search text but keeps the picker filters (entry_status,
        // hierarchy_id, goods_type_id) as they were.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Setting the text to empty also fires the TextWatcher below, which hides flClose.
                etSeach.setText("");
                search = "";
                if (!listData.isEmpty()) {
                    listData.clear();
                    adapterInStorage.notifyDataSetChanged();
                }
                mRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                getList();
                // The spinner is stopped after a fixed 1000 ms, whether or not getList has
                // answered by then.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // page is incremented only inside the runnable when it runs 1000 ms later. If a reset
        // removes the task before then, page keeps its reset value of 1.
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                };
                mRecycler.postDelayed(loadMoreTask, 1000);
            }
        });

        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, so typing alone never changes
                // the filter. Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mRecycler.removeCallbacks(loadMoreTask);
                    page = 1;
                    // The search key is captured only here, on refresh-event reload, and cleared
                    // on pull-to-refresh. Editing the box afterwards has no effect until one of
                    // these runs.
                    search = etSeach.getText().toString();
                    if (!listData.isEmpty()) {
                        listData.clear();
                        adapterInStorage.notifyDataSetChanged();
                    }

                    getList();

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
                // The clear button shows only while the box has text.
                if (s.length() > 0) {
                    flClose.setVisibility(View.VISIBLE);
                } else {
                    flClose.setVisibility(View.GONE);
                }
            }
        });

        // The dialog is dismissed by loadDismiss in getList's success or failure callback.
        showNetProgessDialog("", false);
        getList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The tv_user case does nothing, so that view is clickable but has no effect.
     */
    @OnClick({R.id.fl_close, R.id.tv_back, R.id.tv_status, R.id.tv_shop, R.id.tv_sell, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_close:
                // Clearing the text also triggers the TextWatcher, which then switches flClose
                // from INVISIBLE to GONE. The stored search value and the list are left unchanged.
                flClose.setVisibility(View.INVISIBLE);
                etSeach.setText("");
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_status:
                ChooseType();
                break;
            case R.id.tv_shop:
                ChooseHierarchy();
                break;
            case R.id.tv_sell:
                ChooseGoodsType();
                break;
            case R.id.tv_user:
                break;
        }
    }


    private String search = "";
    private String goods_type_id = "";
    private String hierarchy_id = "";
    private String entry_status = "";

    /**
     * Sends every filter field, with an empty string for those not chosen, and a fixed page size
     * of 10. audit_store_user_id is always sent empty. Results are appended to listData, so the
     * caller must clear the list first when starting a new query.
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("entry_number", search);
        params.put("goods_type_id", goods_type_id);
        params.put("hierarchy_id", hierarchy_id);
        params.put("audit_store_user_id", "");
        params.put("entry_status", entry_status);
        params.put("page", "" + page);
        params.put("page_num", "10");

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/goods.EntryCtl/list", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int taskId, int statusCode, String responseBody) {
                // The loading dialog and the soft keyboard are dismissed before parsing, so they
                // close even if the body fails to parse.
                loadDismiss();
                imm.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                JSONObject json = null;
                try {
                    json = new JSONObject(responseBody);
                    String code = json.optString("code");
                    // Code "1" is handled as data. Code "3" is passed over silently, and any other
                    // code shows the server's msg as a toast.
                    if ("1".equals(code)) {
                        JSONObject data = json.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        if (null != jsonArray && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject camera = jsonArray.getJSONObject(i);
                                InStorage inStorage = new Gson().fromJson(camera.toString(), InStorage.class);
                                listData.add(inStorage);
                            }
                            // A full page of 10 means more may follow, so loadMoreFinish(false,
                            // true) keeps load-more enabled. For example, 7 items give (true,
                            // false), which ends paging.
                            if (jsonArray.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page ends paging. The toast appears only past page 1, so an
                            // empty first result shows the empty-state view instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The empty-state view depends on the whole accumulated list, not just on
                        // this page.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }

                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(json.optString("msg"));
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged; the list and paging state stay as they were
                    // before the call.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int taskId, int statusCode, final String responseBody) {
                ToastUtils.showShortToast(responseBody);
                loadDismiss();
                // A failed load-more undoes its increment so the next attempt asks for the same
                // page. For example, page 3 fails, page goes back to 2, and the next load-more
                // raises it to 3 again. A failed first page is not retried.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Display labels for the status picker, filled in init.
     */
    private ArrayList<String> listStatus = new ArrayList<>();

    private void ChooseType() {
        // The picker's selected index sets entry_status, then the list is reloaded from page 1
        // with the other filters kept.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvStatus.setText(listStatus.get(options1));
                switch (options1) {
                    case 0:
                        entry_status = "0";
                        break;
                    case 1:
                        entry_status = "10";
                        break;
                    case 2:
                        entry_status = "20";
                        break;
                    case 3:
                        entry_status = "30";
                        break;
                }
                showNetProgessDialog("", false);
                if (!listData.isEmpty()) {
                    listData.clear();
                    adapterInStorage.notifyDataSetChanged();
                }
                mRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                getList();
            }
        })

                .build();

        pvOptions.setPicker(listStatus);//添加数据

        pvOptions.show();
    }

    private ArrayList<String> listHierarchy = new ArrayList<>();
    /**
     * hierarchies is null until getMerchantList succeeds. listHierarchy holds the names filled in
     * the same loop, so index i in both lists refers to the same entry.
     */
    private ArrayList<hierarchy> hierarchies;
    private void ChooseHierarchy() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // This guard covers a selection made before the merchant request has returned, or
                // after it failed.
                if (hierarchies == null || hierarchies.isEmpty()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                // The picker index taken from the names list is used directly on hierarchies,
                // which relies on the two lists being filled in step.
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                showNetProgessDialog("", false);
                if (!listData.isEmpty()) {
                    listData.clear();
                    adapterInStorage.notifyDataSetChanged();
                }
                mRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                getList();
            }
        })
                .build();
        pvCustomOptions.setPicker(listHierarchy);//添加数据


        pvCustomOptions.show();

    }

    /**
     * Fetches the merchant hierarchies without parameters. On code "1", each element is parsed
     * into hierarchies and its name into listHierarchy. When exactly one hierarchy comes back, its
     * name is shown on tvShop, but hierarchy_id is left empty, so the list is not filtered by it.
     */
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int taskId, int statusCode, String responseBody) {
                JSONObject json = null;
                try {
                    json = new JSONObject(responseBody);
                    String code = json.optString("code");
                    if ("1".equals(code)) {
                        JSONArray jsonArray = json.getJSONArray("data");
                        // A new list is created even when data is empty, so after a success
                        // hierarchies is non-null but may have size 0.
                        hierarchies = new ArrayList<>();
                        if (null != jsonArray && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject camera = jsonArray.getJSONObject(i);
                                hierarchy hierarchy = new Gson().fromJson(camera.toString(), hierarchy.class);
                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                            }
                        }
                        if (hierarchies.size() == 1) {
                            tvShop.setText(hierarchies.get(0).getHierarchy_name());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, leaving hierarchies null, so the shop picker stays
            // empty.
            @Override
            public void onFailure(int taskId, int statusCode, final String responseBody) {

            }

            @Override
            public void onCancel() {
            }
        });
    }

    private ArrayList<String> listGoodsType = new ArrayList<>();
    /**
     * goodsTypes is null until getAttrList succeeds. listGoodsType holds the titles in the same
     * order, so the picker index is valid for both lists.
     */
    private ArrayList<goodsType> goodsTypes;
    private void ChooseGoodsType() {
        OptionsPickerView pvCustomOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // This guard covers a selection made before the goods-type request has returned,
                // or after it failed.
                if (goodsTypes == null || goodsTypes.isEmpty()) {
                    return;
                }
                tvSell.setText(listGoodsType.get(options1));
                // The id is turned into a string by concatenation, so it can be placed in the
                // request's string map.
                goods_type_id = goodsTypes.get(options1).getGoods_type_id() + "";
                showNetProgessDialog("", false);
                if (!listData.isEmpty()) {
                    listData.clear();
                    adapterInStorage.notifyDataSetChanged();
                }
                mRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                getList();
            }
        })

                .build();
        pvCustomOptions2.setPicker(listGoodsType);//添加数据

        pvCustomOptions2.show();

    }



    /**
     * Fetches the goods types without parameters. On code "1", each element is parsed into
     * goodsTypes and its title into listGoodsType. Failures and other codes leave both lists as
     * they were.
     */
    private void getAttrList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/goods.EntryCtl/getGoodsTypeList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int taskId, int statusCode, String responseBody) {
                JSONObject json = null;
                try {
                    json = new JSONObject(responseBody);
                    String code = json.optString("code");
                    if ("1".equals(code)) {
                        JSONArray jsonArray = json.getJSONArray("data");
                        goodsTypes = new ArrayList<>();
                        if (null != jsonArray && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject camera = jsonArray.getJSONObject(i);
                                goodsType goodsType = new Gson().fromJson(camera.toString(), goodsType.class);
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
            public void onFailure(int taskId, int statusCode, final String responseBody) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * EventBus calls this on the main thread for each posted inStorageMsg while the activity is
     * registered. A refresh message reloads from page 1 and keeps all picker filters.
     */
    public void onEventMainThread(inStorageMsg msg) {
        if (msg != null) {
            if (msg.isRefresh()) {
                mRecycler.removeCallbacks(loadMoreTask);
                page = 1;
                // The search key is re-read from the box, so text typed but never submitted
                // becomes the filter on this reload.
                search = etSeach.getText().toString();
                if (!listData.isEmpty()) {
                    listData.clear();
                    adapterInStorage.notifyDataSetChanged();
                }

                getList();
            }
        }
    }

}
