package com.qualatix.yqd_shoppingmall.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.qualatix.yqd_shoppingmall.activity.Activity_Login;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of a ViewPager that loads lazily: fetchData runs once per view, the first time the view
 * is set up (after the subclass's onViewCreated) while the page is shown. onPageStart and onPageEnd mark each time the page is shown or
 * left, by swiping or by hide/show. Like activity.BaseActivity it is the default EdbHttpClient
 * handler: it closes the loading dialog, and a reply with code 3 sends the user to the login page.
 */
@ModuleAnnotation("APP")
public abstract class BasePagerFragment extends Fragment implements IResponseHandler {

    protected Activity activity;
    private boolean isViewInitiated;
    private boolean isDataInitiated;
    private boolean isPageShown;
    private LoadingDailogs loadingDailogs;

    public abstract void fetchData();

    public abstract void onPageStart();

    public abstract void onPageEnd();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        updatePage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updatePage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updatePage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
        isPageShown = false;
    }

    /**
     * Whether this page counts as shown; nested pages also need their parent shown.
     */
    protected boolean isPageVisible() {
        return getUserVisibleHint() && !isHidden();
    }

    /**
     * Brings the page state in line with its visibility, e.g. after the parent page was shown.
     */
    protected void updatePage() {
        if (!isViewInitiated) {
            return;
        }
        boolean visible = isPageVisible();
        if (visible && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
        if (visible != isPageShown) {
            isPageShown = visible;
            if (visible) {
                onPageStart();
            } else {
                onPageEnd();
            }
        }
    }

    /**
     * The dialog is built on the first call; later calls show it again and ignore the arguments.
     */
    public void showNetProgessDialog(String message, boolean cancelable) {
        if (loadingDailogs == null) {
            loadingDailogs = new LoadingDailogs.Builder(activity)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .create();
        }
        loadingDailogs.show();
    }

    public void loadDismiss() {
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        loadDismiss();
        if (data != null && data.length() > 0) {
            try {
                JSONObject mJsonObject = new JSONObject(data);
                if (mJsonObject.getInt("code") == 3) {
                    ToastUtils.showShortToast(mJsonObject.getString("msg"));
                    startActivity(new Intent(activity, Activity_Login.class));
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, int statusCode, String message) {
        loadDismiss();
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

    @Override
    public void onCancel() {
    }

    @Override
    public void onProgress(int requestCode, long currentBytes, long totalBytes) {
    }
}
