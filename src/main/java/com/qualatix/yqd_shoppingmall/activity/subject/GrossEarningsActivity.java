/*
 * Shows a list of agent earnings entries for the logged-in user. init wires the back arrow and
 * sends one request through the engine with code 1. The reply arrives in onSuccess, which decodes
 * the JSON with Gson. Only when the reply's code is 200 does onSuccess install a vertical list
 * whose adapter is built from the returned data list. Tapping the back arrow closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgentTotalMoney;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

@ModuleAnnotation("APP")
public class GrossEarningsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rv_grossEarnings)
    public RecyclerView rv_grossEarnings;
    /**
     * The activity passes itself to this engine as the callback, so replies arrive in onSuccess.
     */
    public WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Sent with the query and compared again in onSuccess to pick out its reply.
     */
    public static final int requestAgentTotalMoney = 1;
    @Override
    protected int getContentId() {
        return R.layout.grossearnings_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(GrossEarningsActivity.this);
        // Queries totals for the logged-in user's id with the fixed argument "1". The list stays
        // empty until the reply arrives.
        engine.requestAgentTotalMoney(requestAgentTotalMoney,GrossEarningsActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"1");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestAgentTotalMoney){
            AgentTotalMoney agentTotalMoney  = new Gson().fromJson(result,AgentTotalMoney.class);
            // Any other code leaves the list with no layout manager or adapter, so it stays blank,
            // and no message is shown.
            if (agentTotalMoney.getCode()==200){
                rv_grossEarnings.setLayoutManager(new LinearLayoutManager(GrossEarningsActivity.this));
                // Each row inflates grossearnings_item, but convert is empty, so every row keeps
                // the layout's default content rather than the item's values.
                rv_grossEarnings.setAdapter(new CommonAdapter<AgentTotalMoney.DataBean.DataListBean>(GrossEarningsActivity.this,R.layout.grossearnings_item,agentTotalMoney.getData().getDataList()) {

                    @Override
                    protected void convert(ViewHolder holder, AgentTotalMoney.DataBean.DataListBean item, int position) {

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }


}
