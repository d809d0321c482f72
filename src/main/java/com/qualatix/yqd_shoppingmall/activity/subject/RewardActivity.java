/*
 * Shows the current user's staff rewards in a list and lets them start a withdrawal. init reads
 * the "type" extra and turns the income row on when it is "0". It then asks the engine for rewards
 * using the stored user id and that type. The answer arrives in onSuccess or onFailure under
 * request code 2. A response with code 2000 replaces the shared data list, sums every reward_money
 * into tv_monkey, builds the adapter and shows the list instead of the no-data view. The withdraw
 * button later reads tv_monkey's text back as the amount passed to WithdrawalsActivity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.StaffRewardC;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ModuleAnnotation("APP")
public class RewardActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rv_reward)
    public RecyclerView rv_reward;
    @Bind(R.id.tv_income)
    public TextView tv_income;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.tv_monkey)
    public TextView tv_monkey;
    @Bind(R.id.btn_withdraw)
    public Button btn_withdraw;
    @Bind(R.id.ll_shouru)
    public LinearLayout ll_shouru;
    @Bind(R.id.ll_tixian)
    public LinearLayout ll_tixian;

    /* 员工奖励筛选接口*/
    private static final int requestStaffRewardC = 2;
    /**
     * The engine only sends the request; its result comes back through this activity's onSuccess
     * or onFailure, tagged with the request code passed in.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private CommonAdapter<StaffRewardC.DataBean> adapter;
    private int totalMoney = 0;
    private boolean isHide = false;
    /**
     * One list instance is kept for the activity's life: each successful response clears and
     * refills it, and the adapter is built on this same instance.
     */
    private List<StaffRewardC.DataBean> data = new ArrayList<>();
    /**
     * Holds the "type" extra; it decides which rows are visible and is also sent with the request.
     */
    private String type;

    @Override
    protected int getContentId() {
        return R.layout.reward_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        // "0" shows the income row; any other value hides it. The withdrawal row ll_tixian ends up
        // hidden in both branches.
        if (type.equals("0")) {
            ll_shouru.setVisibility(View.VISIBLE);
            ll_tixian.setVisibility(View.GONE);
        } else {
            ll_shouru.setVisibility(View.GONE);
            ll_tixian.setVisibility(View.GONE);
        }
        btn_withdraw.setOnClickListener(this);
        // The request code lets onSuccess and onFailure recognise this response among others
        // handled by the base class.
        engine.requestStaffRewardC(requestStaffRewardC, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), type);
    }

    /**
     * Each call installs a new layout manager and a new adapter bound to the given list, replacing
     * whatever the RecyclerView showed before.
     */
    private void setData(List<StaffRewardC.DataBean> data) {
        rv_reward.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<StaffRewardC.DataBean>(this, R.layout.profitsharing_item, data) {

            @Override
            protected void convert(ViewHolder holder, StaffRewardC.DataBean bean, int position) {
                //获取时间戳并转换为日期
                long createTime = bean.getCreate_time();
                holder.setText(R.id.name, bean.getBe_recommended_name());
                holder.setText(R.id.total_money, getStrTime(String.valueOf(createTime)));
                holder.setText(R.id.return_money, "¥" + bean.getReward_money());
                holder.setText(R.id.user_phone,bean.getUser_phone()+"");

                ImageView image = (ImageView)holder.getView(R.id.iv_rewardStates);
                if (bean.getReward_states() == 0) {
                    image.setImageResource(R.mipmap.icon_passing);
                }else if (bean.getReward_states() == 1) {
                    image.setImageResource(R.mipmap.icon_pass);
                }else if (bean.getReward_states() == 2) {
                    image.setImageResource(R.mipmap.icon_no_pass);
                }
            }
        };
        rv_reward.setAdapter(adapter);
    }
    /**
     * Treats the string as seconds since the epoch and formats it as year.month.day in the
     * device's default time zone. For example, 1291778220 becomes 1291778220000 ms before
     * formatting. A non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(final int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestStaffRewardC) {
            try {
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    Gson gson = new Gson();
                    StaffRewardC dataBean = gson.fromJson(result, StaffRewardC.class);
                    // 2000 is treated as success; any other code shows the no-data view and hides
                    // the withdrawal row.
                    if (dataBean.getCode() == 2000) {
                        rl_noDataGrossProfit.setVisibility(View.GONE);
                        rv_reward.setVisibility(View.VISIBLE);

                        // Clearing before addAll keeps a repeated response from duplicating rows.
                        data.clear();
                        data.addAll(dataBean.getData());
                        // Each reward_money string goes through double into BigDecimal; for
                        // example, "10.5" and "2.25" give 12.75, and that text in tv_monkey is
                        // what the withdraw button later reads. With an empty list, tv_monkey and
                        // tv_income keep their earlier text.
                        BigDecimal total = BigDecimal.valueOf(0.0);
                        if (data.size()>0) {
                            for (int j = 0; j < data.size(); j++) {
                                total = total.add(BigDecimal.valueOf(Double.parseDouble(data.get(j).getReward_money())));
                            }
                            tv_monkey.setText(total + "");
                            // The income label shows total_reward from the first row only.
                            tv_income.setText("¥" + data.get(0).getTotal_reward());
                        }

                        setData(data);
                        adapter.notifyDataSetChanged();
                    } else {
                        rv_reward.setVisibility(View.GONE);
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                        ll_tixian.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_reward.setVisibility(View.GONE);
                    rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                String s=e.getMessage();

            }
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        if (requestCode == requestStaffRewardC) {
            rl_playProgressLogin.setVisibility(View.GONE);
            rv_reward.setVisibility(View.GONE);
            rl_noDataGrossProfit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_withdraw:
               // 总额以小数形式显示，取整数部分
               int assets= (int) Double.parseDouble(tv_monkey.getText().toString().trim());
                // The integer part must be above 1, so at least 2 is needed: "12.75" gives 12 and
                // opens the withdrawal screen, while "1.9" gives 1 and shows the toast.
                if (assets>1) {
                    Intent intent_bank = new Intent(RewardActivity.this, WithdrawalsActivity.class);
                    // The truncated integer, not the decimal total, is passed on as
                    // "available_assets", together with type "0".
                    intent_bank.putExtra("available_assets", assets);
                    intent_bank.putExtra("type", "0");
                    startActivity(intent_bank);
                } else {
                    MyToast.makeText(this, "提现金额不足", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

}
