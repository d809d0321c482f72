/*
 * Shows statistics for a merchant as text labels plus five WebViews, each showing a page whose URL
 * the server returns. getData reads merchant_id, count_type and type from the arguments and fires
 * five requests with codes 11 to 15. onSuccess routes each reply by its code to the matching
 * WebView through initWedView. A broadcast with action "merchant_id" repeats the same five
 * requests with the intent's warehouse_id, so the views reload. The receiver is registered in init
 * and unregistered in onDestroyView, and the view fields are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class LibraryStatisticsDesFragment extends BaseFragment {
    @Override
    protected int getContentId() {
        // The layout must contain every id in the Bind annotations below, since the binder
        // requires each one.
        return R.layout.fargment_inventory_statistics_layout;
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set to null by unbind in
     * onDestroyView, so they are usable only while the view exists.
     */
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_kucun)
    TextView tvKucun;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.wedSujin)
    WebView wedSujin;
    @Bind(R.id.wen_qiangxian)
    WebView wenQiangxian;
    @Bind(R.id.wen_zuanshi)
    WebView wenZuanshi;
    @Bind(R.id.wen_yushi)
    WebView wenYushi;
    @Bind(R.id.wen_other)
    WebView wenOther;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;

    /**
     * This value is copied from the arguments in getData and reused by the broadcast receiver, so
     * a reload uses the same merchant, count type and type as the first load.
     */
    private String merchant_id;
    private String count_type;
    /**
     * Request code for section 2. The other sections use the literals 11, 13, 14 and 15, and
     * onSuccess matches on all five.
     */
    private static final int requstWarehouSingDetail = 12;
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Read with a default of 0 and sent as a string, so for example 2 becomes "2".
     */
    private int type;
    @Override
    protected void init(View v) {
        // This registration is paired with unregisterReceiver in onDestroyView, and both go
        // through the same activity field.
        registerBoradcastReceiver();
    }

    @Override
    protected void getData(Bundle bundle) {
        type=bundle.getInt("type",0);
        merchant_id =bundle.getString("merchant_id");
        count_type = bundle.getString("count_type");
        // The fourth argument is the section number 1 to 5, paired one-to-one with request codes
        // 11 to 15. The last argument is an empty string here, in the position where the receiver
        // passes a warehouse_id.
        requestData.requstWarehouSingDetail(11,this,merchant_id,1,count_type,type+"","");
        requestData.requstWarehouSingDetail(requstWarehouSingDetail,this,merchant_id,2,count_type,type+"","");
        requestData.requstWarehouSingDetail(13,this,merchant_id,3,count_type,type+"","");
        requestData.requstWarehouSingDetail(14,this,merchant_id,4,count_type,type+"","");
        requestData.requstWarehouSingDetail(15,this,merchant_id,5,count_type,type+"","");
        // Applies settings and a WebViewClient to each WebView before any reply arrives, loading
        // an empty URL for now. Each successful reply calls initWedView again with the real URL.
        initWedView(wedSujin,"");
        initWedView(wenOther,"");
        initWedView(wenQiangxian,"");
        initWedView(wenYushi,"");
        initWedView(wenZuanshi,"");
        tvKucun.setText("入库总成本：");
        // Only when count_type is "num" do the first three labels get the piece unit. tv4 and any
        // other count_type keep the layout's text.
        if(count_type.equals("num")){
            tv1.setText("单位：件");
            tv2.setText("单位：件");
            tv3.setText("单位：件");
        }
    }

    @Override
    public void onSuccess(int requstCode, String result) {
        // Clears the loading state as soon as any reply arrives, even before its page has loaded.
        loadDismiss();
        // Each case parses {"code":..., "data":{"url":...}}. For example, request code 13 with
        // code 200 loads data.url into wenZuanshi. A code other than 200 leaves the WebView as it
        // was. A missing key throws JSONException, which shows a load-failure message.
        switch (requstCode) {
            case 11:
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if(jsonObj.getInt("code")==200){
                        String url = jsonObj.getJSONObject("data").getString("url");
                        initWedView(wedSujin,url);
                    }
                    // Only section 11 logs the raw reply, and it does so whatever the code value
                    // is.
                    Log.e("print", "onSuccess: "+result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("数据加载失败");
                }
                break;
            // Same handling as case 11, but the URL goes to wenQiangxian.
            case requstWarehouSingDetail:
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if(jsonObj.getInt("code")==200){
                        String url = jsonObj.getJSONObject("data").getString("url");
                        initWedView(wenQiangxian,url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("数据加载失败");
                }
                break;
            case 13:
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if(jsonObj.getInt("code")==200){
                        String url = jsonObj.getJSONObject("data").getString("url");
                        initWedView(wenZuanshi,url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("数据加载失败");
                }
                break;
            case 14:
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if(jsonObj.getInt("code")==200){
                        String url = jsonObj.getJSONObject("data").getString("url");
                        initWedView(wenYushi,url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("数据加载失败");
                }
                break;
            case 15:
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if(jsonObj.getInt("code")==200){
                        String url = jsonObj.getJSONObject("data").getString("url");
                        initWedView(wenOther,url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showString("数据加载失败");
                }
                break;
        }
    }
    /**
     * Runs once per WebView from getData and again for each successful reply, so the settings are
     * reapplied and a new WebViewClient replaces the previous one on every call.
     */
    private void initWedView(final WebView wedView, String url) {
        WebSettings wSet = wedView.getSettings();
        wSet.setJavaScriptEnabled(true);

        // 设置此属性，可任意比例缩放
        wSet.setUseWideViewPort(true);
        // 设置可以被显示的屏幕控制
        wSet.setLoadWithOverviewMode(true);
        // 设置是否支持缩放
        wSet.setSupportZoom(true);
        // 设置内置的缩放控件
        wSet.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        wSet.setDisplayZoomControls(false);
        // 按缓存有效期使用缓存
        wSet.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 支持通过JS打开新窗口
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);       wSet.setAllowFileAccess(true);
        // 自动加载图片
        wSet.setLoadsImagesAutomatically(true);
        //使用默认的文件编码格式
        wSet.setDefaultTextEncodingName("utf-8");

        // The url is passed to loadUrl exactly as given, including the empty string sent from
        // getData.
        wedView.loadUrl(url);
        wedView.setWebViewClient(new WebViewClient() {
            // 点击超级连接，仍在本WebView中显示，不调用浏览器打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Makes the view visible again at every page start, which undoes the hide done by
                // the older onReceivedError below.
                wedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On API 23 and above the view stays visible after an error. Below that it is
                // hidden until the next page starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                wedView.setVisibility(View.INVISIBLE);
            }

            /**
             * API 23 以上使用,在加载出错后进行回调
             */
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                request.isForMainFrame();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Also clears the loading state when each page finishes, so a broadcast-triggered
                // reload is cleared from here or from onSuccess, whichever runs first.
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass inflates the view. getData writes to tvKucun, the
        // unit labels and the WebViews, so those fields must already be bound when it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // This must match the registration in init, because unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        activity.unregisterReceiver(mBroadcastReceiver);
    }
    /**
     * Receives intents with the "merchant_id" action that registerBoradcastReceiver filters for,
     * and reloads all five sections.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra returns null when the sender omits the extra, and the value is passed
            // straight through as the last request argument.
            String character = intent.getStringExtra("warehouse_id");
            // Shows a progress dialog, which loadDismiss clears when the first reply or finished
            // page comes back.
            showNetProgessDialog("数据加载中",true);
            requestData.requstWarehouSingDetail(11,LibraryStatisticsDesFragment.this,merchant_id,1,count_type,type+"",character);
            requestData.requstWarehouSingDetail(requstWarehouSingDetail,LibraryStatisticsDesFragment.this,merchant_id,2,count_type,type+"",character);
            requestData.requstWarehouSingDetail(13,LibraryStatisticsDesFragment.this,merchant_id,3,count_type,type+"",character);
            requestData.requstWarehouSingDetail(14,LibraryStatisticsDesFragment.this,merchant_id,4,count_type,type+"",character);
            requestData.requstWarehouSingDetail(15,LibraryStatisticsDesFragment.this,merchant_id,5,count_type,type+"",character);

        }
    };
    /**
     * Filters on the action string "merchant_id", so only intents with that action reach the
     * receiver. The receiver is registered on the host activity rather than on the fragment
     * itself.
     */
    private void registerBoradcastReceiver(){
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("merchant_id");
        activity.registerReceiver(mBroadcastReceiver,mIntentFilter);
    }
}
