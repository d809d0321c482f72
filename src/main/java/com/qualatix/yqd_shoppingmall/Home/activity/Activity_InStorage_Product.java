/*
 * Lists the products of one stock entry page by page and, while the entry awaits review, lets the
 * user approve or reject it. onCreate reads the extras, shows the review bar only for status "10",
 * attaches the adapter to the shared listData and loads page 1. The load-more listener then
 * increments page and calls getEntryGoodsList again, which appends each product and tells the
 * recycler whether more may follow. The no and yes buttons open dialogs that call updateState,
 * either with "30" and a required note or with "20" and an empty note. On success updateState
 * posts an inStorageMsg so the detail screen reloads, then finishes this one.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_InStorage_Product;
import com.qualatix.yqd_shoppingmall.Home.bean.InStorageProduct;
import com.qualatix.yqd_shoppingmall.Home.eventBusMsg.inStorageMsg;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.SelfDialog3;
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

/**
 * 入库货品列表
 */
public class Activity_InStorage_Product extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * One-based page counter. It is incremented before each load-more request and never reset.
     */
    private int page = 1;
    /**
     * This is the same list the adapter draws from. It is only ever appended to, so new rows
     * appear after notifyDataSetChanged.
     */
    private List<InStorageProduct> listData = new ArrayList<>();
    private Adapter_InStorage_Product adapterInStorageProduct;
    private int entry_id;
    private String entry_status_id;

    /**
     * dialog3 is the rejection dialog with a text input, and dialog is the approval confirmation.
     * Both are kept in fields so their listeners and updateState can dismiss them.
     */
    private SelfDialog3 dialog3;
    private SelfDialog3 dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvTitleName.setText("入库货品列表");

        entry_id = getIntent().getIntExtra("entry_id", 0);
        entry_status_id = getIntent().getStringExtra("entry_status_id");
        // Only pending entries show the review bar. A missing extra gives null, which is not "10",
        // so the bar keeps its layout visibility.
        if ("10".equals(entry_status_id)) {
            llStatus.setVisibility(View.VISIBLE);
        }

        // The same view serves as the load-more indicator and as the list footer.
        final DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        //实例化适配器
        adapterInStorageProduct = new Adapter_InStorage_Product(this, R.layout.item_in_storage_product, listData);
        mRecycler.setAdapter(adapterInStorageProduct);
        // 自动加载更多。
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Waits 1000 ms before fetching. page is incremented inside the runnable, so it
                // equals the page of the request in flight.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getEntryGoodsList();
                    }
                }, 1000);

            }
        });

        // The progress dialog is shown only for the first page; later pages rely on the footer
        // indicator.
        showNetProgessDialog("", false);
        getEntryGoodsList();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__in_storage__product;
    }

    @OnClick({R.id.tv_back, R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_no:
                showDialog();
                break;
            case R.id.tv_yes:
                showDialog1();
                break;
        }
    }

    private void getEntryGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("entry_id", "" + entry_id);
        params.put("page", "" + page);
        // Fixed page size of 10.
        params.put("page_num", "10");

        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.store.example/store/goods.EntryCtl/getEntryGoodsList", params, new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int reqCode, int statusCode, String responseString) {
                        loadDismiss();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(responseString);

                            String code = object.optString("code");
                            if ("1".equals(code)) {
                                JSONObject data = object.getJSONObject("data");
                                JSONArray array = data.getJSONArray("list");

                                // A page with items reports that more may follow, even if it has
                                // fewer than 10 items. For example, with 13 products, page 2
                                // returns 3 items, and only the empty page 3 ends the list.
                                if (array != null && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject jsonObject = array.getJSONObject(i);

                                        // Each array element is mapped onto InStorageProduct by
                                        // field name.
                                        Gson gson = new Gson();
                                        InStorageProduct inStorageProduct = gson.fromJson(jsonObject.toString(), InStorageProduct.class);
                                        listData.add(inStorageProduct);
                                    }

                                    /**
                                     * 本页有数据，可能还有更多。
                                     */
                                    mRecycler.loadMoreFinish(false, true);
                                    adapterInStorageProduct.notifyDataSetChanged();
                                } else {
                                    /**
                                     * 数据加载完了，没有更多了。
                                     */
                                    mRecycler.loadMoreFinish(true, false);

                                    // An empty first page ends the list without a toast; the
                                    // no-more message appears only for later pages.
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                            } else if (!"3".equals(code)) {
                                ToastUtils.showShortToast(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int reqCode, int statusCode, String responseString) {
                        loadDismiss();
                        // After a failed later page, the footer is reset so that load more can be
                        // triggered again.
                        if (page > 1) {
                            mRecycler.loadMoreFinish(false, true);
                        }
                        ToastUtils.showShortToast(responseString);
                    }
                });
    }

    /**
     * Rejection requires a non-empty note. The dialog stays open during the request and is closed
     * by updateState only on success, so a failed request leaves the note in place.
     */
    private void showDialog() {
        dialog3 = new SelfDialog3(this, true);
        dialog3.setTitle("审核不通过");
        dialog3.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog3.dismiss();
            }
        });
        dialog3.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (dialog3.contexts().length() == 0) {
                    ToastUtils.showShortToast("请输入备注");
                } else {
                    updateState("30", dialog3.contexts());
                }
            }
        });
        dialog3.show();
    }

    /**
     * Approval closes its dialog before the request and sends an empty note_fail.
     */
    private void showDialog1() {
        dialog = new SelfDialog3(this, false);
        dialog.setTitle("审核通过");
        dialog.setMessage("确定审核通过吗？");
        dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                updateState("20", "");
            }
        });
        dialog.show();
    }

    /**
     * 更新状态
     *
     * @param entry_status 10待审核 20审核通过 30审核不通过
     */
    private void updateState(final String entry_status, String note_fail) {
        // entry_status is "20" or "30" here. note_fail is always sent, empty for approval.
        Map<String, String> params = new HashMap<>();
        params.put("entry_id", "" + entry_id);
        params.put("entry_status", entry_status);
        params.put("note_fail", note_fail);

        showNetProgessDialog("", true);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_InStorage_Product.this,
                "http://api.store.example/store/goods.EntryCtl/updateState", params, new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int reqCode, int statusCode, String responseString) {
                        loadDismiss();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(responseString);

                            String code = object.optString("code");
                            // On success the event is posted before finish so the detail screen
                            // reloads its status. Any other code, "3" included, shows msg and
                            // keeps this screen open.
                            if ("1".equals(code)) {
                                ToastUtils.showShortToast(object.optString("msg"));

                                EventBus.getDefault().post(new inStorageMsg(true));
                                if (dialog3 != null) {
                                    dialog3.dismiss();
                                }
                                finish();
                            } else {
                                ToastUtils.showShortToast(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure the screen and any open rejection dialog stay as they are, so the
                    // user can try again.
                    @Override
                    public void onFailure(int reqCode, int statusCode, String responseString) {
                        loadDismiss();
                        ToastUtils.showShortToast(responseString);
                    }
                });
    }
}
