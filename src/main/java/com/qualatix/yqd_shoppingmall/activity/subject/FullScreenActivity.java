/*
 * Builds a shareable poster image and shows it full screen. init reads the poster layout type and
 * the background image source from the intent. A worker thread then builds a QR code for a shop
 * link, loads and rounds the user's avatar, and loads the background, with sizes set by a
 * screen-height tier. The worker reports to the main-thread handler with message 0 on success or 1
 * on any exception. The handler stamps the QR code, then the avatar, then two text lines onto a
 * new bitmap at each step, reading the posterType and SizeType fields, and shows the last result;
 * a tap or a back press closes the screen with a fade.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FullScreenActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by the generated ViewBinder, which also sets it to null on unbind.
     */
    @Bind(R.id.iv_fullScreen)
    public ImageView iv_fullScreen;
    /**
     *   postType  海报布局类型    0: 类型1  1:类型2  2: 类型3
     */
    private int posterType;

    private int SizeType = 0;        //  按屏幕高度划分的尺寸档位  0: >=1812   1: 1280~1811   2: 480~1279
    /**
     * Background image source from the "datas" extra, passed unchanged to Glide's load.
     */
    private String imageStr;
    /**
     * Screen size from Utils.getSizeNew; only its y value is read, and only to choose SizeType.
     */
    private Point sizeNew;
    private String twoCodeUrl;

    /**
     * Stages shared between the worker thread and the handler: bitmap is the background, bitmap1
     * the QR code, bitmap2 the rounded avatar, bit the poster with the shop name, and bit2 the
     * final image that is shown.
     */
    private Bitmap bitmap,bit,bitmap1,bitmap2,bit2;
    /**
     * posterType defaults to 0 when the extra is absent. iv_fullScreen must already be bound when
     * this runs, because a click listener is set on it here.
     */
    @Override
    protected void init() {
        super.init();
        posterType =getIntent().getIntExtra("posterType",0);

        imageStr = getIntent().getStringExtra("datas");
        sizeNew = Utils.getSizeNew(this);

        iv_fullScreen.setOnClickListener(this);
        // Runs off the main thread because Glide's submit().get() blocks until the image has
        // loaded; results go back through handler instead of touching views here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A getIsTourists value of 0 selects the first link host and any other value
                    // selects the second; both links carry the user's user_id and shop_id.
                    if (SPEngine.getSPEngine().getUserInfo().getIsTourists() == 0){
                        twoCodeUrl = "http://api.mall-one.example/api/goodsList?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id();
                    }else {
                        twoCodeUrl = "http://guest.mall-one.example/goodsList?user_id="+SPEngine.getSPEngine().getUserInfo().getUser_id()+"&shop_id="+SPEngine.getSPEngine().getUserInfo().getShop_id();
                    }
                    // 二维码和头像
                    Bitmap headBitmap = null;
                    // Tiers by screen height: for example, y = 1920 gives SizeType 0, 1500 gives 1
                    // and 800 gives 2. Each tier takes its QR code dimensions from dimension
                    // resources, larger when posterType is 0, and sets its own avatar load size.
                    if(sizeNew.y >=1812){
                        SizeType = 0;
                        bitmap1 = ZXingUtils.createQRImage(twoCodeUrl,posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_60dip): getResources().getDimensionPixelSize(R.dimen.dimen_40dip),posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_60dip): getResources().getDimensionPixelSize(R.dimen.dimen_40dip));
                        // Loads the avatar at a fixed square size, with the black colour resource
                        // set as the request's error drawable.
                        headBitmap = Glide.with(FullScreenActivity.this).asBitmap().load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg()).apply(new RequestOptions()
                                .error(R.color.black))
                                .submit(getResources().getDimensionPixelSize(R.dimen.dimen_30dip), getResources().getDimensionPixelSize(R.dimen.dimen_30dip))
                                .get();
                    }else if(sizeNew.y >=1280 && sizeNew.y < 1812){
                        SizeType = 1;
                        bitmap1 =ZXingUtils.createQRImage(twoCodeUrl,posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_70dip): getResources().getDimensionPixelSize(R.dimen.dimen_60dip),posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_80dip): getResources().getDimensionPixelSize(R.dimen.dimen_60dip));
                        headBitmap = Glide.with(FullScreenActivity.this).asBitmap().load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg()).apply(new RequestOptions()
                                .error(R.color.black))
                                .submit(getResources().getDimensionPixelSize(R.dimen.dimen_60dip), getResources().getDimensionPixelSize(R.dimen.dimen_60dip))
                                .get();
                    }else if(sizeNew.y >=480 && sizeNew.y < 1280){
                        SizeType = 2;
                        bitmap1 = ZXingUtils.createQRImage(twoCodeUrl,posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_80dip): getResources().getDimensionPixelSize(R.dimen.dimen_60dip),posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.dimen_90dip): getResources().getDimensionPixelSize(R.dimen.dimen_70dip));
                        headBitmap = Glide.with(FullScreenActivity.this).asBitmap().load(SPEngine.getSPEngine().getUserInfo().getHomeHeadImg()).apply(new RequestOptions()
                                .error(R.color.black))
                                .submit(getResources().getDimensionPixelSize(R.dimen.dimen_60dip), getResources().getDimensionPixelSize(R.dimen.dimen_60dip))
                                .get();
                    }

                    bitmap2 = makeRoundCorner(headBitmap);

                    // 背景
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    // The background is requested at the display's full pixel size, so the poster
                    // is built at screen resolution before the marks are placed at pixel offsets.
                    bitmap = Glide.with(FullScreenActivity.this).asBitmap().load(imageStr).submit(dm.widthPixels,dm.heightPixels).get();

                    // Sent only after every bitmap field has been assigned, so the handler reads
                    // finished values.
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a failed image load, ends here and shows the
                    // failure toast instead of a poster.
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();

    }
    /**
     * 图片圆角处理
     */
    private Bitmap makeRoundCorner(Bitmap bitmap) {
        // Picks the largest centred square and a radius of half its side, so the rounded rect
        // becomes a circle. Example: 120x80 gives left 20, right 100, top 0, bottom 80 and radius
        // 40; a square keeps its full bounds with radius height/2.
        int left = 0, top = 0, right = bitmap.getWidth(), bottom = bitmap.getHeight();
        float radius = bitmap.getHeight() / 2;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            left = (bitmap.getWidth() - bitmap.getHeight()) / 2;
            top = 0;
            right = left + bitmap.getHeight();
            bottom = bitmap.getHeight();
        } else if (bitmap.getHeight() > bitmap.getWidth()) {
            left = 0;
            top = (bitmap.getHeight() - bitmap.getWidth()) / 2;
            right = bitmap.getWidth();
            bottom = top + bitmap.getWidth();
            radius = bitmap.getWidth() / 2;
        }
        // The output keeps the source's full size; pixels outside the circle stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(left, top, right, bottom);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears to fully transparent, so the SRC_IN pass below leaves the corners empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps the avatar's pixels only where the grey circle was drawn, so the circle's
        // own colour never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the cropped region stays at the same
        // position.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Created on the thread that constructs the activity, so handleMessage runs on the main
     * thread, where setImageBitmap is allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Order matters: the QR code goes onto the background first, then the avatar onto
                // that result, and each call returns a new bitmap.
                Bitmap createWaterMaskImage = createWaterMaskImage(FullScreenActivity.this,bitmap,bitmap1,0);
                createWaterMaskImage = createWaterMaskImage(FullScreenActivity.this, createWaterMaskImage,bitmap2,1);
                // SizeType 0 uses one set of text-size resources, and tiers 1 and 2 share another;
                // the shop name is white for posterType 1 and dark grey otherwise.
                if (SizeType == 0) {
                    bit = drawTextToCenter(FullScreenActivity.this, createWaterMaskImage, SPEngine.getSPEngine().getUserInfo().getShopName(), getResources().getDimensionPixelSize(R.dimen.dimenTextSize),Color.parseColor(posterType == 1 ? "#FFFFFF":"#323232"),0);
                    // The second text pass uses type 1 placement and draws on bit, so the shop
                    // name carries over into bit2.
                    bit2 = drawTextToCenter(FullScreenActivity.this, bit, "", posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.person_textSisze) : getResources().getDimensionPixelSize(R.dimen.text_dime1),Color.parseColor("#666666"),1);
                } else {
                    bit = drawTextToCenter(FullScreenActivity.this, createWaterMaskImage, SPEngine.getSPEngine().getUserInfo().getShopName(), getResources().getDimensionPixelSize(R.dimen.commodity_tv_boss),Color.parseColor(posterType == 1 ? "#FFFFFF":"#323232"),0);
                    bit2 = drawTextToCenter(FullScreenActivity.this, bit, "", posterType == 0 ? getResources().getDimensionPixelSize(R.dimen.person_textSisze): getResources().getDimensionPixelSize(R.dimen.text_dime),Color.parseColor("#666666"),1);
                }
                iv_fullScreen.setImageBitmap(bit2);
            } else if (msg.what == 1) {
                Toast.makeText(FullScreenActivity.this, "海报生成失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 图片  获取名字
     * @param gContext  上下文
     * @param textSize  字体大小
     * @param color  颜色
     */
    public Bitmap drawTextToCenter(Context gContext, Bitmap bitmap,String gText, int textSize, int color, int type){
        // Builds a bold sans-serif paint, measures gText, and picks a start point from posterType,
        // SizeType and type (0 for the shop-name title, 1 for the bottom line). Returns null for a
        // posterType outside 0 to 2 or a type other than 0 or 1.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        p.setTypeface(typeface);
        p.setColor(color);
        // text size in pixels
        p.setTextSize(textSize);
        Rect rect = new Rect();
        // rect is used to centre or right-align the text; drawText treats the y value as the
        // baseline.
        p.getTextBounds(gText, 0, gText.length(), rect);	// 获取文本的区域
        if(posterType == 0){ // 海报  第一个布局
            if(type == 0) { // 名字标题
                if (SizeType == 0) {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x65), gContext.getResources().getDimensionPixelSize(R.dimen.dimen_53dip));
                } else if(SizeType == 1){
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x88), gContext.getResources().getDimensionPixelSize(R.dimen.x62));
                }else {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x93), gContext.getResources().getDimensionPixelSize(R.dimen.x67));
                }
            } else if(type == 1) { // 底部文字
                // Centres the text horizontally: with a width of 1080 and text 200 px wide, x =
                // 440. y sits the text's height plus 20dip above the bottom edge.
                return drawTextToBitmap(gContext, bitmap, gText, p, rect, (bitmap.getWidth() - rect.width())/2, bitmap.getHeight() - rect.height() - getResources().getDimensionPixelSize(R.dimen.dimen_20dip) );
            }
        }else if(posterType == 1){
            if(type == 0) { // 名字标题
                if (SizeType == 0) {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x65), gContext.getResources().getDimensionPixelSize(R.dimen.dimen_50dip));
                } else if(SizeType == 1){
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x77), gContext.getResources().getDimensionPixelSize(R.dimen.dimen_60dip));
                }else {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x80), gContext.getResources().getDimensionPixelSize(R.dimen.x65));
                }
            } else if(type == 1) { // 底部文字
                if (SizeType == 0) {
                    // Right-aligned: x is the bitmap width minus the text width minus a margin.
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, bitmap.getWidth() - rect.width() - getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin), bitmap.getHeight() - rect.height() - getResources().getDimensionPixelSize(R.dimen.dimen_5dip) );
                } else {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, bitmap.getWidth() - rect.width() - getResources().getDimensionPixelSize(R.dimen.x20), bitmap.getHeight() - rect.height() - getResources().getDimensionPixelSize(R.dimen.x10) );
                }

            }

        }else if(posterType == 2){ //类型三
            if(type == 0) { // 名字标题
                if (SizeType == 0) {
                    // In this layout the title is measured up from the bottom edge, unlike the
                    // fixed top offsets of layouts 0 and 1.
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x65), bitmap.getHeight() - gContext.getResources().getDimensionPixelSize(R.dimen.dimen_27dip));
                } else if(SizeType == 1){
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x88), bitmap.getHeight() - gContext.getResources().getDimensionPixelSize(R.dimen.x37));
                }else {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, gContext.getResources().getDimensionPixelSize(R.dimen.x93), bitmap.getHeight() - gContext.getResources().getDimensionPixelSize(R.dimen.x40));
                }
            } else if(type == 1) { // 底部文字
                if(SizeType == 0){
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, bitmap.getWidth() - rect.width() - getResources().getDimensionPixelSize(R.dimen.dimenTextSize), bitmap.getHeight() - rect.height() - getResources().getDimensionPixelSize(R.dimen.dimen_5dip));
                }else {
                    return drawTextToBitmap(gContext, bitmap, gText, p, rect, bitmap.getWidth() - rect.width() - getResources().getDimensionPixelSize(R.dimen.x17), bitmap.getHeight() - rect.height() - getResources().getDimensionPixelSize(R.dimen.dimen_5dip));
                }

            }
        }
        return null;
    }

    /**
     * Draws onto a mutable copy, so the input bitmap is left unchanged and each call allocates a
     * new one. It also turns on dithering and filtering on the caller's paint.
     */
    private static Bitmap drawTextToBitmap(Context gContext,
                                    Bitmap bitmap,
                                    String gText,
                                    Paint p,
                                    Rect rect,
                                    int paddingLeft,
                                    int paddingTop) {
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        p.setDither(true); // 获取跟清晰的图像采样
        p.setFilterBitmap(true);// 过滤一些
        // getConfig can return null for some bitmaps; copy needs a config, so ARGB_8888 is used in
        // that case.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // The true flag makes the copy mutable, which Canvas requires for drawing.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawText(gText, paddingLeft, paddingTop, p);

        return bitmap;
    }



    /**
     * 在图片上添加水印（二维码或头像）
     * @param context 上下文
     * @param src      原始图片
     * @param watermark 水印图片
     * @param type  0 代表二维码 1代表头像
     */
    private Bitmap createWaterMaskImage(Context context ,Bitmap src, Bitmap watermark, int type) {
        Log.d("createBitmap", "create a new bitmap");
        // A null source returns null without drawing anything.
        if (src == null) {
            return null;
        }

        getWindowManager();
        int w = src.getWidth();
        int h = src.getHeight();
        int markWidth = watermark.getWidth();
        int markHeight = watermark.getHeight();// 创建一个新的和SRC长度宽度一样的位图
        // Draws into a new ARGB_8888 bitmap of the source's size, so src itself is not modified.
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src

        // Placement depends on posterType and type. In layout 0 the QR code is centred at the
        // bottom: with w = 1080 and a 180 px mark, x = 450 and y = h - 180 - 40dip. Avatars go at
        // a fixed 20dip, 30dip offset in layouts 0 and 1.
        if(posterType == 0) {
            if (type == 0) {
                cv.drawBitmap(watermark, w / 2 - markWidth / 2, h - markHeight - getResources().getDimensionPixelSize(R.dimen.dimen_40dip), null);// 在src的底部居中画入水印
            }else {
                cv.drawBitmap(watermark, (getResources().getDimensionPixelSize(R.dimen.dimen_20dip)),(getResources().getDimensionPixelSize(R.dimen.dimen_30dip)), null);// 在src的左上角画入水印
            }
        } else if(posterType == 1){
            if (type == 0) {

            }else {
                cv.drawBitmap(watermark, (getResources().getDimensionPixelSize(R.dimen.dimen_20dip)),(getResources().getDimensionPixelSize(R.dimen.dimen_30dip)), null);// 在src的左上角画入水印
            }
        }else if(posterType == 2){
            if (type == 0) {

            }else {
                // Layout 2 puts the avatar at the bottom left, with a bottom gap that depends on
                // SizeType.
                if(SizeType == 0) {
                    cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), h - markHeight - getResources().getDimensionPixelSize(R.dimen.dimen_15dip), null);// 在src的左下角画入水印
                }else {
                    cv.drawBitmap(watermark, getResources().getDimensionPixelSize(R.dimen.dimen_20dip), h - markHeight - getResources().getDimensionPixelSize(R.dimen.x25), null);// 在src的左下角画入水印
                }
            }
        }

        cv.save();// 保存
        cv.restore();// 存储
        return newb;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen with the fade animation; the method returns false for every
        // key, so no key is reported as handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the poster closes the screen the same way as the back key.
            case R.id.iv_fullScreen:   // 全屏显示
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the base class's removeCurrentActivity after the normal teardown.
        removeCurrentActivity();
    }

    @Override
    protected int getContentId() {
        // Layout given to the base class; it must contain iv_fullScreen, or the required-view
        // lookup in the binder fails.
        return R.layout.full_screen_activity;
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }
}
