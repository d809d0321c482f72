/*
 * Displays a web page given by the launching intent, with a title chosen from its extras. init
 * reads url, type and productSpecifications from the bundle, sets the title button, configures the
 * WebView and then loads the url. The back icon finishes the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReadingChildActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.webViewReading)
    public WebView webViewReading;
    private String url;
    @Bind(R.id.btnTitleCenter)
    public Button btnTitleCenter;

    private String type;
    private String productSpecifications;

    @Override
    protected int getContentId() {
        return R.layout.readingchild_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        url = bundle.getString("url");
        type = bundle.getString("type");
        productSpecifications = bundle.getString("productSpecifications");
        // Type "0" gives a fixed title and type "1" uses productSpecifications, as ReadingActivity
        // sends. Any other type leaves the button's layout text as it is.
        if (type.equals("0")) {
            btnTitleCenter.setText("新人必读");
        } else if (type.equals("1")) {
            btnTitleCenter.setText(productSpecifications);
        }
        WebSettings settings = webViewReading.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setSupportZoom(false);//缩放
        // A wide viewport with overview mode lays the page out at its own width and then scales it
        // down to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webViewReading.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // On any certificate error the load is cancelled instead of proceeding, so the page
            // stays unloaded.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        //加载
        webViewReading.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                this.finish();
                break;
        }
    }
}
