/*
 * Displays an HTML string passed in the intent extra "htmlStr". init configures the bound WebView
 * for JavaScript, mixed http/https content, wide viewport and single-column layout, then loads the
 * string as the page content.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GenerateHTMLActivity extends BaseActivity {

    @Bind(R.id.wv_generateHTML)
    public WebView wv_generateHTML;


    @Override
    protected int getContentId() {
        return R.layout.generate_html_fragment;
    }

    @Override
    protected void init() {
        super.init();
        //设置webview可以访问http与https的资源
        if (android.os. Build.VERSION.SDK_INT >= 21){
            wv_generateHTML.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv_generateHTML.getSettings().setJavaScriptEnabled(true);
        wv_generateHTML.getSettings().setBlockNetworkImage(false);
        wv_generateHTML.getSettings().setSupportZoom(false);//不支持缩放界面
        wv_generateHTML.getSettings().setUseWideViewPort(true);// 支持viewport
        wv_generateHTML.getSettings().setLoadWithOverviewMode(true);// 内容缩放至适合屏幕宽度
        wv_generateHTML.getSettings().setUseWideViewPort(true);
        wv_generateHTML.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//布局方式设置
        String data = getIntent().getStringExtra("htmlStr");
        // The page comes from the string, not from a URL. With about:blank as the base URL,
        // relative links and images in the HTML have no host to resolve against.
        wv_generateHTML.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
    }



}
