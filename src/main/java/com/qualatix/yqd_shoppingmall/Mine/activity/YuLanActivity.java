/*
 * Shows a web page in an in-app WebView, with the URL and a title choice taken from the Intent.
 * init reads the "URL" extra and the int "type" and finds the WebView by id. A type of 1 gives one
 * title, and anything else, including the default 0, gives the other. loadDatas then shows a
 * progress dialog, configures the view and loads the page, and onPageFinished dismisses the
 * progress.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YuLanActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Found with findViewById in init rather than bound, so loadDatas needs init to have run first
     * or it passes null.
     */
    private WebView wbYulan;
    private String url;
    private String TAG = "TAG";


    @Override
    protected int getContentId() {
        return R.layout.activity_yulan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        int type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("URL");
        if (type==1){
            tvTitleName.setText("销售统计");
        }else {
            tvTitleName.setText("活动详情");
        }
        wbYulan = (WebView) findViewById(R.id.wb_yulan);
        Log.d("YuLanActivity", url);


    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", true);
        initWedView(wbYulan);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Enables JavaScript, DOM storage and file access. On API 16 and up, where those setters
     * exist, it keeps pages loaded from file URLs from reading other files or other origins.
     */
    private void initWedView(WebView mWebView) {

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);

        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);//设置可以访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // 按屏幕密度选择默认缩放
        int mDensity = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Densities other than the three listed, such as xhdpi, keep the MEDIUM default; for
        // example, 240 dpi equals DENSITY_HIGH and picks FAR.
        switch (mDensity) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        settings.setDefaultZoom(zoomDensity);
        showNetProgessDialog("", true);
        mWebView.setWebViewClient(new WebViewClient() {

            // Every link loads in this same WebView instead of being handed to another app, and
            // returning true tells the WebView that the load was handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Dismisses the progress dialog each time a page finishes, including pages reached by
            // following links.
            @Override
            public void onPageFinished(WebView view, String url) {
                loadDismiss();
                super.onPageFinished(view, url);

            }
        });
        // The URL read in init is loaded only after the client is set, so the first page's finish
        // also reaches onPageFinished.
        mWebView.loadUrl(url);

    }
}
