/*
 * Shows a flyer inside one of several template layouts, then captures the whole scrolled content
 * as one long image and hands it to ShareSDK's one-key share. init draws a QR code for the flyer
 * and starts the flyer-info request. onSuccess fills the title, date range and logo, and loads the
 * flyer's rich-text description into the WebView. When that page finishes loading, a delayed task
 * snapshots the ScrollView, shares the image to the target chosen by shareType, and closes the
 * activity. Both templet_id and shareType come from the launching Intent.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.FlyerInfo;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * Description：传单类型预览，分享的时候对页面长截屏并以图片分享
 */
@ModuleAnnotation("APP")
public class SharePreviewActivity extends BaseActivity {
    /**
     * The generated ViewBinder fills these public fields and fails if any id is absent, so each
     * template layout must contain all eight ids.
     */
    @Bind(R.id.tv_previewTitle)
    public TextView tv_previewTitle;
    @Bind(R.id.tv_activeTime)
    public TextView tv_activeTime;
    @Bind(R.id.rv_flyerDesc)
    public RecyclerView rv_flyerDesc;
    @Bind(R.id.sv_shotScrollView)
    public ScrollView sv_shotScrollView;

    @Bind(R.id.wv_message)
    public WebView wv_message;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code passed to requestFlyerInfo and checked again in onSuccess to recognise this
     * response.
     */
    private static final int requestFlyerInfo = 1;
    private int flyer_id;
    private FileOutputStream out;
    /**
     * QR code image built in init and shown in iv_code.
     */
    private Bitmap bitmap;
    private Gson gson;
    private CommonAdapter adapter;
    @Bind(R.id.iv_merchantLogo)
    public CircleImageView iv_merchantLogo;

    @Bind(R.id.iv_code)
    public ImageView iv_code;
    @Bind(R.id.rl_activeStrategy)
    public RelativeLayout rl_activeStrategy;
    /**
     * Read from the Intent. The values 1, 2 and 3 select a WeChat friend, WeChat Moments and QQ.
     * Any other value, including the default 0, shares nothing and leaves the activity open.
     */
    private int shareType;
    private int templet_id;

    @Override
    protected int getContentId() {
        // requestWindowFeature has to run before the content view is set, so the no-title and
        // fullscreen settings are applied here, alongside choosing the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Values 1 to 5 each pick their own layout, and 3 maps to share_preview_activity4. Any
        // other value, including 0 from a missing extra, falls through to share_preview_activity3.
        templet_id = getIntent().getIntExtra("templet_id",0);
        if(templet_id == 2){
            return R.layout.share_preview_activity_2;
        }else if(templet_id == 1){
            return R.layout.share_preview_activity;
        }else if(templet_id ==3){
            return R.layout.share_preview_activity4;
        }else if(templet_id == 4){
            return R.layout.share_preview_activity5;
        }else if(templet_id ==5){
            return R.layout.share_preview_activity6;
        }
        return R.layout.share_preview_activity3;
    }

    @Override
    protected void init() {
        super.init();
        flyer_id = getIntent().getIntExtra("flyer_id",0);
        shareType = getIntent().getIntExtra("shareType",0);
        gson = new Gson();
        //生成二维码
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            bitmap = ZXingUtils.createQRImage("http://app.flyer-share.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id, 400, 400);
        } else {
            bitmap = ZXingUtils.createQRImage("http://guest.flyer-share.example/api/flyerShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&flyer_id=" + flyer_id, 400, 400);
        }
        iv_code.setImageBitmap(bitmap);
        // The reply arrives in onSuccess under requestFlyerInfo. The flyer id is sent as a string,
        // so a missing extra is sent as "0".
        engine.requestFlyerInfo(requestFlyerInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id(), flyer_id + "");
        showNetProgessDialog("数据加载中", true);
    }

