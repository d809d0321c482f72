/*
 * Collects a payment password twice and, when both entries match, sends it with the phone number
 * and the verification code passed in by SetPasswordActivity. The single button drives a two-stage
 * flow through its own label. The first press hides the first input and shows the second; the
 * press labelled "完成" compares the entries and makes the request. Only the inputs' finish
 * listeners enable the button, and every stage change disables it again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * 再次输入密码
 */
@ModuleAnnotation("APP")
public class SetPswSecondActivity extends BaseActivity  implements View.OnClickListener {


    private PayPwdEditText payPwdEditText;
    private PayPwdEditText payPwdEditText2;
    private Button btn_setPsw2;
    private String pswStrFrist;
    private String pswStrSecond;
    private TextView tv_setPswPrompt;
    private String verificationCode ;
    private static final int setUserPayPass=1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    @Override
    protected int getContentId() {
        return R.layout.setpswsecond_activity;
    }

    @Override
    protected void init() {
        super.init();
        payPwdEditText = (PayPwdEditText) findViewById(R.id.ppe_pwd);
        payPwdEditText2 = (PayPwdEditText) findViewById(R.id.ppe_pwd2);
        btn_setPsw2 = (Button) findViewById(R.id.btn_setPsw2);
        tv_setPswPrompt = (TextView) findViewById(R.id.tv_setPswPrompt);
        btn_setPsw2.setOnClickListener(this);
        // The button starts disabled and grey until the first input reports a finished entry.
        btn_setPsw2.setClickable(false);
        btn_setPsw2.setBackgroundResource(R.drawable.shape_btn_gray);
        // Null if the screen was started without the extra. The value is only forwarded to the
        // server and never checked here.
        verificationCode = getIntent().getStringExtra("verificationCode");

        // 快捷设置输入框外观
        payPwdEditText.initStyle(R.drawable.shape_input_psw, 6, 0.33f, R.color.gray_text, R.color.gray_text2, 20);
        payPwdEditText2.initStyle(R.drawable.shape_input_psw, 6, 0.33f, R.color.gray_text, R.color.gray_text2, 20);

        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // Stores the first entry and enables the button for the first stage.
                pswStrFrist = str;
                btn_setPsw2.setClickable(true);
                btn_setPsw2.setBackgroundResource(R.drawable.shape_btn_date);
            }
        });

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode){
            case setUserPayPass:
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Like the code request in SetPasswordActivity, this reply treats 2000 as
                    // success; any other code only shows a failure toast and keeps the screen
                    // open.
                    if(code == 2000){
                        // The flag is set only once the server has stored the password.
                        SPEngine.getSPEngine().getUserInfo().setVerifyPsw(true);
                        MyToast.makeText(this, "密码设置成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        MyToast.makeText(this, "设置失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_setPsw2:
                // The label text is the stage state, so these strings must match the ones set
                // below and wherever the label is first set.
                if(btn_setPsw2.getText().toString().trim().equals("确认，请再输一次")){                        //第一次输入
                    tv_setPswPrompt.setText("请再次输入支付密码");

                    btn_setPsw2.setText("完成");
                    btn_setPsw2.setClickable(false);
                    btn_setPsw2.setBackgroundResource(R.drawable.shape_btn_gray);
                    payPwdEditText.setVisibility(View.GONE);
                    payPwdEditText2.setVisibility(View.VISIBLE);


                    // The second input's listener is registered only when the second stage starts,
                    // so pswStrSecond stays null until the user finishes typing there.
                    payPwdEditText2.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                        @Override
                        public void onFinish(String str) {
                            pswStrSecond = str;
                            btn_setPsw2.setClickable(true);
                            btn_setPsw2.setBackgroundResource(R.drawable.shape_btn_date);
                        }
                    });
                }else if(btn_setPsw2.getText().toString().trim().equals("完成")){//第二次输入
                    // The button is disabled before the entries are compared, so after a mismatch
                    // it stays grey, and only the second input's finish listener enables it again.
                    // A match sends the second entry under setUserPayPass.
                    btn_setPsw2.setClickable(false);
                    btn_setPsw2.setBackgroundResource(R.drawable.shape_btn_gray);
                    if(pswStrFrist.equals(pswStrSecond)){
                        engine.requestUserPayPass(setUserPayPass, this, SPEngine.getSPEngine().getUserInfo().getPhone(), verificationCode, pswStrSecond);
                    }else{
                        MyToast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
