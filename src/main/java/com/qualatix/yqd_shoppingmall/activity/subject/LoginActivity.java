/*
 * Phone-and-password login screen. A tap on btn_register checks the entered number and password,
 * shows the progress overlay and sends a login request tagged requestPhoneLogin. onSuccess parses
 * that reply, stores the returned user fields in SPEngine's user info, marks the session logged in
 * and sends a second request tagged requestUserInfo. The reply to that request picks the next
 * screen from is_identity and the stored boss_id.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆
 */
@ModuleAnnotation("APP")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.et_phone_number)
    public EditText et_phone_number;
    @Bind(R.id.et_phone_password)
    public EditText et_phone_password;
    @Bind(R.id.tv_forget_password)
    public TextView tv_forget_password;
    @Bind(R.id.btn_register)
    public Button btn_register;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * onSuccess compares the incoming request code with these two constants to tell the login
     * reply from the user-info reply.
     */
    private static final int requestPhoneLogin = 1;
    private static final int requestUserInfo = 2;
    /**
     * Number saved when the login request is sent; onSuccess stores this value as the user's phone
     * rather than reading the field again.
     */
    private String phone;


    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    protected void init() {
        ivTitleBack.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);
        btn_register.setOnClickListener(this);
    }

    /**
     * The toasts only report problems and do not stop the method; whether the request goes out
     * depends only on the final check. Example: "1380013800" (10 characters) with "abc123" shows
     * the number-format toast and sends nothing.
     */
    private void LoginVerification() {
        String phone = et_phone_number.getText().toString();
        String password = et_phone_password.getText().toString();
        if (phone.equals("")) {
            MyToast.makeText(this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (phone.length() < 11 || phone.length() > 11) {
            MyToast.makeText(this, "号码格式不对！", Toast.LENGTH_SHORT).show();
        }

        if (password.equals("")) {
            MyToast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
        }

        boolean letterOrDigit = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isLetterOrDigit(password.charAt(i))) {
                letterOrDigit = true;
            }
        }
        // matches requires the whole password to be one or more ASCII letters or digits, so an
        // empty password fails. "abc123" passes, while "abc 123" and "abc_123" fail.
        boolean result = letterOrDigit && password.matches("^[a-zA-Z0-9]+$");

        if (!result) {
            MyToast.makeText(this, "密码格式不对！", Toast.LENGTH_SHORT).show();
        }

        if (phone.length() == 11 && result) {
            rl_playProgressLogin.setVisibility(View.VISIBLE);
            this.phone = phone;
            // The overlay stays visible until onSuccess or onFailure hides it. The call sends the
            // number, the password, the getHostIP result, the stored registration id and the fixed
            // argument "4".
            engine.requestPhoneLogin(requestPhoneLogin, this, phone, password, getHostIP(),
                    SPEngine.getSPEngine().getUserInfo().getRegistrationId(), "4");
        }
    }

    /**
     * 获取本机网卡上的非回环IPv4地址
     */
    public static String getHostIP() {
        // Stays "" when no interface yields a non-loopback IPv4 address, or when listing the
        // interfaces throws SocketException.
        String hostIP = "";
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            InetAddress ia;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();

                while (ias.hasMoreElements()) {
                    ia = ias.nextElement();
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses gets "".
                    if (ia instanceof Inet6Address) {
                        continue;// skip ipv6
                    }
                    String ip = ia.getHostAddress();

                    // 过滤掉127.0.0.1
                    if (!"127.0.0.1".equals(ip)) {
                        hostIP = ia.getHostAddress();
                        // break leaves only the inner loop, and scanning goes on with the next
                        // interface. The result is therefore the first qualifying address of the
                        // last interface that has one.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            Log.i("yao", "SocketException");
            e.printStackTrace();
        }
        return hostIP;

    }

    /**
     * Turns the stored boss_id into an int for the routing in onSuccess. A null or non-numeric
     * value gives -1, which falls into the refusal branch there.
     */
    private static int parseBossId(String bossId) {
        try {
            return Integer.parseInt(bossId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // Hides the overlay shown by LoginVerification so another attempt can be made, whichever
        // request failed.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, String message) {
        super.onSuccess(requestCode, message);
        // This is stored before the request code is checked, so it happens for both replies.
        String van = et_phone_number.getText().toString();
        SPEngine.getSPEngine().getUserInfo().setVan(van);
        if (requestCode == requestPhoneLogin) {
            try {
                JSONObject object = new JSONObject(message);
                // A missing or non-integer "code" throws JSONException, which the catch below
                // handles by hiding the overlay and showing a toast.
                int code = object.getInt("code");
                rl_playProgressLogin.setVisibility(View.GONE);
                // Only code 2000 counts as success. Any other value shows the reply's "message"
                // field as a toast.
                if (code == 2000) {
                    JSONObject jsonObject = object.getJSONObject("data");
                    SPEngine.getSPEngine().getUserInfo().setUser_id(jsonObject.getString("user_id"));
                    SPEngine.getSPEngine().getUserInfo().setBoss_id(jsonObject.getString("boss_id"));
                    SPEngine.getSPEngine().getUserInfo().setShop_id(jsonObject.getString("shop_id"));
                    SPEngine.getSPEngine().getUserInfo().setBoss_name(jsonObject.getString("boss_name"));
                    // The user type is always set to 1 on this path, and the phone comes from the
                    // saved field, not from the reply.
                    SPEngine.getSPEngine().getUserInfo().setUserType(1);
                    SPEngine.getSPEngine().getUserInfo().setPhone(phone);
                    SPEngine.getSPEngine().getUserInfo().setNickName(jsonObject.getString("user_nickname"));
                    SPEngine.getSPEngine().getUserInfo().setLevel(jsonObject.getString("level"));
                    SPEngine.getSPEngine().setIsLogin(true);
                    Log.e("print","onSuccess: "+jsonObject.getString("boss_id"));
                    // The login flag is already true when this second request goes out; the
                    // handling of its reply below may set it back to false.
                    engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                } else {
                    MyToast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                rl_playProgressLogin.setVisibility(View.GONE);
                MyToast.makeText(this, "登录失败！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == requestUserInfo) {

            try {
                JSONObject object = new JSONObject(message);
                int code = object.getInt("code");
                // A code other than 2000 does nothing here: the screen stays open and the login
                // flag set earlier stays true.
                if (code == 2000) {
                    //is_identity 0-未认证;1-已认证
                    JSONArray data = object.getJSONArray("data");
                    // Only the first element of "data" is read. An empty array throws
                    // JSONException and ends in the catch below.
                    int identity = data.getJSONObject(0).getInt("is_identity");

                    // identity 0 opens BossInformationActivity and 1 checks boss_id. Any other
                    // value leaves this screen as it is.
                    if (identity == 0) {
                        Intent intent = new Intent(this, BossInformationActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (identity == 1) {
                        // boss_id 0 and 1 both open BossMainActivity. Any other value, including
                        // the -1 from an unparseable id, clears the login flag and shows a refusal
                        // toast. In every case under identity 1 the screen finishes.
                        if (parseBossId(SPEngine.getSPEngine().getUserInfo().getBoss_id()) == 0) {
                            Intent intent = new Intent(this, BossMainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (parseBossId(SPEngine.getSPEngine().getUserInfo().getBoss_id()) == 1) {
                            Intent intent = new Intent(this, BossMainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            SPEngine.getSPEngine().setIsLogin(false);
                            MyToast.makeText(this, "您的身份无法登录平台！", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed user-info reply resets the login flag, but the user fields stored
                // from the login reply stay in place.
                SPEngine.getSPEngine().setIsLogin(false);
                MyToast.makeText(this, "登录失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btn_register:
                LoginVerification();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }
}
