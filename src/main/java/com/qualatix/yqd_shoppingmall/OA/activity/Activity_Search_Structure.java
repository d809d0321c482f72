/*
 * Shows a filtered result list in one of two modes chosen by the intent's type extra. Mode 0 posts
 * notice filters and fills mLogList through AdapterLogList; mode 2 posts approval filters and
 * fills mDataList through AdapterMyApprovalList; any other type sends nothing and sets no adapter.
 * Each request passes this activity as the callback. onSuccess routes each reply by request code
 * (11 for notices, 13 for approvals) and parses it with Gson into the list the adapter already
 * holds. It then switches between the recycler and the empty-state layout.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterLogList;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterMyApprovalList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalListEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.LogListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_Search_Structure extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * type selects the screen mode; the other ints are filter values copied from intent extras and
     * sent as request parameters, each 0 when its extra is absent.
     */
    private int type;
    private int time_search;
    private int notice_type;
    private int receive_type;
    private int ShenpiType;
    private int approval_status;
    private int send_type;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * Both lists are handed to their adapters by reference, so onSuccess refills them in place
     * with clear and addAll rather than replacing them, and the adapter shows the change after
     * notifyDataSetChanged.
     */
    private List<LogListBean.DataBean.ListBean> mLogList = new ArrayList<>();
    private Gson gson;
    private List<ApprovalListEntity.DataBean> mDataList = new ArrayList<>();
    private int approval_type;
    private int list_type;

    @Override
    public void init() {
        // The filters common to both modes are read first; the approval-only extras are read
        // inside the type 2 branch.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        time_search = intent.getIntExtra("time_search", 0);
        notice_type = intent.getIntExtra("notice_type", 0);
        receive_type = intent.getIntExtra("receive_type", 0);
        send_type = intent.getIntExtra("send_type", 0);
        tvTitleName.setText("筛选结果");
        // The adapter is attached right after the request is posted; onSuccess calls
        // getOriginAdapter().notifyDataSetChanged(), which relies on that adapter being set.
        if (type == 0) {
            loadAnnouncemntList();
            setData();
        } else if (type == 2) {
            approval_type = intent.getIntExtra("approval_type", 0);
            ShenpiType = intent.getIntExtra("ShenpiType", 0);
            time_search = intent.getIntExtra("time_search", 0);
            list_type = intent.getIntExtra("list_type", 0);
            approval_status = intent.getIntExtra("approval_status", 0);
            postData();
            setShenPiData();
        }
        gson = new Gson();
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only mode 0 is reloaded; in mode 2 the spinner still appears and then hides
                // after the delay, with the list unchanged.
                mSwipe.setRefreshing(true);
                if (type == 0) {
                    loadAnnouncemntList();

                }
                // The spinner is cleared by a fixed 1000 ms timer, not by the response, so it can
                // hide before or after the new data arrives.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    private void setShenPiData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new AdapterMyApprovalList(this, mDataList));
    }

    private void postData() {
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        // Every value is sent as a string, e.g. approval_status 3 becomes "3"; ShenpiType is sent
        // under the key type.
        map.put("approval_status", approval_status + "");
        map.put("type", ShenpiType + "");
        map.put("search_day", time_search + "");
        map.put("list_type", list_type + "");
        map.put("approval_type", approval_type + "");
        // Request code 13 routes the reply to the approval branch of onSuccess.
        EdbHttpClient.getInstance().postRequestNormal(13, this, "http://api.shop.example/store/oa.ApprovalFow/myApplyApproval", map, this);
    }

    private void loadAnnouncemntList() {
        showNetProgessDialog("", true);
        Map<String, String> map = new HashMap<>();
        // Always asks for page 1 with 20 items, so at most the first 20 matching notices are shown
        // and no further page is requested.
        map.put("page_num", "20");
        map.put("page", "1");
        map.put("notice_type", notice_type + "");
        map.put("receive_type", receive_type + "");
        map.put("time_search", time_search + "");
        // Request code 11 routes the reply to the notice branch of onSuccess.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example//store/oa.Notice/list", map, this);
    }

    private void setData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new AdapterLogList(this, mLogList, send_type));
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 11:
                LogListBean bean = gson.fromJson(response, LogListBean.class);
                // When the code is not 1, this branch leaves the previous list and visibility as
                // they were.
                if (bean.getCode() == 1) {
                    // a refresh reloads the first page, so drop what was shown before
                    mLogList.clear();
                    LogListBean.DataBean dataBean = bean.getData();
                    // A null or empty list shows the empty-state layout and hides the recycler,
                    // without notifying the adapter.
                    if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                        mLogList.addAll(dataBean.getList());
                        mRecycler.getOriginAdapter().notifyDataSetChanged();
                        rlNoDataMyRent.setVisibility(View.GONE);
                        mRecycler.setVisibility(View.VISIBLE);
                    } else {
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                        mRecycler.setVisibility(View.GONE);
                    }
                }
                break;
            case 13: {
                ApprovalListEntity entity = gson.fromJson(response, ApprovalListEntity.class);
                // Unlike case 11, the list is cleared before the code check, so a reply whose code
                // is not 1 also empties the data and ends on the empty-state layout.
                mDataList.clear();
                if (entity.getCode() == 1) {
                    // The adapter is notified before visibility is chosen from the resulting size;
                    // e.g. zero entries leaves the empty-state layout showing.
                    mDataList.addAll(entity.getData());
                    mRecycler.getOriginAdapter().notifyDataSetChanged();
                    if (mDataList.size() > 0) {
                        rlNoDataMyRent.setVisibility(View.GONE);
                        mRecycler.setVisibility(View.VISIBLE);
                    } else {
                        rlNoDataMyRent.setVisibility(View.VISIBLE);
                        mRecycler.setVisibility(View.GONE);
                    }

                } else {
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                    mRecycler.setVisibility(View.GONE);
                }
            }
            break;
            default:
                break;
        }
    }
}
