package com.qualatix.yqd_shoppingmall.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Fragment基类. onCreateView inflates getContentId() and binds the @Bind fields; once the view
 * exists, getData(getArguments()), init(view) and loadDatas() run in that order, so all three see
 * the bound fields. It is the default request callback (a reply or a failure closes the loading
 * dialog) and the default click listener.
 */
@ModuleAnnotation("APP")
public abstract class BaseFragment extends Fragment implements OnRequestCallBack, View.OnClickListener {

    protected Activity activity;
    private LoadingDailogs loadingDailogs;
    private Fragment showFragment;

    protected abstract int getContentId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData(getArguments());
        init(view);
        loadDatas();
    }

    /**
     * Reads the fragment's arguments; the bundle is null when none were set.
     */
    protected void getData(Bundle bundle) {
    }

    /**
     * 初始化控件
     */
    protected void init(View view) {
    }

    /**
     * 请求数据
     */
    protected void loadDatas() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Shows fragment in containerId among this fragment's children, hiding the one shown before.
     * Children are tagged with their class name, so an existing child of that class is shown
     * instead of the passed instance.
     */
    protected void showFragment(int containerId, Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (showFragment != null) {
            ft.hide(showFragment);
        }
        Fragment existing = manager.findFragmentByTag(fragment.getClass().getName());
        if (existing != null) {
            ft.show(existing);
            fragment = existing;
        } else {
            ft.add(containerId, fragment, fragment.getClass().getName());
        }
        showFragment = fragment;
        ft.commit();
    }

    /**
     * The cast is unchecked, so a wrong target type fails where the result is assigned.
     */
    protected <T extends View> T findViewByIds(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * The dialog is built on the first call; later calls show it again and ignore the arguments.
     */
    public void showNetProgessDialog(String content, boolean touchDismiss) {
        if (loadingDailogs == null) {
            loadingDailogs = new LoadingDailogs.Builder(activity)
                    .setMessage(content)
                    .setCancelable(touchDismiss)
                    .create();
        }
        loadingDailogs.show();
    }

    public void loadDismiss() {
        if (loadingDailogs != null && loadingDailogs.isShowing()) {
            loadingDailogs.dismiss();
        }
    }

    public void showString(String content) {
        MyToast.makeText(activity, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Subclasses that set this fragment as a click listener override this.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSuccess(int reqId, String result) {
        loadDismiss();
    }

    @Override
    public void onFailure(int reqId, String msg) {
        loadDismiss();
    }
}
