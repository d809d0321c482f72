/*
 * Shows a live-stream playback page in a WebView, under a title bar that has a share action. init
 * reads the extras "url", "course_id" and "data" from the launching Intent. A non-empty url is
 * loaded at once. Otherwise the course id is sent with request code 11, and onSuccess pulls the
 * page address from the reply and loads it. The url field and the course record are shared state
 * that showShare reads whenever the share text is tapped.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ZhiBoClassEntity;
import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//直播回放页面
@ModuleAnnotation("APP")
public class LivePlaybackActivity extends BaseActivity {

    /**
     * Request code sent with the playback lookup; onSuccess matches on it to pick out that reply.
     */
    private static final int requestCourseAccessPlayback = 11;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.wv_webview)
    WebView wvWebview;
    /**
     * Current page address. It is set either from the Intent or from the server reply, and
     * showShare reuses it as every link in the share sheet.
     */
    private String url;
    private ZhiBoRequestData requestData = new ZhiBoRequestDataEm();
    /**
     * Course record taken from the Intent's "data" extra. Its name, intro and image fill the share
     * sheet.
     */
    private ZhiBoClassEntity.DataBean dataBean;

    /**
     * Hooked to the back button through the binder; it just closes this page.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getContentId() {
        return R.layout.webview_activity;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // If this extra is absent, the value is null, and the string concatenation in the request
        // below turns it into the text "null".
        String course_id = intent.getStringExtra("course_id");
        dataBean = (ZhiBoClassEntity.DataBean) intent.getSerializableExtra("data");

        //没有url请求接口获得url
        if (url.length() != 0) {
            // A url handed in by the caller skips the server lookup entirely.
            loadWedData(url);
        }else {
            //获取直播回放
            requestData.requestCourseAccessPlayback(requestCourseAccessPlayback, this, course_id + "");
        }
        tvTitleName.setText("直播回放");
        tvTitleRight.setText("回放分享");
        // The share listener is set in code rather than by the binder. A tap before the lookup
        // reply arrives shares whatever url holds at that moment.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * Applies the WebView settings and starts the load. It runs once from init or once from the
     * reply handler, depending on where the url came from.
     */
    private void loadWedData(String url) {
        WebSettings webSettings = wvWebview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(true); // 设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);   // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);  // 隐藏原生的缩放控件
        // With this mode, a cached copy is used whenever one exists, even an expired one; the
        // network is used only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //设置缓冲的模式
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);  // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        wvWebview.loadUrl(url);
        wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this same WebView. Returning true marks the load as
                // handled, so no outside browser is started.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after every finished page, including pages reached through links, not only
                // the first one.
                loadDismiss();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onSuccess(int whatRequest, String result) {
        // The base class handles the reply first; this screen then handles only its own request
        // code.
        super.onSuccess(whatRequest, result);
        switch (whatRequest) {
            case requestCourseAccessPlayback:
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 loads a page. Any other code leaves the view blank; malformed
                    // JSON prints the trace and shows a short message.
                    if (object.getInt("code") == 200) {
                        // The reply's "data" field is the page address itself. Storing it in url
                        // means sharing afterwards points to the same page.
                        url = object.getString("data");
                        loadWedData(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "获取直播回放失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a one-key share sheet from the course record and the current url, then shows it.
     * Sharing reads dataBean's name, intro and image at tap time.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle(dataBean.getCourse_name());

        //Title URL路径
        oks.setTitleUrl(url);

        //文本框代码
        oks.setText(dataBean.getIntro());

        //图片
        oks.setImageUrl(dataBean.getImg());

        //web连接的url
        oks.setUrl(url);

        //评论
        oks.setComment(dataBean.getIntro());

        //分享的名称
        oks.setTitle(dataBean.getCourse_name());

        //分享的连接
        oks.setSiteUrl(url);

        //设置点击分享的回调
        oks.setCallback(new PlatformActionListener() {

            // All three share callbacks are empty, so success, failure and cancel all look the
            // same to this screen.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        //显示分享
        oks.show(this);
    }
}
