/*
 * Shows a game result screen. loadDatas fills the title, a sentence with the result name coloured,
 * and a radar chart of eight scores, all from a SwordImgInfo.DataBean passed in the intent. init
 * loads one background image twice: once straight into iv_bg, and once as a Bitmap on a worker
 * thread that hands it to the main thread through handler. The poster button opens a popup that
 * redraws the result with the user's nickname and a QR code. Its share button opens a second popup
 * whose entries capture the poster's ScrollView and pass the image to OnekeyShare.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.RadarView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SwordImgInfo;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

@ModuleAnnotation("APP")
public class MartialGameResultActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_bg)
    public ImageView iv_bg;
    @Bind(R.id.cad)
    public RadarView radarView;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_head)
    public CircleImageView iv_head;
    @Bind(R.id.tv_shopName)
    public TextView tv_shopName;
    @Bind(R.id.iv_share)
    public ImageView iv_share;
    @Bind(R.id.iv_shop)
    public ImageView iv_shop;
    @Bind(R.id.iv_poster)
    public ImageView iv_poster;
    @Bind(R.id.iv_game)
    public TextView tv_game;
    @Bind(R.id.rl_game)
    public RelativeLayout rl_game;
    @Bind(R.id.iv_music)
    public ImageView iv_music;

    /**
     * Read twice: init loads it into iv_bg and, on the worker thread, decodes it as a Bitmap for
     * rl_game's background.
     */
    private String url = "http://shop.example/testgame/bg_result.png";
    /**
     * Written on the worker thread in init and read by handler on the main thread.
     * sendEmptyMessage runs only after the assignment, so handleMessage sees the decoded bitmap.
     */
    private Bitmap bmp = null;
    private PopupWindow popupWindow;
    /**
     * Holds the eight scores in the order loadDatas appends them. The poster popup's radar reuses
     * this list, so loadDatas must run before the poster opens.
     */
    private List<Double> list = new ArrayList<>();
    /**
     * Scratch text that loadDatas sets once and initPopWindowsView overwrites twice. Each method
     * reads it only right after writing it.
     */
    private String data;
    private SwordImgInfo.DataBean swordImgInfo;
    /**
     * Holds the QR code made in initPopWindowsView.
     */
    private Bitmap bitmap;
    private PopupWindow popTinyLeaflets;
    /**
     * Set only in initPopWindowsView. The share entries capture this view, which works because the
     * share popup can only be opened from the poster popup's button.
     */
    private ScrollView scrollView;

    @Override
    protected int getContentId() {
        return R.layout.activity_martial_game_result;
    }

    @Override
    protected void loadDatas() {
        tv_title_name.setText("金庸人物测试");
        tv_back.setOnClickListener(this);
        /**给海报，分享和店铺绑定点击事件*/
        iv_poster.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_shop.setOnClickListener(this);
        /**音乐动画*/
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_music);
        iv_music.setAnimation(animation);

        swordImgInfo = (SwordImgInfo.DataBean) getIntent().getSerializableExtra("swordImgInfo");
        data = "你" + swordImgInfo.getDesc();
        /**进行部分文字加颜色*/
        int start = data.indexOf(swordImgInfo.getName());
        int end = start + swordImgInfo.getName().length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(data);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#620b0b")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        /**字体*/
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/sonti.ttf");
        tv_game.setTypeface(typeface);
        tv_game.setText(stringBuilder);

        // RadarView gets these values only by position, so reordering these lines changes which
        // score goes on which axis.
        list.add(Double.valueOf(swordImgInfo.getConghui()));
        list.add(Double.valueOf(swordImgInfo.getJiaohua()));
        list.add(Double.valueOf(swordImgInfo.getMoulue()));
        list.add(Double.valueOf(swordImgInfo.getYanzhi()));
        list.add(Double.valueOf(swordImgInfo.getLengku()));
        list.add(Double.valueOf(swordImgInfo.getZhengyi()));
        list.add(Double.valueOf(swordImgInfo.getYonggan()));
        list.add(Double.valueOf(swordImgInfo.getWuyi()));
        radarView.setData(list);

        // Loading through the application context ties the request to the app's lifetime, not this
        // activity's, so it is not cancelled when the activity stops.
        Glide.with(this.getApplicationContext()).load(swordImgInfo.getMerchant_logo()).into(iv_head);
        tv_shopName.setText(swordImgInfo.getMerchant_name());

    }


    @Override
    protected void init() {

        /**获取宽高像素*/
        WindowManager manager = getWindowManager();
        // The screen size in pixels is used only as the target size for the Bitmap decode below.
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        /**背景图*/
        Glide.with(this.getApplicationContext()).load(url).into(iv_bg);
        /**放大动画*/
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.admin);
        // Keeps the radar at the animation's final state after it ends, instead of snapping back.
        animation.setFillAfter(true);
        radarView.setAnimation(animation);

        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
        // submit(...).get() blocks until the image is decoded, and Glide refuses get() on the main
        // thread, so this runs on its own thread. If the thread is interrupted or the load fails,
        // the error is only printed and no message is sent, so rl_game keeps its layout
        // background.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bmp = Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(url)
                            .apply(requestOptions)
                            .submit(width, height)
                            .get();
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    /**
     * Built when the activity object is constructed, so it uses the main thread's looper and
     * handleMessage runs where rl_game may be changed. The only message it handles is what == 1,
     * which wraps bmp in a BitmapDrawable scaled for the current resources.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                Drawable drawable = new BitmapDrawable(getResources(), bmp);
                rl_game.setBackgroundDrawable(drawable);
            }

        }
    };

    /**
     * 海报
     */
    private void sharePopupwindow() {
        // Each click builds a new popup and content view, and initPopWindowsView fills the view
        // before it is shown. The background drawable together with setOutsideTouchable lets a tap
        // outside close the popup. backgroundAlpha dims the window to 0.1, and onDismiss sets it
        // back to 1.0.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_game_result, null);
        initPopWindowsView(view);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置允许在外点击消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // 添加弹出、弹入的动画，在res目录下风格文件中
        backgroundAlpha(0.1f);  //透明度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rl_game, Gravity.CENTER, 0, 0);// 显示PopupWindow

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * These ids are looked up inside contentView, not in the activity. The local radarView,
     * iv_head and tv_shopName are therefore the popup's own views, and they hide the activity
     * fields of the same names.
     */
    private void initPopWindowsView(View contentView) {
        /**数据展示view*/
        TextView iv_gameResult = (TextView) contentView.findViewById(R.id.iv_gameResult);
        RadarView radarView = (RadarView) contentView.findViewById(R.id.radarView);
        /**分享按钮*/
        Button btn_shareResult = (Button) contentView.findViewById(R.id.btn_shareResult);
        /**分享view*/
        scrollView = (ScrollView) contentView.findViewById(R.id.scrollView);
        ImageView iv_code = (ImageView) contentView.findViewById(R.id.iv_code);//二维码
        RelativeLayout iv_close = (RelativeLayout) contentView.findViewById(R.id.iv_close_game);//关闭
        CircleImageView civ_head = (CircleImageView) contentView.findViewById(R.id.civ_head);//头像
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);//店铺图片
        TextView tv_shopName = (TextView) contentView.findViewById(R.id.tv_shopName);//店铺名称


        // The nickname is quoted, so the name is looked for only from where the description
        // starts; a nickname that contains the name does not take the colour.
        data = "“" + SPEngine.getSPEngine().getUserInfo().getNickName() + "”" + swordImgInfo.getDesc();
        /**进行部分文字加颜色*/
        int start = data.indexOf(swordImgInfo.getName(), data.length() - swordImgInfo.getDesc().length());
        int end = start + swordImgInfo.getName().length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(data);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#620b0b")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        /**字体*/
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/sonti.ttf");
        iv_gameResult.setTypeface(typeface);
        iv_gameResult.setText(stringBuilder);

        /**放大动画*/
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.admin);
        animation.setFillAfter(true);
        radarView.setAnimation(animation);
        // Uses the same list that loadDatas filled, so both radars show the same scores.
        radarView.setData(list);

        /**设置店铺名称，图像*/
        Glide.with(MartialGameResultActivity.this.getApplicationContext()).load(swordImgInfo.getMerchant_logo()).into(iv_head);
        data = swordImgInfo.getMerchant_name();
        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(data);
        // Colours the whole merchant name, from index 0 to data.length(), in black.
        stringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, data.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        /**字体*/
        tv_shopName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sonti.ttf"));
        tv_shopName.setText(stringBuilder1);

        /**设置头像*/
        Glide.with(MartialGameResultActivity.this.getApplicationContext()).load(swordImgInfo.getImg()).into(civ_head);
        // 根据文本生成二维码
        bitmap = ZXingUtils.createQRImage("http://shop.example/testGameThree?" + "user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id()
                        + "&shop_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id()
                , getResources().getDimensionPixelSize(R.dimen.dimen_60dip)
                , getResources().getDimensionPixelSize(R.dimen.dimen_60dip));
        iv_code.setImageBitmap(bitmap);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing triggers the onDismiss listener set in sharePopupwindow, which puts
                // the window alpha back to 1.0.
                popupWindow.dismiss();
            }
        });

        /**点击分享小窗口*/
        btn_shareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });

    }

    /**
     * 分享
     */
    private void showPop() {
        // Set up like the poster popup but anchored at the bottom of rl_game. Its onDismiss sets
        // alpha to 0.1, so the window stays dimmed while the poster popup is still showing.
        // Closing the poster popup later restores 1.0.
        popTinyLeaflets = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        initShareView(view);
        popTinyLeaflets.setContentView(view);
        popTinyLeaflets.setBackgroundDrawable(new BitmapDrawable());
        // 设置允许在外点击消失
        popTinyLeaflets.setFocusable(true);
        popTinyLeaflets.setTouchable(true);
        popTinyLeaflets.setOutsideTouchable(true);
        popTinyLeaflets.setAnimationStyle(R.style.take_photo_anim);
        // 添加弹出、弹入的动画，在res目录下风格文件中
        backgroundAlpha(0.1f);  //透明度
        popTinyLeaflets.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popTinyLeaflets.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popTinyLeaflets.showAtLocation(rl_game, Gravity.BOTTOM, 0, 0);// 显示PopupWindow
        popTinyLeaflets.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复原来的透明度
                backgroundAlpha(0.1f);
                popTinyLeaflets.dismiss();
            }
        });

    }

    /**
     * Each entry captures scrollView when it is tapped, so the image shows the poster as it is
     * laid out at that moment. Each entry then hands off to OnekeyShare.show and dismisses the
     * share popup.
     */
    private void initShareView(View contentView) {
        TextView tv_wechatShare = (TextView) contentView.findViewById(R.id.tv_wechatShare);//微信好友
        TextView tv_commentShare = (TextView) contentView.findViewById(R.id.tv_commentShare);//微信朋友圈
        TextView tv_sinaShare = (TextView) contentView.findViewById(R.id.tv_sinaShare);//新浪微博
        TextView btn_cancelShare = (TextView) contentView.findViewById(R.id.btn_cancelShare);//取消
        /**取消*/
        btn_cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTinyLeaflets.dismiss();
            }
        });
        /**微信好友*/
        tv_wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                Bitmap bitmap = shotScrollView(scrollView);
                oks.setImageData(bitmap);//设置分享图片
                oks.setPlatform(Wechat.NAME);//要分享的平台
                // 分享结果回调
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        MyToast.makeText(MartialGameResultActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        MyToast.makeText(MartialGameResultActivity.this, "分享失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        MyToast.makeText(MartialGameResultActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                    }
                });
                // 启动分享GUI
                oks.show(MartialGameResultActivity.this);
                popTinyLeaflets.dismiss();
            }
        });
        /**微信朋友圈*/
        tv_commentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                Bitmap bitmap = shotScrollView(scrollView);

                oks.setImageData(bitmap);//设置分享内容
                oks.setPlatform(WechatMoments.NAME);//要分享的平台
                // 启动分享GUI
                oks.show(MartialGameResultActivity.this);
                popTinyLeaflets.dismiss();
            }
        });
        // Sets the platform to QQ.NAME and passes a file path instead of image data. The capture
        // is first written to disk; if saveMyBitmap returns its error marker, no image is set and
        // the share opens without one.
        tv_sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnekeyShare oks = new OnekeyShare();
                Bitmap bitmap = shotScrollView(scrollView);

                //设置图片
                String imagePath = saveMyBitmap("longpic", bitmap);
                if (!"create_bitmap_error".equals(imagePath)) {
                    oks.setImagePath(imagePath);
                }
                oks.setPlatform(QQ.NAME);//要分享的平台
                // 启动分享GUI
                oks.show(MartialGameResultActivity.this);
                popTinyLeaflets.dismiss();
            }
        });
    }

    /**
     * 将获取的bitmap保存至本地
     */
    public static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        // Writes the bitmap as a PNG to a fixed path under /sdcard built from bitName. Failures
        // creating the file, opening, flushing or closing the stream are only printed. Only an
        // exception from compress returns "create_bitmap_error", which callers compare against.
        // The quality 100 has no effect on PNG, which is lossless.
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
            // If the stream could not be opened, fOut is null here; compress then throws and the
            // method returns the error marker.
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
     * 获取scrollview的截图
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        // Sizes the bitmap to the children's total height, so the capture covers the full content
        // and not just the visible area. Example: width 1080 and one child of height 1920 give a
        // 1080×1920 ARGB_8888 bitmap of 8,294,400 bytes. Before layout the width or height is 0,
        // and createBitmap throws.
        int h = 0;
        Bitmap bitmap = null;
        //获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        //创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }


    /**
     * 更改透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // lp.alpha applies to the whole activity window. setAttributes must be called again for
        // the new value to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //[0.0-1.0]
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_poster:
                sharePopupwindow();
                break;
            case R.id.iv_share:
                MyToast.makeText(MartialGameResultActivity.this, "请于微信端预览", Toast.LENGTH_LONG).show();
                break;
            case R.id.iv_shop:
                MyToast.makeText(MartialGameResultActivity.this, "请于微信端预览", Toast.LENGTH_LONG).show();

                break;
        }

    }
}
