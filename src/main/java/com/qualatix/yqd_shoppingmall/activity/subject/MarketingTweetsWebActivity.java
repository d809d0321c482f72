/*
 * Shows a marketing article in a WebView and lets the user share it through OnekeyShare. init
 * reads the article id, name and picture from the launch intent, loads the article page and builds
 * a share URL from the stored user, shop and device IP. Links followed inside the page replace the
 * share URL and id when they carry an article id. The share button asks the engine for the title
 * and picture of the current shareId. The reply arrives in onSuccess, which opens the share sheet,
 * and a completed share is reported back to the engine.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class MarketingTweetsWebActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.iv_title_right)
    public ImageView iv_title_right;

    @Bind(R.id.wv_MarketingTweets)
    public WebView wv_MarketingTweets;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;


    /**
     * These are request codes passed to the engine, and onSuccess tells replies apart by them; it
     * acts only on requestTitlePic.
     */
    private static final int requestArtical_info = 1;
    private static final int requestShareArtical = 2;
    private static final int requestTitlePic = 3;

    private String artical_id;
    private String artical_pic;
    private String artical_name;
    /**
     * The share target starts as the opened article and follows in-page navigation to another
     * article.
     */
    private String shareUrl;
    private String shareId;

    private LoadingDailogs dailogs;

    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected int getContentId() {
        return R.layout.marketingtweets_web_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_back.setOnClickListener(this);
        iv_title_right.setOnClickListener(this);

        // The loading dialog is shown before the page starts loading and is dismissed in
        // onPageFinished; because it is cancelable, the user can close it earlier.
        dailogs = new LoadingDailogs.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dailogs.show();
        //开启JavaScript支持
        wv_MarketingTweets.getSettings().setJavaScriptEnabled(true);
        // 关闭缩放支持
        wv_MarketingTweets.getSettings().setSupportZoom(false);
        // 大视图模式
        wv_MarketingTweets.getSettings().setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        wv_MarketingTweets.getSettings().setLoadWithOverviewMode(true);


        artical_name = getIntent().getStringExtra("artical_name");
        artical_id = getIntent().getStringExtra("artical_id");
        artical_pic = getIntent().getStringExtra("artical_pic");

        // getHostIP may return null, which string concatenation turns into the text "null". Only
        // this page URL carries is_app=1; the share URLs built below omit it.
        wv_MarketingTweets.loadUrl("http://api.shop.example/api/artical_info?artical_id=" + artical_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&ip=" + getHostIP() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&is_app=1");
        // A tourist flag of 0 points the share link at the share host, and any other value points
        // it at the API host.
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            shareUrl = "http://share.shop.example/api/artical_info?artical_id=" + artical_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&ip=" + getHostIP() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
        } else {
            shareUrl = "http://api.shop.example/api/artical_info?artical_id=" + artical_id + "&user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&ip=" + getHostIP() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id();
        }

        shareId = artical_id;

        wv_MarketingTweets.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回true时在当前WebView中打开链接
                //处理返回分享地址
                String xsShopUrl = url.replaceAll("&is_app=1", "&is_app=0");
                String linkId = getSubUtilSimple(url, "artical_id=(.*?)&user_id");
                // A link without artical_id followed by &user_id yields an empty id, so the
                // previous share target is kept.
                if (!linkId.isEmpty()) {
                    shareUrl = xsShopUrl;
                    shareId = linkId;
                }
                // Loading the URL in this WebView and returning true keeps navigation inside the
                // activity.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (dailogs.isShowing() && dailogs != null) {
                    dailogs.dismiss();
                }

                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * This compiles rgex on each call and returns group 1 of its first match in soap, or an empty
     * string when nothing matches; the loop body never runs twice.
     */
    public static String getSubUtilSimple(String soap, String rgex) {
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher m = pattern.matcher(soap);
        while (m.find()) {
            return m.group(1);
        }
        return "";
    }

    public static String getHostIP() {
        String ip = null;
        try {
            Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces();
            while (enNetI.hasMoreElements()) {
                NetworkInterface netI = enNetI.nextElement();
                Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet6Address) {
                        continue;
                    }
                    if (!"127.0.0.1".equals(inetAddress.getHostAddress())) {
                        ip = inetAddress.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.i("dev", "SocketException");
            ex.printStackTrace();
        }
        return ip;
    }

    /**
     * Uses artical_name and artical_pic from the latest title-picture reply, and shareUrl for
     * every link field.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(artical_name);
        // titleUrl跳转链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本
        oks.setText(artical_name);
        // imageUrl是图片的网络路径
        oks.setImageUrl(artical_pic);
        // 分享链接
        oks.setUrl(shareUrl);
        // comment是对这条分享的评论
        oks.setComment("示例商城（全民珠宝商），线上曝光，线下引流，让实体珠宝店获得更多曝光。");
        // site是分享此内容的网站名称
        oks.setSite(artical_name);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareUrl);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(MarketingTweetsWebActivity.this, "分享成功啦！", Toast.LENGTH_LONG).show();
                // Reports the share for artical_id, which still holds the article from the launch
                // intent even when shareId has changed.
                engine.requestShareArtical(requestShareArtical, MarketingTweetsWebActivity.this, artical_id);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(MarketingTweetsWebActivity.this, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(MarketingTweetsWebActivity.this, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });


        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // A reply whose code is not 200 leaves the share sheet closed, and malformed JSON only
        // prints the stack trace.
        if (requestCode == requestTitlePic) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    JSONObject body = jsonObject.getJSONObject("body");
                    artical_name = body.getString("artical_name");
                    artical_pic = body.getString("artical_pic");
                    showShare();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_title_right:
                //分享click
                engine.requestTitlePic(requestTitlePic, this, shareId);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates to BaseActivity; nothing here steps the WebView back through its history.
        return super.onKeyDown(keyCode, event);
    }

}
