/*
 * Runs the boss-side main screen: a five-tab bottom bar whose tabs swap fragments into one
 * container, plus an in-app update panel, a session check and runtime permission prompts. init
 * wires the tab and panel listeners, starts the push and analytics setup, sends the user-status,
 * version and app-start requests, and restores the last saved tab. Server replies come back
 * through onSuccess, keyed by request code. The selected tab index and the skipped app version are
 * kept in SPEngine's user info, so they persist beyond this activity. Accepting an update
 * downloads an APK, checks that its package name and signatures match the installed app, and hands
 * it to the system installer.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.math.BigDecimal;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.CRM.NewCommercialCollegeFragment;
import com.qualatix.yqd_shoppingmall.FragmentV2.Home.NewHomeFragmentV2;
import com.qualatix.yqd_shoppingmall.FragmentV2.Marketing.MarketingFragment;
import com.qualatix.yqd_shoppingmall.FragmentV2.Users.CrmHomeFragment;
import com.qualatix.yqd_shoppingmall.Jpush.ExampleUtil;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.fragment.MineFragment;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.ProressDialog;
import com.qualatix.yqd_shoppingmall.yjs.fragment.CrmMemberManagment;
import com.umeng.analytics.MobclickAgent;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:老板端主界面
 */
@ModuleAnnotation("APP")
public class BossMainActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_home)
    public TextView textView;
    @Bind(R.id.tv_dingdan)
    public TextView tv_dingdan;
    @Bind(R.id.tv_mas)
    public TextView tv_mas;
    @Bind(R.id.tv_person)
    public TextView tv_person;
    @Bind(R.id.tv_boss_shop)
    public TextView tv_boss_shop;
    /**
     * The first three tab icons are badge-capable image views; the other two tab icons are plain
     * ImageViews.
     */
    @Bind(R.id.iv_home)
    public BGABadgeImageView iv_home;
    @Bind(R.id.iv_dingdan)
    public BGABadgeImageView iv_dingdan;
    @Bind(R.id.iv_mas)
    public BGABadgeImageView iv_mas;

    @Bind(R.id.iv_person)
    public ImageView iv_person;
    @Bind(R.id.iv_boss_shop)
    public ImageView iv_boss_shop;


    /**
     * Tab containers in bar order; onClick maps lin1 to lin5 onto tab indexes 0 to 4.
     */
    @Bind(R.id.lin1)
    public LinearLayout lin1;
    @Bind(R.id.lin2)
    public LinearLayout lin2;
    @Bind(R.id.lin3)
    public LinearLayout lin3;
    @Bind(R.id.lin4)
    public LinearLayout lin4;
    @Bind(R.id.lin5)
    public LinearLayout lin5;
    @Bind(R.id.rl_main)
    public RelativeLayout rl_main;


    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press never exits.
     */
    private long backPressedTime = 0;
    private RelativeLayout ll_update;
    private TextView tv_messageUpdate;
    private Button tv_positiveButton, tv_negativeButton;
    private ProressDialog progressBar; //进度控件
    /**
     * Set to true once the window first gains focus, and never set back to false in this class.
     */
    private boolean isshow = false;
    /**
     * Latest version string from the version reply; it is stored as the skipped version when the
     * user dismisses the update panel.
     */
    private String app_version;
    /**
     * Checked by the lin2 click handler, which leaves the tab unchanged when this field equals
     * 201.
     */
    private int code;
    /**
     * Request code for the version check, matched in onSuccess.
     */
    private static final int requestGetVersionNew = 12;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Download address of the update APK. The version reply fills it, and it is used when the user
     * accepts the update.
     */
    private String url;


    @Override
    protected void init() {
        lin1.setOnClickListener(this);
        lin2.setOnClickListener(this);
        lin3.setOnClickListener(this);
        lin4.setOnClickListener(this);
        lin5.setOnClickListener(this);
        // The receiver registered here is removed again in onDestroy.
        registerMessageReceiver();
        JPushInterface.init(getApplicationContext());
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APPKEY", "tecent");
        MobclickAgent.startWithConfigure(config);
        // Request code 55 routes the reply to the session-expiry branch of onSuccess; the user id
        // comes from the stored user info.
        engine.requestJudgeUserStatus(55, this, "", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Sends the installed version; the reply is handled under requestGetVersionNew.
        engine.requestGetVersionNew(requestGetVersionNew, BossMainActivity.this, Utils.getVersion(BossMainActivity.this));
        //升级
        ll_update = (RelativeLayout) findViewById(R.id.ll_update);
        // onSuccess for the version request writes to ll_update and tv_messageUpdate, so these
        // lookups must finish before that reply is handled.
        tv_messageUpdate = (TextView) findViewById(R.id.tv_messageUpdate);
        tv_positiveButton = (Button) findViewById(R.id.tv_positiveButton);
        tv_negativeButton = (Button) findViewById(R.id.tv_negativeButton);

        tv_positiveButton.setOnClickListener(this);
        tv_negativeButton.setOnClickListener(this);
        // Initial prompt text; a version reply with code 2012 replaces it with the server's text.
        tv_messageUpdate.setText("检测到新版本，是否更新？");
        checkUpdate();

        // Reopens the tab that onClick saved, so the user returns to the last tab. onBackPressed
        // resets the saved index to 0 on exit.
        setSelect(SPEngine.getSPEngine().getUserInfo().getTabIndex());
        // Paired with requestAppStart_B under code 100002 in onDestroy.
        engine.requsetAppStart_A(100001, this);
        SetStatusBarUtis.setStatusTextColor(true, this);
        gson = new Gson();
    }

    /**
     * 注册自定义消息广播
     */
    public void registerMessageReceiver() {
        // Each call creates a new receiver and replaces the field, so only the latest one is
        // unregistered in onDestroy; call this once per activity.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered with the local broadcast manager, so only broadcasts sent in-process through
        // that same manager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * 检查升级
     */
    private void checkUpdate() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packageInfo.versionName;//获取当前的版本信息
    }

    /**
     * Dispatches server replies by the request code used when sending; other codes do nothing here
     * after the base class has handled them.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            //升级
            case requestGetVersionNew:
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // Only code 2012 opens the update flow; any other code leaves the panel as it
                    // was. Every JSON read comes before the panel is made visible, so a missing
                    // key throws JSONException, which is logged, and the panel stays unchanged.
                    if (code == 2012) {
                        //进行判断版本
                        JSONObject jsonObject = object.getJSONObject("data");
                        String tv_title = jsonObject.getString("app_update_title");
                        app_version = jsonObject.getString("app_version");
                        int is_forced_updates = jsonObject.getInt("is_forced_updates");
                        String log = jsonObject.getString("log");
                        url = jsonObject.getString("url");
                        tv_messageUpdate.setText(object.getString("messages"));
                        ll_update.setVisibility(View.VISIBLE);
                        tv_messageUpdate.setText(log);
                        // A value of 0 shows the later button, so the update can be skipped. A
                        // value of 1 hides it, so only the update button remains. Any other value
                        // leaves its visibility as it was.
                        if (is_forced_updates == 0) {
                            tv_negativeButton.setVisibility(View.VISIBLE);
                        } else if (is_forced_updates == 1) {
                            tv_negativeButton.setVisibility(View.GONE);
                        }

                        // Compares the reply with the version the user last skipped. For example,
                        // after the later button is tapped on 2.1.0 the stored value is 2.1.0, so
                        // the next 2.1.0 reply hides the panel, while a 2.2.0 reply shows it
                        // again.
                        if (SPEngine.getSPEngine().getUserInfo().getApp_version().equals(app_version)) {
                            ll_update.setVisibility(View.GONE);
                        } else {
                            ll_update.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 55:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Any reply code other than 200 is treated as an expired session.
                    if (code != 200) {
                        MyToast.makeText(BossMainActivity.this, "您的身份已过期，请退出重新登录", Toast.LENGTH_LONG).show();
                        // The 1.5-second delay lets the long toast show before the login screen
                        // opens. The stored user type and login flag are cleared at that point,
                        // after which the tab click handlers for lin2 to lin5 send the user to
                        // SplashActivity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(BossMainActivity.this, Activity_register_login.class));
                                SPEngine.getSPEngine().getUserInfo().setUserType(0);
                                SPEngine.getSPEngine().setIsLogin(false);
                            }
                        }, 1500);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Failures are ignored for every request code: no panel, toast or retry.
     */
    @Override
    public void onFailure(int requestCode, String response) {

    }

    /**
     * 两秒内连按两次返回键退出应用
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores 10000 and shows the hint. A second press at 11500 ms
        // is 1500 ms later and exits, while one at 12500 ms is 2500 ms later and only shows the
        // hint again, storing the new time.
        long curentTime = System.currentTimeMillis();
        if ((curentTime - backPressedTime) < 2000) {
            //退出程序
            //发送广播//退出应用程序的广播
            Intent intent = new Intent();
            // Sent with sendBroadcast rather than the local manager, so a listener must be
            // registered on a context to receive it.
            intent.setAction(EXIT_APP_ACTION);
            sendBroadcast(intent);
            removeAll();
            // Resetting the saved tab makes init open the home tab next time instead of the last
            // one used.
            SPEngine.getSPEngine().getUserInfo().setTabIndex(0);
        } else {
            ToastUtils.showShortToast("再按一次，退出");
            backPressedTime = curentTime;
        }
    }

    @Override
    public void onClick(View v) {
        // Every tab except the first requires a logged-in user with a non-zero user type;
        // otherwise SplashActivity opens and the current tab stays. Each allowed switch saves its
        // index for init to restore.
        switch (v.getId()) {
            case R.id.lin1:
                SPEngine.getSPEngine().getUserInfo().setTabIndex(0);
                setSelect(0);
                break;
            case R.id.lin2:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    startActivity(new Intent(BossMainActivity.this, SplashActivity.class));
                } else {
                    // When code is 201 the marketing tab is neither shown nor saved.
                    if (code == 201) {
                        return;
                    }
                    setSelect(1);
                    SPEngine.getSPEngine().getUserInfo().setTabIndex(1);
                }
                break;
            case R.id.lin3:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    startActivity(new Intent(BossMainActivity.this, SplashActivity.class));
                } else {
                    // Tab index 2 belongs to lin3 and highlights the boss-shop icon, not iv_mas;
                    // indexes 3 and 4 belong to lin4 and lin5.
                    setSelect(2);
                    SPEngine.getSPEngine().getUserInfo().setTabIndex(2);
                }
                break;
            case R.id.lin4:
                //会员商学院
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    startActivity(new Intent(BossMainActivity.this, SplashActivity.class));
                } else {
                    setSelect(3);
                    SPEngine.getSPEngine().getUserInfo().setTabIndex(3);
                }
                break;
            case R.id.lin5:
                if (SPEngine.getSPEngine().getUserInfo().getUserType() == 0 || !SPEngine.getSPEngine().getIsLogin()) {
                    startActivity(new Intent(BossMainActivity.this, SplashActivity.class));
                } else {
                    setSelect(4);
                    SPEngine.getSPEngine().getUserInfo().setTabIndex(4);
                }
                break;
            case R.id.tv_negativeButton:
                // Storing this version makes the next reply for the same version hide the panel in
                // onSuccess.
                SPEngine.getSPEngine().getUserInfo().setApp_version(app_version);
                ll_update.setVisibility(View.GONE);
                break;
            case R.id.tv_positiveButton:
                ll_update.setVisibility(View.GONE);
                // progressBar must be set before DownFileApk, whose callbacks read it and dismiss
                // it.
                progressBar = new ProressDialog(this, R.style.dialog);
                progressBar.show();
                DownFileApk(url);
                break;
        }
    }

    /**
     * 下载升级
     */
    private void DownFileApk(String url) {
        // Saves to the external storage root under a random UUID name ending in .apk, so each
        // download writes a new file and passes the suffix check in installApk.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), UUID.randomUUID().toString() + ".apk") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure message appears only while the dialog is still showing.
                        if (progressBar != null && progressBar.isShowing()) {
                            progressBar.dismiss();
                            showString("下载失败");
                        }
                    }

                    // java.math.BigDecimal is used for rounding, which exists on every API level.
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        if (progressBar != null && progressBar.isShowing()) {
                            // progress is treated as the downloaded fraction from 0 to 1. For
                            // example, 0.25 becomes 25.00 after rounding half-up to two places;
                            // the circle gets 25 and the label reads 25.0% because doubleValue
                            // drops the trailing zero.
                            BigDecimal decimal = new BigDecimal(progress * 100);
                            double progress1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            progressBar.getProgress_circular().setProgress((int) progress1);
                            progressBar.getTv_proress().setText(progress1 + "%");
                        }
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // A null file skips installation.
                        if (response != null) {
                            progressBar.dismiss();
                            installApk(response);
                        }
                    }
                });
    }

    /**
     * Returns silently on a null file or a name not ending in .apk. It deletes the file and shows
     * a failure message when hasSameSignature rejects it, so only an archive matching this app's
     * package name and signatures reaches the installer.
     */
    private void installApk(File file) {
        if (file == null) return;
        if (!file.getPath().endsWith(".apk")) return;
        if (!hasSameSignature(file)) {
            file.delete();
            showString("下载失败");
            return;
        }
        Log.e("print", "installApk: " + file);
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, "com.qualatix.yqd_shoppingmallss.FileProvider", file);//authority 需与清单文件中配置的一致
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean hasSameSignature(File file) {
        // Returns false when the archive cannot be parsed, carries no signatures or declares a
        // package name other than this app's.
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two Signature arrays element by element, so both must
            // hold the same signatures in the same order and in the same count.
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Gson gson;


    /**
     * 需要申请的权限
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Cleared after a permission request is refused, so onResume stops re-requesting and the
     * missing-permission dialog does not show again.
     */
    private boolean isNeedCheck = true;
    /**
     * Action broadcast by onBackPressed on a double press.
     */
    private static final String EXIT_APP_ACTION = "com.micen.exit_app";

    /**
     * 设置Fragment
     */
    private void setSelect(int i) {
        // resetTab first greys every tab, then the matching case highlights one. An index outside
        // 0 to 4 leaves all tabs grey and the container unchanged. Each call creates a new
        // fragment instance.
        resetTab();
        switch (i) {
            case 0:
                showFragment(R.id.fragment_layout, new NewHomeFragmentV2());
                iv_home.setImageResource(R.mipmap.icon_check_bosshome2);
                textView.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
            case 1:
                //营销
                showFragment(R.id.fragment_layout, new MarketingFragment());
                iv_dingdan.setImageResource(R.mipmap.icon_oa_new2);
                tv_dingdan.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
            case 2:
                //CRM员工
                if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    showFragment(R.id.fragment_layout, new CrmMemberManagment());
                } else {
                    showFragment(R.id.fragment_layout, new CrmHomeFragment());
                }
                iv_boss_shop.setImageResource(R.mipmap.icno_check_boss_shop2);
                tv_boss_shop.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
            case 3:
                //会员商学院
                    showFragment(R.id.fragment_layout, new NewCommercialCollegeFragment());
                iv_mas.setImageResource(R.mipmap.student2);
                tv_mas.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
            case 4:
                //我的
                showFragment(R.id.fragment_layout, new MineFragment());
                iv_person.setImageResource(R.mipmap.mine2);
                tv_person.setTextColor(getResources().getColor(R.color.oa_color_text));
                break;
        }
    }

    /**
     * 选择状态之前的状态
     */
    private void resetTab() {
        // Restores the unselected icon and text colour on all five tabs, so only the tab that
        // setSelect then highlights stands out.
        iv_home.setImageResource(R.mipmap.icon_check_bosshome1);
        textView.setTextColor(getResources().getColor(R.color.textColor));
        iv_dingdan.setImageResource(R.mipmap.icon_oa_new1);
        tv_dingdan.setTextColor(getResources().getColor(R.color.textColor));
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
            iv_mas.setImageResource(R.mipmap.student);
        } else {
            iv_mas.setImageResource(R.mipmap.student);
        }
        tv_mas.setTextColor(getResources().getColor(R.color.textColor));
        iv_person.setImageResource(R.mipmap.mine);
        tv_person.setTextColor(getResources().getColor(R.color.textColor));
        iv_boss_shop.setImageResource(R.mipmap.icno_check_boss_shop1);
        tv_boss_shop.setTextColor(getResources().getColor(R.color.textColor));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bossmian;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        // isForeground is static, so other classes can tell whether this screen is showing;
        // onPause clears it.
        super.onResume();
        isForeground = true;
        MobclickAgent.onResume(this);
        // Runtime permissions are requested only when both the device and the target SDK are at
        // API 23 or above; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            if (isNeedCheck) {
                checkPermissions(needPermissions);
            }
        }

    }

    /**
     * 申请尚未授予的权限
     */
    private void checkPermissions(String... permissions) {
        // Calls requestPermissions by reflection, so the code does not call the API 23 method
        // directly. Any Throwable is swallowed and the request is then not sent. The reply comes
        // back to onRequestPermissionsResult under PERMISSON_REQUESTCODE.
        try {
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            new Class[]{String.class});
                    // A permission is listed when it is not granted, or when the rationale check
                    // returns true. For example, storage granted but location refused once lists
                    // only the two location permissions.
                    if ((Integer) checkSelfMethod.invoke(this, new Object[]{perm}) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, new Object[]{perm})) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {

            }
        }
        // The list is empty below API 23. If reflection fails partway, it keeps only the
        // permissions checked before the failure.
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授予了
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as all granted, so no dialog follows.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private MessageReceiver mMessageReceiver;
    /**
     * Action the receiver listens for; senders must use the local broadcast manager.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.yqd.jewellery.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static boolean isForeground = false;
    /**
     * Request code used by checkPermissions; onRequestPermissionsResult matches it to decide
     * whether to show the missing-permission dialog.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * 权限设置dialog
     */
    private void showMissingPermissionDialog() {
        // The dialog cannot be cancelled, so the user must choose: 取消 finishes this activity, and
        // 设置 opens this app's system settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(BossMainActivity.this);
        builder.setTitle("权限提示");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");
        // 拒绝, 退出应用
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Request code whose refused or empty result triggers the camera toast in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // This branch reacts only to a refusal or an empty result, by showing a toast.
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
            }
        }
        // Any refused permission in the batch shows the settings dialog and stops further checks
        // in onResume.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }

    @ModuleAnnotation("APP")
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so other classes see this screen as not showing.
        isForeground = false;
        MobclickAgent.onPause(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            isshow = true;
        }
    }

    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of the whole window, not of a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("print", "onRestoreInstanceState: ------");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with request 100001, which init sends.
        engine.requestAppStart_B(100002, this);
        // Null when init never ran; otherwise removes the receiver from the same local manager it
        // was registered with.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
    }
}
