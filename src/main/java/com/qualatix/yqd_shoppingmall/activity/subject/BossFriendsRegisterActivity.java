/*
 * Runs a boss account sign-up form inside a fragment, from SMS code to trial shop. init attaches
 * click listeners and starts a background thread that stores the public IP in ipStr. The send
 * button checks the phone length and requests a code under request code 1; a 2000 reply starts a
 * countdown timer on that button. The register button validates every field in order, shows the
 * progress overlay and sends the registration with ipStr under request code 2. A 2000 reply saves
 * the new account in SPEngine's user info, marks the user logged in and requests a trial shop
 * under code 5, whose success opens BossMainActivity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.CountDownTimerUtilsRegisterBoss;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class BossFriendsRegisterActivity extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @Bind(R.id.et_name)
    public EditText et_name;
    @Bind(R.id.et_phone_number)
    public EditText et_phone_number;
    @Bind(R.id.et_auth_code)
    public EditText et_auth_code;
    @Bind(R.id.et_password)
    public EditText et_password;
    @Bind(R.id.et_boss_name)
    public EditText et_boss_name;
    @Bind(R.id.et_boss_number)
    public EditText et_boss_number;

    @Bind(R.id.btn_send)
    public Button btn_send;
    @Bind(R.id.check_user)
    public CheckBox check_user;
    @Bind(R.id.btn_register)
    public Button btn_register;
    @Bind(R.id.rl_playProgressRegister)
    public RelativeLayout rl_playProgressRegister;
    @Bind(R.id.tv_agreement)
    public TextView tv_agreement;

    private static final int requestSendUserCode = 1;//获取验证码
    private static final int requestPhoneRegisterOrdinaryBoss = 2;//普通boss注册
    //试用开店
    private static final int requestBecomeAgent = 5;

    /**
     * Replies come back to onSuccess or onFailure with the request code each call was given.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Set in registerSure and read in onSuccess, which saves them into user info after a
     * successful registration.
     */
    private String nikeName;
    private String phone;
    /**
     * Written by the thread started in init and sent with the registration. It stays null until
     * that thread stores a result, and it holds an empty string if the lookup failed.
     */
    private String ipStr;


    @Override
    protected int getContentId() {
        return R.layout.activity_boss_friends;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // check_user gets both a checked-change listener and a click listener, but both handlers
        // do nothing; its state is read only when registering.
        btn_send.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        check_user.setOnCheckedChangeListener(this);
        check_user.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);

        /**
         * 网络操作相关的子线程
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each getNetIp call makes its own HTTP request, so this thread makes two. The
                // work runs on this thread because Android rejects network access on the main
                // thread.
                Log.v("IP2", getNetIp());
                ipStr = getNetIp();
            }
        }).start();
    }

    //md5加密
    public static String md5(String text) {
        // Empty or null input returns "" without hashing.
        if (TextUtils.isEmpty(text))
            return "";
        String md5Text = "";
        String hash = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] result = md.digest(text.getBytes());
            for (byte b : result) {
                // Masking with 0xff turns the signed byte into 0 to 255, and one-digit hex is
                // padded so every byte gives two characters: byte 10 gives "0a", byte -1 gives
                // "ff", and the 16-byte digest becomes 32 hex characters.
                int i = b & 0xff;
                if (Integer.toHexString(i).length() == 1)
                    md5Text = "0" + Integer.toHexString(i);
                else
                    md5Text = Integer.toHexString(i);
                hash = hash + md5Text;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable the result is "", the same as for empty input.
            return "";
        }
        return hash;
    }


    private void GetVerificationCode() {
        String phoneNumber = et_phone_number.getText().toString();
        // The length test accepts exactly 11 characters and does not check that they are digits.
        if (phoneNumber.equals("")) {
            MyToast.makeText(activity, "号码为空！", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.length() < 11 || phoneNumber.length() > 11) {
            MyToast.makeText(activity, "号码格式不对！", Toast.LENGTH_SHORT).show();
        } else {
            // Sends the phone, the MD5 hex of a fixed string and 0; the reply arrives in onSuccess
            // under request code 1.
            engine.requestSendUserCode(requestSendUserCode, this, phoneNumber, md5("YOUR_API_SECRET"), 0);
        }
    }

    /**
     * 判断密码是否可用
     */
    private Boolean isRightPsw(String psw) {
        boolean result = false;
        boolean num = false;

        // The loop sets num if any character is a letter or digit. The regex then requires 6 to 12
        // characters, each an ASCII letter or digit. An empty string returns false.
        for (int index = 0; index < psw.length(); index++) {
            if (Character.isLetterOrDigit(psw.charAt(index))) {
                num = true;
            }
        }
        //判断密码是否只由字母或数字组成
        if (num && psw.matches("^[a-zA-Z0-9]{6,12}$")) {
            // For example "abc123" passes, while "abc12" (five characters) and "abc_123"
            // (underscore) fail.
            result = true;
        }
        return result;
    }

    /**
     * 注册确定
     */
    private void registerSure() {
        // Only the nickname and the two boss fields are trimmed. Spaces in the phone, code or
        // password count toward their length checks, and any space fails the password regex.
        nikeName = et_name.getText().toString().trim();
        String phoneNumber = et_phone_number.getText().toString();
        String authCode = et_auth_code.getText().toString();
        String password = et_password.getText().toString();
        String boss_name = et_boss_name.getText().toString().trim();
        String boss_number = et_boss_number.getText().toString().trim();
        // The checks run in order and only the first failure is shown, so the user fixes one field
        // at a time.
        if (nikeName.equals("")) {
            MyToast.makeText(activity, "昵称为空！", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.equals("")) {
            MyToast.makeText(activity, "号码为空！", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.length() < 11 || phoneNumber.length() > 11) {
            MyToast.makeText(activity, "号码格式不对！", Toast.LENGTH_SHORT).show();
        } else if (authCode.equals("")) {
            MyToast.makeText(activity, "验证码为空！", Toast.LENGTH_SHORT).show();
        } else if (authCode.length() < 4) {
            MyToast.makeText(activity, "验证码错误！", Toast.LENGTH_SHORT).show();
        } else if (password.equals("")) {
            MyToast.makeText(activity, "密码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!isRightPsw(password)) {
            MyToast.makeText(activity, "密码为6至12位字母和数字！", Toast.LENGTH_SHORT).show();
        } else if (!check_user.isChecked()) {
            MyToast.makeText(activity, "请勾选用户协议！", Toast.LENGTH_SHORT).show();
        } else {
            // The overlay is hidden in the registration branch of onSuccess or onFailure.
            rl_playProgressRegister.setVisibility(View.VISIBLE);
            // Stored so onSuccess can save the phone once registration succeeds. The request below
            // sends the password twice and sends ipStr as it stands at this moment.
            phone = phoneNumber;//给手机号码全局变量赋值
            //手机注册普通 api 正常注册
            engine.requestPhoneRegisterOrdinaryBoss(requestPhoneRegisterOrdinaryBoss, this,
                    phoneNumber, password, password, authCode, "",
                    "tecent", nikeName, SPEngine.getSPEngine().
                            getUserInfo().getRegistrationId(), 4, 1, ipStr, boss_number, boss_name);
        }
    }


    /**
     * 获取网络ip地址的方法
     */
    public static String getNetIp() {
        // Every failure path leaves ip as "", so callers get an empty string rather than null.
        String ip = "";
        HttpURLConnection con = null;
        InputStream in = null;
        try {
            URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            con = (HttpURLConnection) url.openConnection();
            // Any status other than 200 skips reading and returns "".
            if (con.getResponseCode() == 200) {
                in = con.getInputStream();
                BufferedReader read = new BufferedReader(new InputStreamReader(in, "utf-8"));
                StringBuilder builder = new StringBuilder();
                String line = null;
                while ((line = read.readLine()) != null) {
                    builder.append(line + "\n");
                }
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(builder.toString());
                if (matcher.find()) {
                    ip = matcher.group();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the connection is disconnected, and an error while
            // closing is only printed.
            try {
                if (in != null) {
                    in.close();
                }
                if (con != null) {
                    con.disconnect();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Log.e("getNetIp", ip);
        return ip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                GetVerificationCode();
                break;
            case R.id.btn_register:
                registerSure();
                break;
            case R.id.check_user://勾选用户协议
                break;
            case R.id.tv_agreement://查看用户协议
                Intent intent = new Intent(activity, UserAgreementActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestSendUserCode) {//获取验证码接口
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                // The countdown is created only on 2000, with 60000 ms in total and a 1000 ms
                // tick; 1002 gets its own message and every other code gets a generic failure
                // message.
                if (code == 2000) {
                    CountDownTimerUtilsRegisterBoss mCountDownTimerUtils = new CountDownTimerUtilsRegisterBoss(btn_send, 60000, 1000);
                    mCountDownTimerUtils.start();
                } else if (code == 1002) {
                    MyToast.makeText(activity, "获取验证码太频繁！", Toast.LENGTH_SHORT).show();
                } else {
                    MyToast.makeText(activity, "获取验证码失败！", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == requestPhoneRegisterOrdinaryBoss) {//手机注册接口
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                // Hidden for every code once the body parses. A JSONException before this line
                // hides it in the catch below.
                rl_playProgressRegister.setVisibility(View.GONE);
                if (code == 2000) {
                    // The new ids, phone, nickname and level are stored and the user is marked
                    // logged in before the trial shop request, which needs the new user_id.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    Log.e("ssssss", "onSuccess: " + jsonObject1.getString("boss_id"));
                    // Each getString throws if its key is missing. A reply lacking shop_id
                    // therefore leaves user_id and boss_id already saved, and then the catch shows
                    // the failure message.
                    SPEngine.getSPEngine().getUserInfo().setUser_id(jsonObject1.getString("user_id"));
                    SPEngine.getSPEngine().getUserInfo().setBoss_id(jsonObject1.getString("boss_id"));
                    SPEngine.getSPEngine().getUserInfo().setShop_id(jsonObject1.getString("shop_id"));
                    SPEngine.getSPEngine().getUserInfo().setUserType(1);
                    SPEngine.getSPEngine().getUserInfo().setPhone(phone);
                    SPEngine.getSPEngine().getUserInfo().setNickName(nikeName);
                    SPEngine.getSPEngine().getUserInfo().setLevel(jsonObject1.getString("level"));
                    // The login flag is set before the trial shop request, so it stays true even
                    // if that request fails.
                    SPEngine.getSPEngine().setIsLogin(true);

                    //试用开店
                    engine.requestBecomeAgent(requestBecomeAgent, this, jsonObject1.getString("user_id"));
                } else if (code == 1009) {
                    MyToast.makeText(activity, "手机号码已注册！", Toast.LENGTH_SHORT).show();
                } else if (code == 1006) {
                    MyToast.makeText(activity, "密码为6至12位字母和数字！", Toast.LENGTH_SHORT).show();
                } else if (code == 1007) {
                    MyToast.makeText(activity, "验证码不正确！", Toast.LENGTH_SHORT).show();
                } else if (code == 1001) {
                    MyToast.makeText(activity, "手机号码格式不正确！", Toast.LENGTH_SHORT).show();
                } else if (code == 1008) {
                    MyToast.makeText(activity, "注册失败！", Toast.LENGTH_SHORT).show();
                } else {
                    MyToast.makeText(activity, "注册失败！", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                rl_playProgressRegister.setVisibility(View.GONE);
                MyToast.makeText(activity, "注册失败！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == requestBecomeAgent) {//成为代理商接口
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                // Only 2000 opens BossMainActivity; a parse error here is printed with no message
                // to the user.
                if (code == 2000) {
                    startActivity(new Intent(activity, BossMainActivity.class));
                    MyToast.makeText(activity, "试用开店成功", Toast.LENGTH_SHORT).show();

                    //更改boss_id为0，为试用开店
                    SPEngine.getSPEngine().getUserInfo().setBoss_id("0");
                } else {
                    MyToast.makeText(activity, "试用开店失败", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // Only the registration request hides the overlay and reports failure here, and failed
        // code or trial shop requests add nothing in this method.
        if (requestCode == requestPhoneRegisterOrdinaryBoss) {
            rl_playProgressRegister.setVisibility(View.GONE);
            MyToast.makeText(activity, "注册失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
