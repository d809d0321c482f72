/*
 * Lets a visitor log in as a tourist with a phone number and a verification code. init makes the
 * activity the click handler for four views, and onClick routes to sending a code, logging in,
 * opening FranchiseAgreementActivity or closing the screen. Both network calls go through engine
 * with a request code, and onSuccess switches on that same code to handle each reply. A successful
 * login stores the returned user data through SPEngine and opens BossMainActivity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class TouristsLoginActivity extends BaseActivity implements View.OnClickListener {
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * These request codes are passed to engine and switched on in onSuccess, so the two values
     * must stay distinct.
     */
    private static final int requestSendUserCode = 1;//获取验证码
    private static final int experApiRegister = 2;//游客登录
    @Bind(R.id.btn_sendCode)
    public Button btn_sendCode;//获取验证码

    @Bind(R.id.et_phone_number)
    public EditText et_phone_number;//手机号码

    @Bind(R.id.btn_tourists_login)
    public Button btn_tourists_login;//游客登录

    @Bind(R.id.et_auth_code)
    public EditText et_auth_code;//验证码

    @Bind(R.id.tv_loginXY)
    public TextView tv_loginXY;

    @Bind(R.id.cb_loginXY)
    public CheckBox check_user;

    @Bind(R.id.btn_backLogin)
    public TextView btn_backLogin;//回到登录页面
    /**
     * Set in touristsLogin and read in onSuccess, so the stored phone is the number that was
     * submitted, even if the field is edited while the request runs.
     */
    private String phoneNum;
    @Override
    protected void init() {
        super.init();
        btn_sendCode.setOnClickListener(this);
        btn_tourists_login.setOnClickListener(this);
        tv_loginXY.setOnClickListener(this);
        btn_backLogin.setOnClickListener(this);
        // The tourist flag is reset to 0 every time the screen opens, and onSuccess sets it to 0
        // again after a successful login.
        SPEngine.getSPEngine().getUserInfo().setIsTourists(0);
    }

    /**
     * Returns the MD5 digest as lowercase hex, so a 16-byte digest gives 32 characters. It returns
     * an empty string for null or empty input, or when MD5 is unavailable.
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
                // Masking with 0xff stops sign extension: byte -1 would give ffffffff but becomes
                // ff. Byte 10 gives a, which is padded to 0a so that each byte yields exactly two
                // digits.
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

    //点击发送验证码
    private void GetVerificationCode() {
        String num = et_phone_number.getText().toString();
        if (num.equals("")) {
            MyToast.makeText(this, "号码为空！", Toast.LENGTH_SHORT).show();
            return;
        } else if (num.length() >= 11 && num.length() <= 11) {
            // The same fixed string is hashed on every request and sent along with the number, and
            // the trailing 0 goes to requestSendCode unchanged.
            String newPass = md5("SEND_CODE_KEY_PLACEHOLDER");
            engine.requestSendCode(requestSendUserCode, this, num, newPass, 0);
        } else {
            MyToast.makeText(this, "号码格式不对！", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    //游客登录
    private void touristsLogin() {
        // phoneNum is assigned before any check, so even a rejected attempt overwrites it. The
        // checks then run in order: empty number, length of exactly 11, empty code, and finally
        // the agreement checkbox. The first failure shows a toast and sends no request.
        phoneNum = et_phone_number.getText().toString();
        String authCode = et_auth_code.getText().toString();
        //验证
        if (phoneNum.equals("")) {
            MyToast.makeText(this, "号码为空！", Toast.LENGTH_SHORT).show();
            return;
        } else if (phoneNum.length() >= 11 && phoneNum.length() <= 11) {
        } else {
            MyToast.makeText(this, "号码格式不对！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (authCode.equals("")) {
            MyToast.makeText(this, "验证码为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (check_user.isChecked()) {
            engine.requestExperApiRegister(experApiRegister, this, phoneNum, authCode);
        } else {
            MyToast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.tourists_login_activity;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // A reply that is not valid JSON, or that lacks the expected keys, is caught and only
        // printed, so the user sees no message.
        switch (requestCode) {
            case requestSendUserCode:
                try {
                    JSONObject object = new JSONObject(result);
                    int code1 = object.getInt("code");
                    // Code 2000 means the code was sent, and the send button is handed to a
                    // CountDownTimerUtils built with 60000 and 1000. Code 1002 reports requests
                    // that are too frequent, and any other code shows a generic failure.
                    if (code1==2000) {
                        new CountDownTimerUtils(btn_sendCode, 60000, 1000).start();
                    }else if(code1==1002){
                        MyToast.makeText(this,"获取验证码太频繁！",Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //游客登录
            case experApiRegister:
                try {
                    JSONObject object = new JSONObject(result);
                    int code1 = object.getInt("code");
                    // Only code 1000 counts as success; any other code toasts the server's message
                    // field. For example, code 1000 with data holding user_id, shop_id, level and
                    // expire_time stores those values, sets the login flag and opens
                    // BossMainActivity.
                    if (code1 == 1000) {
                        JSONObject obj = object.getJSONObject("data");
                        SPEngine.getSPEngine().getUserInfo().setIsTourists(0);
                        // The fields are written one by one before setIsLogin, so a JSONException
                        // partway through leaves the earlier values stored and the login flag
                        // unchanged.
                        SPEngine.getSPEngine().getUserInfo().setUser_id(obj.getString("user_id"));
                        SPEngine.getSPEngine().getUserInfo().setShop_id(obj.getString("shop_id"));
                        SPEngine.getSPEngine().getUserInfo().setPhone(phoneNum);//登录成功存储手机号码
                        SPEngine.getSPEngine().getUserInfo().setUserType(1);
                        SPEngine.getSPEngine().getUserInfo().setLevel(obj.getString("level"));
                        SPEngine.getSPEngine().setIsLogin(true);
                        SPEngine.getSPEngine().getUserInfo().setBoss_id("1");
                        SPEngine.getSPEngine().getUserInfo().setTendTime(Long.parseLong(obj.getString("expire_time")));//有效时间
                        MyToast.makeText(this, "登录成功！", Toast.LENGTH_SHORT).show();
                        Intent intenta = new Intent(this, BossMainActivity.class);
                        startActivity(intenta);
                        finish();
                    } else {
                        MyToast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sendCode:
                GetVerificationCode();
                break;
            case R.id.btn_tourists_login:
                touristsLogin();
                break;
            case R.id.tv_loginXY:
                Intent intent = new Intent(this, FranchiseAgreementActivity.class);//协议
                startActivity(intent);
                break;
            case R.id.btn_backLogin:
                finish();//返回登录
                break;
        }
    }
}
