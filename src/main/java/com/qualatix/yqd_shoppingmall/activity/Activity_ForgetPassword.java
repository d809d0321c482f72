/*
 * Password-reset screen for a phone-number account. The send-code button checks the phone number,
 * then asks the server to text a reset code. A success reply starts a 60-second countdown that
 * disables the button and shows the seconds left. Submit validates every input, and only when all
 * checks pass does it post the reset and move to the login screen. Several checks can each show a
 * toast in one pass, because only a password mismatch stops early.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码界面
 */
public class Activity_ForgetPassword extends BaseActivity {


    @Bind(R.id.et_phone_number)
    EditText etPhoneNumber;
    @Bind(R.id.rl_password)
    RelativeLayout rlPassword;
    @Bind(R.id.et_psw)
    EditText etPsw;
    @Bind(R.id.et_psw_1)
    EditText etPsw1;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_send_code)
    TextView tvSendCode;
    @Bind(R.id.view_line_1)
    View viewLine1;
    @Bind(R.id.view_line_2)
    View viewLine2;
    @Bind(R.id.view_line_3)
    View viewLine3;
    @Bind(R.id.tv_sub)
    TextView tvSub;
    /**
     * These fields are filled from the inputs during validation, but resetPass and sendCode read
     * the EditTexts again instead of using them.
     */
    private String phoneNum;
    private String verificationCode;
    private String psw;
    private String psw1;

    @Override
    public void init() {
        super.init();
        SetStatusBarUtis.setStatusTextColor(true,Activity_ForgetPassword.this);
        // time is created here, and sendCode calls time.start() without a null check, so this must
        // run before any code response arrives. With 60000 ms in steps of 1000 ms, the label shows
        // whole seconds, for example 45000 ms left gives "45秒".
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_forget_password;
    }

    //表单验证
    private void forgetPswVerification() {
        phoneNum = etPhoneNumber.getText().toString();
        verificationCode = etCode.getText().toString();
        psw = etPsw.getText().toString();
        psw1 = etPsw1.getText().toString();

        //手机号
        if (phoneNum.equals("")) {
            ToastUtils.showShortToast("手机号码不能为空！");
        } else if (!phoneNum.matches("[1][3456789]\\d{9}")) {
            ToastUtils.showShortToast("请填写正确的手机号");
        }
        //验证码
        if (verificationCode.equals("")) {
            ToastUtils.showShortToast("验证码不能为空！");
        } else if (verificationCode.length() != 4) {
            ToastUtils.showShortToast("请输入正确的验证码！");
        }
        //密码
        if (psw.equals("")) {
            ToastUtils.showShortToast("密码不能为空！");
        }
        // type2 becomes 1 if any character is a letter or digit, and Character.isLetterOrDigit
        // also accepts non-ASCII letters. type1 then becomes 1 only if the whole password is ASCII
        // letters and digits. "abc123" gives 1, "abc_12" gives 0, and an empty password leaves
        // both at 0.
        int type1 = 0;
        int type2 = 0;
        for (int i = 0; i < psw.length(); i++) {
            char tmp = psw.charAt(i);
            if (Character.isLetterOrDigit(tmp)) {
                type2 = 1;
            }
        }
        if (type2 != 0) {
            if (psw.matches("^[a-zA-Z0-9]+$")) {
                type1 = 1;
            }
        }
        if (type1 == 0) {
            ToastUtils.showShortToast("密码为6到12位数字和字母！");
        }
        // The only early return, so a mismatch stops submission even after earlier toasts. By the
        // final check below, psw therefore equals psw1.
        if (!psw.equals(psw1)) {
            ToastUtils.showShortToast("两次密码输入不一致");
            return;
        }
        // Every condition is checked again because the blocks above only show toasts and do not
        // stop the flow. resetPass runs only if the phone, code and password rules all hold.
        if (!phoneNum.equals("") && phoneNum.matches("[1][3456789]\\d{9}") && !verificationCode.equals("") && verificationCode.length() == 4 && !psw.equals("") && type1 != 0) {
            resetPass();
        }
    }

    private void GetVerificationCode() {
        phoneNum = etPhoneNumber.getText().toString();
        // The code is requested only for a non-empty phone number that fits the same pattern used
        // on submit.
        if (phoneNum.equals("")) {
            ToastUtils.showShortToast("手机号码不能为空！");
        } else if (!phoneNum.matches("[1][3456789]\\d{9}")) {
            ToastUtils.showShortToast("请填写正确的手机号");
        } else {
            sendCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, so no handler that uses them may run before
        // onCreate has reached this point.
        ButterKnife.bind(this);

    }



    @OnClick({R.id.iv_back, R.id.tv_send_code, R.id.tv_sub})
    public void onViewClicked(View view) {
        // Receives clicks from the three views the generated binder wires. Back closes the screen,
        // the others start the code request or the submit path.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                GetVerificationCode();
                break;
            case R.id.tv_sub:
                forgetPswVerification();
                break;
        }
    }

    private void resetPass() {
        Map<String, String> stringStringMap = new HashMap<>();
        // The server gets both password entries, read fresh from the inputs at request time.
        stringStringMap.put("username", etPhoneNumber.getText().toString());
        stringStringMap.put("code", etCode.getText().toString());
        stringStringMap.put("password", etPsw.getText().toString());
        stringStringMap.put("password1", etPsw1.getText().toString());
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, Activity_ForgetPassword.this, "https://api.shop.example/store/authority.user/resetPass", stringStringMap, new RawResponseHandler() {
            @Override
            public void onCancel() {
                // Each callback closes the progress dialog first, so cancel, success and failure
                // all clear it.
                loadDismiss();
            }

            @Override
            public void onSuccess(int id, int statusCode, String content) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String code = jsonObject.getString("code");
                    // code is compared as text. getString also turns a numeric 1 in the JSON into
                    // "1", so both forms count as success.
                    if ("1".equals(code)) {
                        // On success the phone number is saved under "username" before login
                        // opens. This activity is not finished and stays on the back stack.
                        SPUtil.setParam(Activity_ForgetPassword.this, "username", etPhoneNumber.getText().toString());
                        Intent mIntent = new Intent(Activity_ForgetPassword.this, Activity_Login.class);
                        startActivity(mIntent);
                    } else {
                        // Shows the server's "msg" if there is one, otherwise a generic
                        // reset-failed message.
                        ToastUtils.showShortToast(jsonObject.optString("msg", "重置密码失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("重置密码失败");
                }
            }

            @Override
            public void onFailure(int id, int statusCode, String content) {
                loadDismiss();
                // On failure the raw response content is shown as the toast text.
                ToastUtils.showShortToast(content);
            }
        });
    }

    TimeCount time;
    /**
     * Becomes false on each countdown tick and true again when the countdown ends.
     */
    boolean timeSwitch = true;

    private void sendCode() {
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("phone", etPhoneNumber.getText().toString());
        // The type value tells the SMS endpoint that this code is for a password reset.
        reqMap.put("type", "sms_reset_pass");
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shop.example/store/common.sms/sendCode", reqMap, new RawResponseHandler() {
            @Override
            public void onCancel() {
                loadDismiss();
            }

            @Override
            public void onSuccess(int id, int statusCode, String content) {
                loadDismiss();
                Log.d("sendCode", content);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(content);
                    String code = jsonObject.getString("code");
                    if ("1".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.getString("msg"));
                        // The countdown starts only when the server reports success, so a failed
                        // request leaves the button enabled for another try.
                        time.start();
                    } else
                        ToastUtils.showShortToast(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    // Here a parse error is only logged, with no toast, unlike the reset path.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int id, int statusCode, String content) {
                loadDismiss();
                ToastUtils.showShortToast(content);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching tvSendCode after the activity is
        // destroyed. The null check guards against a second call.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    /* 定义一个倒计时的内部类 */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Enables the button again with a "get again" label once the 60 seconds are up.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("重新获取");
            timeSwitch = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Runs on every one-second tick and keeps the button disabled, so no second request
            // can start during the countdown.
            tvSendCode.setEnabled(false);
            tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            timeSwitch = false;
        }

    }

    @Override
    public boolean isOpenStatus() {
        return true;
    }
}
