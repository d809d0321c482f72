/*
 * Base screen for the app's activities: it inflates the subclass layout, sets up swipe-back, binds
 * views, optionally makes the status bar transparent, then calls the subclass hooks init() and
 * loadData(). It also acts as the default network response handler. Replies whose JSON "code" is 3
 * send the user to the login screen, and failures show a toast for known HTTP statuses. Subclasses
 * share one lazily built loading dialog through showNetProgessDialog and loadDismiss. A touch
 * outside a focused EditText hides the soft keyboard unless isHide() is overridden to return
 * false.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;
import com.qualatix.yqd_shoppingmall.swipback.help.SwipeBackActivityHelper;
import com.qualatix.yqd_shoppingmall.swipback.help.SwipeBackLayout;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements IResponseHandler {

    Context mContext;
    public String TAG = "print";
    private LoadingDailogs loadingDailogs;
    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that ButterKnife.bind and the findViewById for the
        // action bar below can find their views.
        setContentView(getContentId());
        mContext = this;
        // The helper must exist before getSwipeBackLayout() is called on the next lines, because
        // that method reads mHelper.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        getSwipeBackLayout().setEdgeTrackingEnabled(2);
        // Applies the default-configuration reset in the overridden getResources() before any
        // views are bound.
        getResources();
        ButterKnife.bind(this);

        // Off by default; subclasses that return true from isOpenStatus() get a see-through status
        // bar.
        if (isOpenStatus()) {
            //透明状态栏
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //4.4以上
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // Pushes the view with id actionbar down by the status bar height so it does not sit
            // under the bar. This is skipped when the layout has no such view or the height is
            // unknown (-1).
            View view = findViewById(R.id.actionbar);
            if (view != null) {
                int statusHeight = getStatusHeight(this);
                if (statusHeight != -1) {
                    view.setPadding(0, statusHeight, 0, 0);
                }
            }
        }
        // Runs last, so overrides of init() and loadData() see bound views and the final window
        // setup.
        init();
        loadData();
    }

    /**
     * 是否要设透明状态栏
     */
    public boolean isOpenStatus() {
        return false;
    }

    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when the system dimension is missing, which makes this method
        // return -1.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return -1;
    }

    /**
     * The dialog is built only once, so the message and cancelable flag of the first call are
     * kept. For example, a first call with ("", false) followed by ("Loading", true) still shows
     * an empty, non-cancelable dialog.
     */
    public void showNetProgessDialog(String message, boolean cancelable) {
        if (loadingDailogs == null) {
            loadingDailogs = new LoadingDailogs.Builder(this)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .create();
            loadingDailogs.show();
        } else {
            loadingDailogs.show();
        }
    }

    /**
     * Safe to call at any time: it does nothing if the dialog was never built or is already
     * hidden.
     */
    public void loadDismiss() {
        if (loadingDailogs != null) {
            if (loadingDailogs.isShowing()) {
                loadingDailogs.dismiss();
            }
        }
    }

    /**
     * 禁止字体随系统的大小改变而改变大小
     */
    @Override
    public Resources getResources() {
        Resources res =  super.getResources();

        // Each call replaces the resource configuration with a default one, whose font scale is 1,
        // so text size ignores the system font setting.
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
    protected abstract int getContentId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the shared client to cancel requests for this activity so that no response arrives
        // after it is destroyed.
        if (EdbHttpClient.getInstance() != null) {
            EdbHttpClient.getInstance().cancel(this);
        }

        ButterKnife.unbind(this);
    }


    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    /**
     * 是否隐藏键盘
     */
    public boolean isHide() {
        return true;
    }


    /**
     * 点击键盘外，隐藏键盘,其他页面不接收点击
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, so each gesture is checked once, at its start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {        //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占據
            if (isShouldHideKeyboard(v, ev)) {      //判断用户点击的是否是输入框以外的区域
                if (isHide()) {
                    // v cannot be null here, because isShouldHideKeyboard returns false for null.
                    // When hiding succeeds the touch is consumed and is not passed to the views
                    // underneath.
                    if (hideKeyboard(v.getWindowToken())) {   //收起键盘
                        return true;          //true,不再执行onTouchEvent
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle. For example, an EditText at left 0, top 200, 300×100 px covers (0..300,
     * 200..300), so a touch at (150, 350) returns true. The comparisons are strict, so a touch
     * exactly on an edge also counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // When this reports false, the caller lets the touch be dispatched normally.
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    public void showString(String s) {
        ToastUtils.showShortToast(s);
    }

    /**
     * 创建完成后执行
     */
    public void init() {
    }

    /**
     * 请求数据
     */
    public void loadData() {
    }

    @Override
    public void onProgress(int requestCode, long totalSize, long currentSize) {

    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // The loading dialog closes on every success, including responses that are not JSON.
        loadDismiss();
        if (data != null && data.length() > 0) {
            try {
                JSONObject mJsonObject = new JSONObject(data);
                // A reply with code 3 shows the server's msg, opens the login screen and closes
                // this one. Any other code is left to subclasses. A missing "code" key or invalid
                // JSON throws JSONException, which is only printed.
                if (mJsonObject.getInt("code") == 3) {
                    showString(mJsonObject.getString("msg"));
                    startActivity(new Intent(BaseActivity.this, Activity_Login.class));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(int requestCode, int statusCode, String message) {
        loadDismiss();
        // Status 0 shows the message passed by the caller. 403, 404, 405 and 500 show fixed texts,
        // and every other status shows nothing.
        switch (statusCode) {
            case 0:
                ToastUtils.showShortToast(message);
                break;
            case 403:
                ToastUtils.showShortToast("网络禁止访问");
                break;
            case 404:
                ToastUtils.showShortToast("网址异常");
                break;
            case 405:
                ToastUtils.showShortToast("请求错误");
                break;
            case 500:
                ToastUtils.showShortToast("服务器异常");
                break;
        }
    }
}
