/*
 * Shows a help page loaded from a fixed URL in a web view, with a loading dialog covering the
 * wait, and offers a share sheet for the same page. init wires the back and share icons to
 * onClick, shows the dialog, configures the web view and starts the load. The WebViewClient
 * dismisses the dialog when a page finishes loading. showShare builds a OnekeyShare with a title,
 * text, image and the page URL, then opens it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;

@ModuleAnnotation("APP")
public class TweetsHelpActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;//返回

    @Bind(R.id.wv_TweetsHelp)
    public WebView wv_TweetsHelp;

    @Bind(R.id.iv_title_right)
    public ImageView iv_title_right;//分享

    private LoadingDailogs dailogs;

    @Override
    protected int getContentId() {
        return R.layout.tweets_help_activity;
    }

    @Override
    protected void init() {
        super.init();

        tv_back.setOnClickListener(this);
        iv_title_right.setOnClickListener(this);
        // The dialog is cancelable, so the user can dismiss it before the page finishes loading.
        dailogs = new LoadingDailogs.Builder(this).setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        WebSettings webSettings = wv_TweetsHelp.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开js支持
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);

        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        wv_TweetsHelp.loadUrl("http://api.mall.example/api/artical_help");
        // 设置Web视图
        wv_TweetsHelp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed inside the page loads in this same web view, and returning
                // true tells WebView that the load was handled here.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, including pages opened from links; the dialog
                // is dismissed at the first finish, and the isShowing check skips the later ones.
                if (dailogs.isShowing()&&dailogs!=null){
                    dailogs.dismiss();
                }
                super.onPageFinished(view, url);
            }
        });

    }

    //点击分享
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("营销推文帮助手册");
// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        String url = "http://api.mall.example/api/artical_help";
        oks.setTitleUrl(url);
// text是分享文本，所有平台都需要这个字段
        oks.setText("营销推文，100000+刷爆你的朋友圈");
        oks.setImageUrl("http://manage.mall.example/images/logo.png");
// url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
// comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("珠宝联盟（全民珠宝商），线上曝光，线下引流，让实体珠宝店获得更多曝光。");
// site是分享此内容的网站名称，仅在人人网和QQ空间使用
        oks.setSite("营销推文，100000+刷爆你的朋友圈");
// siteUrl是分享此内容的网站地址，仅在人人网和QQ空间使用
        oks.setSiteUrl(url);
        // Completion, error and cancel all have empty bodies, so the outcome of a share is never
        // reported to the user.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // 启动分享GUI
        oks.show(TweetsHelpActivity.this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_title_right:
                showShare();
                break;


        }

    }
}