    /**
     * bitmap生成图片
     *
     * @param str 文件名
     * @param bmp
     * @return 图片路径
     */
    public static String saveMyBitmap(String str, Bitmap bmp) {
        // The path is fixed from the name, so "longpic" always writes /sdcard/longpic.png. Each QQ
        // share overwrites the file left by the previous one.
        File file = new File("/sdcard/" + str + ".png");
        try {
            file.createNewFile();
        } catch (IOException e) {
            System.out.println("在保存图片时出错：" + e.toString());
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        try {
            // Only an exception thrown while compressing returns the marker "create_bitmap_error",
            // which callers compare against. Failures to create, flush or close the file are
            // printed and the path is still returned. PNG ignores the quality value of 100.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
            //保存失败
            return "create_bitmap_error";
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "/sdcard/" + str + ".png";
    }


    /**
     * 调整view的高度
     *
     * @param relativeLayout
     * @param height
     */
    private void setViewHeight(RelativeLayout relativeLayout, float height) {
        // The cast requires the view's parent to be a RelativeLayout. The float height is
        // truncated, so 120.7 becomes 120 pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.height = (int) (height);
        relativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * 富文本中的图片宽度自适应
     *
     * @param oldCont
     * @return
     */
    public static String getNewContent(String oldCont) {
        try {
            // Jsoup.parse wraps a fragment in html, head and body, so a full document is returned.
            // Every img gets width 100% and height auto, replacing any existing values. Any
            // exception returns the input unchanged.
            Document doc = Jsoup.parse(oldCont);
            Elements eHeader = doc.getElementsByTag("head");
            Elements eImages = doc.getElementsByTag("img");
            for (Element e : eImages) {
                e.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return oldCont;
        }
    }

    /**
     * 添加html片段
     *
     * @param results
     */
    private void setWebViewData(List<String> results) {
        // A transparent background lets the template's own background show behind the description.
        wv_message.setBackgroundColor(Color.TRANSPARENT);// 设置背景色
        WebSettings settings = wv_message.getSettings();
        settings.setJavaScriptEnabled(true);

        // Only the first description entry is used, and an empty list throws here, which onSuccess
        // catches. Tags and attributes outside Jsoup's relaxed whitelist are removed, except that
        // style is kept on every element. Image widths are adjusted afterwards.
        String newHtmlStr = getNewContent(Jsoup.clean(results.get(0), Whitelist.relaxed().addAttributes(":all", "style")));
        Log.e("print", "setWebViewData: " + newHtmlStr);
        // The base URL is about:blank, so relative resource paths in the HTML have nothing to
        // resolve against.
        wv_message.loadDataWithBaseURL("about:blank", newHtmlStr, "text/html", "utf-8", null);
        wv_message.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String lowerUrl = url == null ? "" : url.trim().toLowerCase();
                if (lowerUrl.startsWith("http://") || lowerUrl.startsWith("https://")) {
                    view.loadUrl(url);
                }

                Log.e("print", "shouldOverrideUrlLoading: " + url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The Handler is created on the thread that runs onPageFinished and runs the
                // capture 500 ms later, giving the page a moment to render first. Each share
                // branch shows the share UI, then immediately finishes the activity with a fade
                // transition.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shareType == 1) {//分享微信好友
                            OnekeyShare oks = new OnekeyShare();
                            // The WeChat friend share passes the bitmap directly. It is the only
                            // branch with a callback, which reports success, failure or
                            // cancellation as a toast.
                            oks.setImageData(shotScrollView(sv_shotScrollView));
                            oks.setPlatform(Wechat.NAME);
                            oks.setCallback(new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    MyToast.makeText(SharePreviewActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    MyToast.makeText(SharePreviewActivity.this, "分享失败", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    MyToast.makeText(SharePreviewActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                                }
                            });
                            oks.show(SharePreviewActivity.this);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (shareType == 2) {//分享微信朋友圈
                            OnekeyShare oks2 = new OnekeyShare();
                            // The Moments share passes the bitmap directly and sets no callback.
                            oks2.setImageData(shotScrollView(sv_shotScrollView));
                            oks2.setPlatform(WechatMoments.NAME);
                            oks2.show(SharePreviewActivity.this);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (shareType == 3) {//分享QQ好友
                            OnekeyShare oks3 = new OnekeyShare();
                            // QQ takes a file path instead of image data, so the capture is saved
                            // first. If saving returns the error marker, the share opens without
                            // an image.
                            String path = saveMyBitmap("longpic", shotScrollView(sv_shotScrollView));//将ScrollView内容转换为图片并保存在本地。
                            if (!"create_bitmap_error".equals(path)) {
                                oks3.setImagePath(path);
                            }
                            oks3.setPlatform(QQ.NAME);
                            // 启动分享GUI
                            oks3.show(SharePreviewActivity.this);

                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                }, 500);//500毫秒后执行
            }
        });

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // loadDismiss closes the loading dialog opened in init, whatever the request code is.
        super.onSuccess(requestCode, result);
        loadDismiss();
        if (requestCode == requestFlyerInfo) {
            try {
                // Any exception is caught and printed, whether from parsing, a missing data
                // object, a bad timestamp or an empty description. The views are then left partly
                // filled and no share happens. A code other than 200 likewise shows nothing and
                // never shares.
                FlyerInfo flyerInfo = gson.fromJson(result, FlyerInfo.class);
                if (flyerInfo.getCode() == 200) {
                    //活动详情
                    tv_previewTitle.setText(flyerInfo.getData().getFlyer_name());
                    // Both ends are formatted by times and joined with a hyphen, giving a range of
                    // yyyy.MM.dd dates.
                    tv_activeTime.setText(times(flyerInfo.getData().getStart_time()) + "-" + times(flyerInfo.getData().getEnd_time()));
                    Glide.with(this).load(flyerInfo.getData().getMerchant_logo()).apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(iv_merchantLogo);
                    setWebViewData(flyerInfo.getData().getFlyer_desc());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The height is the sum of the children's heights; a ScrollView normally holds one child, its
     * full content. That lets the bitmap cover content scrolled out of view. createBitmap throws
     * if the width or height is 0, for example before layout. At 4 bytes per ARGB_8888 pixel, a
     * 1080 by 6000 capture takes about 25.9 MB.
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 时间转换
     *
     * @param times 秒级时间戳
     * @return
     */
    public static String times(String times) {
        String re_time = null;
        // SimpleDateFormat uses the device's default locale and time zone, so the same timestamp
        // can print a different day on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Long time = Long.valueOf(times);
        // The seconds value is parsed as an int, so text that is not numeric or lies outside the
        // int range throws NumberFormatException. Multiplying by 1000L keeps the product in long,
        // for example "86400" becomes 86400000 ms.
        int seconds = Integer.parseInt(times);
        re_time = sdf.format(new Date(seconds * 1000L));
        return re_time;
    }
}
