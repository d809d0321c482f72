/*
 * Shows one of three revenue summaries for the logged-in user and opens detail screens from it.
 * getData reads the int "type" from the arguments and sets the three tab labels for that type:
 * pending review, reviewed or rejected. It then asks the engine for reward data with the user id.
 * The engine answers through onSuccess, which parses the JSON and fills the three amount views
 * from the W_J, H_J or H_R block that matches the same type. Each of the three clickable rows
 * starts RevenueSecondActivity with that type and a pageType of 0, 1 or 2. Since onSuccess reads
 * gson and type, getData must run first.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.RevenueSecondActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.NewStaffReward;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RevenueFragment extends BaseFragment {

    @Bind(R.id.tv_tab1)
    public TextView tv_tab1;
    @Bind(R.id.tv_tab2)
    public TextView tv_tab2;
    @Bind(R.id.tv_tab3)
    public TextView tv_tab3;
    @Bind(R.id.tv_profitMobKey)
    public TextView tv_profitMobKey;
    @Bind(R.id.tv_ProfitAssets)
    public TextView tv_ProfitAssets;
    @Bind(R.id.tv_ReturnMoney)
    public TextView tv_ReturnMoney;
    @Bind(R.id.rl_goReward)
    public RelativeLayout rl_goReward;
    @Bind(R.id.rl_goProfitSharing)
    public RelativeLayout rl_goProfitSharing;
    @Bind(R.id.rl_twoAgency)
    public RelativeLayout rl_twoAgency;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code 1 tags the reward request so onSuccess can tell its reply from other replies
     * delivered to this fragment.
     */
    private static final int requestNewStaffReward = 1;
    private Gson gson;
    /**
     * Set from the arguments in getData; 1, 2 and 3 select both the label set and the response
     * block, and any other value leaves labels and amounts untouched.
     */
    private int type;


    @Override
    protected int getContentId() {
        return R.layout.revenue_fragment;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // getInt returns 0 for a missing key, which matches none of the branches below.
        type = bundle.getInt("type");
        if (type == 1) {
            tv_tab1.setText("待审核订单佣金");
            tv_tab2.setText("待审核二级代理分成");
            tv_tab3.setText("待审核到店奖励");
        } else if (type == 2) {
            tv_tab1.setText("已审核订单佣金");
            tv_tab2.setText("已审核二级代理分成");
            tv_tab3.setText("已审核到店奖励");
        } else if (type == 3) {
            tv_tab1.setText("被拒订单佣金");
            tv_tab2.setText("被拒二级代理分成");
            tv_tab3.setText("被拒到店奖励");
        }
        // Gson is created before the request is sent, so it is in place by the time a reply is
        // handed to onSuccess.
        gson = new Gson();
        engine.requestNewStaffReward(requestNewStaffReward, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        rl_goReward.setOnClickListener(this);
        rl_goProfitSharing.setOnClickListener(this);
        rl_twoAgency.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_goReward:
                Intent intent = new Intent(activity, RevenueSecondActivity.class);
                // The type goes out as a string, so type 2 becomes "2". The pageType values "0",
                // "1" and "2" tell the detail screen which of the three rows was tapped.
                intent.putExtra("type", String.valueOf(type));
                intent.putExtra("pageType", "0");
                startActivity(intent);
                break;
            case R.id.rl_goProfitSharing:
                Intent intent2 = new Intent(activity, RevenueSecondActivity.class);
                intent2.putExtra("type", String.valueOf(type));
                intent2.putExtra("pageType", "1");
                startActivity(intent2);
                break;
            case R.id.rl_twoAgency:
                Intent intent3 = new Intent(activity, RevenueSecondActivity.class);
                intent3.putExtra("type", String.valueOf(type));
                intent3.putExtra("pageType", "2");
                startActivity(intent3);
                break;

        }
    }

    @Override
    public void onSuccess(int requesCode, String result) {
        super.onSuccess(requesCode, result);
        if (requesCode == requestNewStaffReward) {
            try {
                NewStaffReward staffReward = gson.fromJson(result, NewStaffReward.class);
                // Only code 200 fills the amounts; any other code leaves the views as they are. A
                // parse failure or a missing nested block is caught and only logged.
                if (staffReward.getCode() == 200) {
                    if (type == 1) {
                        // Each amount is shown with a yuan sign in front, so a YongJ value of 12.5
                        // displays as ¥12.5.
                        tv_profitMobKey.setText("¥" + staffReward.getBody().getW_J().getYongJ());
                        tv_ProfitAssets.setText("¥" + staffReward.getBody().getW_J().getTiChen());
                        tv_ReturnMoney.setText("¥" + staffReward.getBody().getW_J().getReward());
                    } else if (type == 2) {
                        tv_profitMobKey.setText("¥" + staffReward.getBody().getH_J().getYongJ());
                        tv_ProfitAssets.setText("¥" + staffReward.getBody().getH_J().getTiChen());
                        tv_ReturnMoney.setText("¥" + staffReward.getBody().getH_J().getReward());
                    } else if (type == 3) {
                        tv_profitMobKey.setText("¥" + staffReward.getBody().getH_R().getYongJ());
                        tv_ProfitAssets.setText("¥" + staffReward.getBody().getH_R().getTiChen());
                        tv_ReturnMoney.setText("¥" + staffReward.getBody().getH_R().getReward());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
