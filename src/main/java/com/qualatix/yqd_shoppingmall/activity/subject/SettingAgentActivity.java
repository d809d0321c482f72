/*
 * Runs the agent settings screen: it shows the phone number and installed version, sends row taps
 * to other screens, and drives an in-app update. Tapping the update row sends a version request
 * through engine. onSuccess, keyed by the request constant, fills url and app_version and shows
 * the update panel. The panel's positive button downloads the APK with OkHttpUtils while
 * inProgress feeds the progress dialog. A finished download goes to installApk, which hands it to
 * the system installer only when isSignedAsThisApp matches its package name and signatures to the
 * installed app. A second request at startup stores real_name for the share text.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.math.BigDecimal;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.ProressDialog;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置界面
 */

@ModuleAnnotation("APP")
public class SettingAgentActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.tv_userPhoneNum)
    public TextView tv_userPhoneNum;
    @Bind(R.id.rl_cccountNumber)
    public RelativeLayout rl_cccountNumber;
    @Bind(R.id.rl_withdrawalAccount)
    public RelativeLayout rl_withdrawalAccount;
    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    @Bind(R.id.rl_addaddress)
    public RelativeLayout rl_addaddress;
    @Bind(R.id.rl_problem)
    public RelativeLayout rl_problem;
    @Bind(R.id.rl_score)
    public RelativeLayout rl_score;
    @Bind(R.id.rl_toShare)
    public RelativeLayout rl_toShare;
    @Bind(R.id.tv_logout)
    public RelativeLayout tv_logout;
    @Bind(R.id.tv_version)
    public TextView tv_version;
    @Bind(R.id.tv_versionNum)
    public TextView tv_versionNum;
    @Bind(R.id.rl_update)
    public RelativeLayout rl_update;
    @Bind(R.id.tv_messageUpdate)
    public TextView tv_messageUpdate;
    @Bind(R.id.tv_negativeButton)
    public Button tv_negativeButton;
    @Bind(R.id.tv_positiveButton)
    public Button tv_positiveButton;
    @Bind(R.id.ll_update)
    public RelativeLayout ll_update;

    /**
     * Version named by the last update reply. It is saved into the user info when the update panel
     * is declined, and stays null until a reply with code 2012 arrives.
     */
    private String app_version;
    /**
     * Sends both network requests, passing this activity so the replies come back to onSuccess
     * tagged with the request id.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request ids given to engine and matched in onSuccess to tell the two replies apart, so the
     * two values must stay distinct.
     */
    private static final int requestCheckBossState = 1;
    private static final int getVersion = 2;

    @Override
    protected int getContentId() {
        // Layout resource for this screen, returned to BaseActivity.
        return R.layout.settingagent_activity;
    }

    /**
     * Set from the boss-state reply and placed in the share title and site text.
     */
    private String real_name;
    private String special_thumb, special_guid, special_title, ImageAndTextUrl, special_content;

    @Override
    protected void init() {
        // A TradingCenter value of "1" shows the withdrawal and address rows, and any other value
        // hides them.
        String isTradingCenter_boss = SPEngine.getSPEngine().getUserInfo().getTradingCenter();
        if (isTradingCenter_boss.equals("1")){
            rl_withdrawalAccount.setVisibility(View.VISIBLE);
            rl_addaddress.setVisibility(View.VISIBLE);
        }else  {
            rl_withdrawalAccount.setVisibility(View.GONE);
            rl_addaddress.setVisibility(View.GONE);
        }
        super.init();
        tv_logout.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rl_cccountNumber.setOnClickListener(this);
        rl_withdrawalAccount.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
        rl_addaddress.setOnClickListener(this);
        rl_problem.setOnClickListener(this);
        rl_update.setOnClickListener(this);
        rl_score.setOnClickListener(this);
        rl_toShare.setOnClickListener(this);
        // Runs after the branch above, so the address row ends up hidden for every user, while the
        // withdrawal row keeps the branch's choice.
        rl_addaddress.setVisibility(View.GONE);
        tv_userPhoneNum.setText(SPEngine.getSPEngine().getUserInfo().getPhone());
        // Starts the boss-state request, whose reply sets real_name for sharing.
        engine.requestCheckBossState(requestCheckBossState, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks only for the basic package info. Its versionName fills both version
            // labels below.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
        Log.v("TAG", "version" + version);
        tv_version.setText("当前版本号：" + version);
        tv_versionNum.setText(version);

        ll_update = (RelativeLayout) findViewById(R.id.ll_update);

        tv_positiveButton.setOnClickListener(this);
        tv_negativeButton.setOnClickListener(this);

        // Default prompt text. An update reply replaces it before the panel is shown.
        tv_messageUpdate.setText("检测到新版本，是否更新？");

    }

    /**
     * Sends the version check with the current version from Utils.getVersion. The reply is handled
     * under getVersion in onSuccess, which shows the update panel only for code 2012.
     */
    private void checkUpdate() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;

        engine.requestGetVersionNew(getVersion, this, Utils.getVersion(this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                // Clears the login flag before opening the login screen. This activity is not
                // finished, so it stays on the back stack.
                SPEngine.getSPEngine().setIsLogin(false);
                this.startActivity(new Intent(this, Activity_register_login.class));
                break;
            case R.id.ivTitleBack:
                finish();
                break;
            case R.id.btnTitleRight:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.rl_cccountNumber:

                startActivity(new Intent(this, AccountNumberActivity.class));
                break;
            case R.id.rl_withdrawalAccount:
                // A getIsTourists() value of 0 gets a toast instead of the withdrawal screen.
                if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
                    MyToast.makeText(SettingAgentActivity.this, "您是体验号，该功能暂不支持。。", 0).show();
                } else {
                    this.startActivity(new Intent(this, WithdrawalAccountActivity.class));
                }
                break;
            case R.id.rl_problem:
                startActivity(new Intent(this, CommonProblemActivity.class));
                break;
            case R.id.rl_score:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_toShare:
                showShare();
                break;

            case R.id.rl_addaddress:
                this.startActivity(new Intent(this, ReceivingAddressActivity.class));
                break;

            case R.id.rl_update:
                checkUpdate();
                break;
            // Hides the prompt, opens a new progress dialog, then downloads from url, the address
            // stored by the last update reply. The dialog is created first so the download
            // callbacks can update and dismiss it.
            case R.id.tv_positiveButton:
                ll_update.setVisibility(View.GONE);
                progressBar = new ProressDialog(this, R.style.dialog);
                progressBar.show();
                DownFileApk(url);
                break;
            case R.id.tv_negativeButton:
                // Declining records the offered version in the user info, then hides the prompt.
                SPEngine.getSPEngine().getUserInfo().setApp_version(app_version);
                ll_update.setVisibility(View.GONE);
                break;


        }

    }

    /**
     * Created anew for each download in onClick and read by the download callbacks.
     */
    private ProressDialog progressBar;

    /**
     * Saves the download under the external storage root as a random UUID plus ".apk". Each
     * download therefore gets a new name and never overwrites an earlier file, and the suffix is
     * what installApk checks first.
     */
    private void DownFileApk(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), UUID.randomUUID().toString() + ".apk")
                {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Dismisses the dialog and reports the failure only while the dialog is
                        // still showing.
                        if (progressBar != null && progressBar.isShowing()) {
                            progressBar.dismiss();
                            showString("下载失败");
                        }
                    }

                    // java.math.BigDecimal does the rounding below and is available on every API level.
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        if (progressBar != null && progressBar.isShowing()) {
                            // progress is a fraction from 0 to 1. For 0.256, times 100 gives about
                            // 25.6, and setScale(2, ROUND_HALF_UP) keeps 25.6. The bar gets the
                            // truncated 25 and the label reads "25.6%".
                            final BigDecimal bigDecimal = new BigDecimal(progress * 100);
                            double baifenbi = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            progressBar.getProgress_circular().setProgress((int) baifenbi);
                            progressBar.getTv_proress().setText(String.valueOf(baifenbi) + "%");
                        }
                    }

                    @Override
                    public void onResponse(File file, int i) {
                        // A non-null file closes the dialog and goes on to the install checks.
                        if (file != null) {
                            progressBar.dismiss();
                            installApk(file);
                        }
                    }
                });
    }

    private void installApk(File file) {
        // Ignores any file without the .apk suffix.
        if (file == null || !file.getPath().endsWith(".apk"))
            return;
        // Deletes the download and reports failure when its package or signatures differ from this
        // app, so only a build signed like the running one reaches the installer.
        if (!isSignedAsThisApp(file)) {
            file.delete();
            showString("下载失败");
            return;
        }
        Log.e("print", "installApk: " + file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0以上
            Uri contentUri = FileProvider.getUriForFile(this, "com.qualatix.yqd_shoppingmallss.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Reads the archive's package name and signatures and compares them with the installed
     * package. The names must be equal, the archive must carry at least one signature, and
     * Arrays.equals needs both arrays to hold equal signatures in the same order. An unreadable
     * archive, a missing package or any mismatch returns false.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Download address from the last update reply, and null until one arrives.
     */
    private String url;

    @Override
    public void onSuccess(int request, final String result) {
        super.onSuccess(request, result);
        switch (request) {
            case getVersion:

                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    // Only code 2012 offers an update. Any other code leaves the panel hidden.
                    if (json.getInt("code") == 2012) {
                        JSONObject jsonObject = json.getJSONObject("data");
                        String app_update_title = jsonObject.getString("app_update_title");
                        app_version = jsonObject.getString("app_version");
                        int is_forced_updates = jsonObject.getInt("is_forced_updates");
                        String log = jsonObject.getString("log");
                        url = jsonObject.getString("url");
                        final String messages = json.getString("messages");

                        tv_messageUpdate.setText(messages);
                        ll_update.setVisibility(View.VISIBLE);
                        // This runs after the messages text is set, so the panel ends up showing
                        // log.
                        tv_messageUpdate.setText(log);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }

                break;
            case requestCheckBossState:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 200 stores real_name. Any other code keeps its previous value.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject badge = jsonObject.getJSONObject("data");
                        real_name = badge.getString("real_name");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }
                break;

        }
    }


    /**
     * Failed requests change nothing on this screen.
     */
    @Override
    public void onFailure(int requestId, String result) {

    }

    /**
     * Builds the invite share with the current user_id in every link field and real_name in the
     * title and site text, then opens the share picker.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("您的好友" + real_name + "邀请您注册成为一起戴用户");
        oks.setTitleUrl("http://invite.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        oks.setText("http://invite.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        oks.setImageUrl("http://static.example/images/logo.png");
        oks.setUrl("http://invite.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        oks.setComment("http://invite.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        oks.setSite("您的好友" + real_name + "邀请您注册成为一起戴用户");
        oks.setSiteUrl("http://invite.example/reshare?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        // 启动分享界面
        oks.show(this);
    }
}
