/*
 * Shows a paged list of allot records fetched by POST, filtered by status, direction and the
 * search box's order number. onCreate sets up the views, the two option pickers, pull-to-refresh
 * and load-more, and init makes the first request. getData resets to page 1 and empties the list
 * before fetching, while load-more raises page and appends. Each request reads the shared page,
 * allot_status, allot_to and search text, and listData is both the adapter's backing list and the
 * store of every page fetched so far. A refresh message from EventBus reloads from page 1.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Allot;
import com.qualatix.yqd_shoppingmall.Home.bean.allot;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Allot_List extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.et_seach)
    EditText etSeach;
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
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.fl_tle)
    FrameLayout flTle;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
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
     * Page numbers start at 1; load-more raises it before requesting, getData resets it, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    private Adapter_Allot adapterAllot;
    /**
     * The latest pending load-more runnable is kept so getData can cancel it; otherwise a delayed
     * page+1 fetch could append to a freshly reset list.
     */
    private Runnable loadMoreTask;
    /**
     * Stays empty until a status is picked; choosing "全部" sends "0".
     */
    private String allot_status = "";//0全部，10待审核，20审核不通过，30为签收，40为已签收，50拒绝收货
    /**
     * Starts at "1", matching the "调入" label set on tvSell in onCreate.
     */
    private String allot_to = "1";//allot_to	是	int	0=代表调出/1=调入
    /**
     * The adapter holds this list itself, so every clear or add must be followed by a notify call
     * before the rows update.
     */
    private ArrayList<allot> listData = new ArrayList<>();
    /**
     * Label order must match the index cases in ChooseType, e.g. index 3 is "未签收" and sends "30".
     */
    private ArrayList<String> listStatus = new ArrayList<>();
    private ArrayList<String> listStatus1 = new ArrayList<>();
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("调拨列表");
        // Registration is paired with unregister in onDestroy; events arrive through
        // onEventMainThread.
        EventBus.getDefault().register(Activity_Allot_List.this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        flTle.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        tvStatus.setText("全部状态");
        tvSell.setText("全部调拨");
        etSeach.setHint("调拨单号");
        listStatus.add("全部");
        listStatus.add("待审核");
        listStatus.add("不通过");
        listStatus.add("未签收");
        listStatus.add("已签收");
        listStatus.add("拒绝签收");
        listStatus1.add("调入");
        listStatus1.add("调出");
        // This later text replaces "全部调拨" so the label matches the initial allot_to of "1".
        tvSell.setText("调入");
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        // The same view is both the load-more indicator and the list footer.
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapterAllot = new Adapter_Allot(this, R.layout.item_allot, listData);
        mRecycler.setAdapter(adapterAllot);
        //刷新监听;
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after a fixed 1000 ms, whether or not the request has
                // finished.
                mSwipe.setRefreshing(true);
                getData();
                //延时取消加载动画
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
                loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised when the delayed task runs, not when load-more fires.
                        page = page + 1;
                        getAllotList();
                    }
                };
                mRecycler.postDelayed(loadMoreTask, 1000);
            }
        });

        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });
        //编辑框文字监听;
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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
        // The progress dialog is closed by loadDismiss in both the success and failure callbacks
        // of getAllotList.
        showNetProgessDialog("", false);
        getAllotList();
    }

    //刷新;
    private void getData() {
        // Cancels a load-more that is still waiting out its 1000 ms delay.
        mRecycler.removeCallbacks(loadMoreTask);
        page = 1;
        // Clearing and notifying before the request makes the old rows vanish at once instead of
        // mixing with page 1 results.
        if (!listData.isEmpty()) {
            listData.clear();
            adapterAllot.notifyDataSetChanged();
        }
        getAllotList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(Activity_Allot_List.this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__sell__order;
    }

    @OnClick({R.id.tv_back, R.id.tv_status, R.id.tv_sell, R.id.fl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_close:
                // setText("") then runs the text watcher, which sees length 0 and sets the button
                // to GONE; clearing the text does not reload the list.
                flClose.setVisibility(View.INVISIBLE);
                etSeach.setText("");
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_status:
                ChooseType();
                break;
            case R.id.tv_sell:
                ChooseType1();
                break;
        }
    }

    //选择调拨状态;
    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(Activity_Allot_List.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvStatus.setText(listStatus.get(options1));
                // Maps the picked index to a status code, e.g. index 2 ("不通过") sends "20"; any
                // selection reloads from page 1.
                switch (options1) {
                    case 0:
                        allot_status = "0";
                        break;
                    case 1:
                        allot_status = "10";
                        break;
                    case 2:
                        allot_status = "20";
                        break;
                    case 3:
                        allot_status = "30";
                        break;
                    case 4:
                        allot_status = "40";
                        break;
                    case 5:
                        allot_status = "50";
                        break;
                }
                getData();
            }
        }).build();
        pvOptions.setPicker(listStatus);
        pvOptions.show();
    }

    //选择调入/调出;
    private void ChooseType1() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(Activity_Allot_List.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvSell.setText(listStatus1.get(options1));
                // Mapping is inverted against the index: index 0 ("调入") sends "1" and index 1
                // ("调出") sends "0".
                switch (options1) {
                    case 0:
                        allot_to = "1";
                        break;
                    case 1:
                        allot_to = "0";
                        break;
                }
                getData();
            }
        }).build();
        pvOptions.setPicker(listStatus1);
        pvOptions.show();
    }

    /**
     * 获取数据;调拨列表
     */
    private void getAllotList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Page size is fixed at 10, the same count the success handler uses to decide whether more
        // pages exist.
        map.put("page_num", "10");
        // Search text is read on every request, load-more included, so text edited without
        // pressing search still filters the next page.
        map.put("allot_number", etSeach.getText().toString());
        map.put("allot_status", allot_status);
        map.put("allot_to", allot_to);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_Allot_List.this, "http://api.shop.example/store/goods.Allot/list", map, new RawResponseHandler() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(int requestType, int statusCode, String response) {
                loadDismiss();
                // The soft keyboard is hidden after every successful response, including ones
                // started by load-more.
                inputMethodManager.hideSoftInputFromWindow(etSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    // Code "1" fills the list, code "3" is dropped without a message, and any
                    // other code shows the server's msg.
                    if ("1".equals(code)) {
                        // getJSONObject and getJSONArray throw when the key is missing; the catch
                        // below then leaves the list and paging state untouched.
                        JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                Gson gson = new Gson();
                                allot allots = gson.fromJson(data.toString(), allot.class);
                                listData.add(allots);
                            }
                            // A full page of 10 keeps load-more enabled; a short page, e.g. 7
                            // items, marks the end of the data.
                            if (jsonArray.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page ends paging, and the toast appears only for pages
                            // after the first, since an empty first page shows the no-data view
                            // instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // Visibility depends on the whole accumulated list, not on this page
                        // alone.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged; the progress dialog was already dismissed
                    // above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestType, int statusCode, String response) {
                loadDismiss();
                // A failed later page steps page back, so the next load-more retries the same
                // number, e.g. a failure on page 3 leaves page at 2 and re-enables load-more. A
                // failed first page changes nothing.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(response);
            }
        });
    }

    /**
     * EventBus delivers to this method by its name on the main thread; a null message or one with
     * isRefresh false is ignored.
     */
    public void onEventMainThread(inStorageMsg msg) {
        if (msg != null) {
            if (msg.isRefresh()) {
                getData();
            }
        }
    }
}
