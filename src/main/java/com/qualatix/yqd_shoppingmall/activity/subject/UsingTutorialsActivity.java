/*
 * Shows a tutorial image bundled in the app's assets inside a web view, and opens ReadingActivity
 * when the user scrolls to the bottom. init configures the web view and loads a small HTML page
 * that wraps the image. On API 23 and up it also installs a scroll listener, which uses atBottom
 * so that each arrival at the bottom starts ReadingActivity only once.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UsingTutorialsActivity extends BaseActivity {
    @Bind(R.id.wv_usingTutorials)
    public WebView wv_usingTutorials;

    /**
     * True while the view sits at the bottom; it resets when the user scrolls away, so scrolling
     * down again opens ReadingActivity again.
     */
    private boolean atBottom;

    @Override
    protected int getContentId() {
        return R.layout.usingtutorials_activity;
    }

    @TargetApi(23)
    @Override
    protected void init() {
        super.init();
        if (Build.VERSION.SDK_INT >= 21) {
            wv_usingTutorials.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv_usingTutorials.getSettings().setJavaScriptEnabled(true);
        wv_usingTutorials.getSettings().setBlockNetworkImage(false);//图片是否阻断
        wv_usingTutorials.getSettings().setSupportZoom(false);
        wv_usingTutorials.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        wv_usingTutorials.getSettings().setLoadWithOverviewMode(true);
        wv_usingTutorials.getSettings().setUseWideViewPort(true);
        String   imagUrl="<img width=\"100%\"  src = \"file:///android_asset/img_use.png\"/>";
        wv_usingTutorials.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        StringBuilder sb=new StringBuilder();
        sb.append("<html>")
          .append("<head>")
          .append("<title> 欢迎您 </title>")
          .append("</head>")
          .append("<body>")
          .append(imagUrl)
          .append("</body>")
          .append("</html>");
        wv_usingTutorials.loadDataWithBaseURL("about:blank", sb.toString(), "text/html", "utf-8",null);

        // 滚动到底部时进入阅读页
        if (Build.VERSION.SDK_INT >= 23) {
        // setOnScrollChangeListener exists on View only from API 23, so below that version no
        // listener is set and ReadingActivity is never opened from this screen.
        wv_usingTutorials.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Content height in pixels is getContentHeight times getScale, and the bottom
                // counts as reached when it equals the view height plus scrollY within 1 pixel.
                // For example, content 1000 at scale 2 gives 2000, so with a height of 800 the
                // test passes at scrollY 1200.
                if (Math.abs((wv_usingTutorials.getContentHeight() * wv_usingTutorials.getScale()) - (wv_usingTutorials.getHeight() + wv_usingTutorials.getScrollY())) < 1) {
                    if (!atBottom) {
                        atBottom = true;
                        startActivity(new Intent(UsingTutorialsActivity.this, ReadingActivity.class));
                    }
                } else {
                    atBottom = false;
                }
            }
        });
        }
    }
}
