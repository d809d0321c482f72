/*
 * Builds a shareable result card for a game test and hands it to a social share sheet. init reads
 * the result data, the share target and the game id from the launching intent's extras, fills in
 * the card's text and avatar, and draws a QR code that encodes the current user, shop and game.
 * After a one-second delay it renders the whole scroll view into one tall bitmap. That bitmap goes
 * to the chosen platform either directly as image data or, for one platform, through a PNG file
 * written by saveMyBitmap, and the activity closes as soon as the share UI is shown.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GameImgInfo;
import com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

@ModuleAnnotation("APP")
public class ShareGameActivity extends BaseActivity {

    @Bind(R.id.iv_headImg)
    public ImageView iv_headImg;
    @Bind(R.id.tv_value)
    public TextView tv_value;
    @Bind(R.id.tv_userName)
    public TextView tv_userName;
    @Bind(R.id.tv_result)
    public TextView tv_result;
    @Bind(R.id.tv_desc)
    public TextView tv_desc;
    @Bind(R.id.ll_code)
    public LinearLayout ll_code;
    @Bind(R.id.ll_privilege)
    public LinearLayout ll_privilege;
    @Bind(R.id.rl_agent)
    public LinearLayout rl_agent;
    @Bind(R.id.rl_boss)
    public LinearLayout rl_boss;
    @Bind(R.id.btn_shareGame)
    public ImageView btn_shareGame;
    @Bind(R.id.iv_code)
    public ImageView iv_code;
    @Bind(R.id.sv_game)
    public ScrollView sv_game;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.iv_guige)
    public ImageView iv_guige;

    /**
     * Selects the share target in the delayed task: "1", "2" or "3". It is read with equals, so it
     * must be present in the extras.
     */
    private String shareType;
    private GameImgInfo.DataBean dataBean;
    /**
     * QR code shown in iv_code, which makes it part of the captured card.
     */
    private Bitmap bitmap;
    private int game_id;

    @Override
    protected int getContentId() {
        return R.layout.share_aame_activity;
    }

    @Override
    protected void init() {
        super.init();
        // getExtras must be non-null and dataBean must be present, because every text field filled
        // below dereferences it.
        dataBean = (GameImgInfo.DataBean) this.getIntent().getExtras().getSerializable("dataBean");
        shareType = this.getIntent().getExtras().getString("shareType");
        game_id = this.getIntent().getExtras().getInt("game_id");

        tv_title_name.setText("游戏测试分享");
        // The HTML spans alternate two colors so the five values (nickname, sex, age, expression,
        // icon name) stand out from the joining text, and Html.fromHtml turns the markup into
        // styled text.
        String s = "<font color='#61F3FC' size='16px'>" + dataBean.getUser_nickname() + "</font> <font color='#ffffff' size='14px'>的性别是</font><font color='#61F3FC' size='16px'>" + dataBean.getSex() + "</font>  <font color='#ffffff' size='14px'>，心理年龄</font><font color='#61F3FC' size='16px'>" + dataBean.getAge() + "</font> <font color='#ffffff' size='14px'>，当下心情</font><font color='#61F3FC' size='16px'>" + dataBean.getExpression() + "</font>  <font color='#ffffff' size='14px'>，魅力特质是</font><font color='#61F3FC' size='16px'>" + dataBean.getIcon_name() + "</font> ";
        tv_result.setText(Html.fromHtml(s));
        tv_result.setText(Html.fromHtml(s));
        // Appending "" makes a String whatever type getBeauty returns, so setText never receives
        // an int, which it would treat as a resource id.
        tv_value.setText(dataBean.getBeauty() + "");
        tv_userName.setText(dataBean.getUser_nickname() + " " + "的魅力值");
        tv_desc.setText(dataBean.getDesc());

        // Glide loads the avatar asynchronously, with a placeholder and with 10 passed to
        // GlideRoundTransform. If the load has not finished by the time of the delayed capture,
        // the card shows whatever is drawn at that moment.
        Glide.with(this).load(dataBean.getPic_url()).apply(new RequestOptions().placeholder(R.mipmap.img_default).transform(new GlideRoundTransform(this, 10))).into(iv_headImg);

        // Users whose isTourists flag is 0 get one host and everyone else gets another. Both URLs
        // carry user_id, shop_id and game_id, and the QR image is generated at 400 by 400 pixels.
        if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0) {
            bitmap = ZXingUtils.createQRImage("http://www.mall.example/api/gameShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&game_id=" + game_id, 400, 400);
        } else {
            bitmap = ZXingUtils.createQRImage("http://guest.mall.example/api/gameShareTo?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&game_id=" + game_id, 400, 400);
        }
        iv_code.setImageBitmap(bitmap);

        // Visibility is set before the capture so the card shows the QR panel and leaves out the
        // privilege panel. INVISIBLE keeps the space of iv_guige in the layout, where GONE would
        // not.
        ll_code.setVisibility(View.VISIBLE);
        ll_privilege.setVisibility(View.GONE);
        iv_guige.setVisibility(View.INVISIBLE);


        // Delay so the scroll view is laid out before it is captured
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the thread that created the Handler, here the one running init. Any
                // value other than the three handled shares nothing and leaves the activity open.
                if (shareType.equals("1")) {
                    OnekeyShare oks = new OnekeyShare();
                    Bitmap longbitmap = shotScrollView(sv_game);
                    oks.setImageData(longbitmap);
                    oks.setPlatform(Wechat.NAME);
                    // Only this branch registers a listener, so the complete, error and cancel
                    // toasts appear only for this platform.
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            MyToast.makeText(ShareGameActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            MyToast.makeText(ShareGameActivity.this, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            MyToast.makeText(ShareGameActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                        }
                    });
// 启动分享GUI
                    oks.show(ShareGameActivity.this);
                    // The activity finishes right after the share UI is launched, with a fade
                    // transition in place of the default one.
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (shareType.equals("2")) {
                    OnekeyShare oks = new OnekeyShare();

                    Bitmap longbitmap = shotScrollView(sv_game);
                    oks.setImageData(longbitmap);
                    oks.setPlatform(WechatMoments.NAME);
// 启动分享GUI
                    oks.show(ShareGameActivity.this);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (shareType.equals("3")) {
                    OnekeyShare oks = new OnekeyShare();

                    Bitmap longbitmap = shotScrollView(sv_game);
                    // This platform receives a file path rather than in-memory data. If
                    // saveMyBitmap returns the error marker, no image is set and the share opens
                    // without one.
                    String imagetoPa = saveMyBitmap("longpic", longbitmap);
                    if (!"create_bitmap_error".equals(imagetoPa)) {
                        oks.setImagePath(imagetoPa);
                    }
                    oks.setPlatform(QQ.NAME);
// 启动分享GUI
                    oks.show(ShareGameActivity.this);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        }, 1000);
    }

    /**
     * Writes the bitmap as PNG at quality 100 to a fixed path under /sdcard named after bitName,
     * overwriting any earlier file, and returns that path. Only an exception from compress returns
     * the marker "create_bitmap_error". Failures to create, open, flush or close the file are
     * printed, and the path is still returned.
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            f.createNewFile();
        } catch (IOException e) {
            System.out.println("在保存图片时出错：" + e.toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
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
        return "/sdcard/" + bitName + ".png";
    }

    /**
     * Sums the heights of the scroll view's children, normally its single content child, so the
     * bitmap covers the full content and not just the visible part. For example, a view 1080
     * pixels wide with 3000 pixels of content yields a 1080 by 3000 ARGB_8888 bitmap, about 13 MB
     * at 4 bytes per pixel. createBitmap needs a positive width and summed height, so the view
     * must already be laid out.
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
}
