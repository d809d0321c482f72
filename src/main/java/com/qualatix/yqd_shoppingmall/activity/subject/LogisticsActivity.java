/*
 * Shows delivery tracking for an order in a WebView. loadDatas reads the order_id and flow_sn
 * extras from the launching Intent, sets up the WebView and requests the tracking page with
 * request code 1. onSuccess then renders the returned HTML string directly.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LogisticsActivity extends BaseActivity {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.wedView)
    public WebView wv_expressTrack;

    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private String htmlStr;

    @Override
    protected int getContentId() {

        return R.layout.activity_logistics;
    }

    @Override
    protected void loadDatas() {
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // getStringExtra returns null for an extra that is absent, and such nulls are passed on to
        // the request unchanged.
        String orderId = intent.getStringExtra("order_id");
        String flowSn = intent.getStringExtra("flow_sn");


        // setMixedContentMode exists only from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= 21) {
            //允许加载混合内容
            wv_expressTrack.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //打开js支持
        wv_expressTrack.getSettings().setJavaScriptEnabled(true);
        // 允许加载网络图片
        wv_expressTrack.getSettings().setBlockNetworkImage(false);

        // The WebView settings are applied before the request, so they are in effect when the
        // reply's HTML is loaded.
        engine.requestDelivery(1, this, orderId, flowSn);
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    public void onSuccess(int requestCode, String message) {
        super.onSuccess(requestCode, message);
        if (requestCode == 1) {
            htmlStr = message;
            // The reply is loaded as markup, not fetched from a URL. With about:blank as the base,
            // relative links inside it have no host to resolve against.
            wv_expressTrack.loadDataWithBaseURL("about:blank", htmlStr, "text/html", "utf-8", null);
        }
    }
}
