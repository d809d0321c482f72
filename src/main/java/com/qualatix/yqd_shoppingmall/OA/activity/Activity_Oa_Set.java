/*
 * Lists the attendance rules fetched from the server, with an empty-state layout, and opens
 * Activity_Oa_SetRule to create one. loadData creates the Gson and attaches an adapter that wraps
 * mRuleList. onResume requests the list again with code 11 each time the screen returns to the
 * front, so a rule just created shows on return. onSuccess refills the shared list in place and
 * switches between the list and the empty view; it uses gson and the adapter, so loadData must
 * have run before the reply arrives.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Clock_Rule_List;
import com.qualatix.yqd_shoppingmall.OA.bean.ClockRlueEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_Oa_Set extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_set_rule)
    TextView tvSetRule;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    /**
     * The adapter receives this same list object, so the list is refilled with clear and addAll
     * rather than replaced. A new list would leave the adapter showing stale data.
     */
    private List<ClockRlueEntity.DataBean> mRuleList = new ArrayList<>();
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_oa_set_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("打卡设置");
        tvTitleRight.setText("创建");
    }

    @Override
    public void loadData() {
        super.loadData();
        gson = new Gson();
        showNetProgessDialog("", false);
        setRuleData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        // Sent from onResume, not loadData, so the list reloads whenever the screen comes back
        // into view, not only once.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.mall.example/store/oa.AttendanceRule/list", map, this);
    }

    private void setRuleData() {
       rvData.setLayoutManager(new LinearLayoutManager(this));
       // The adapter starts empty and is only notified after onSuccess has filled mRuleList.
       rvData.setAdapter(new Adapter_Clock_Rule_List(this,mRuleList));
    }

    /**
     * Both the set-rule link and the title-bar "创建" button open the same rule editor.
     */
    @OnClick({R.id.tv_back, R.id.tv_set_rule, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_set_rule:
                startActivity(new Intent(this, Activity_Oa_SetRule.class));
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this,Activity_Oa_SetRule.class));
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 11:
                ClockRlueEntity clockRlueEntity = gson.fromJson(response, ClockRlueEntity.class);
                // Code 1 means success. Any other code, like an empty list, shows llNoData and
                // hides the RecyclerView.
                if (clockRlueEntity.getCode() == 1) {
                    mRuleList.clear();
                    mRuleList.addAll(clockRlueEntity.getData());
                    if (mRuleList.size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        rvData.setVisibility(View.VISIBLE);
                        // notifyDataSetChanged is only needed when rows exist. When the list is
                        // empty, the RecyclerView is hidden and its stale rows cannot be seen.
                        rvData.getAdapter().notifyDataSetChanged();
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                        rvData.setVisibility(View.GONE);
                    }
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                }
                break;
        }
    }
}
