/*
 * Completes SMS-code login for the number passed in the "phone" extra. onCreate starts a 60-second
 * TimeCount that keeps the resend view disabled, and it registers as the PasswordView listener, so
 * a fully entered code triggers Login. Login posts phone, code and type "2". On code "1" it saves
 * token and username and routes by shop count and the stored isAppOpened flag. Resending posts a
 * new SMS request and restarts the countdown on success, and onDestroy cancels and drops the
 * timer.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.PasswordView;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Verification_Login extends BaseActivity implements PasswordView.PasswordListener
{

    @Bind(R.id.et_code)
    PasswordView etCode;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_2)
    TextView tv2;
    /**
     * Read from the intent once in onCreate and reused by both Login and sendCode.
     */
    private String phone;
    private boolean isAppOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //透明状态栏，是否亮显，true，亮显
        SetStatusBarUtis.setStatusTextColor(true, this);
        etCode.setPasswordListener(this);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        tv2.setText("验证码已发送到 " + phone);

        // Read once with false as the default; Login consults it only when the account has more
        // than one shop.
        isAppOpened = (Boolean) SPUtil.getParam("isAppOpened", false);

        // Starts at once, since the previous screen has just requested a code; tvSend stays
        // disabled while it runs.
        time = new TimeCount(60000L, 1000L);
        time.start();

    }

    @Override
    protected int getContentId()
    {
        return R.layout.activity__verification__login;
    }

    @Override
    public boolean isOpenStatus()
    {
        return true;
    }

    @Override
    public void passwordChange(String currentPassword)
    {
        // Runs on every change to the entered code; a rejected login switches the input to
        // showLine(1).
        etCode.showLine(2);
    }

    @Override
    public void passwordComplete(String allPassword)
    {
        //登录
        Login(allPassword);
    }

    @Override
    public void keyEnterPress(String currentPassText, boolean hasFocus)
    {

    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_3, R.id.tv_4})
    public void onViewClicked(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_3:
                intent = new Intent(this, YuLanActivity.class);
                intent.putExtra("URL", "");
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.tv_4:
                intent = new Intent(this, YuLanActivity.class);
                intent.putExtra("URL", "");
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
        }
    }

    /*
    手机号验证码登录
     */
    private void Login(String allPassword)
    {
        String url = "https://api.shop.example/store/authority.user/login";
        final Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", allPassword);
        params.put("type", "2");
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, int flag, String responseString)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if ("1".equals(jsonObject.optString("code")))
                    {
                        // A missing data or mult_shop throws and the user is told the login
                        // failed. The token may already be saved, yet no screen opens.
                        JSONObject data = jsonObject.getJSONObject("data");
                        String token = data.optString("token");
                        SPUtil.setParam(Activity_Verification_Login.this, "token", token);
                        SPUtil.setParam(Activity_Verification_Login.this, "username", phone);
                        JSONArray jsonArray = data.getJSONArray("mult_shop");
                        // One shop or none goes to MainActivity with the int extra type 0 and
                        // finishes this screen. With three shops, isAppOpened true also goes to
                        // MainActivity. With three shops and isAppOpened false,
                        // Activity_Select_Shop opens without finishing, so back returns here.
                        if (jsonArray == null || (jsonArray != null && jsonArray.length() <= 1))
                        {
                            Intent intent = new Intent(Activity_Verification_Login.this, MainActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                            finish();
                        } else
                        {
                            if (isAppOpened)
                            {
                                Intent intent = new Intent(Activity_Verification_Login.this, MainActivity.class);
                                intent.putExtra("type", 0);
                                startActivity(intent);
                                finish();
                            } else
                            {
                                Intent intent = new Intent(Activity_Verification_Login.this, Activity_Select_Shop.class);
                                startActivity(intent);
                            }
                        }

                    } else
                    {
                        // A rejected code shows the server message and marks the input with
                        // showLine(1).
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                        etCode.showLine(1);
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    ToastUtils.showShortToast("登录失败");
                }


            }

            @Override
            public void onFailure(int statusCode, int flag, String responseString)
            {
                // A failed request shows the raw response string as the toast.
                ToastUtils.showShortToast(responseString);
            }

            @Override
            public void onCancel()
            {

            }
        });
    }

    private void sendCode()
    {
        String url = "https://api.shop.example/store/common.sms/sendCode";
        Map<String, String> params = new HashMap<>();
        // Uses the stored phone, so the number sent matches the one shown in tv2.
        params.put("phone", phone);
        params.put("type", "sms_login");
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, int flag, String responseString)
            {
                loadDismiss();
                try
                {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // The null check stops a reply that arrives after onDestroy from restarting a
                    // dropped timer; start() runs the full 60 seconds again.
                    if ("1".equals(jsonObject.getString("code")) && time != null)
                    {
                        time.start();
                    }
                    ToastUtils.showShortToast(jsonObject.optString("msg"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, int flag, String responseString)
            {
                loadDismiss();
                ToastUtils.showShortToast(responseString);
            }

            @Override
            public void onCancel()
            {
                loadDismiss();
            }
        });
    }

    /**
     * Created in onCreate, restarted by sendCode, cancelled and set to null in onDestroy.
     */
    TimeCount time;
    /**
     * False while the countdown runs, true before it starts and after it ends.
     */
    boolean timeSwitch = true;

    /**
     * CountDownTimer calls onTick about once per countDownInterval and onFinish once at the end,
     * both on the thread that created it, here the main thread, so the views are updated directly.
     */
    private class TimeCount extends CountDownTimer
    {
        public TimeCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish()
        {
            // Re-enables tvSend with the retry label and hides the countdown text.
            tvSend.setEnabled(true);
            tvSend.setText("重新获取");
            tvTime.setVisibility(View.GONE);
            tvSend.setTextColor(getResources().getColor(R.color.chuchai));
            timeSwitch = true;
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            tvSend.setTextColor(getResources().getColor(R.color.color_99));
            tvSend.setEnabled(false);
            tvTime.setVisibility(View.VISIBLE);
            // Integer division truncates: with 59,400 ms left, 59 is shown before the seconds
            // suffix.
            tvTime.setText(millisUntilFinished / 1000 + "秒");
            timeSwitch = false;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancelling stops ticks from touching views after destruction, and nulling lets
        // sendCode's callback see that the timer is gone.
        if (time != null)
        {
            time.cancel();
            time = null;
        }
    }
}
