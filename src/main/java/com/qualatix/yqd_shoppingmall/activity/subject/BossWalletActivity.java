/*
 * Wallet screen for a shop account: it fetches the shop's balance and pending approval counts from
 * the server, shows them, and opens related screens on tap. init wires the click listeners and
 * sends the first requests through the engine, and onResume resends both, so returning from a
 * child screen refreshes the figures. Every server reply arrives in onSuccess, which dispatches on
 * the request code it was sent with. Withdrawal is a chain: a completed password entry triggers a
 * password check, and only a check reply of 2000 sends the withdrawal request for the last fetched
 * balance.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.PayPwdEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class BossWalletActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.btn_Pay)
    public Button btn_Pay;
    @Bind(R.id.btn_Withdraw)
    public Button btn_Withdraw;
    @Bind(R.id.tv_yaoqing)
    public TextView tv_yaoqing;
    @Bind(R.id.tv_withdraw)
    public TextView tv_withdraw;
    @Bind(R.id.tv_jilu)
    public TextView tv_jilu;
    @Bind(R.id.tv_balance)
    public TextView tv_balance;
    @Bind(R.id.ppe_InputPsw)
    public PayPwdEditText  ppe_InputPsw;
    @Bind(R.id.rl_inputPsw)
    public RelativeLayout rl_inputPsw;
    @Bind(R.id.tv_payMoney)
    public TextView tv_payMoney;
    @Bind(R.id.ib_exitInputPsw)
    public ImageButton ib_exitInputPsw;
    @Bind(R.id.iv1)
    public TextView iv1;
    @Bind(R.id.iv2)
    public TextView iv2;
    @Bind(R.id.rl_withdraw)
    public RelativeLayout rl_withdraw;
    @Bind(R.id.rl_OrderReview)
    public RelativeLayout rl_OrderReview;
    @Bind(R.id.iv_order)
    public TextView iv_order;
    @Bind(R.id.iv3)
    public TextView iv3;

    @Bind(R.id.tv_ddbalance)
    public TextView tv_ddbalance;

    /**
     * Request codes passed to the engine and echoed back to onSuccess; together with the literal
     * 20 used for the approval count they must stay distinct, or a reply would be parsed by the
     * wrong case.
     */
    private static final int requestShopMsg =1;
    private static final int requestGetUserPayPass =2;
    private static final int requestWithDrawCashBoss =3;
    /**
     * Raw merchant_money string from the last successful shop request; it stays null until that
     * reply arrives and is reused both as the withdrawal amount and as the extra for the
     * withdrawal screen.
     */
    private String balance;//总余额

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    @Override
    protected int getContentId() {
        return R.layout.activity_bosswallet;
    }

    @Override
    protected void init() {
        // Registers this activity as click handler for the nine views that onClick switches on, so
        // a new clickable view needs both a line here and a case there.
        iv_back.setOnClickListener(this);
        btn_Pay.setOnClickListener(this);
        btn_Withdraw.setOnClickListener(this);
        tv_jilu.setOnClickListener(this);
        tv_yaoqing.setOnClickListener(this);
        tv_withdraw.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        ib_exitInputPsw.setOnClickListener(this);
        rl_OrderReview.setOnClickListener(this);
        tv_title_name.setText("我的钱包");
        tv_title_right.setText("密码设置");
        tv_title_right.setTextColor(getResources().getColor(R.color.textColors));

        //查询审批消息数量
        engine.requestGetShenpiNumber(20,this, SPEngine.getSPEngine().getUserInfo().getShop_id());

        engine.requestShopMsg(requestShopMsg,this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());

        ppe_InputPsw.initStyle(R.drawable.shape_input_pwd, 6,0.33f,R.color.gray_text, R.color.gray_text2,20);
        // Fires once the password field reports completion, sending the typed text with the stored
        // phone number as request 2; the reply decides in onSuccess whether the withdrawal is
        // sent.
        ppe_InputPsw.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String data) {
                engine.requestGetUserPayPass(requestGetUserPayPass,BossWalletActivity.this,SPEngine.getSPEngine().getUserInfo().getPhone(), data);
            }
        });

        // Shows the password settings link and the approval entry when boss_id is anything but "0"
        // or when the user id equals the shop id; otherwise it hides the link and the whole
        // rl_withdraw row. For example boss_id "0" with user_id "7" and shop_id "9" takes the else
        // branch.
        if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")||SPEngine.getSPEngine().getUserInfo().getUser_id().equals(SPEngine.getSPEngine().getUserInfo().getShop_id())){
            //是老板不是离职的样子
            tv_title_right.setVisibility(View.VISIBLE);
            tv_withdraw.setVisibility(View.VISIBLE);
        }else{
            tv_title_right.setVisibility(View.GONE);
            rl_withdraw.setVisibility(View.GONE);

        }
    }


    @Override
    public void onSuccess(int requestCode, String response) {
        // The outer catch swallows any exception the inner JSONException handlers do not cover,
        // such as a runtime exception from super.onSuccess or a null value, with nothing logged,
        // so a failing reply just leaves the screen as it was.
        try {
            super.onSuccess(requestCode, response);
            switch (requestCode){
                case requestShopMsg:
                    try {
                        JSONObject jsonObject1 = null;
                        jsonObject1 = new JSONObject(response);
                        // Shop replies count as success on code 200, while the password check and
                        // the approval count below use 2000; any other code is ignored here.
                        if (jsonObject1.getInt("code")==200){
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");{
                                balance = jsonObject.getString("merchant_money");
                                // Splits on a literal dot, so "1234.56" shows "1234" in tv_balance
                                // and ".56" in tv_ddbalance. A value with no dot leaves
                                // tv_ddbalance empty.
                                String[] split = balance.split("\\.");
                                tv_ddbalance.setText(split.length > 1 ? "."+split[1] : "");
                                // Shows the full unsplit amount with a yuan sign on the password
                                // panel.
                                tv_payMoney.setText("\u00A5"+jsonObject.getString("merchant_money"));
                                tv_balance.setText(split[0]);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestGetUserPayPass:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // On a 2000 reply the withdrawal is sent for the whole cached balance; any
                        // other code shows an error and clears the entry so the user can type
                        // again.
                        if (jsonObject.getInt("code")==2000){//验证成功
                            engine.requestWithDrawCashBoss(requestWithDrawCashBoss,BossWalletActivity.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), balance);
                        }else{
                            MyToast.makeText(BossWalletActivity.this, "支付密码错误", Toast.LENGTH_SHORT).show();
                            ppe_InputPsw.clearText();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestWithDrawCashBoss:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int  code = jsonObject.getInt("code");
                        // 200 resends the shop request to refresh the balance and hides the
                        // password panel; 201 shows a notice and closes the screen; any other code
                        // changes nothing visible.
                        if (code == 200){
                            MyToast.makeText(BossWalletActivity.this, "提现申请成功", Toast.LENGTH_SHORT).show();
                            engine.requestShopMsg(requestShopMsg,BossWalletActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
                            rl_inputPsw .setVisibility(View.GONE);
                        }else if(code == 201){
                            MyToast.makeText(BossWalletActivity.this, "可提现金额不足", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 20:
                    //查询审批消息成功
                    try {
                        JSONObject jsonObjectOffloadNum = new JSONObject(response);
                        // Each of the four counts shows its badge only when positive: a reward of
                        // 3 makes iv1 visible with text "3", while 0 or a negative value hides it.
                        if (jsonObjectOffloadNum.getInt("code") == 2000) {
                            JSONObject offloadNum = jsonObjectOffloadNum.getJSONObject("data");
                            int reward = offloadNum.getInt("reward");
                            int tixian = offloadNum.getInt("tixian");
                            int uncheck = offloadNum.getInt("uncheck");
                            int zhichu = offloadNum.getInt("zhichu");

                            if (reward>0){
                                iv1.setVisibility(View.VISIBLE);
                                iv1.setText(reward+"");
                            }else{
                                iv1.setVisibility(View.GONE);
                            }
                            if (tixian>0){
                                iv2.setVisibility(View.VISIBLE);
                                iv2.setText(tixian+"");
                            }else{
                                iv2.setVisibility(View.GONE);
                            }
                            if (uncheck>0){
                                iv_order.setVisibility(View.VISIBLE);
                                iv_order.setText(uncheck+"");
                            }else{
                                iv_order.setVisibility(View.GONE);
                            }
                            if (zhichu>0){
                                iv3.setVisibility(View.VISIBLE);
                                iv3.setText(zhichu+"");
                            }else{
                                iv3.setVisibility(View.GONE);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }catch (Exception e){

        }

    }
    @Override
    public void onClick(View v) {
        // Dispatches on view id; the back arrow is matched by R.id.tv_back because that is the id
        // bound to iv_back.
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_yaoqing:
                //邀请新店
                startActivity(new Intent(BossWalletActivity.this,InviteShopActivity.class));
                break;
            case R.id.tv_withdraw:
                //提现审批
                startActivity(new Intent(BossWalletActivity.this, WithdrawSpActivity.class));
                break;
            case R.id.tv_jilu:
                //提现记录
                startActivity(new Intent(BossWalletActivity.this, WithdrawalRecordActivity.class));
                break;
            case R.id.btn_Pay:
                //充值
                startActivity(new Intent(BossWalletActivity.this, RechargeActivity.class));
                break;
            case R.id.btn_Withdraw:
                //提现
                Intent intent = new Intent(BossWalletActivity.this, WithdrawalsActivity.class);
                // Passes the cached balance string as available_assets; if the shop request has
                // not yet succeeded, this extra is null.
                intent.putExtra("available_assets", balance);
                startActivity(intent);

                break;
            case R.id.ib_exitInputPsw:
                //退出输入密码界面
                rl_inputPsw.setVisibility(View.GONE);
                break;
            case R.id.tv_title_right:
                //密码设置
                startActivity(new Intent(BossWalletActivity.this, SetPasswordActivity.class));
                break;
            case R.id.rl_OrderReview:
                //订单审核
                startActivity(new Intent(BossWalletActivity.this, OrderReviewActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        // Resends both queries each time the screen returns to the foreground, so counts and
        // balance reflect actions taken in the screens opened from here.
        super.onResume();
        //查询审批消息数量
        engine.requestGetShenpiNumber(20,this, SPEngine.getSPEngine().getUserInfo().getShop_id());
        engine.requestShopMsg(requestShopMsg,this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());

    }

}
