/*
 * Login screen. It fills the phone field with the saved "username", lets the checkbox switch the
 * password between hidden and visible, and on the submit view checks for an 11-character phone and
 * an ASCII-alphanumeric password before posting them to the login endpoint. A successful reply
 * saves the token and username. If the "isAppOpened" flag read in init is set, the screen goes
 * straight to MainActivity; otherwise a non-empty "mult_shop" array opens the shop chooser. The
 * other views go back, open the forgot-password screen, or open YuLanActivity with type "4" or
 * "3".
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ActivityManager;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Login extends BaseActivity {

    @Bind(R.id.et_phone_number)
    EditText etPhoneNumber;
    @Bind(R.id.et_phone_password)
    EditText etPhonePassword;
    @Bind(R.id.rl_password)
    RelativeLayout rlPassword;
    @Bind(R.id.cb_eye)
    CheckBox cbEye;
    /**
     * phone is assigned only once validation passes, while psw is overwritten on every submit
     * attempt, including rejected ones.
     */
    private String phone,psw;
    /**
     * Read once in init; onResume does not reload it, so a value saved by the shop chooser is not
     * seen by this instance through onResume.
     */
    private boolean isAppOpened;

    @Override
    public void init() {
        super.init();

        // Defaults to false, so a user who has never picked a shop goes through the mult_shop
        // check after logging in.
        isAppOpened = (boolean) SPUtil.getParam("isAppOpened",false);

        // With the "" default, the field stays empty when no username has been saved yet.
        String userName = SPUtil.getParam("username","").toString();
        etPhoneNumber.setText(userName);
        //保持状态栏字体颜色(true为黑色)
        SetStatusBarUtis.setStatusTextColor(true, this);
        // Only the input type changes, so the typed text stays and only its display switches
        // between masked and plain.
        cbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    etPhonePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //否则隐藏密码
                    etPhonePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Registers the screen with the shared ActivityManager, the same manager whose removeAll
        // runs after a shop is selected.
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the saved username every time the screen returns to the foreground, which
        // replaces any phone text typed before leaving.
        String userName = SPUtil.getParam("username","").toString();
        etPhoneNumber.setText(userName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are null until this call, so nothing may read them before it.
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.tv_login, R.id.tv_sub, R.id.tv_4, R.id.tv_3 ,R.id.iv_back, R.id.cb_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                // tv_login opens Activity_ForgetPassword, not the login request; the request is
                // sent from tv_sub.
                Intent intent = new Intent(Activity_Login.this, Activity_ForgetPassword.class);
                startActivity(intent);
                break;
            case R.id.tv_sub:
                LoginVerification();
                break;
            case R.id.tv_4:
                Intent intent1 = new Intent(Activity_Login.this, YuLanActivity.class);
                // tv_4 and tv_3 both pass an empty URL and differ only in the "type" extra.
                intent1.putExtra("URL","");
                intent1.putExtra("type","4");
                startActivity(intent1);
                break;
            case R.id.tv_3:
                Intent intent2 = new Intent(Activity_Login.this, YuLanActivity.class);
                intent2.putExtra("URL","");
                intent2.putExtra("type","3");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__login;
    }

    @Override
    public boolean isOpenStatus() {
        return true;
    }

    /**
     * 验证登陆的数据格式
     */
    private void LoginVerification() {
        // The phone text is not trimmed, so spaces count toward the required 11 characters.
        String pho = etPhoneNumber.getText().toString();
        psw = etPhonePassword.getText().toString();

        /**
         * 判断密码格式
         */
        boolean hasLetterOrDigit = false;
        boolean hasGeShi = false;
        // hasGeShi ends up true only for a non-empty, all-ASCII letter-and-digit password. For
        // example, "abc123" passes, "abc 123" fails the regex, and "密码1" passes this loop, since
        // isLetterOrDigit accepts Unicode letters, but then fails the regex.
        for (int i = 0; i < psw.length(); i++) {
            char c = psw.charAt(i);
            if (Character.isLetterOrDigit(c))
                hasLetterOrDigit = true;
        }
        if (hasLetterOrDigit) {
            if (psw.matches("^[a-zA-Z0-9]+$")) {
                hasGeShi = true;
            }
        }

        // The checks run in order (empty phone, wrong length, empty password, bad format), and
        // only the first failure is shown. An empty password is caught here before its failed
        // format check can matter.
        if (pho.equals("")) {
            ToastUtils.showShortToast("手机号码不能为空");
        } else if (pho.length() < 11 || pho.length() > 11) {
            ToastUtils.showShortToast("号码格式不对！");
        } else {
            if (psw.equals("")) {
                ToastUtils.showShortToast("密码不能为空！");
            } else  {
                if (!hasGeShi) {
                    ToastUtils.showShortToast("密码格式不对");
                } else {
                    phone = pho;
                    //请求登陆接口
                    Login(phone,psw);
                }

            }
        }
    }

    /*
       登录
     */
    private void Login(final String name, final String password) {
        // The map carries the raw phone and password plus a fixed "type" of "1".
        Map<String, String> map = new HashMap<>();
        map.put("username", name);
        map.put("password", password);
        map.put("type", "1");

        // Each of the three callbacks below dismisses this dialog.
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.mall.example/store/authority.user/login", map, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    // A body that is not JSON, or one with code "1" but no "data" object, throws
                    // and ends in the "登录失败" toast. A missing "code" reads as "" and falls to the
                    // msg toast.
                    JSONObject obj = new JSONObject(response);
                    String code = obj.optString("code");
                    if ("1".equals(code)) {
                        JSONObject data = obj.getJSONObject("data");
                        String token = data.optString("token");
                        // Saving "username" here is what lets init and onResume fill the phone
                        // field next time.
                        SPUtil.setParam(Activity_Login.this, "token", token);
                        SPUtil.setParam(Activity_Login.this, "username", name);

                        // This branch and the empty-shop branch finish the login screen. The
                        // chooser branch keeps it open, so going back from the chooser returns
                        // here.
                        if (isAppOpened) {
                            Intent intent = new Intent(Activity_Login.this, MainActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                            finish();
                        } else {
                            // getJSONArray throws when "mult_shop" is absent, which shows "登录失败"
                            // even though the token has already been saved.
                            JSONArray shops = data.getJSONArray("mult_shop");
                            if (shops.length() > 0) {
                                Intent intent = new Intent(Activity_Login.this, Activity_Select_Shop.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(Activity_Login.this, MainActivity.class);
                                intent.putExtra("type", 0);
                                startActivity(intent);
                                finish();
                            }
                        }

                    } else {
                        ToastUtils.showShortToast(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("登录失败");
                }

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String desResponse) {
                loadDismiss();
                // Shows whatever description text the handler passes for the failed request.
                ToastUtils.showShortToast(desResponse);
            }

            @Override
            public void onCancel() {
                // A cancelled request only closes the dialog, with no message.
                loadDismiss();
            }
        });
    }



}
