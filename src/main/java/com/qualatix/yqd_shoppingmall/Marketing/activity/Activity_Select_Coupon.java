/*
 * Shows a searchable, paged list of coupons from the server, lets the user pick coupons and enter
 * a quantity for each, and returns the picks to the caller. onCreate reads hierarchy_id and the
 * earlier picks from the intent, sets up the list, search and load-more, then fetches page 1.
 * getList appends each response to listData and pre-marks coupons whose store_card_id matches an
 * earlier pick. A search, an EventBus refresh event and load-more all go through page and getList.
 * The done button rebuilds selectList from the marked rows and sends it back with RESULT_OK.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.adapter.Adapter_Select_Coupon;
import com.qualatix.yqd_shoppingmall.Marketing.bean.couponBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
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

public class Activity_Select_Coupon extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.et_seach)
    EditText etSeach;
    @Bind(R.id.tv_select)
    TextView tvSelect;

    /**
     * 1-based page sent to the server: load-more raises it, a failed load-more lowers it again,
     * and search or refresh resets it to 1.
     */
    private int page = 1;
    private Adapter_Select_Coupon adapterSelectCoupon;
    /**
     * Backing list shared with the adapter; initView replaces it, so the adapter holds the
     * instance made there.
     */
    private ArrayList<couponBean> listData = new ArrayList<>();
    /**
     * Starts as the list passed in under "couponBeanList", marks matching rows as they load, and
     * is rebuilt when the user taps done.
     */
    private ArrayList<couponBean> selectList = new ArrayList<>();
    private String hierarchy_id = "";
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    @Override
    protected int getContentId() {
        return R.layout.activity__select__list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent with every list request.
        hierarchy_id = getIntent().getStringExtra("hierarchy_id");
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive refresh events until onDestroy unregisters.
        EventBus.getDefault().register(this);

        tvTitleName.setText("");
        tvAdd.setText("添加优惠券");
        tvTitleName.setText("选择优惠券");
        tvTitleRight.setText("完成");
        etSeach.setHint("请输入优惠券名称");

        selectList = (ArrayList<couponBean>) getIntent().getSerializableExtra("couponBeanList");
        tvSelect.setText("您已选择 " + selectList.size() + "个优惠券");


        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key reloads; old rows are cleared first so results for the new
                // title are not appended to the previous ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!listData.isEmpty()) {
                        listData.clear();
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                    page = 1;
                    getList();
                }
                return false;
            }
        });

        // Dismissed by loadDismiss in both the success and failure callbacks of getList.
        showNetProgessDialog("", false);

        // initView replaces listData and attaches the adapter before the first fetch, so responses
        // land in the list the adapter shows.
        initView();

        loadMoreData();

        getList();

    }

    @OnClick({R.id.tv_back, R.id.tv_add, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_add://添加优惠券
                startActivity(new Intent(Activity_Select_Coupon.this, Activity_Add_Coupon.class));
                break;
            case R.id.tv_title_right://完成
                // The result holds only selected rows present in listData, in list order.
                selectList.clear();
                for (int k = 0; k < listData.size(); k++) {
                    if (listData.get(k).isSelect()) {
                        // Example: two rows marked, the second with an empty quantity, gives a
                        // toast and returns with the screen still open and no result set.
                        if (listData.get(k).getNumber().equals("")) {
                            ToastUtils.showShortToast("请输入选择的优惠券数量");
                            return;
                        } else {
                            selectList.add(listData.get(k));
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("couponBeanList", selectList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    //上啦加载
    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits 1000 ms before raising page and fetching the next page.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);

        listData = new ArrayList<>();
        adapterSelectCoupon = new Adapter_Select_Coupon(this, R.layout.item_select_coupon, listData);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        mRecycler.setAdapter(adapterSelectCoupon);// 设置Adapter。

        adapterSelectCoupon.setOnItemClickListener(new Adapter_Select_Coupon.OnItemClickListener() {
            @Override
            public void onNumberClick(int pos, String number) {
                // Stores the quantity typed for row pos; the done button later checks it is not
                // empty.
                listData.get(pos).setNumber(number);
            }

            @Override
            public void onItemClicks(int pos) {
                // Toggles the row, then counts every marked row to update the label: 3 rows with 2
                // marked shows 2.
                listData.get(pos).setSelect(!listData.get(pos).isSelect());
                adapterSelectCoupon.notifyDataSetChanged();
                int k = 0;
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect()) {
                        k++;
                    }
                }
                tvSelect.setText("您已选择 " + k + "个优惠券");
            }
        });

    }

    private void getList() {
        //获取所以优惠券
        Map<String, String> paramsMap = new HashMap<>();
        // limit 10 must match the page-size check on a full page in onSuccess.
        paramsMap.put("status", "10");
        paramsMap.put("page", page + "");
        paramsMap.put("limit", "10");
        // The current search text is sent as title on every page, so load-more continues the same
        // search.
        paramsMap.put("title", etSeach.getText().toString());
        paramsMap.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/ActivityTools.Coupon/getList", paramsMap, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Code "1" parses the list; "3" is ignored without a toast, and any other code
                    // shows the server's msg.
                    if ("1".equals(code)) {
                        JSONArray dataJson = jsonObject.getJSONObject("data").getJSONArray("list");
                        if (dataJson != null && dataJson.length() > 0) {
                            for (int k = 0; k < dataJson.length(); k++) {
                                JSONObject itemJson = dataJson.getJSONObject(k);
                                couponBean couponBean = new Gson().fromJson(itemJson.toString(), couponBean.class);
                                // Marks a coupon already picked earlier by matching store_card_id,
                                // so returning to this screen shows previous choices checked.
                                if (!selectList.isEmpty()) {
                                    for (int l = 0; l < selectList.size(); l++) {
                                        if (selectList.get(l).getStore_card_id() == couponBean.getStore_card_id()) {
                                            couponBean.setSelect(true);
                                        }
                                    }
                                }
                                listData.add(couponBean);
                            }
                            // A full page of 10 keeps load-more enabled; a shorter page stops it.
                            // Example: 23 coupons load as 10, 10, 3, and the third page ends
                            // loading.
                            if (dataJson.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page stops loading; the toast is only for later pages,
                            // since an empty first page is shown by rlNoDataMyRent.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // The empty view follows the whole accumulated list, not just this page.
                        if (listData.isEmpty()) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        } else {
                            rlNoDataMyRent.setVisibility(View.GONE);
                        }
                    } else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A parse error only logs; the dialog is already dismissed and the list is
                    // left as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String message) {
                loadDismiss();
                // Rolling page back and keeping load-more enabled makes the next scroll retry the
                // same page; a failed first page just shows the message.
                if (page > 1) {
                    page--;
                    mRecycler.loadMoreFinish(false, true);
                }
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onCancel() {

            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind clears the bound view fields; unregistering stops refresh events reaching a
        // destroyed activity.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(refresh event) {
        // Only a refresh event with its flag set reloads, using the same reset-to-page-1 steps as
        // a search.
        if (event != null && event.isRefresh()) {
            //刷新
            if (!listData.isEmpty()) {
                listData.clear();
                mRecycler.getAdapter().notifyDataSetChanged();
            }
            page = 1;
            getList();
        }
    }
}
