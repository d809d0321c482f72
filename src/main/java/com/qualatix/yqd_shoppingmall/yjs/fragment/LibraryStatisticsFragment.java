/*
 * Shows three stock-in totals (cost, price and num) for the current merchant as web pages whose
 * addresses the server returns. getData sends three requestWarehouSing calls tagged with request
 * codes 11, 12 and 13, and onSuccess routes each reply by code to its own WebView through
 * initWedView. A broadcast with action "merchant_id" replaces merchant_id and merchant_name and
 * repeats the same three requests. The click handler passes those same fields on to the details
 * screen. The receiver is registered in init and unregistered in onDestroyView, so those two calls
 * must stay paired.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.StatisticalDetailsActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class LibraryStatisticsFragment extends BaseFragment {

    @Bind(R.id.tv_chengben)
    TextView tvChengben;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.wed_chengben)
    WebView wedChengben;
    @Bind(R.id.tv_biaoqiang)
    TextView tvBiaoqiang;
    @Bind(R.id.wed_bianqian)
    WebView wedBianqian;
    @Bind(R.id.tv_jianshu)
    TextView tvJianshu;
    @Bind(R.id.wed_jian)
    WebView wedJian;
    @Bind(R.id.tv_kucun)
    TextView tv_kucun;


    /**
     * The fragment passes itself to every call made through this instance, and its onSuccess then
     * handles the replies by request code.
     */
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Read from the stored user info when the fragment is constructed. Each merchant broadcast
     * replaces it, and both the requests and the details intent use the latest value.
     */
    private String merchant_id = SPEngine.getSPEngine().getUserInfo().getnow_shop_id();//修改后的商户号
    private String merchant_name = SPEngine.getSPEngine().getUserInfo().getmerchant_name();//修改后的商户名称
    /**
     * Taken from the getData bundle, or 0 when the key is absent. The broadcast handler reuses it,
     * so a merchant switch keeps the same type.
     */
    private int type;
    @Bind(R.id.ll_zcb)
    LinearLayout llZcb;
    /**
     * Each code tags one of the three requests so onSuccess can tell the replies apart and fill
     * the matching WebView; the three values must stay distinct.
     */
    private static final int requestGetStockInfocost = 11;//获取入库信息
    private static final int requestGetStockInfprice = 12;//获取签样信息
    private static final int requestGetStockInfonum = 13;//获取总件数
    @Bind(R.id.rl_zcb)
    RelativeLayout rl_zcb;
    @Override
    protected int getContentId() {
        return R.layout.fragment_statisics_layout;
    }

    /**
     * When the user's erp_new_shop_id is "0", both summary layouts are shown. Otherwise the cost
     * WebView and rl_zcb are hidden, yet the cost request is still sent and its reply still loads
     * into the hidden view.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {//判断总仓管理权限
            llZcb.setVisibility(View.VISIBLE);
            rl_zcb.setVisibility(View.VISIBLE);
        } else {
            wedChengben.setVisibility(View.GONE);
            rl_zcb.setVisibility(View.GONE);
        }

        // Pairs with unregisterReceiver in onDestroyView.
        registerBoradcastReceiver();
    }

    /**
     * The three requests share the merchant and shop ids and differ only in request code and query
     * kind ("cost", "price" or "num"). Each WebView is then set up once, so its settings and
     * client are in place before its reply calls initWedView again with the returned address.
     */
    @Override
    protected void getData(Bundle savedInstanceState) {
        type = savedInstanceState.getInt("type", 0);
        requestData.requestWarehouSing(requestGetStockInfocost, this, merchant_id,
                SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(), "", type, "cost", "0");//获取入库总成本
        requestData.requestWarehouSing(requestGetStockInfprice, this, merchant_id,
                SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(), "", type, "price", "0");//获取签样总金额
        requestData.requestWarehouSing(requestGetStockInfonum, this, merchant_id,
                SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(), "", type, "num", "0");//入库总件数
        initWedView(wedJian, "");
        initWedView(wedBianqian, "");
        initWedView(wedChengben, "");
        tv_kucun.setText("入库总成本：");
    }

    /**
     * A reply is expected as JSON with an integer code and, when code is 200, a data object
     * holding url. For example, requestCode 12 with code 200 and data.url u loads u into
     * wedBianqian. Any other code leaves the view unchanged. A parse error or a missing key shows
     * the load-failed message.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            super.onSuccess(requestCode, response);
            // Runs on every reply whatever its code, and runs again in onPageFinished once a page
            // has loaded.
            loadDismiss();
            switch (requestCode) {
                case requestGetStockInfocost:
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            initWedView(wedChengben, jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showString("数据加载失败");
                    }
                    if (type == 4) {
                    } else if (type == 1) {
                    }
                    Log.e("print", "onSuccess:11111 ");
                    break;
                case requestGetStockInfprice:
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            initWedView(wedBianqian, jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showString("数据加载失败");
                    }
                    if (type == 4) {
                    } else if (type == 1) {
                    }
                    Log.e("print", "onSuccess:2222222 ");
                    break;
                case requestGetStockInfonum:
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 200) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            initWedView(wedJian, jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showString("数据加载失败");
                    }
                    Log.e("print", "onSuccess: 333333");
                    break;
            }
        } catch (Exception e) {
            Log.e("print", "onSuccess error, requestCode=" + requestCode, e);
        }
    }

    /**
     * Applies the same settings to the given WebView, starts loading parame, and then installs a
     * new WebViewClient. Because each reply calls it again, the settings and client are reapplied
     * every time.
     */
    private void initWedView(WebView wedView, String parame) {
        WebSettings settings = wedView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  // 设定支持viewport
        settings.setLoadWithOverviewMode(true);   // 设定以概览模式加载
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // A cached copy is used only while it is still valid, so reloading the same URL shows the
        // current figures.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载的图片
        settings.setDefaultTextEncodingName("utf-8"); //设置编码格式

        wedView.loadUrl(parame);

        wedView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Opens the details screen for the tapped label. count_type matches the query kind used for
     * that label's request, and merchant_id and merchant_name are the current values, so after a
     * broadcast the details follow the newly chosen merchant.
     */
    @OnClick({R.id.tv_chengben, R.id.tv_biaoqiang, R.id.tv_jianshu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_chengben:
                intent = new Intent(activity, StatisticalDetailsActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                intent.putExtra("merchant_name", merchant_name);
                intent.putExtra("count_type", "cost");
                intent.putExtra("title", "总成本");
                startActivity(intent);
                break;
            case R.id.tv_biaoqiang:
                intent = new Intent(activity, StatisticalDetailsActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                intent.putExtra("merchant_name", merchant_name);
                intent.putExtra("count_type", "price");
                intent.putExtra("title", "标签总额");
                startActivity(intent);
                break;
            case R.id.tv_jianshu:
                intent = new Intent(activity, StatisticalDetailsActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                intent.putExtra("merchant_name", merchant_name);
                intent.putExtra("count_type", "num");
                intent.putExtra("title", "总件数");
                startActivity(intent);
                break;
        }

    }

    /**
     * Unregisters the receiver added in init. Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered, so this depends on init having run for this
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    /*广播接收着选择分店的店铺id传递*/
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            merchant_id = intent.getStringExtra("merchant_id");
            merchant_name = intent.getStringExtra("merchant_name");
            showNetProgessDialog("数据加载中", true);
            requestData.requestWarehouSing(requestGetStockInfocost, LibraryStatisticsFragment.this,
                    merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),
                    "", type, "cost", "0");
            requestData.requestWarehouSing(requestGetStockInfprice, LibraryStatisticsFragment.this,
                    merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),
                    "", type, "price", "0");
            requestData.requestWarehouSing(requestGetStockInfonum, LibraryStatisticsFragment.this,
                    merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),
                    "", type, "num", "0");
        }
    };

    /**
     * Listens only for the action string "merchant_id", the same name as the extra the receiver
     * reads.
     */
    private void registerBoradcastReceiver() {
        //注册广播
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("merchant_id");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }
}
