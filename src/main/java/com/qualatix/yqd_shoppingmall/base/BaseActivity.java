/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds views and styles the
 * status bar. It then runs the init and loadDatas hooks, adds the activity to ActivityManager,
 * builds the no-network dialog and registers the exit and connectivity receivers, which onDestroy
 * unregisters. As the HTTP callback it closes loading dialogs and turns failure messages into
 * toasts by substring. EventBus registration in onStart routes String, Map and Bundle events to
 * the onEvent handlers, and a tap outside the focused EditText hides the soft keyboard.
 */
package com.qualatix.yqd_shoppingmall.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.service.ExitAppReceiver;
import com.qualatix.yqd_shoppingmall.utils.ActivityManager;
import com.qualatix.yqd_shoppingmall.utils.CustomProgressDialog;
import com.qualatix.yqd_shoppingmall.utils.DialogUtil;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.LogUtils;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ScreenUtil;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.alipay.sdk.app.PayTask;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * Activity基类
 */
@ModuleAnnotation("APP")
public abstract class BaseActivity extends AppCompatActivity implements OnRequestCallBack {

    /**
     * Action the exit receiver listens for; every BaseActivity between onCreate and onDestroy
     * registers its own ExitAppReceiver for it.
     */
    private final static String EXIT_APP_ACTION = "com.micen.exit_app";
    public final static String EXIT_APP = "com.jytx360.metal360.exit";
    protected HttpManager httpManager;
    private FragmentManager fragmentManager;
    private Fragment showFragment;
    private ProgressDialog netProgressDialog;
    private LoadingDailogs loadingDailogs;
    /**
     * Read from stored user info in init and read again in showWarnDialog, which returns early
     * when it is null.
     */
    public String uid;
    private CustomProgressDialog mProgressDialog;
    private static final int REQUEST_VISTOR_LOOK = 1601142;
    private AlertDialog dialog;
    /**
     * True only between onResume and onPause; showWarnDialog checks it so a warning dialog appears
     * only on the activity in front.
     */
    private boolean isShow;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. When the keyboard is actually hidden the event is
        // consumed, so the tap that closes the keyboard does not also reach the views under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev) && isHide()) {
                //隐藏键盘
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }

            }

        }
        return super.dispatchTouchEvent(ev);
    }

    public void childView(View view) {
        View root = view.findViewById(R.id.ll_status9);
    }

    //根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // getCurrentFocus may return null; the instanceof test is false for null, so no focus
        // means no hiding.
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            // The EditText's window position is compared with the touch point, which the activity
            // receives in window coordinates. For example, an EditText at (20,100) sized 300x50
            // spans x 20..320 and y 100..150. A touch at (200,130) returns false, and one at
            // (200,200) returns true. Strict comparisons make a touch exactly on an edge count as
            // outside.
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }

        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The result is true only if the call changed the keyboard state, and
            // dispatchTouchEvent consumes the touch only in that case. HIDE_NOT_ALWAYS leaves a
            // keyboard shown with SHOW_FORCED in place.
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }


    /**
     * Layout resource inflated first in onCreate; every subclass must return a valid layout id.
     */
    protected abstract int getContentId();


    /**
     * 是否需要检测沉浸高度,有些需要设置透明的要判断
     * 是否开启状态栏
     */
    protected boolean isOpenStatus(){
        // Subclasses return true to draw under a transparent status bar; the default path applies
        // the light-status-bar flag instead.
        return false;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind and findViewByIds(R.id.actionbar), or
        // those lookups would find no views.
        setContentView(getContentId());
        ButterKnife.bind(this);
        fragmentManager = null;
        fragmentManager = getSupportFragmentManager();
        if(isOpenStatus()){
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                // API 21 and above lays content out under the status bar and makes it transparent,
                // API 19 and 20 use the translucent flag, and older versions get no change.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );

            }
            View view= findViewByIds(R.id.actionbar);
            if(view !=null){
                // Padding the action bar by the status bar height keeps its contents below the
                // bar; a result of -1 skips the padding.
                int statuHeight=ScreenUtil.getStatusHeight(this);
                if(statuHeight!=-1){
                    view.setPadding(0,statuHeight,0,0);

                }
            }
        }else{
            //开启沉浸式（状态栏中字体为深色  sdk大于23）
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // init runs before loadDatas so httpManager and uid exist when subclasses load data; a
        // subclass overriding init without calling super leaves httpManager null.
        init();
        loadDatas();
        // Puts this activity on the stack that removeCurrentActivity and removeAll work on.
        ActivityManager.getInstance().add(BaseActivity.this);
        // Only builds dialog1; the connectivity receiver shows or dismisses it later, so it must
        // exist before registerExitReceiver runs.
        showWifiDlg(this);
        //注册广播
        registerExitReceiver();
        getResources();
    }

    // 始终使用默认配置（如字体缩放），不跟随系统设置
    @Override
    public Resources getResources() {
        // Runs on every resource access, resetting the configuration to defaults each time. A
        // system font scale of 1.3 therefore comes back as 1.0 here.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 注册退出应用广播
     */
    private void registerExitReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(EXIT_APP_ACTION);
        // Each receiver is held in a field so the same instance can be passed to
        // unregisterReceiver in onDestroy.
        this.registerReceiver(exitReceiver, intentFilter);
        // 注册网络变化的监听
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // All three actions reach the same receiver, which branches on the intent action.
        registerReceiver(mNetworkChangeListener, filter);

    }

    //收到退出消息的广播
    private ExitAppReceiver exitReceiver = new ExitAppReceiver();
    //网络变化监听的广播
    private NetworkConnectChangedReceiver mNetworkChangeListener = new NetworkConnectChangedReceiver();

    /**
     * Set on the first window focus change and never cleared; the receiver shows dialog1 only
     * after it is true, so the dialog cannot appear before the window has had a focus change.
     */
    private boolean MisShow = false;

    /**
     * 取消注册广播
     */
    private void unRegisterExitReceiver() {
        // Only the exit receiver is released here; onDestroy unregisters the network receiver
        // separately.
        unregisterReceiver(exitReceiver);
    }

    /**
     * Empty hook called once from onCreate, right after init.
     */
    protected void loadDatas() {

    }

    /**
     * 各个组件的初始话工作
     */
    protected void init() {
        // Each activity creates its own HttpManager; uid is read once here and only refreshed by
        // showWarnDialog.
        httpManager = new HttpManager(this);
        uid = SPEngine.getSPEngine().getUserInfo().getUid();
    }

    /**
     * 关闭当前页面
     */
    public void removeCurrentActivity() {
        ActivityManager.getInstance().removeCurrent();
    }

    /**
     * 关闭所有页面
     */
    public void removeAll() {
        ActivityManager.getInstance().removeAll();
    }

    /**
     * Unchecked cast: the caller's target type decides T, and because of erasure a wrong type
     * fails with ClassCastException at the caller's assignment. An id not in the layout yields
     * null.
     */
    protected <T> T findViewByIds(int id) {
        return (T) findViewById(id);
    }

    /**
     * Fragments are tagged by class name, so each class has at most one instance here. The
     * previous fragment is hidden, not removed, and keeps its state. For example, show(A), then
     * show(B), then show(a new A) hides B and reshows the original A, discarding the new instance.
     */
    protected void showFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (showFragment != null) {
            transaction.hide(showFragment);
        }
        Fragment frag = fragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (frag != null) {
            transaction.show(frag);
            fragment = frag;
        } else {
            transaction.add(containerId, fragment, fragment.getClass().getName());
        }
        this.showFragment = fragment;
        // commit is applied asynchronously and throws IllegalStateException if called after the
        // activity's state has been saved.
        transaction.commit();
    }

    @Override
    protected void onStart() {
        // onStart runs again after every onStop, but unregister happens only in onDestroy. The
        // repeated EventBus registration throws, and that exception is ignored here.
        try {
            super.onStart();
            EventBus.getDefault().register(this);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The custom progress dialog is closed whenever the activity leaves the foreground.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        //注销广播
        unRegisterExitReceiver();
            unregisterReceiver(mNetworkChangeListener);
    }

    /**
     * EventBus calls public one-argument methods named onEvent, choosing the handler by the posted
     * object's type.
     */
    public void onEvent(String str) {
        LogUtils.d("onEvent", "event:" + str);
    }

    public void onEvent(Map<String, String> str) {
        for (Map.Entry<String, String> entry : str.entrySet()) {
            String s = entry.getKey();
        }
    }

    public void onEvent(Bundle bundle) {
        String from = bundle.getString("from");
        // Only Bundles whose "from" is "WarningService" open the warning dialog; others are
        // ignored.
        if (from != null && "WarningService".equals(from)) {
            showWarnDialog(bundle);
        }
    }

    /**
     * 是否强制隐藏软键盘
     *
     * @return
     */
    public boolean isHide() {
        // Default true makes every outside tap hide the keyboard; subclasses return false to keep
        // it open.
        return true;
    }

    public void showNetProgessDialog(String content, boolean touchDismiss) {
        // The dialog is built once, so message and cancelability come from the first call. Calling
        // ("A", true) and then ("B", false) still shows "A" and stays cancelable.
        if (loadingDailogs == null) {
            loadingDailogs = new LoadingDailogs.Builder(this)
                    .setMessage(content)
                    .setCancelable(touchDismiss)
                    .create();
            loadingDailogs.show();
        } else {
            loadingDailogs.show();
        }
    }

    /**
     * Closes the net dialog and loadingDailogs but leaves mProgressDialog, which onStop and the
     * request callbacks close.
     */
    public void dismissNetProgess() {
        if (netProgressDialog != null) {
            netProgressDialog.dismiss();
        }
        loadDismiss();
    }

    public void showLogDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void showLogError(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void onFailure(int tag, String msg) {

        // All three loading dialogs are closed before the message is inspected.
        if (netProgressDialog != null && netProgressDialog.isShowing()) {
            netProgressDialog.dismiss();
        }

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        loadDismiss();
        // Substrings are tested in order and the first match wins. A message containing both
        // "ServerError" and "404" shows the server toast, and a message matching none shows no
        // toast.
        if (msg.indexOf("com.android.volley.TimeoutError") != -1) {
            Toast.makeText(this, "当前网络信号比较差", Toast.LENGTH_LONG).show();
        } else if (msg.indexOf("NoConnectionError") != -1) {
            Toast.makeText(this, "网络断开了，请检查网络", Toast.LENGTH_LONG).show();
        } else if (msg.indexOf("com.android.volley.ServerError") != -1) {
            Toast.makeText(this, "服务器异常", Toast.LENGTH_LONG).show();
        } else if (msg.indexOf("404") != -1) {
            Toast.makeText(this, "网址异常", Toast.LENGTH_LONG).show();
        } else if (msg.indexOf("405") != -1) {
            Toast.makeText(this, "请求错误", Toast.LENGTH_LONG).show();
        } else if (msg.indexOf("403") != -1) {
            Toast.makeText(this, "网络禁止访问", Toast.LENGTH_LONG).show();
        }
    }

    public void loadDismiss() {
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    @Override
    public void onSuccess(int tag, String msg) {
        // Closes the net and custom progress dialogs but not loadingDailogs; callers using that
        // one close it with dismissNetProgess or loadDismiss.
        if (netProgressDialog != null && netProgressDialog.isShowing()) {
            netProgressDialog.dismiss();
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        logout(tag, msg);
    }


    /**
     * Hook called with every successful response and its request tag; the default ignores them.
     */
    public void logout(int tag, String msg) {

    }

    public void showNetProgessDialog() {
        try {
            // A dialog that is still showing is reused; otherwise a fresh one is created and its
            // animation restarted.
            if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                mProgressDialog = CustomProgressDialog.createDialog(BaseActivity.this, R.layout.alert_dialog_progress_line,true);
            }
            // The layout must hold an ImageView imageProgress with an AnimationDrawable. Otherwise
            // the cast or lookup throws, the exception is printed below and no dialog is shown.
            final AnimationDrawable anim = (AnimationDrawable) ((ImageView) mProgressDialog
                    .getCustomContentView().findViewById(R.id.imageProgress))
                    .getDrawable();
            anim.start();

            // 取消加载框时停止动画
            mProgressDialog
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface arg0) {
                            anim.stop();
                        }
                    });
            // 屏蔽菜单键
            mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the menu key is consumed; back returns false, so it still cancels the
                    // dialog and stops the animation.
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            mProgressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showWarnDialog(final Bundle bundle) {
        // Reads uid again from stored user info so the check reflects the current user.
        uid = SPEngine.getSPEngine().getUserInfo().getUid();
        if (uid == null)
            return;
        String name = bundle.getString("name");
        String message = bundle.getString("message");
        String symbol = bundle.getString("symbol");
        AlertDialog warnDialog = DialogUtil.showAlertDialog(this, name,
                message, "立即查看",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, "知道了",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // Back and outside taps cannot close the dialog; only its buttons can.
        warnDialog.setCancelable(false);
        // A warning arriving while the activity is finishing or paused is dropped, not queued.
        if (!BaseActivity.this.isFinishing()) {
            if (isShow) {
                warnDialog.show();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Set on any focus change, including loss of focus.
        MisShow = true;
    }

    /**
     * toast显示
     *
     * @param content
     */
    public void showString(String content) {
        MyToast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each activity's own no-network dialog, built in its onCreate on that activity.
     */
    private AlertDialog dialog1;

    @ModuleAnnotation("APP")
    public class NetworkConnectChangedReceiver extends BroadcastReceiver {

        private static final String TAG = "print";
        public static final String TAG1 = "xxx";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int wifiState = intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE, 0);
                Log.e(TAG1, "wifiState" + wifiState);
                switch (wifiState) {

                    case WifiManager.WIFI_STATE_DISABLED:
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        break;
                }
            }

            // 监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // 获取联网状态的NetworkInfo对象
                Parcelable parcelableExtra = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    // 获取联网状态
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    boolean isConnected = state == NetworkInfo.State.CONNECTED;// 当然，这边可以更精确的确定状态
                    Log.e(TAG1, "isConnected" + isConnected);
                }
            }

            //判断网络连接是否已开
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager manager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                Log.i(TAG1, "CONNECTIVITY_ACTION");

                // A connected Wi-Fi or mobile network dismisses dialog1. No active network, or one
                // that is not connected, shows it unless it is already showing or MisShow is still
                // false. Other connected network types neither show nor dismiss it; with airplane
                // mode on, activeNetwork is null and the dialog appears.
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
                        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (dialog1 != null && dialog1.isShowing()) {
                                dialog1.dismiss();
                            }
                            Log.e(TAG, "当前WiFi连接可用 ");
                        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                            Log.e(TAG, "当前移动网络连接可用 ");

                            if (dialog1 != null && dialog1.isShowing()) {
                                dialog1.dismiss();
                            }

                        }
                    } else {
                        Log.e(TAG, "当前没有网络连接，请确保你已经打开网络 ");
                        if(dialog1!=null) {
                            // The return only ends onReceive, because this is the last branch.
                            if(dialog1.isShowing())
                                return;
                            if (BaseActivity.this.MisShow && context != null)
                                dialog1.show();
                        }
                    }
                } else {
                    if(dialog1!=null) {
                        if(dialog1.isShowing())
                            return;
                        if (BaseActivity.this.MisShow && context != null)
                            dialog1.show();
                    }

                }
            }
        }
    }

    public static final int CONNECTION_WIFI = 0;// wifi已连接
    public static final int CONNECTION_MOBILE = 1;// 移动网络已连接
    public static final int CONNECTION_NO_NET = 2;// 没有任何网络连接

    /**
     * Builds dialog1 without showing it and replaces any earlier one. The Settings button opens
     * Wi-Fi settings, by action on API above 10 and by component name before that. "知道了" has no
     * listener and just closes the dialog.
     */
    public void showWifiDlg(final Context context) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_launcher).setTitle("网络设置")
                    .setMessage("当前无网络连接，请前往设置")
                    .setPositiveButton("设置",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {

                                    Intent intent;
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                                        intent = new Intent(
                                                Settings.ACTION_WIFI_SETTINGS);
                                    } else {
                                        intent = new Intent();
                                        intent.setClassName("com.android.settings",
                                                "android.settings.WIFI_SETTINGS");
                                    }
                                    boolean isApplication = context instanceof MyApplication;
                                    // onCreate passes this activity as context, so the settings
                                    // screen starts from an Activity context.
                                    context.startActivity(intent);
                                }
                            }).setNegativeButton("知道了", null).create();
            dialog1 = builder.create();

    }

    /**
     * Hands orderInfo to the payment service off the main thread (it blocks); back on the main
     * thread runs paid when it answers resultStatus 9000, else shows unpaid.
     */
    protected void pay(final String orderInfo, final Runnable paid, final String unpaid) {
        // Each call starts its own thread, which is not tracked or cancelled.
        new Thread(() -> {
            final Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            runOnUiThread(() -> {
                // Calling equals on the literal also sends a missing resultStatus to the toast
                // branch; paid runs on the main thread, so it may update views.
                if ("9000".equals(result.get("resultStatus"))) {
                    paid.run();
                } else {
                    MyToast.makeText(this, unpaid, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
