package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.shown;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.Backend;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingPosterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingTweetsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/** The 营销 tab's posters and articles, each listed and shared through the share SDK, whose stand-in records what it is handed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class ShareTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    /** 营销海报's share tapped on a first-layout poster (posterType 0) with a picture it is drawn on (the seed's poster has
     *  none that loads). */
    private static MarketingPosterActivity posterShared() {
        Backend.rows("bm_posters").get(0).put("second_type", 0);
        Backend.rows("bm_posters").get(0).put("content_image", "http://api.mall-backend.example/uploads/gu1.jpg");
        MarketingPosterActivity posters = tile("营销海报", MarketingPosterActivity.class);
        awaitText(posters, "平安夜金饰海报");
        shown(BmUi.row(posters, "平安夜金饰海报"), R.id.btn_oneKeyShare).performClick();
        return posters;
    }

    /** The 营销 tab's grid tile and the screen it opens. */
    private static <T extends Activity> T tile(String name, Class<T> screen) {
        BossMainActivity main = BmUi.tab(R.id.lin2);
        BmUi.tap(main, name);
        return BmUi.follow(main, screen);
    }

    @Test
    public void shopPosterIsSharedToWechat() {
        final MarketingPosterActivity posters = tile("营销海报", MarketingPosterActivity.class);
        assertEquals("营销海报", text(posters, R.id.tv_title_name));
        awaitText(posters, "目前已有海报：8张");
        awaitText(posters, "平安夜金饰海报");
        await(() -> ReflectionHelpers.getField(posters, "merchant_name") != null
                && ReflectionHelpers.getField(posters, "merchant_desc") != null
                && shown(posters.getWindow().getDecorView(), R.id.iv_poser) != null);
        shown(posters.getWindow().getDecorView(), R.id.iv_poser).performClick();
        // the share sheet: QQ, WeChat, Moments
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        awaitToast("分享成功啦！");
        OnekeyShare shared = OnekeyShare.lastShown;
        assertEquals("Wechat", shared.platform);
        assertEquals("旗舰店邀您进店看看", shared.title);
        assertEquals("百年老店", shared.text);
        assertEquals("http://mall-backup.example/wxindex?user_id=1&shop_id=1", shared.url);
        await(() -> !where("bm_shares", "what", "shop").isEmpty());
        assertEquals("1", where("bm_shares", "what", "shop").get(0).get("user_id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the shared poster's pixels are read back
    public void posterSharedToWechatCarriesTheShopQrCode() throws Exception {
        MarketingPosterActivity posters = posterShared();
        await(() -> shadowOf(posters.getApplication()).getLatestPopupWindow() != null);
        BmUi.tapInPopup(R.id.tv_wechatShare);
        // the poster handed to WeChat holds a QR code that a phone's scanner reads as the shop's link
        Bitmap poster = OnekeyShare.lastShown.imageData;
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels)));
        assertEquals("http://mall-main.example/api/wxindex?user_id=1&shop_id=1",
                new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, true)).getText());
    }

    /** The boss taps a poster's share and goes back (the loading dialog, then the screen) while the poster is still
     *  being built; the build, finished after the screen is gone, opens no share popup on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterShareLeftWhileItIsBuiltOpensNoPopup() throws Exception {
        MarketingPosterActivity posters = posterShared();
        ShadowDialog.getLatestDialog().onBackPressed();
        posters.onBackPressed();
        BmUi.takeDown(posters);
        // the build goes on (its picture loads through the main looper) and then posts the poster to the screen
        await(() -> ReflectionHelpers.getField(posters, "OKSBitmap") != null);
        Handler handler = ReflectionHelpers.getField(posters, "handler");
        for (long end = System.currentTimeMillis() + 2000; !handler.hasMessages(0) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        BmUi.idle();
        assertNull(shadowOf(posters.getApplication()).getLatestPopupWindow());
    }

    /** The boss drags the posters up for more and goes back before the next page is asked for (a second on); the
     *  screen is gone by then and the late ask leaves it be. */
    @Test
    public void postersLeftBeforeMoreAreAskedFor() {
        MarketingPosterActivity posters = tile("营销海报", MarketingPosterActivity.class);
        awaitText(posters, "平安夜金饰海报");
        View list = shown(posters.getWindow().getDecorView(), R.id.mrl_market_poster);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        posters.onBackPressed();
        BmUi.takeDown(posters);
        // the ask for the next page comes due on the gone screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void articleIsSharedToMomentsAndTheShareCounted() {
        MarketingTweetsActivity tweets = tile("营销推文", MarketingTweetsActivity.class);
        assertEquals("营销推文", text(tweets, R.id.tv_title_name));
        awaitText(tweets, "冬至送福 黄金回收季");
        awaitText(tweets, "目前已有文章：4篇");
        shown(tweets.getWindow().getDecorView(), R.id.btn_OKShare).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        awaitToast("分享成功啦！");
        OnekeyShare shared = OnekeyShare.lastShown;
        assertEquals("WechatMoments", shared.platform);
        assertEquals("冬至送福 黄金回收季", shared.title);
        assertTrue(shared.url, shared.url.contains("/api/artical_info?artical_id=1&user_id=1&ip="));
        assertTrue(shared.url, shared.url.endsWith("&shop_id=1"));
        await(() -> !where("bm_shares", "what", "artical").isEmpty());
        Map<String, Object> share = where("bm_shares", "what", "artical").get(0);
        assertEquals("1", share.get("artical_id"));
        assertEquals("1", share.get("shop_id"));
    }
}
