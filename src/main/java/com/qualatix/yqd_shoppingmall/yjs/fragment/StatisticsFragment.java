/*
 * Shows three stock statistics for the current shop (total cost, tag total and item count), each
 * as a web page in its own WebView. getData sends three requests with distinct request ids.
 * onSuccess routes each answer by id to its WebView and loads the url from the answer's data
 * object, and initWedView configures each WebView and its client. A broadcast with action
 * merchant_id swaps in another shop and repeats the three requests, and tapping one of three
 * labels opens StatisticalDetailsActivity for that figure. The receiver is registered in init and
 * unregistered in onDestroyView, so those two calls must stay paired.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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
public class StatisticsFragment extends BaseFragment {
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
    @Bind(R.id.rl_zcb)
    RelativeLayout rl_zcb;
    @Bind(R.id.ll_zcb)
    LinearLayout llZcb;
    /**
     * Statistics mode passed to every stock request. It is read from the bundle in getData,
     * defaults to 0, and is kept for requests the broadcast receiver makes later.
     */
    private int type;
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Request ids 11, 12 and 13 come back to onSuccess, where they choose which WebView gets the
     * answer's url, so they must stay distinct.
     */
    private static final int       requestGetStockInfocost         = 11;  //总成本
    private static final int       requestGetStockInfprice      = 12;  //标签总额
    private static final int       requestGetStockInfonum       = 13;  //总件数
    /**
     * Read once from the stored user info when the fragment object is built. Afterwards only the
     * broadcast receiver changes these two values, and the click handlers pass the current ones to
     * the details screen.
     */
    private String merchant_id = SPEngine.getSPEngine().getUserInfo().getnow_shop_id();
    private String merchant_name = SPEngine.getSPEngine().getUserInfo().getmerchant_name();
    @Override
    protected int getContentId() {
        return R.layout.fragment_statisics_layout;
    }


    @Override
    protected void init(View view) {
        super.init(view);

        // An ERP new shop id of "0" shows the cost block. Any other id hides the cost WebView and
        // its header row, while llZcb keeps whatever visibility the layout gave it.
        if(SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")){
            llZcb.setVisibility(View.VISIBLE);
                rl_zcb.setVisibility(View.VISIBLE);
       }else {
            wedChengben.setVisibility(View.GONE);
            rl_zcb.setVisibility(View.GONE);
        }
        // Registered here so that onDestroyView has a matching registration to remove.
        registerBoradcastReceiver();
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
         // type must be read before the requests below, which send it. A missing key yields 0.
         type = savedInstanceState.getInt("type", 0);
        //总成本
        requestData.requestGetStockInfo(requestGetStockInfocost,this,merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),"",type,"cost","0");
        //标签总额
        requestData.requestGetStockInfo(requestGetStockInfprice,this,merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),"",type,"price","0");
        //商品总件数
        requestData.requestGetStockInfo(requestGetStockInfonum,this,merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),"",type,"num","0");
        // Each WebView is set up now with an empty url, so its settings and client are in place
        // before onSuccess loads the real page into it.
        initWedView(wedJian,"");
        initWedView(wedBianqian,"");
        initWedView(wedChengben,"");
        Log.e("print", "getData::"+type);
    }

    @Override
    public void onSuccess(int requestId, String result) {
        try {
            super.onSuccess(requestId, result);
            // Dismisses the loading dialog shown by the broadcast receiver. Each of the three
            // answers calls this, so whichever arrives first closes the dialog.
            loadDismiss();
            switch (requestId){
                case requestGetStockInfocost:
                    try {
                        JSONObject object=new JSONObject(result);
                        // Only code 200 loads a page; any other code leaves the WebView on what it
                        // last showed, with no message. Example: {"code":200,"data":{"url":U}}
                        // loads U into wedChengben.
                        if (object.getInt("code")==200){
                            JSONObject jsonObject = object.getJSONObject("data");
                            initWedView(wedChengben,jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or that lacks code, data or url, lands here and
                        // shows a load-failure toast. The switch then reaches its break as usual.
                        e.printStackTrace();
                        showString("数据加载失败");
                    }
                    if (type == 4) {
                    }else {

                    }
                    Log.e("print", "onSuccess:11111 ");
                    break;
                case requestGetStockInfprice:
                    try {
                        JSONObject object1=new JSONObject(result);
                        if (object1.getInt("code")==200){
                            JSONObject jsonObject = object1.getJSONObject("data");
                            initWedView(wedBianqian,jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showString("数据加载失败");
                    }
                    if (type == 4) {

                    }else {

                    }
                    Log.e("print", "onSuccess:2222222 ");
                    break;
                case requestGetStockInfonum:
                    try {
                        JSONObject object2=new JSONObject(result);
                        if (object2.getInt("code")==200){
                            JSONObject jsonObject = object2.getJSONObject("data");
                            initWedView(wedJian,jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showString("数据加载失败");
                    }
                    Log.e("print", "onSuccess: 333333");
                    break;
            }
        }catch (Exception e){
            Log.e("print", "onSuccess error, requestId=" + requestId, e);
        }

    }
    /**
     * Applies the same settings to the given WebView, loads url, then installs a fresh
     * WebViewClient. Calling this again for the same view replaces its previous client.
     */
    private void  initWedView(WebView wedView,String url) {
        WebSettings settings = wedView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置出现缩放工具
        settings.setDisplayZoomControls(false); // 不显示webview缩放按钮
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        // 设置允许JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        wedView.loadUrl(url);

        wedView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A page that starts loading makes the WebView visible again, undoing the
                // INVISIBLE set by an earlier error on older devices.
                wedView.setVisibility(View.VISIBLE);
            }

            // 在当前WebView内打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps link navigation inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From Android M on, this legacy callback returns early and leaves visibility
                // unchanged. Below M the view becomes INVISIBLE, which keeps its space in the
                // layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                } else {
                    wedView.setVisibility(View.INVISIBLE);

                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (request.isForMainFrame()) {

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the loading dialog once any page finishes, including pages loaded after a
                // broadcast.
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });


    }
    @OnClick({R.id.tv_chengben, R.id.tv_biaoqiang, R.id.tv_jianshu})
    public void onViewClicked(View view) {
        // Each label opens StatisticalDetailsActivity with the count_type its figure was requested
        // with and type fixed at 2, not the fragment's type. merchant_id and merchant_name are the
        // values current at the moment of the click.
        switch (view.getId()) {
            case R.id.tv_chengben:
                Intent intent1 = new Intent(activity, StatisticalDetailsActivity.class);
                intent1.putExtra("merchant_id",merchant_id);
                intent1.putExtra("merchant_name",merchant_name);
                intent1.putExtra("count_type","cost");
                intent1.putExtra("title","总成本");
                intent1.putExtra("type",2);
                startActivity(intent1);
                break;
            case R.id.tv_biaoqiang:
                Intent intent2 = new Intent(activity, StatisticalDetailsActivity.class);
                intent2.putExtra("merchant_id",merchant_id);
                intent2.putExtra("merchant_name",merchant_name);
                intent2.putExtra("count_type","price");
                intent2.putExtra("title","标签总额");
                intent2.putExtra("type",2);
                startActivity(intent2);
                break;
            case R.id.tv_jianshu:
                Intent intent3 = new Intent(activity, StatisticalDetailsActivity.class);
                intent3.putExtra("merchant_id",merchant_id);
                intent3.putExtra("merchant_name",merchant_name);
                intent3.putExtra("count_type","num");
                intent3.putExtra("title","总件数");
                intent3.putExtra("type",2);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerBoradcastReceiver in init so that no broadcast reaches this fragment
        // after its views are gone. The unbind that follows nulls the view fields.
        activity.unregisterReceiver(mBroadcastReceiver);
        ButterKnife.unbind(this);
    }

    /*总店监听*/
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("merchant_id");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Both extras replace the current shop for later requests and detail screens. A
            // missing extra leaves the field null.
            merchant_id = intent.getStringExtra("merchant_id");
            merchant_name = intent.getStringExtra("merchant_name");
            // The dialog shown here is closed by onSuccess or onPageFinished once the answers come
            // back.
            showNetProgessDialog("数据加载中", true);
            //总成本
            requestData.requestGetStockInfo(requestGetStockInfocost,StatisticsFragment.this,merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),"",type,"cost","0");
            //标签总额
            requestData.requestGetStockInfo(requestGetStockInfprice,StatisticsFragment.this,merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),"",type,"price","0");
            //商品总件数
            requestData.requestGetStockInfo(requestGetStockInfonum,StatisticsFragment.this,merchant_id, SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(),"",type,"num","0");

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view that BaseFragment created. ButterKnife.unbind in
        // onDestroyView undoes this.
        ButterKnife.bind(this, view);
        return view;
    }
}
