/*
 * Shows an express-tracking HTML page, passed in the "htmlStr" extra, inside a WebView, with a
 * back icon that closes the screen.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ExpressTrackActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivTitleBack;
    private WebView wv_expressTrack;
    private String htmlStr;

    @Override
    protected void init() {
        super.init();
        ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
        wv_expressTrack = (WebView) findViewById(R.id.wv_expressTrack);
        ivTitleBack.setOnClickListener(this);
        htmlStr = getIntent().getStringExtra("htmlStr");
        // Blocks network image loading, so images the HTML points to over the network are not
        // fetched.
        wv_expressTrack.getSettings().setBlockNetworkImage(true);
        // Renders the HTML string directly with an about:blank base URL, so relative links in it
        // have no real origin to resolve against.
        wv_expressTrack.loadDataWithBaseURL("about:blank",htmlStr, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTitleBack:
                finish();
                break;
        }
    }
    @Override
    protected int getContentId() {
        return R.layout.expresstrack_activity;
    }



}
