/*
 * Shows the list of approvals the user started and reloads it from the server each time the screen
 * resumes. loadData creates the Gson parser and attaches an AdapterMyApprovalList backed by
 * mDataList. Each onResume posts request 12 with every filter at "0", and onSuccess refills that
 * same list in place and notifies the adapter. The title's right icon opens
 * Activity_My_Started_Screen, and pull-to-refresh only hides its spinner.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterMyApprovalList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:OA-我发起的审批列表
 */
public class Activity_My_Subsidiary extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    //Gson
    private Gson gson;
    //数据的集合
    private List<ApprovalListEntity.DataBean> mDataList = new ArrayList<>();
    @Bind(R.id.actionbar)
    Toolbar actionbar;

    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("我发起的");
        // Padding is cleared so the icon set as background fills the view.
        tvTitleRight.setPadding(0, 0, 0, 0);
        tvTitleRight.setBackgroundResource(R.mipmap.icon_screen);

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh stops at once without reloading any data. The delayed call repeats the
                // stop after one second, and its null check covers the case where unbind has
                // already cleared mSwipe by the time it runs.
                mSwipe.setRefreshing(false);
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void loadData() {
        //创建Gson对象
        gson = new Gson();
        // gson must exist before any reply reaches onSuccess, which parses with it, and the
        // adapter must be attached before onSuccess notifies it.
        setDataList();
    }

    /**
     * 设置数据展示
     */
    private void setDataList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
//        数据的填充
        mRecycler.setAdapter(new AdapterMyApprovalList(this, mDataList));

    }

    @Override
    protected void onResume() {
        super.onResume();
        //进入网络请求
        loadMySubsidiary();
    }

    /**
     * 进入网络请求
     */
    private void loadMySubsidiary() {
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("approval_status", "0");//审核状态 10 待审核 20 审核中 40 同意 30 驳回
        map.put("type", "0");
        map.put("search_day", "0");//时间筛选
        map.put("list_type", "0");//列表类型 0 我发起的审批 1 抄送我的审批

        // Request code 12 is what onSuccess matches on; this activity serves as both context and
        // callback.
        EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.shop.example/store/oa.ApprovalFow/myApplyApproval", map, this);
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);

        if (requestCode == 12) {
            ApprovalListEntity approvalListEntity = gson.fromJson(json, ApprovalListEntity.class);
            // The list is cleared before the code check, so a reply whose code is not 1 leaves it
            // empty and shows the no-data view.
            mDataList.clear();

            if (approvalListEntity.getCode() == 1) {
                mDataList.addAll(approvalListEntity.getData());
                // E.g. code 1 with an empty data array gives size 0 and shows rlNoDataMyRent,
                // while three entries hide it.
                if (mDataList.size() == 0) {
                    rlNoDataMyRent.setVisibility(View.VISIBLE);
                } else {
                    rlNoDataMyRent.setVisibility(View.GONE);
                }

                // Notifies the adapter set in setDataList so the rows redraw from the refilled
                // mDataList.
                mRecycler.getOriginAdapter().notifyDataSetChanged();
            } else {
                rlNoDataMyRent.setVisibility(View.VISIBLE);
                mRecycler.getOriginAdapter().notifyDataSetChanged();
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the click routing through Activity_My_Subsidiary$$ViewBinder.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, Activity_My_Started_Screen.class));
                break;
        }
    }
}
