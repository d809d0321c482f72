/*
 * Shows the user's earnings page. init registers the click handlers, shows a loading dialog and
 * sends several engine requests, each tagged with a request type that onSuccess switches on. The
 * staff reward reply fills in the available amount and closes the dialog. The near-new-goods reply
 * sets a badge on the title's right view, and the commission reply is only logged. onResume asks
 * for the staff reward again, so the amount is refreshed whenever the screen comes back. Taps open
 * the withdrawal, record or detail screens, passing the cached amount or a type code.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeTextView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.NewStaffReward;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function:我的收益
 */
@ModuleAnnotation("APP")
public class RevenueActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.rl_goProfitSharing)
    public RelativeLayout rl_goProfitSharing;
    @Bind(R.id.rl_goWithdrawals)
    public RelativeLayout rl_goWithdrawals;

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_goReward)
    public RelativeLayout rl_goReward;
    @Bind(R.id.rl_goOutstandingIncome)
    public RelativeLayout rl_goOutstandingIncome;

    @Bind(R.id.tv_available_assets)
    public TextView tv_available_assets;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LoadingDailogs loadingDailogs;
    private Gson gson;
    /**
     * Last amount from a successful staff reward reply, stored as a string. It stays null until
     * then and is passed as-is to the withdrawal screen.
     */
    private String available_assets;
    /**
     * Request type tags matched in onSuccess. YONGJIN is 0x64, which is 100, so it does not clash
     * with 0 or 1.
     */
    private static final int requestNearNewGoods = 0;
    private static final int requestNewStaffReward = 1;
    private static final int YONGJIN = 0X00000064;
    @Bind(R.id.tv_profit_assets)
    public TextView tv_profit_assets;
    @Bind(R.id.tv_return_money)
    public TextView tv_return_money;
    @Bind(R.id.tv_waiting_assets)
    public TextView tv_waiting_assets;
    @Bind(R.id.tv_title_right)
    public BGABadgeTextView tv_title_right;

    @Override
    protected int getContentId() {
        return R.layout.revenue_activity;
    }

    @Override
    protected void init() {
        super.init();
        // Sent with type 22, which matches no case in onSuccess, so its reply is handled only by
        // the base class.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "22");
        rl_goWithdrawals.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rl_goProfitSharing.setOnClickListener(this);
        rl_goReward.setOnClickListener(this);
        rl_goOutstandingIncome.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        // The dialog can be cancelled by the user. Otherwise it closes when the staff reward reply
        // arrives or when any request fails.
        loadingDailogs = new LoadingDailogs.Builder(RevenueActivity.this).setMessage("数据加载中").setCancelable(true).create();
        loadingDailogs.show();
        engine.requestListsYongJ(YONGJIN, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        engine.requestNewStaffReward(requestNewStaffReward, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        engine.requestNearNewGoods(requestNearNewGoods, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        // onSuccess relies on this being set when the staff reward reply arrives, since that
        // branch parses with gson.
        gson = new Gson();
    }

    @Override
    public void onFailure(int requestType, String response) {
        super.onFailure(requestType, response);
        // Any failure, of any type, closes the dialog. The null check covers the statistics
        // request, which is sent before the dialog is created.
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    @Override
    public void onSuccess(int requestType, String response) {
        super.onSuccess(requestType, response);
        switch (requestType) {
            case YONGJIN:
                Log.e("print", "onSuccess: " + response);
                break;
            case requestNearNewGoods:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // This reply counts as successful only with code 200, while the rules-page
                    // branch below expects 2000.
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int new_number = data.getInt("new_number");//新消息数字
                        int new_friend = data.getInt("new_friend");//满二加一数字
                        int new_order_wait = data.getInt("new_order_wait");//待结算数字
                        int new_order_return = data.getInt("new_order_return");//新订单数字
                        int new_reward = data.getInt("new_reward");
                        int new_tixian = data.getInt("new_tixian");
                        // Only the reward and withdrawal counts feed the badge. For example,
                        // new_reward 2 and new_tixian 1 show "3", while a sum of 0 leaves the
                        // badge unchanged.
                        int i = new_reward + new_tixian;
                        if (i > 0) {
                            tv_title_right.showTextBadge(String.valueOf(i));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestNewStaffReward:
                try {
                    // Dismissed before parsing, so a malformed reply still closes the dialog. A
                    // Gson error or a null body is caught below.
                    loadingDailogs.dismiss();
                    NewStaffReward newStaffReward = gson.fromJson(response, NewStaffReward.class);
                    int code = newStaffReward.getCode();
                    if (code == 200) {
                        available_assets = String.valueOf(newStaffReward.getBody().getMoney());
                        tv_available_assets.setText(available_assets);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // falls through to the rules-page handling below
            case 10:
                // Reached for type 10 and also after every staff reward reply, which is parsed
                // here a second time as raw JSON. Only a reply with code 2000 and a data.url opens
                // ReadingChildActivity, passing that url, type "1" and a settlement-rules title.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        Intent intent = new Intent(RevenueActivity.this, ReadingChildActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("type", "1");
                        bundle.putString("productSpecifications", "结算和收入规则");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the available amount again each time the screen resumes, for example after
        // returning from a withdrawal, without showing the loading dialog again.
        engine.requestNewStaffReward(requestNewStaffReward, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.ivTitleBack:
                finish();
                break;
            //提现
            case R.id.rl_goWithdrawals:
                // Users whose getIsTourists() is 0 only get a toast. Others open the withdrawal
                // screen with the cached amount, which may still be null, and type "1".
                if(SPEngine.getSPEngine().getUserInfo().getIsTourists()==0){
                    MyToast.makeText(RevenueActivity.this,"您是体验号，该功能暂不支持。。",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intentMoney = new Intent(RevenueActivity.this, WithdrawalsActivity.class);
                    intentMoney.putExtra("available_assets", available_assets);
                    intentMoney.putExtra("type", "1");
                    startActivity(intentMoney);
                }
                break;
            //进入提现记录
            case R.id.tv_title_right:
               startActivity(new Intent(this,PresentRecordActivity.class));
                break;
            //收益分享
            case R.id.rl_goProfitSharing:
                // The three detail rows all open the same screen and are told apart by the type
                // extra "0", "1" or "2".
                Intent intent = new Intent(RevenueActivity.this, RevenueSecondaryActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            //新人奖励
            case R.id.rl_goReward:
                Intent intent1 = new Intent(RevenueActivity.this, RevenueSecondaryActivity.class);
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;
            //待结算收入
            case R.id.rl_goOutstandingIncome:
                Intent intent2 = new Intent(RevenueActivity.this, RevenueSecondaryActivity.class);
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
