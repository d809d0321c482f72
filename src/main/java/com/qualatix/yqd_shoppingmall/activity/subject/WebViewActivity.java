package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Shows the page named by the "webUrl" extra under the title "titleName" (e.g. the game rules
 * from the app's assets).
 */
@ModuleAnnotation("APP")
public class WebViewActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.webview_activity;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title_name)).setText(getIntent().getStringExtra("titleName"));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
