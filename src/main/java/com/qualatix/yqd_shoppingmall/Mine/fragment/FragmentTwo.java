/*
 * Shows two web pages for the current shop and switches to a placeholder image when the second
 * page is unavailable. loadDatas sends two requests, coded 18 and 81, using shop ids read from the
 * stored user info. onSuccess and onFailure dispatch on that code: 18 loads a URL into the first
 * WebView, and 81 loads the second WebView or shows the empty image. A broadcast with action
 * "home_merchant_id" replaces both ids and sends the same two requests again. The receiver is
 * registered in init and unregistered in onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.bean.FirstStockBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

public class FragmentTwo extends BaseFragment {

    @Bind(R.id.wv_two_1)
    WebView wvTwo1;
    @Bind(R.id.wv_two_2)
    WebView wvTwo2;
    @Bind(R.id.iv_empty)
    ImageView iv_empty;
    /**
     * Read once, when the fragment instance is created. After that, only the broadcast receiver
     * changes these two ids.
     */
    private String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
    private String Erp_new_shop_id = SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id();
    @Override
    protected int getContentId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void loadDatas() {
        // The request codes 18 and 81 are the keys onSuccess and onFailure switch on. A new code
        // therefore needs a matching case in both methods.
        new WeartogetherEngineImp().requestFirstStock(18, this,shop_id, Erp_new_shop_id);
        new WeartogetherEngineImp().requestUnsalableGoodsType(81, this, shop_id, Erp_new_shop_id);
    }

    @Override
    protected void init(View view) {

        wvTwo1.getSettings().setJavaScriptEnabled(true);
        wvTwo1.getSettings().setSupportZoom(false);//默认为true 支持缩放
        wvTwo1.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        wvTwo1.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        wvTwo1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView. Without it, the tapped link would be handed to the system.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        wvTwo2.getSettings().setJavaScriptEnabled(true);
        wvTwo2.getSettings().setSupportZoom(false);//默认为true 支持缩放
        wvTwo2.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        wvTwo2.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        wvTwo2.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // This pairs with the unregister call in onDestroyView. Each registration needs exactly
        // one unregister.
        registerBoradcastReceiver();
    }

    @Override
    public void onSuccess(int requestCode, String response) {
       // This dismissal runs for every response code, before the dispatch below.
       loadDismiss();
        switch (requestCode) {
            case 18: {
                if (response != null) {
                    FirstStockBean bean = new Gson().fromJson(response,
                            FirstStockBean.class);
                    // Only code 200 loads the page. Any other code leaves the first WebView
                    // showing whatever it already had.
                    if (200 == bean.getCode()) {
                        wvTwo1.loadUrl(bean.getData().getUrl());
                    }
                }
                break;
            }
            // In this case a null response, a non-200 code or a failure (see onFailure) all hide
            // the second WebView and show the empty image instead. Code 200 swaps them back.
            case 81: {
                if (response != null) {
                    FirstStockBean bean = new Gson().fromJson(response,
                            FirstStockBean.class);
                    if (200 == bean.getCode()) {
                        wvTwo2.setVisibility(View.VISIBLE);
                        wvTwo2.loadUrl(bean.getData().getUrl());
                        iv_empty.setVisibility(View.GONE);
                    } else {
                        wvTwo2.setVisibility(View.GONE);
                        iv_empty.setVisibility(View.VISIBLE);
                        }
                } else {
                    wvTwo2.setVisibility(View.GONE);
                    iv_empty.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }


    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        // Only code 81 gets failure handling here. A failed request 18 leaves the first WebView
        // unchanged.
        switch (requestCode) {
            case 81: {
                wvTwo2.setVisibility(View.GONE);
                iv_empty.setVisibility(View.VISIBLE);
                MyToast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The receiver field is registered in init. Unregistering here stops broadcasts from
        // reaching the fragment after its views are gone.
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("home_merchant_id");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }

    /**
     * Each broadcast overwrites both ids and reloads both pages, so the fragment switches to the
     * shop named in the intent.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNetProgessDialog("数据加载中", true);
            // If the intent lacks either extra, getStringExtra returns null and that null is what
            // the requests receive.
            shop_id = intent.getStringExtra("Shop_id");
            Erp_new_shop_id = intent.getStringExtra("Erp_new_shop_id");
            // FragmentTwo.this is needed here because a bare this would refer to the anonymous
            // receiver, not the fragment that handles the callbacks.
            new WeartogetherEngineImp().requestFirstStock(18, FragmentTwo.this, shop_id, Erp_new_shop_id);
            new WeartogetherEngineImp().requestUnsalableGoodsType(81, FragmentTwo.this, shop_id, Erp_new_shop_id);
        }
    };
}
