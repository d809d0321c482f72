/*
 * Shows a list of withdrawal records. loadDatas sends request code 1 through the engine and
 * creates the Gson instance. The engine's success callback then hides the progress layout and
 * parses the JSON into ShopWithdrawEntity. It either fills the RecyclerView with one row per entry
 * or shows the empty-state layout. The back view closes the screen.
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
import com.qualatix.yqd_shoppingmall.been.ShopWithdrawEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class WithdrawalRecordActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * The engine receives this activity as its callback target and hands back the request code it
     * was given. onSuccess switches on that code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private List<Integer> data = new ArrayList<>();
    /**
     * Created in loadDatas and read in onSuccess, so it must be set before a response is parsed.
     */
    private Gson gson;

    @Override
    protected void init() {
        tv_title_name.setText("支出记录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Only request code 1 is handled; responses with any other code are ignored.
     */
    @Override
    public void onSuccess(int requestCode, String msg) {
        switch (requestCode) {
            case 1:
                rl_playProgressLogin.setVisibility(View.GONE);
                ShopWithdrawEntity shopWithdrawEntity = gson.fromJson(msg, ShopWithdrawEntity.class);
                // Rows are drawn only for code 2000 with at least one entry. Any other code, or an
                // empty list, shows rl_noDataMyRent instead.
                if (shopWithdrawEntity.getCode() == 2000 && shopWithdrawEntity.getData().size() > 0) {
                    // The layout manager is set here, right before the adapter, so the list is
                    // configured only once there is data to show.
                    rv_withdraw.setLayoutManager(new LinearLayoutManager(this));
                    rv_withdraw.setAdapter(new CommonAdapter<ShopWithdrawEntity.DataEntity>(this, R.layout.adapter_withdrawlrecord, shopWithdrawEntity.getData()) {
                        @Override
                        protected void convert(ViewHolder holder, ShopWithdrawEntity.DataEntity dataEntity, int i) {
                            // Concatenating with "" turns the phone value into text, whatever type
                            // the getter returns.
                            holder.setText(R.id.tv_phone, "" + dataEntity.getUser_phone());
                            holder.setText(R.id.tv_name, dataEntity.getUser_nickname());
                            holder.setText(R.id.tv_monkey, "¥" + dataEntity.getMoney());
                            holder.setText(R.id.tv_time, dataEntity.getCreate_time());
                            // tx_state picks the status label: 0 and 2 share tixian_textColor,
                            // while 1 uses titleColor.
                            if (dataEntity.getTx_state() == 0) {
                                holder.setText(R.id.tv_zt, "处理中");
                                holder.setTextColor(R.id.tv_zt, getResources().getColor(R.color.tixian_textColor));
                            }
                            if (dataEntity.getTx_state() == 1) {
                                holder.setText(R.id.tv_zt, "提现成功");
                                holder.setTextColor(R.id.tv_zt, getResources().getColor(R.color.titleColor));
                            }
                            if (dataEntity.getTx_state() == 2) {
                                holder.setText(R.id.tv_zt, "拒绝提现");
                                holder.setTextColor(R.id.tv_zt, getResources().getColor(R.color.tixian_textColor));
                            }
                        }
                    });
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Failure handling is left entirely to BaseActivity.
     */
    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
    }

    @Override
    protected void loadDatas() {
        // Code 1 here is the value onSuccess matches in its case 1.
        engine.requestShopWithdrawList(1, this, "1");
        gson = new Gson();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }
}
