/*
 * Runs a phone-number entry screen above an embedded video player and requests an SMS login code.
 * onCreate colors the navigation bar when one exists, asks for storage permission and sets up the
 * player with its controls hidden. onResume and onRestart start playback, and onPause releases
 * every Jzvd player. The submit tap validates the number before sendCode posts it, and a reply
 * with code "1" opens Activity_Verification_Login carrying the phone. The other taps open the
 * password login or YuLanActivity.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.qualatix.yqd_shoppingmall.CustomMedia.JzvdStdAssert;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ActivityManager;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Verification extends BaseActivity
{

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.et_phone_number)
    EditText etPhoneNumber;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.std)
    JzvdStdAssert std;

    /**
     * RequiresApi marks the LOLLIPOP floor that setNavigationBarColor needs.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (checkDeviceHasNavigationBar(Activity_Verification.this))
        {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black_tru));
        }

        // Only the write permission is checked, but when it is missing both read and write are
        // requested together under request code 1.
        int permission = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED)
        {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1
            );
        }

        String path = "https://media.shop.example/video/MP4/124f4746029250e7ffea0da089d163ef.mp4";
        std.setUp(path, "", Jzvd.SCREEN_NORMAL);

        // Called through the class, so the fill-and-crop display type is a static player setting
        // rather than one for std alone.
        JzvdStdAssert.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);

        // 隐藏进度条
        std.bottomProgressBar.setVisibility(View.GONE);
        std.tinyBackImageView.setVisibility(View.GONE);
        std.clarity.setVisibility(View.GONE);
        std.mRetryBtn.setVisibility(View.GONE);
        std.startButton.setVisibility(View.GONE);
        // Puts std into its completed-state UI and stops it taking clicks, so the user cannot
        // start or pause it; playback begins in onResume.
        std.onStateAutoComplete();
        std.setClickable(false);
        ActivityManager.getInstance().add(this);
        // Any exception from disabling the swipe-back gesture is only logged, so creation carries
        // on.
        try
        {
            getSwipeBackLayout().setEnableGesture(false);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        SetStatusBarUtis.setStatusTextColor(true, this);
    }

    /**
     * Starts from the framework bool resource config_showNavigationBar, left false when
     * getIdentifier returns 0 for not found. The qemu.hw.mainkeys system property, read through
     * reflection because SystemProperties is a hidden class, then overrides it: "1" gives false,
     * "0" gives true, and anything else keeps the resource value. A reflection failure is
     * swallowed and the resource value is returned.
     */
    public static boolean checkDeviceHasNavigationBar(Context context)
    {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0)
        {
            hasNavigationBar = rs.getBoolean(id);
        }
        try
        {

            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride))
            {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride))
            {
                hasNavigationBar = true;
            }
        } catch (Exception e)
        {

        }
        return hasNavigationBar;
    }

    @Override
    protected int getContentId()
    {
        return R.layout.activity_verification;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // onPause releases every video, so playback has to be started again each time the screen
        // returns to the foreground.
        std.startVideo();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        std.startVideo();
    }

    @OnClick({R.id.tv_sub, R.id.tv_login, R.id.tv_3, R.id.tv_4})
    public void onViewClicked(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.tv_sub:
                GetVerificationCode();
                break;
            case R.id.tv_login:
                intent = new Intent(this, Activity_Login.class);
                startActivity(intent);
                break;
            case R.id.tv_3:
                intent = new Intent(this, YuLanActivity.class);
                intent.putExtra("URL", "");
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            // tv_3 and tv_4 differ only in the type string handed to YuLanActivity; both pass an
            // empty URL.
            case R.id.tv_4:
                intent = new Intent(this, YuLanActivity.class);
                intent.putExtra("URL", "");
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void GetVerificationCode()
    {
        String phnum = etPhoneNumber.getText().toString();
        // matches needs the whole string to fit: 11 digits, a leading 1 and a second digit from 3
        // to 9. "13800000000" passes, "12800000000" fails on the second digit, and "1380000000"
        // fails at ten digits.
        if (phnum.equals(""))
        {
            ToastUtils.showShortToast("手机号码不能为空！");
        } else if (phnum.matches("[1][3456789]\\d{9}"))
        {
            sendCode();
        } else
        {
            ToastUtils.showShortToast("请输入正确的手机号码格式！");
        }
    }

    private void sendCode()
    {
        String url = "https://api.shop.example/store/common.sms/sendCode";
        Map<String, String> params = new HashMap<>();
        params.put("phone", etPhoneNumber.getText().toString());
        params.put("type", "sms_login");

        // Each of the three callbacks dismisses this dialog, so it closes on success, failure or
        // cancel.
        showNetProgessDialog("",false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, url, params, new RawResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, int flag, String responseString)
            {
                loadDismiss();
                try
                {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // getString throws when code or msg is missing, and the JSONException is only
                    // logged, so no toast appears. On code "1" the next screen starts before msg
                    // is read, so it opens even without a msg.
                    if ("1".equals(jsonObject.getString("code")))
                    {
                        Intent intent = new Intent(Activity_Verification.this, Activity_Verification_Login.class);
                        // The number is read from the field again at response time, so an edit
                        // made while waiting changes what the next screen receives.
                        intent.putExtra("phone", etPhoneNumber.getText().toString());
                        startActivity(intent);
                    }
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, int flag, String responseString)
            {
                loadDismiss();
                ToastUtils.showShortToast("网络请求失败，请稍后重试！");
            }

            @Override
            public void onCancel()
            {
                loadDismiss();
            }
        });
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        std.startButton.setVisibility(View.GONE);
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean isOpenStatus()
    {
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // fullscreen; the activity then stays open.
        if (Jzvd.backPress())
        {
            return;
        }
        super.onBackPressed();
    }

}
