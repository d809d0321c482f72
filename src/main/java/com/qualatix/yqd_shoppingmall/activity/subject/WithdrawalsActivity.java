/*
 * Lets the user withdraw money, with two flows chosen by whether the stored user's boss id is "0".
 * On the "0" path the user edits an amount, and onClick validates it and opens a password overlay.
 * Finishing the password sends request 55, and on success request 66 sends the amount saved in
 * monkey with the shop id. The other path sends a staff withdrawal under request 2 after a single
 * check. Request 1 loads the Alipay account on init and again in onResume. Every response passes
 * through onSuccess, which dismisses the loading dialog and dispatches on the request code.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.PayPwdEditText;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class WithdrawalsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.tv_availableAssets)
    public TextView tv_availableAssets;
    @Bind(R.id.tv_payAtation)
    public TextView tv_payAtation;
    @Bind(R.id.btn_withdrawals)
    public Button btn_withdrawals;
    @Bind(R.id.rl_goSetAliNum)
    public RelativeLayout rl_goSetAliNum;
    @Bind(R.id.tv_zhifubao)
    public TextView tv_zhifubao;
    @Bind(R.id.tv_number)
    public TextView tv_number;
    @Bind(R.id.et_monkey)
    public EditText et_monkey;
    @Bind(R.id.tv_Tmonkey)
    public TextView tv_Tmonkey;

    @Bind(R.id.ppe_InputPsw)
    public PayPwdEditText ppe_InputPsw;
    @Bind(R.id.rl_inputPsw)
    public RelativeLayout rl_inputPsw;
    @Bind(R.id.tv_payMoney)
    public TextView tv_payMoney;
    @Bind(R.id.ib_exitInputPsw)
    public ImageButton ib_exitInputPsw;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private float withdrawalsMoney = 0;
    /**
     * available_assets comes from the launching Intent and is parsed with Double.parseDouble in
     * onClick, so it must be numeric text. monkey is set by the withdraw click and read later when
     * the password check succeeds.
     */
    private String available_assets, monkey, token = "", type;
    private float inputMoney;

    /**
     * Each constant is passed to the engine as the request type and returns as requestType in
     * onSuccess. The staff withdrawal reuses requestWithdrawRecord, so it shares that handler.
     */
    private static final int requestUserTotalData = 1, requestWithdrawRecord = 2, requestGetToken = 3, requestGetUserPayPass = 55, requestWithDrawCashBoss = 66;

    @Override
    protected int getContentId() {
        return R.layout.withdrawals_activity;
    }

    @Override
    protected void init() {
        super.init();
        available_assets = getIntent().getStringExtra("available_assets");
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            tv_payAtation.setText("当前账户可提现金额" + available_assets + "元");
        } else {
            tv_payAtation.setText("当前账户可提现佣金" + available_assets + "元");
        }
        ivTitleBack.setOnClickListener(this);
        btn_withdrawals.setOnClickListener(this);
        rl_goSetAliNum.setOnClickListener(this);
        engine.requestGetUserInfo(requestUserTotalData, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {//老板提现弹出密码框
            tv_number.setText("金额低于1元时不可提现");
            et_monkey.setVisibility(View.VISIBLE);
            tv_Tmonkey.setVisibility(View.VISIBLE);
            // Pre-fills the amount field with the full available balance.
            et_monkey.setText(available_assets);
            tv_availableAssets.setTextSize(19);
            ib_exitInputPsw.setOnClickListener(this);
            tv_availableAssets.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ppe_InputPsw.initStyle(R.drawable.shape_input_pwd, 6, 0.33f, R.color.gray_text, R.color.gray_text2, 20);
            // onFinish receives the entered password. It sends that password with the user's phone
            // under code 55, hides the overlay and shows a loading dialog, which onSuccess
            // dismisses.
            ppe_InputPsw.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                @Override
                public void onFinish(String str) {
                    engine.requestGetUserPayPass(requestGetUserPayPass, WithdrawalsActivity.this, SPEngine.getSPEngine().getUserInfo().getPhone(), str);
                    rl_inputPsw.setVisibility(View.GONE);
                    showNetProgessDialog("数据加载中", false);
                }
            });
            // Tapping tv_Tmonkey resets the amount to the full balance; this listener, like
            // ib_exitInputPsw's, is only registered on this path.
            tv_Tmonkey.setOnClickListener(this);
        } else { //员工提现
            // Staff see only the fixed amount, since the amount field stays hidden for them.
            tv_availableAssets.setText("¥ " + available_assets);
        }
        // Stays up until the first response reaches loadDismiss in onSuccess.
        showNetProgessDialog("数据加载中", true);
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. It
     * returns "" for empty input or when MD5 is unavailable. The & 0xff turns a negative byte such
     * as -1 into 255, giving "ff". A byte 0x0a gives "a", which is padded to "0a", so every result
     * is 32 characters.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回页面时，再次请求数据，用来修改支付宝账号。
        engine.requestGetUserInfo(requestUserTotalData, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onFailure(int requestType, String msg) {
        super.onFailure(requestType, msg);
    }

    @Override
    public void onSuccess(int requestType, String msg) {
        // loadDismiss runs before dispatch, so any response, handled or not, closes the loading
        // dialog.
        super.onSuccess(requestType, msg);
        loadDismiss();
        switch (requestType) {
            case requestUserTotalData:
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // This endpoint signals success with 200; the password check below uses 2000.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv_zhifubao.setText(data.getString("alipay_account"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestWithdrawRecord:
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // The server's message is shown either way, but the screen closes only on 200.
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        MyToast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestGetToken:
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The token is hashed before it is sent, and the withdrawal sent here
                        // covers the full available_assets under code 2.
                        token = md5(data.getString("token"));
                        engine.requestWithDrawCash(requestWithdrawRecord, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), String.valueOf(available_assets), token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestGetUserPayPass:
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // 2000 means the password was accepted, and monkey from the earlier withdraw
                    // click is sent as the amount. On failure the boxes are cleared, but the
                    // overlay was already hidden in onFinish, so the user reopens it with the
                    // withdraw button.
                    if (jsonObject.getInt("code") == 2000) {
                        engine.requestWithDrawCashBoss(requestWithDrawCashBoss, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), monkey);
                    } else {
                        MyToast.makeText(this, "支付密码错误", Toast.LENGTH_SHORT).show();
                        ppe_InputPsw.clearText();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestWithDrawCashBoss://boss申请提现
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    int code = jsonObject.getInt("code");
                    // 200 closes the screen and 201 reports insufficient funds; any other code
                    // shows nothing.
                    if (code == 200) {
                        MyToast.makeText(this, "提现申请成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (code == 201) {
                        MyToast.makeText(this, "可提现金额不足", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_withdrawals://提现
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {  // 老板提现
                    // Worked cases: available "0.5" is rejected at once. With "12.3" available,
                    // input "20" is over the limit, "0.8" is under one yuan, and "5" opens the
                    // overlay showing "¥5".
                    if (Double.parseDouble(available_assets) >= 1) {//提现金额至少一元才能提现
                        monkey = et_monkey.getText().toString().trim();
                        if (monkey.length() == 0) {
                            MyToast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                        } else {
                            // Utils.isNumber gates the Double.parseDouble calls below. break
                            // leaves the switch without further checks.
                            if (!Utils.isNumber(monkey)) {
                                MyToast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            if (Double.parseDouble(monkey) > Double.parseDouble(available_assets)) {
                                MyToast.makeText(this, "输入金额不能大于可提现金额", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(monkey) < 1) {
                                MyToast.makeText(this, "输入金额要大于1元", Toast.LENGTH_SHORT).show();
                            } else {
                                tv_payMoney.setText("¥" + et_monkey.getText().toString());
                                rl_inputPsw.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        MyToast.makeText(this, "提现金额不足", Toast.LENGTH_SHORT).show();
                    }
                } else {  //员工佣金提现
                    // The staff request sends no amount, only the shop and user ids, so the whole
                    // balance is what the limit check covers.
                    if (Double.parseDouble(available_assets) >= 1) {//提现金额至少一元才能提现
                        showNetProgessDialog("", true);
                        engine.requestWithDrawCashStaff(requestWithdrawRecord, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), SPEngine.getSPEngine().getUserInfo().getUser_id());
                    } else {
                        MyToast.makeText(this, "提现佣金不足", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.rl_goSetAliNum:
                // After this screen returns, onResume re-requests user info, which picks up an
                // account changed there.
                startActivity(new Intent(this, WithdrawalAccountActivity.class));// 跳去提现账户管理

                break;
            case R.id.ib_exitInputPsw:
                // Hides the overlay without clearing any digits already entered.
                rl_inputPsw.setVisibility(View.GONE);
                break;
            case R.id.tv_Tmonkey:
                et_monkey.setText(available_assets);
                break;
        }
    }
}
