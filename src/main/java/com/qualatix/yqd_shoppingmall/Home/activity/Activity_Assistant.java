/*
 * Shows a paged list of notices in a swipe-menu recycler, in a mode chosen by the "type" intent
 * extra. init sets up the title bar for that mode, attaches an Adapter_Notice over the shared
 * beanArrayList, shows a progress dialog and requests page 1 through aiList. The load-more
 * listener increments page after a one-second delay and calls aiList again. Each successful
 * response appends parsed noticeBean items, refreshes the adapter and toggles the empty view, so
 * the list, the adapter and the page counter must stay in step.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Notice;
import com.qualatix.yqd_shoppingmall.Home.bean.noticeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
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

/**
 * @Describe 智能助手
 */

public class Activity_Assistant extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_assistant_member)
    TextView tvAssistantMember;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * Next page to request. It starts at 1 and steps back after a failed load-more; each load-more step asks for the
     * following page of 20.
     */
    private int page = 1;
    /**
     * Sent as is_finish in every request; the value 10 also enables the title-right button, which
     * opens this same screen with type 20.
     */
    private int type;
    /**
     * Items are only ever appended here; the adapter reads this same list and is told of changes
     * through notifyDataSetChanged.
     */
    private ArrayList<noticeBean> beanArrayList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__assistant;
    }

    @Override
    public void init() {
        super.init();
        // A missing extra yields 0, which takes the else branch just as 20 does.
        type = getIntent().getIntExtra("type", 0);
        if (type == 10) {
            tvTitleName.setText("智能助手");
            tvTitleRight.setText("已处理");
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvTitleName.setText("已完成");
            tvAssistantMember.setVisibility(View.GONE);
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds beanArrayList itself, so later appends appear without replacing the
        // adapter.
        mRecycler.setAdapter(new Adapter_Notice(this, R.layout.item_notice, beanArrayList, 1));
        // Both onSuccess and onFailure close this dialog through loadDismiss.
        showNetProgessDialog("", false);
        aiList();
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented inside the delayed task, so with page at 1 the next call to
                // aiList asks for page 2.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        aiList();
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Only type 10 reacts; for other types init hides this view.
                if (type == 10) {
                    Intent intent = new Intent(Activity_Assistant.this, Activity_Assistant.class);
                    intent.putExtra("type", 20);
                    startActivity(intent);
                }
                break;
        }
    }

    private void aiList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("is_finish", "" + type);
        params.put("page", "" + page);
        params.put("page_num", "20");
        EdbHttpClient.getInstance().postRequestNormal(0, this,
                "http://api.shop.example/store/app.StoreNotice/list", params, new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String content) {
                        loadDismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // Any code other than "1" leaves the list, the empty view and the
                            // load-more state untouched.
                            String code = jsonObject.getString("code");
                            if ("1".equals(code)) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                JSONObject jsonObjectList = dataObject.getJSONObject("list_data");
                                String total = jsonObjectList.getString("total");
                                // The count shown comes from the server's total, not from the size
                                // of beanArrayList.
                                tvAssistantMember.setText("共" + total + "项待处理");
                                JSONArray jsonArrayList = jsonObjectList.getJSONArray("list");
                                // A page with items is appended and reported to the recycler as
                                // finished with more available, so further load-more calls can
                                // follow.
                                if (jsonArrayList != null && jsonArrayList.length() > 0) {
                                    for (int i = 0; i < jsonArrayList.length(); i++) {
                                        JSONObject jsonObject1 = jsonArrayList.getJSONObject(i);
                                        noticeBean noticeBean = new Gson().fromJson(jsonObject1.toString(), noticeBean.class);
                                        beanArrayList.add(noticeBean);
                                    }
                                    mRecycler.getAdapter().notifyDataSetChanged();
                                    mRecycler.loadMoreFinish(false, true);
                                } else {
                                    // An empty page ends loading more; the toast appears only past
                                    // page 1, so an empty first load shows just the empty view.
                                    mRecycler.loadMoreFinish(true, false);
                                    if (page > 1) {
                                        ToastUtils.showShortToast("暂无更多数据");
                                    }
                                }
                                // Checks the whole accumulated list rather than this page, so the
                                // empty view shows only when nothing has loaded at all.
                                if (beanArrayList.isEmpty()) {
                                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoDataMyRent.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged; the dialog was already dismissed at
                            // the top of onSuccess.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String error_msg) {
                        loadDismiss();
                        // Rolls page back so the next load-more retries the same page: if page 3
                        // fails, page becomes 2 and the next onLoadMore raises it back to 3. On
                        // page 1 nothing is rolled back.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and hooks tv_back and tv_title_right to onViewClicked through
        // Activity_Assistant$$ViewBinder.
        ButterKnife.bind(this);
    }
}
