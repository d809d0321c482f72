/*
 * Shows one special topic in a WebView and offers to share it. loadDatas wires the back and share
 * buttons, reads the "special_guid" extra and sends request 1. onSuccess parses the JSON response
 * and, on code 2000, stores each data item's guid, title, content and page URL in fields, sets the
 * title and loads that URL into the WebView. showShare builds its share sheet from those stored
 * fields, so it shows null values until a response has been handled. Any failure path hides the
 * loading bar.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class WedViewActivity extends BaseActivity implements OnRequestCallBack {


    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;//加载条

    @Bind(R.id.wedView)//加在h5activity详情
    public WebView webview;

    @Bind(R.id.btnTitleRight)
    public TextView btnTitleRight;
    @Bind(R.id.scrollView)
    public ScrollView scrollView;

    /**
     * These four fields are set by onSuccess; with several data items, the last item's values
     * remain, and showShare reads them.
     */
    private String special_guid;
    private String special_title;
    private String special_content;
    private String specialThumbContent;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private int page = 1;


    @Override
    protected int getContentId() {
        return R.layout.activity_wedview;
    }


    @Override
    protected void loadDatas() {

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        String id = intent.getStringExtra("special_guid");
        Log.e("print", "loadDatas: " + id);

        // Request id 1 is the only id that onSuccess handles.
        engine.requestWedViewData(1, this, id);

        btnTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing uses the fields stored by onSuccess.
                showShare();
            }
        });
    }

    @Override
    public void onSuccess(int requestId, String result) {
        if (requestId == 1) {
            try {
                JSONObject mainJson = new JSONObject(result);
                int code = mainJson.getInt("code");
                // Success here is code 2000, not the 200 that VideoActivity checks.
                if (code == 2000) {
                    JSONArray dataArray = mainJson.getJSONArray("data");
                    // Each item reconfigures the WebView and loads its URL, so the last item's
                    // page is the one requested last. With an empty array, the loop never runs and
                    // the loading bar stays visible.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        // getString throws JSONException when a key is missing; the catch below
                        // hides the bar and shows a toast.
                        special_guid = item.getString("special_guid");
                        special_title = item.getString("special_title");
                        special_content = item.getString("special_content");
                        tv_title_name.setText(item.getString("special_title"));
                        specialThumbContent = item.getString("specialThumbContent");
                        //显示h5数据
                        webview.getSettings().setJavaScriptEnabled(true);

                        WebSettings webSettings = webview.getSettings();
                        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
                        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
                        // 特殊处理网页跳转
                        webview.setWebViewClient(new HelloWebViewClient());
                        // The page shown comes from specialThumbContent, which showShare also uses
                        // as the image URL.
                        webview.loadUrl(specialThumbContent);
                        // On code 2000, the loading bar is hidden after a page has been
                        // handed to the WebView.
                        rl_playProgressLogin.setVisibility(View.GONE);
                    }
                } else {
                    // For any other code, the bar is hidden and a load-failure toast is shown.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                Log.e("print", "onSuccess: 解析错误" + e.getMessage());
                rl_playProgressLogin.setVisibility(View.GONE);
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 重写webView父类中本身有的方法，用于捕捉当前页面跳转的url，
     * 然后根据需要自行处理后续跳转。一般在shouldOverrideUrlLoading方法中会有web js跳转。
     *
     */
    @ModuleAnnotation("APP")
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView; returning true tells the WebView the
            // navigation is already handled.
            view.loadUrl(url);
            return true;
        }
    }


    private void showShare() {
        String share_url;
        if (SPEngine.getSPEngine().getUserInfo().getUserType() != 0
                && SPEngine.getSPEngine().getIsLogin()) {

            // special_guid is joined into the query string; before a response it is null, and
            // string concatenation then writes "null".
            share_url = "http://share.example/colloShare" + "?special_guid=" + special_guid;
        } else {

            share_url = "http://share.example/colloShare" + "?special_guid=" + special_guid;
        }

        // Each call builds a new share sheet from the current field values.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网、QQ和QQ空间使用
        oks.setTitle(special_title);
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(share_url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(special_content);
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        oks.setImageUrl(specialThumbContent);
        // url在微信、Facebook等平台中使用
        oks.setUrl(share_url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(special_content);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(special_title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(share_url);
        // 启动分享GUI
        oks.show(this);
    }


    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        // Hides the bar after the base handling, so a failed request does not leave it spinning.
        rl_playProgressLogin.setVisibility(View.GONE);
    }
}
