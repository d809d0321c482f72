/*
 * Runs the ordinary sign-up form. It checks the entered nickname, phone, SMS code, password and
 * inviter details, asks the server to send a verification code, and submits the registration
 * through WeartogetherEngine. Replies come back through onSuccess and onFailure, keyed by the
 * three request-code constants. A successful registration stores the returned ids in SPEngine's
 * user info, marks the user logged in and asks for user info, whose is_identity value picks the
 * next screen. At the same time, init starts a background thread that looks up the device's public
 * IPv4 address into ipStr, which is sent with the registration.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtilsRegister;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
@ModuleAnnotation("APP")
public class RegisterOrdinaryActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.et_name_register)
    public EditText et_name;
    @Bind(R.id.et_phone_number_register)
    public EditText et_phone_number;
    @Bind(R.id.et_auth_code_register)
    public EditText et_auth_code;
    @Bind(R.id.et_password_register)
    public EditText et_password;
    @Bind(R.id.btn_send_register)
    public Button btn_send;
    @Bind(R.id.check_user_register)
    public CheckBox check_user;
    @Bind(R.id.btn_register)
    public Button btn_register;
    @Bind(R.id.rl_playProgress_Register)
    public RelativeLayout rl_playProgressRegister;
    @Bind(R.id.tv_agreement)
    public TextView tv_agreement;
    @Bind(R.id.et_name)
    public EditText et_nameReg;
    @Bind(R.id.et_number)
    public EditText et_number;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    /**
     * These codes tag each engine call so onSuccess and onFailure can tell which request a reply
     * belongs to. They must stay distinct.
     */
    private static final int requestPhoneRegisterOrdinary = 1;
    private static final int requestSendUserCode = 2;
    private static final int requestUserInfo = 3;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * nikeName and phone are captured when the request is sent. onSuccess therefore stores the
     * submitted values even if the fields are edited while waiting.
     */
    private String nikeName;
    private String phone;//保存猴老板手机号码
    /**
     * Starts empty and is filled by the thread started in init. A registration sent before that
     * lookup finishes, or after it fails, sends "".
     */
    private String ipStr = "";   //定义请求IP

    @Override
    protected int getContentId() {
        return R.layout.activity_activity_register;
    }
    @Override
    protected void init() {
        btn_send.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_title_name.setText("注册");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回键退出注册
                finish();
            }
        });


        // The lookup runs off the main thread because Android rejects network access on it. ipStr
        // is written from this thread and read later on the main thread in registerSure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.v("IP2", getNetIp());
                ipStr = getNetIp();
            }
        }).start();
    }
    @Override
    protected boolean isOpenStatus() {
        return true;
    }
    /**
     * Returns the MD5 of the string's default-charset bytes as lowercase hex, or "" for null or
     * empty input. Each of the 16 digest bytes becomes two digits, giving 32 characters.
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
                // The mask maps a negative byte into 0 to 255. For example, -1 becomes 255 and
                // prints "ff", where toHexString on the raw byte would print "ffffffff".
                String temp = Integer.toHexString(b & 0xff);
                // Single-digit values are left-padded, so byte 10 gives "0a" rather than "a", and
                // every byte takes exactly two characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }
    /**
     * 调用接口 获取验证码
     */
    private void GetVerificationCode() {
        // Only emptiness and an exact length of 11 are checked. Any 11 characters go on to the
        // request.
        String phoneNumber = et_phone_number.getText().toString();
        if (phoneNumber.equals("")) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "号码为空！", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.length() < 11 || phoneNumber.length() > 11) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "号码格式不对！", Toast.LENGTH_SHORT).show();
        } else {
            // The reply arrives in onSuccess under requestSendUserCode.
            engine.requestSendUserCode(requestSendUserCode, RegisterOrdinaryActivity.this, phoneNumber, md5("YOUR_VERIFY_KEY"), 0);
        }
    }
    /**
     * 注册密码只能由字母和数字组成
     */
    private Boolean isRightPsw(String para) {
        // True only for a string of 6 to 12 ASCII letters and digits. "abc123"
        // passes. "abc 123" fails, and so does "密码1", since the regex rejects non-ASCII letters
        // that isLetterOrDigit accepts.
        Boolean flag = false;
        boolean mflag = false, nflag = false;
        char c;
        for (int i = 0; i < para.length(); i++) {
            c = para.charAt(i);
            if (Character.isLetterOrDigit(c))   //是字母或者数字的时候
                mflag = true;
        }
        String regex = "^[a-zA-Z0-9]{6,12}$";
        nflag = para.matches(regex);
        if (mflag && nflag)     //输入的是正常的字母或者数字的时候
            flag = true;
        else
            flag = false;
        return flag;
    }
    /**
     * Checks the fields in a fixed order and shows a toast for the first failure only, sending
     * nothing. For example, a seven-character nickname stops at the length check even when the
     * phone is also empty. The request goes out only after every check passes.
     */
    private void registerSure() {
        // Only the nickname is trimmed. The phone, code and password are used as typed, so an
        // 11-digit phone with a trailing space is 12 characters and fails the length check.
        nikeName = et_name.getText().toString().trim();
        String phoneNumber = et_phone_number.getText().toString();
        String mobile = et_number.getText().toString();//邀请人电话号码
        String authCode = et_auth_code.getText().toString();
        String passWord = et_password.getText().toString();
        if (nikeName.equals("")) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "昵称为空！", Toast.LENGTH_SHORT).show();
        } else if (nikeName.length() > 6) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "昵称长度不超过6位！", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.equals("")) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "号码为空！", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.length() < 11 || phoneNumber.length() > 11) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "号码格式不对！", Toast.LENGTH_SHORT).show();
        } else if (authCode.equals("")) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "验证码为空！", Toast.LENGTH_SHORT).show();
        } else if (authCode.length() < 4) {             //验证码位数
            MyToast.makeText(RegisterOrdinaryActivity.this, "验证码错误！", Toast.LENGTH_SHORT).show();
        } else if (passWord.equals("")) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "密码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!isRightPsw(passWord)) {       //对密码进行判断，只能为字母和数字
            MyToast.makeText(RegisterOrdinaryActivity.this, "密码为6至12位字母和数字！", Toast.LENGTH_SHORT).show();
        } else if (et_nameReg.getText().toString().trim().isEmpty()) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "请输入邀请人姓名", Toast.LENGTH_SHORT).show();
        } else if (mobile.trim().trim().isEmpty()) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "请输入邀请人电话号码", Toast.LENGTH_SHORT).show();
        } else if (mobile.length() != 11) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "邀请人电话号码格式错误,请重新输入", Toast.LENGTH_SHORT).show();
        } else if (!check_user.isChecked()) {
            MyToast.makeText(RegisterOrdinaryActivity.this, "请勾选用户协议！", Toast.LENGTH_SHORT).show();
        } else {
            //如果都正确，则发送网络请求
            rl_playProgressRegister.setVisibility(View.VISIBLE);
            phone = phoneNumber;//如果注册成功，保存当前手机号作为用户手机号
            // The password is passed twice, and the registration id is read from the stored user
            // info. The reply is routed by requestPhoneRegisterOrdinary.
            engine.requestPhoneRegisterOrdinary(requestPhoneRegisterOrdinary, RegisterOrdinaryActivity.this, phoneNumber, passWord, passWord, authCode, "", "tecent", nikeName, SPEngine.getSPEngine().getUserInfo().getRegistrationId(), requestUserInfo, 1, ipStr, mobile, et_nameReg.getText().toString());
        }
    }
    /**
     * 获取IP地址
     */
    public static String getNetIp() {
        URL infoUrl = null;
        InputStream inStream = null;
        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                Pattern pattern = Pattern
                        .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                if (matcher.find()) {
                    ipLine = matcher.group();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing and disconnecting sit in their own try, so a failure during cleanup is only
            // printed and the method still returns ipLine.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                httpConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("getNetIp", ipLine);
        return ipLine;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_register:          //获取验证码
                GetVerificationCode();
                break;
            case R.id.btn_register:                //确定注册
                registerSure();
                break;
            case R.id.tv_agreement:
                //打开用户协议页面
                Intent intent = new Intent(RegisterOrdinaryActivity.this, UserAgreementActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        if (requestCode == requestPhoneRegisterOrdinary) {
            rl_playProgressRegister.setVisibility(View.GONE);
            MyToast.makeText(RegisterOrdinaryActivity.this, "注册失败！", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSuccess(int requestCode, String succeedContent) {
        super.onSuccess(requestCode, succeedContent);
        switch (requestCode) {
            // The overlay is hidden once the code is read. If parsing throws earlier, the catch
            // below hides it instead.
            case requestPhoneRegisterOrdinary:
                try {
                    JSONObject jsonObject = new JSONObject(succeedContent);
                    int code = jsonObject.getInt("code");
                    rl_playProgressRegister.setVisibility(View.GONE);
                    // Code 2000 means success. The app stores the returned ids, user type 1, phone,
                    // nickname and level, and marks the user logged in. It then requests user
                    // info, and that response decides which screen opens next.
                    if (code == 2000) {
                        JSONObject jsonObjectc = jsonObject.getJSONObject("data");
                        SPEngine.getSPEngine().getUserInfo().setUser_id(jsonObjectc.getString("user_id"));
                        SPEngine.getSPEngine().getUserInfo().setBoss_id(jsonObjectc.getString("boss_id"));
                        SPEngine.getSPEngine().getUserInfo().setShop_id(jsonObjectc.getString("shop_id"));
                        SPEngine.getSPEngine().getUserInfo().setUserType(1);
                        SPEngine.getSPEngine().getUserInfo().setPhone(phone);
                        SPEngine.getSPEngine().getUserInfo().setNickName(nikeName);
                        SPEngine.getSPEngine().getUserInfo().setLevel(jsonObjectc.getString("level"));
                        SPEngine.getSPEngine().setIsLogin(true);
                        MyToast.makeText(RegisterOrdinaryActivity.this, "注册成功！", Toast.LENGTH_SHORT).show();
                        engine.requestUserInfo(requestUserInfo, RegisterOrdinaryActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id());//获取个人信息
                    } else if (code == 1009) {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "手机号码已注册！", Toast.LENGTH_SHORT).show();
                    } else if (code == 1006) {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "密码为6至12位字母和数字！", Toast.LENGTH_SHORT).show();
                    } else if (code == 1007) {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "验证码不正确！", Toast.LENGTH_SHORT).show();
                    } else if (code == 1001) {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "手机号码格式不正确！", Toast.LENGTH_SHORT).show();
                    } else if (code == 1008) {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "注册失败！", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "注册失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rl_playProgressRegister.setVisibility(View.GONE);
                    MyToast.makeText(RegisterOrdinaryActivity.this, "注册失败！", Toast.LENGTH_SHORT).show();
                }
                break;
            case requestSendUserCode:
                //接收验证码
                try {
                    JSONObject jsonObject = new JSONObject(succeedContent);
                    int code = jsonObject.getInt("code");
                    // Only code 2000 starts the countdown on btn_send, which runs 60000 ms in 1000
                    // ms ticks. Code 1002 shows the too-frequent message.
                    if (code == 2000) {
                        //验证码发送成功，设置倒计时
                        new CountDownTimerUtilsRegister(btn_send, 60000, 1000).start();
                    } else if (code == 1002) {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "获取验证码太频繁！", Toast.LENGTH_SHORT).show();
                    } else {
                        MyToast.makeText(RegisterOrdinaryActivity.this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply to the code request is only logged, and no toast is shown.
                    e.printStackTrace();
                }
                break;
            case requestUserInfo:
                try {
                    JSONObject jsonObject = new JSONObject(succeedContent);
                    int code = jsonObject.getInt("code");
                    if (code == 2000) {
                        JSONArray infoArray = jsonObject.getJSONArray("data");
                        //获取当前个人信息
                        JSONObject info = infoArray.getJSONObject(0);
                        // Only the first element of data is read. is_identity 0 opens
                        // BossInformationActivity and 1 opens BossMainActivity, and both close
                        // this screen. Any other value, or a code other than 2000, leaves the user
                        // here even though the registration is already stored.
                        int judgeNumber = info.getInt("is_identity");
                        if (judgeNumber == 0) { //等于0的时候跳到猴老板资料信息界面
                            Intent intentPersonal = new Intent(RegisterOrdinaryActivity.this, BossInformationActivity.class);
                            startActivity(intentPersonal);
                            finish();//退出注册界面
                        } else if (judgeNumber == 1) {
                            Intent intent = new Intent(RegisterOrdinaryActivity.this, BossMainActivity.class);
                            startActivity(intent);
                            finish();//退出注册界面
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
