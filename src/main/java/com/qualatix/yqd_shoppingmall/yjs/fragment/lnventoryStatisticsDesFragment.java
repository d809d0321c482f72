/*
 * Loads five chart pages, one per goods type 1-5, for a merchant, period and count type.
 * onViewCreated configures the five WebViews with blank pages, and getData reads the bundle and
 * fires five requests for warehouse "0". onSuccess maps each request code back to its WebView and
 * loads the returned url. A "merchant_id" broadcast repeats the five requests for the warehouse it
 * names. The receiver is registered in init and unregistered in onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 库存统计详情：一个时间段（type 1-5）下五类商品（素金、镶嵌、钻石、玉石、其他）的库存图表，
 * StatisticalDetailsActivity 的 type 2 页。选择仓库时收到 "merchant_id" 广播后按该仓库重新请求。
 */
@ModuleAnnotation("APP")
public class lnventoryStatisticsDesFragment extends BaseFragment {

    /**
     * Replies come back to this fragment's onSuccess, because request passes this as the callback.
     */
    private final CrmRequestData requestData = new CrmRequestDataMp();
    /** 商品类型 1-5 的图表，请求码为 10 + 商品类型 */
    private final WebView[] webViews = new WebView[5];
    private String merchant_id;
    private String count_type;
    private int type;

    @Override
    protected int getContentId() {
        return R.layout.fargment_inventory_statistics_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matches goods types 1-5, so webViews[i] shows goods type i + 1.
        int[] ids = {R.id.wedSujin, R.id.wen_qiangxian, R.id.wen_zuanshi, R.id.wen_yushi, R.id.wen_other};
        for (int i = 0; i < ids.length; i++) {
            webViews[i] = findViewByIds(view, ids[i]);
            // Each view is configured now with an empty URL, so a later reply only has to load its
            // page.
            initWedView(webViews[i], "");
        }
        ((TextView) findViewByIds(view, R.id.tv_kucun)).setText("库存总成本：");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void getData(Bundle bundle) {
        // type defaults to 0 when the bundle lacks it. merchant_id and count_type may be null, and
        // they are sent as they are.
        type = bundle.getInt("type", 0);
        merchant_id = bundle.getString("merchant_id");
        count_type = bundle.getString("count_type");
        // Only "num" switches the three unit labels to pieces. Any other count_type keeps the
        // layout's labels.
        if ("num".equals(count_type)) {
            View v = getView();
            ((TextView) v.findViewById(R.id.tv1)).setText("单位：件");
            ((TextView) v.findViewById(R.id.tv2)).setText("单位：件");
            ((TextView) v.findViewById(R.id.tv3)).setText("单位：件");
        }
        // The first load uses warehouse "0". Later loads come from the broadcast.
        request("0");
    }

    @Override
    protected void init(View v) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("merchant_id");
        // Registered on the host activity, and paired with the unregister in onDestroyView.
        activity.registerReceiver(mBroadcastReceiver, filter);
    }

    private void request(String warehouse_id) {
        // Fires five independent requests with codes 11 to 15. For example, goods type 3 sends
        // code 13, and its reply fills webViews[2].
        for (int goodsType = 1; goodsType <= 5; goodsType++) {
            requestData.requestStockDetail(10 + goodsType, this, merchant_id,
                    SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id(), "", type, count_type,
                    warehouse_id, goodsType);
        }
    }

    @Override
    public void onSuccess(int requstCode, String result) {
        loadDismiss();
        // The progress dialog is dismissed for every reply, including codes this fragment does not
        // handle.
        if (requstCode < 11 || requstCode > 15) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(result);
            // A code other than 200, or a reply that is not valid JSON, leaves that chart as it
            // was.
            if (jsonObj.getInt("code") == 200) {
                // Request code minus 11 gives the array index, so 13 maps to webViews[2].
                initWedView(webViews[requstCode - 11], jsonObj.getJSONObject("data").getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initWedView(WebView wedView, String url) {
        WebSettings wSet = wedView.getSettings();
        wSet.setJavaScriptEnabled(true);
        // A wide viewport plus overview mode fits the page to the view's width, and the user can
        // zoom with gestures because the on-screen zoom buttons are hidden.
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setSupportZoom(true);
        wSet.setBuiltInZoomControls(true);
        wSet.setDisplayZoomControls(false);
        wSet.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        wedView.setWebViewClient(new WebViewClient());
        wedView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shown before the five requests go out, and dismissed by the first onSuccess call.
            showNetProgessDialog("数据加载中", true);
            // Only the warehouse changes on reload. merchant_id, type and count_type keep the
            // values read in getData.
            request(intent.getStringExtra("warehouse_id"));
        }
    };
}
