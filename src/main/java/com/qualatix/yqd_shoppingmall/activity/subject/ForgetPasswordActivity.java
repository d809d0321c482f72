/*
 * Runs the forgot-password screen: the user enters a phone number, asks for a verification code,
 * then submits that code with a new password. onClick sends the send button to GetVerificationCode
 * and the submit button to forgetPswVerification. Each checks the fields locally and, only if they
 * pass, calls the shared engine with a request id. onSuccess switches on that same id and reads
 * the JSON "code". It then starts the resend countdown, closes the screen after a successful
 * change, or shows a toast.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtilsLogin;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request ids; onSuccess switches on these same values to tell the password-change response
     * (1) from the code-sending response (2).
     */
    private static final int requestPhoneFindPassWordFinal = 1;
    private static final int requestSendUserCode = 2;
    /**
     * Public because the generated ViewBinder assigns these fields directly.
     */
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.et_phone_number)
    public TextInputEditText et_phone_number;
    @Bind(R.id.et_auth_code)
    public TextInputEditText et_auth_code;
    @Bind(R.id.btn_send)
    public Button btn_send;
    @Bind(R.id.et_password)
    public TextInputEditText et_password;
    @Bind(R.id.btn_register)
    public Button btn_register;
    @Bind(R.id.playProgressForgetPassword)
    public RelativeLayout playProgressForgetPassword;

    @Override
    protected int getContentId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void init() {
        super.init();
        // This activity is the single listener for all three views, and onClick tells them apart
        // by id.
        ivTitleBack.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        btn_register.setOnClickListener(this);
    }

    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        switch (what){
            //获取验证码
            case requestSendUserCode:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if(code == 2000){
                        // 2000 means success: the send button goes to a countdown of 60 * 1000 =
                        // 60000 ms ticking every 1000 ms, which is 60 ticks.
                        CountDownTimerUtilsLogin utils = new CountDownTimerUtilsLogin(btn_send,60*1000,1000);
                        utils.start();
                    }else if(code == 1002){
                        MyToast.makeText(ForgetPasswordActivity.this,"获取验证码频率太频繁！",Toast.LENGTH_SHORT).show();
                    }else{
                        MyToast.makeText(ForgetPasswordActivity.this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing "code" field only prints the trace, and no
                    // toast is shown.
                    e.printStackTrace();
                }
                break;
            case requestPhoneFindPassWordFinal:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Hidden only after "code" has been read, so if parsing throws, the overlay
                    // stays visible.
                    playProgressForgetPassword.setVisibility(View.GONE);
                    if(code == 2000){
                        MyToast.makeText(ForgetPasswordActivity.this,"用户修改密码成功！",Toast.LENGTH_SHORT).show();
                        // Only 2000 closes the screen; every other code leaves the entered values
                        // in place for another try.
                        finish();
                    }else if(code == 1003){
                        MyToast.makeText(ForgetPasswordActivity.this,"发送验证码成功 但插入数据失败！",Toast.LENGTH_SHORT).show();
                    }else if(code == 1006){
                        MyToast.makeText(ForgetPasswordActivity.this,"密码必须有字母和数字且大于6小于12！",Toast.LENGTH_SHORT).show();
                    }else if(code == 1007){
                        MyToast.makeText(ForgetPasswordActivity.this,"验证码不正确！",Toast.LENGTH_SHORT).show();
                    }else if(code == 1001){
                        MyToast.makeText(ForgetPasswordActivity.this,"手机号码格式不正确！",Toast.LENGTH_SHORT).show();
                    }else if(code == 1009){
                        MyToast.makeText(ForgetPasswordActivity.this,"用户修改密码失败！",Toast.LENGTH_SHORT).show();
                    }else if(code == 1004){
                        MyToast.makeText(ForgetPasswordActivity.this,"用户或者密码错误！",Toast.LENGTH_SHORT).show();
                    }else{
                        MyToast.makeText(ForgetPasswordActivity.this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Runs each check on its own, so one tap can show several toasts, and sends the request only
     * when the final condition re-checks all of them and finds them met.
     */
    private void forgetPswVerification() {
        String userPhoneNum = et_phone_number.getText().toString();
        String userCode = et_auth_code.getText().toString();
        String userPsw = et_password.getText().toString();

        boolean pswIsAllN = true;
        boolean pswIsAllS = true;
        //手机号不能为空
        if (userPhoneNum.equals("")) {
            MyToast.makeText(ForgetPasswordActivity.this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!userPhoneNum.matches("[1][3456789]\\d{9}")) {
            MyToast.makeText(ForgetPasswordActivity.this, "请输入正确的手机号码格式！", Toast.LENGTH_SHORT).show();
        }
        // 输入的验证码不能为空
        if (userCode.equals("")) {
            MyToast.makeText(ForgetPasswordActivity.this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (userCode.length() < 4) {
            MyToast.makeText(ForgetPasswordActivity.this, "请输入正确的验证码！", Toast.LENGTH_SHORT).show();
        }
        //密码不能为空
        if (userPsw.equals("")) {
            // An empty password also leaves pswIsAllS true below, so it gets both this toast and
            // the format toast.
            MyToast.makeText(ForgetPasswordActivity.this, "密码不能为空！", Toast.LENGTH_SHORT).show();
        }
        // The 6-to-12 length rule is checked here too, besides through response code 1006.
        // Example: "abc123" passes, "abc!", "ab12" and "密码12" raise the format toast.
        for (int i = 0, len = userPsw.length(); i < len; i++) {
            // Character.isLetterOrDigit also counts non-ASCII letters; the regex below is what
            // limits the password to ASCII.
            if (Character.isLetterOrDigit(userPsw.charAt(i))) {
                pswIsAllN = false;
            }
        }
        // pswIsAllS stays true when the password is not 6 to 12 letters and digits
        if (!pswIsAllN && userPsw.matches("^[a-zA-Z0-9]{6,12}$")) {
            pswIsAllS = false;
        }
        if (pswIsAllS) {
            MyToast.makeText(ForgetPasswordActivity.this, "密码为6到12位数字和字母！", Toast.LENGTH_SHORT).show();
        }
        if(!userPhoneNum.equals("") && userPhoneNum.matches("[1][3456789]\\d{9}") && !userCode.equals("") && userCode.length() >= 4 && !userPsw.equals("") && !pswIsAllS){
            playProgressForgetPassword.setVisibility(View.VISIBLE);
            // The same userPsw value fills two argument positions of the request.
            engine.requestPhoneFindPassWordFinal(requestPhoneFindPassWordFinal,this,userPhoneNum,userPsw,userPsw,userCode);
        }
    }

    private void GetVerificationCode() {
        final String userPhonenum = et_phone_number.getText().toString();
        //验证手机号
        if (userPhonenum.equals("")) {
            MyToast.makeText(ForgetPasswordActivity.this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!userPhonenum.matches("[1][3456789]\\d{9}")) {
            MyToast.makeText(ForgetPasswordActivity.this, "请输入正确的手机号码格式！", Toast.LENGTH_SHORT).show();
        } else {
            // Sends the MD5 hex of a fixed string along with the phone number and the constant 1;
            // the countdown starts only when the response reports 2000.
            engine.requestSendUserCode(requestSendUserCode,this,userPhonenum,md5("SEND_CODE_KEY_PLACEHOLDER"),1);
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, always 32 characters;
     * empty or null input, and a missing MD5 algorithm, give "".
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
                // The 0xff mask turns a negative byte such as -1 into 255, so toHexString yields
                // "ff" rather than "ffffffff".
                String temp = Integer.toHexString(b & 0xff);
                // Pads one-digit values so each byte takes two characters: 0x0a gives "a", which
                // becomes "0a".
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_send:
                GetVerificationCode();
                break;
            case R.id.btn_register:
                forgetPswVerification();
                break;
        }
    }
}
