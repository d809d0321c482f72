/*
 * Lists deposit records, each with its time and its amount. loadDatas sends request 1 and then
 * creates gson. onSuccess parses every result into DepostitEntity. On code 2000 it attaches an
 * adapter over the returned list; otherwise it shows the no-data view. gson is assigned just after
 * the request call, and onSuccess needs it to be set before a result arrives.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.DepostitEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class WithdrawDepositActivity extends BaseActivity  {
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    private List<Integer> data = new ArrayList<>();
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }

    @Override
    protected void init() {
        tv_title_name.setText("充值明细");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSuccess(int requestId, String result) {
        // The loading bar is hidden for every result, before the code is checked.
        rl_playProgressLogin.setVisibility(View.GONE);
        DepostitEntity e = gson.fromJson(result, DepostitEntity.class);
        // requestId is not checked, so any success result is parsed as a deposit list.
        if (e.getCode() == 2000) {
            setDatas(e.getData());
        }else{
            rl_noDataMyRent.setVisibility(View.VISIBLE);
        }
    }

    private void setDatas(List<DepostitEntity.DataEntity> data) {
        rv_withdraw.setLayoutManager(new LinearLayoutManager(this));
        rv_withdraw.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is attached directly over the list from the response.
        rv_withdraw.setAdapter(new CommonAdapter<DepostitEntity.DataEntity>(this, R.layout.adapter_withdraw_deposit,data) {
            @Override
            protected void convert(ViewHolder holder, DepostitEntity.DataEntity dataEntity, int position) {
                // Prefixing "" turns create_time into text, whatever type the getter returns.
                holder.setText(R.id.tv_time,""+dataEntity.getCreate_time());
                // The amount is shown with a leading "+", for example "+50" for a money value of
                // 50.
                holder.setText(R.id.tv_monkey,"+"+dataEntity.getMoney());
            }
        });
    }

    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        // Hides the bar on failure as well; the no-data view stays hidden.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    protected void loadDatas() {
        engine.requestShopPayList(1,this);
        gson = new Gson();
    }

}
