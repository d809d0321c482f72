/*
 * Lets the user bind a withdrawal account. It prefills the phone number from stored user info,
 * sends a verification code to that number, and submits the account, phone and code together.
 * Responses arrive in onSuccess keyed by request code. 0x01 is the code request, which starts a
 * 60-second countdown on the send button when the code is 2000. 0x02 is the submission, which
 * closes the screen when the code is 2000. 5 is the user-info fetch, which fills an empty account
 * field; it runs in init and again on every onResume.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtilsLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class WithdrawalAccountActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;//返回键
    @Bind(R.id.et_phoneNum)
    public EditText et_phoneNum;//手机号输入
    @Bind(R.id.btn_send_bandingAlipay)
    public Button btn_send_bandingAlipay;//获取验证码
    @Bind(R.id.btn_complete)
    public Button btn_complete;//完成
    @Bind(R.id.et_verificationCode)
    public EditText et_verificationCode;//验证码输入
    @Bind(R.id.et_aliNum)
    public EditText et_aliNum;//账号输入
    /**
     * Request codes used both in the engine calls and as case labels in onSuccess. Code 5 for the
     * user-info fetch is written as a literal instead.
     */
    private static final int requestSendUserCode = 0X01;//发送验证码
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private static final int requestAlipayAccount = 0X02;//提交绑定支付宝账号

    @Override
    protected void init() {
        super.init();
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "28");

        ivTitleBack.setOnClickListener(this);
        btn_send_bandingAlipay.setOnClickListener(this);
        btn_complete.setOnClickListener(this);
        // The field starts with the stored phone number. GetVerificationCode and the submit path
        // both read the field back, so whatever it holds at that moment is what gets sent.
        et_phoneNum.setText(SPEngine.getSPEngine().getUserInfo().getPhone());
        engine.requestGetUserInfo(5, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    /**
     * 获取验证码
     */
    private void GetVerificationCode() {
        String phoneNum = et_phoneNum.getText().toString();
        if (phoneNum.equals("")) {
            MyToast.makeText(this,"号码为空！", Toast.LENGTH_SHORT).show();
        } else {
            // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more.
            // "13912345678" passes, while "12912345678" and any 10-digit number fail and get the
            // format toast.
            if (phoneNum.matches("[1][3456789]\\d{9}")) {
                //请求获取验证码的链接
                engine.requestSendUserCode(requestSendUserCode, this, phoneNum, md5("SEND_CODE_KEY_PLACEHOLDER"), 2);
            } else {
                MyToast.makeText(this,"号码格式不对！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset: 16
     * digest bytes give 32 characters. A null or empty input, or a missing MD5 provider, yields ""
     * instead.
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
                // Masking with 0xff maps a negative byte into 0–255, and a single hex digit gets a
                // leading zero. For example, byte 10 becomes "0a" and byte -1 becomes "ff", which
                // keeps every byte at exactly two characters.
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
    protected int getContentId() {
        return R.layout.withdrawalaccount_activity;
    }

    @Override
    public void onSuccess(int whichRequest, String result) {
        // Calls the base handler before switching on the request code.
        super.onSuccess(whichRequest, result);
        switch (whichRequest){
            case requestSendUserCode:
                try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // Only 2000 starts the countdown. Code 1002 gets its own too-frequent
                        // message, any other code a generic failure toast, and malformed JSON is
                        // only logged.
                        if (code == 2000) {
                            //请求成功，倒计时60s
                            CountDownTimerUtilsLogin mCountDownTimerUtils = new CountDownTimerUtilsLogin(btn_send_bandingAlipay, 60000, 1000);
                            mCountDownTimerUtils.start();
                        } else if (code == 1002) {
                            MyToast.makeText(this,"获取验证码太频繁！", Toast.LENGTH_SHORT).show();
                        } else {
                            MyToast.makeText(this,"获取验证码失败！", Toast.LENGTH_SHORT).show();
                        }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                break;
            case requestAlipayAccount:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // On 2000 the screen closes. Otherwise the text under the "messages" key is
                    // shown. If that key is absent, getString throws a JSONException, which is
                    // only logged, so no toast appears.
                    if (code == 2000) {
                        MyToast.makeText(this, "设置成功！", Toast.LENGTH_SHORT).show();
                        WithdrawalAccountActivity.this.finish();
                    } else {
                        MyToast.makeText(this, object.getString("messages"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // For this response success is code 200, not the 2000 the other two cases
                    // check. The account is read from the alipay_account key inside the data
                    // object.
                    if (code == 200 && TextUtils.isEmpty(et_aliNum.getText())) {
                        JSONObject obj = object.getJSONObject("data");
                        et_aliNum.setText(obj.getString("alipay_account"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Refetches the account every time the screen returns; it only fills et_aliNum when the
        // field is empty.
        engine.requestGetUserInfo(5, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_send_bandingAlipay:
                GetVerificationCode();
                break;
            case R.id.btn_complete:
                // Account and code are trimmed but the phone is not, so spaces around the phone
                // number are sent as typed.
                String aliNum = et_aliNum.getText().toString().trim();
                String verificationCode = et_verificationCode.getText().toString().trim();
                String phoneNum = et_phoneNum.getText().toString();

                // Fields are checked in the order account, code, phone, and only the first empty
                // one is reported. When all three are present, the request goes out under code
                // 0x02 with an empty string in the fifth argument position.
                if (aliNum.equals("")) {
                    MyToast.makeText(this, "账号为空！", Toast.LENGTH_SHORT).show();
                } else if (verificationCode.equals("")) {
                    MyToast.makeText(this, "验证码为空！", Toast.LENGTH_SHORT).show();
                } else if (phoneNum.equals("")) {
                    MyToast.makeText(this, "号码为空！", Toast.LENGTH_SHORT).show();
                } else {
                    engine.requestAlipayAccount(requestAlipayAccount,this,SPEngine.getSPEngine().getUserInfo().getUser_id(),phoneNum,verificationCode,"",aliNum);
                }
                    break;

        }

    }
}
