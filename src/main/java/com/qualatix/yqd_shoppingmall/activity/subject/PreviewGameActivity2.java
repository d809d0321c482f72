package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Plays the previewed game ("game_id", "type") in a page of the games site, as a customer would.
 * The page address follows the one the martial-arts game shares (testGameThree with user_id and
 * shop_id); the path of the other games is taken to be testGame.
 */
@ModuleAnnotation("APP")
public class PreviewGameActivity2 extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_wedview;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title_name)).setText("游戏预览");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.wedView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://shop.example/testGame?game_id=" + getIntent().getStringExtra("game_id")
                + "&type=" + getIntent().getStringExtra("type")
                + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
    }
}
