/*
 * Shows a greeting screen with the shop's name and avatar, a face picture taken from an intent
 * extra, and a QR code built from the stored user's ids. It slides the face into place with
 * chained animations, then captures the whole scroll view as one bitmap and hands it to a one-key
 * share dialog. init reads every intent extra into fields and sets up the fixed views. loadDatas
 * relies on the type and shareType fields that init stored: it picks the girl or boy artwork,
 * starts the animations and schedules the capture. The delayed capture reads shareType, draws the
 * laid-out scroll view and finishes the screen after showing the share dialog.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

@ModuleAnnotation("APP")
public class SharePayYearsActivity extends BaseActivity {


    /**
     * The generated view binder assigns these fields directly, so each must stay public and keep a
     * type the matching layout view can be cast to.
     */
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_face)
    public CircleImageView iv_face;
    @Bind(R.id.iv_boay)
    public ImageView iv_boay;
    @Bind(R.id.iv_1)
    public ImageView iv_1;
    @Bind(R.id.iv_grilface)
    public ImageView iv_grilface;
    @Bind(R.id.iv_girl)
    public ImageView iv_girl;
    @Bind(R.id.iv_girl_boay)
    public ImageView iv_girl_boay;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    /**
     * Id read from the intent and embedded in the QR code; it is 0 when the extra is missing.
     */
    private int congrats_id;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;

    @Bind(R.id.iv_video)
    public ImageView iv_video;
    @Bind(R.id.seek_bar)
    public SeekBar seek_bar;
    @Bind(R.id.tv_zhenVideo)
    public TextView tv_zhenVideo;
    @Bind(R.id.tv_TimeVideo)
    public TextView tv_TimeVideo;
    @Bind(R.id.scrllow_share)
    public ScrollView scrllow_share;
    /**
     * Image source from the intent extra named data, which Glide loads into whichever face view
     * matches the type.
     */
    private String data;
    private Animation animations;
    /**
     * Read from the intent with a default of 0; the value 1 selects the girl artwork and 0 the boy
     * artwork.
     */
    private int type;
    private String videoData;
    /**
     * Offsets in dp for the final slide of the face, set per type in loadDatas and converted to
     * pixels only when that slide is built.
     */
    private int TranslateX;
    private int TranslateY;
    /**
     * 1 shares to Wechat, 2 to WechatMoments and 3 to QQ through a saved file. Any other value,
     * including the default 0, shares nothing and leaves the screen open.
     */
    private int shareType;

    @Override
    protected int getContentId() {
        return R.layout.activity_share_pay_years;
    }
    @Override
    protected void init() {
        // Missing int extras fall back to 0, which means the boy layout for type and no share for
        // shareType.
        congrats_id = getIntent().getIntExtra("congrats_id", 0);
        type = getIntent().getIntExtra("type", 0);

        String shopName = getIntent().getStringExtra("shop_name");
        String shopHead = getIntent().getStringExtra("shop_url");
        data = getIntent().getStringExtra("data");
        shareType = getIntent().getIntExtra("shareType", 0);

        tv_title_name.setText("新春拜年");
        tv_shopName.setText(shopName);
        //圆形头像
        Glide.with(getApplicationContext()).load(shopHead).into(iv_head);
        // The QR payload carries the user id, shop id and congrats_id as query parameters and is
        // rendered at 400 by 400 pixels.
        Bitmap bitmap = ZXingUtils.createQRImage("http://api.mall.example/centuryOfYouth?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id() + "&congrats_id=" + congrats_id, 400, 400);
        iv_video.setImageBitmap(bitmap);
        // The seek bar is only for display, so turning off enabled, click, selection and focus
        // keeps touches from moving it.
        seek_bar.setEnabled(false);
        seek_bar.setClickable(false);
        seek_bar.setSelected(false);
        seek_bar.setFocusable(false);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void loadDatas() {

        // Girl branch: it swaps in the girl artwork and drops iv_girl 14 dp over 100 ms, and the
        // fill flags hold the view at its end position.
        if (type == 1) {
            iv_1.setImageResource(R.mipmap.pic_girl2);
            iv_boay.setImageResource(R.mipmap.pic_girl);

            // With type 1 the face later slides 3 dp to the left and does not move vertically.
            TranslateX = -3;
            TranslateY = 0;


            Animation mTranslateAnimation = new TranslateAnimation(0, 0, 0, Utils.dip2px(SharePayYearsActivity.this, 14));

            mTranslateAnimation.setDuration(100);
            iv_girl.setAnimation(mTranslateAnimation);
            mTranslateAnimation.setFillEnabled(true);
            mTranslateAnimation.setFillAfter(true);
            mTranslateAnimation.startNow();

            Glide.with(getApplicationContext()).load(data).into(iv_grilface);
        } else {
            // Boy branch: it hides the three girl views, shows the boy ones, and sets the final
            // slide to 10 dp right and 3 dp up.
            TranslateX = 10;
            TranslateY = -3;
            iv_1.setImageResource(R.mipmap.pic_boy2);
            iv_boay.setImageResource(R.mipmap.pic_boy);
            iv_girl_boay.setVisibility(View.GONE);
            iv_girl.setVisibility(View.GONE);
            iv_grilface.setVisibility(View.GONE);

            iv_1.setVisibility(View.VISIBLE);
            iv_boay.setVisibility(View.VISIBLE);
            iv_face.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext()).load(data).into(iv_face);
        }

        // This test checks for 0, unlike the branch above, which checks for 1. Type 0 gets the boy
        // animation resource on iv_face, and any nonzero type gets the girl one on iv_grilface.
        if (type == 0) {
            animations = AnimationUtils.loadAnimation(this, R.anim.amin_pay_new_yaers);
        } else {
            animations = AnimationUtils.loadAnimation(this, R.anim.amin_girl_paynews);
        }
        if (type == 0) {
            iv_face.setAnimation(animations);
        } else {
            iv_grilface.setAnimation(animations);
        }

        // Only onAnimationEnd does any work. It chains a short slide onto the same face view, so
        // the face comes to rest offset by TranslateX and TranslateY.
        animations.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Example: type 1 builds a translation from 0 to dip2px(-3) on x and from 0 to 0
                // on y, so the girl face moves 3 dp left.
                Animation mTranslateAnimation = new TranslateAnimation(0, Utils.dip2px(SharePayYearsActivity.this, TranslateX), 0, Utils.dip2px(SharePayYearsActivity.this, TranslateY));

                mTranslateAnimation.setDuration(100);
                if (type == 1) {
                    iv_grilface.setAnimation(mTranslateAnimation);
                } else {
                    iv_face.setAnimation(mTranslateAnimation);
                }
                // Fill-after keeps the view at its translated position once the 100 ms end,
                // instead of snapping it back.
                mTranslateAnimation.setFillEnabled(true);
                mTranslateAnimation.setFillAfter(true);
                mTranslateAnimation.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        // The capture runs 2 s after loadDatas. By then the scroll view has been laid out, and
        // shotScrollView needs nonzero width and height. A screen left before then shares nothing.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // Each branch draws the scroll view into a bitmap, hands it to a OnekeyShare
                // preset to one platform, shows the dialog, and then closes this screen with a
                // fade.
                if (shareType == 1) {
                    OnekeyShare oks = new OnekeyShare();
                    Bitmap shareBitmap = shotScrollView(scrllow_share);
                    oks.setImageData(shareBitmap);

                    oks.setPlatform(Wechat.NAME);
                    // Only the Wechat branch reports its outcome with a toast, because the other
                    // two branches set no callback.
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            MyToast.makeText(SharePayYearsActivity.this, "分享成功",
                                    Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            MyToast.makeText(SharePayYearsActivity.this, "分享失败",
                                    Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            MyToast.makeText(SharePayYearsActivity.this, "分享取消",
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                    //启动分享
                    oks.show(SharePayYearsActivity.this);
                    // finish is called straight after show and not from the callback, so the
                    // greeting screen closes without waiting for the share result.
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (shareType == 2) {
                    OnekeyShare oks = new OnekeyShare();
                    Bitmap shareBitmap = shotScrollView(scrllow_share);
                    oks.setImageData(shareBitmap);

                    oks.setPlatform(WechatMoments.NAME);
                    //启动分享
                    oks.show(SharePayYearsActivity.this);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (shareType == 3) {
                    OnekeyShare oks = new OnekeyShare();
                    Bitmap shareBitmap = shotScrollView(scrllow_share);
                    // The QQ branch passes the image as a file path, so the bitmap is written out
                    // first. If the error marker comes back, no image path is set and the dialog
                    // opens without one.
                    String fileName = saveMyBitmap("longpics", shareBitmap);
                    if (!"create_bitmap_error".equals(fileName)) {
                        oks.setImagePath(fileName);
                    }
                    oks.setPlatform(QQ.NAME);
                    //启动分享
                    oks.show(SharePayYearsActivity.this);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        }, 2000);//2秒后执行Runnable中的run方法

    }

    /**
     * Writes the bitmap as a PNG at quality 100 to a fixed path built from bitName and returns
     * that path. It returns the marker create_bitmap_error only when compressing throws. Failures
     * while creating the file or opening the stream are just logged, so getting the path back does
     * not by itself show that the file was written.
     */
    public static String saveMyBitmap(String bitName, Bitmap bitmap) {
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            // If the file already exists, createNewFile leaves it in place, and the output stream
            // opened below truncates it.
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
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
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
        // The name is fixed for each bitName, so every call with longpics overwrites the previous
        // longpics.png.
        return "/sdcard/" + bitName + ".png";
    }

    /**
     * Renders the full scroll content, not only the visible part: the bitmap's height is the sum
     * of the children's heights and its width is the scroll view's own. Example: one child 2400 px
     * tall in a 1080 px wide view gives a 1080 by 2400 ARGB_8888 bitmap of about 10 MB.
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the scroll view and its children onto the canvas that is backed by the new
        // bitmap.
        scrollView.draw(canvas);
        return bitmap;
    }

}
