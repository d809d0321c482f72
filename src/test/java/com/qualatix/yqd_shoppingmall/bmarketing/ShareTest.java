package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.shown;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.Backend;

import cn.sharesdk.onekeyshare.OnekeyShare;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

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
