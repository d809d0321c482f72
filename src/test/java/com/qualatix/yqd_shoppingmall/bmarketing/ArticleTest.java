/*
 * Exercises the marketing tweets area reached from the 营销 tile: the ad slot editor, the picture
 * choose, crop and upload flows, the article page with its share, and the help page. Each test
 * resets the backend and opens the tweets list, waiting for the seeded article title. A small file
 * in external storage is the picked photo, and the pick and crop results are fed back through the
 * activity's shadow; whether the crop wrote a file decides if the upload succeeds. Web pages are
 * checked by fetching the WebView's last loaded URL through GamePlayTest.page, which yields the
 * content type and the body.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;

import backend.Backend;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AdsenseEdiActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingTweetsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingTweetsWebActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TweetsHelpActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** The 营销 tab's 营销推文: the ad slot page, an article's page and share, and the help page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class ArticleTest {

    /**
     * The seeded article's title: awaited on the list, and expected as the shared title.
     */
    private static final String ARTICLE = "冬至送福 黄金回收季";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    private static MarketingTweetsActivity tweets() {
        // Waiting for the title makes sure the list has loaded before any title button is used.
        MarketingTweetsActivity tweets = BmUi.tile("营销推文", MarketingTweetsActivity.class);
        awaitText(tweets, ARTICLE);
        return tweets;
    }

    /** The ad slot page's slots, once listed: the three stored pictures. */
    private static RecyclerView slots(MarketingTweetsActivity tweets) {
        // The editor opens fresh on each call, so calling this twice shows whether a saved choice
        // is loaded back.
        shown(tweets.findViewById(R.id.tv_title_right)).performClick();
        AdsenseEdiActivity ads = follow(tweets, AdsenseEdiActivity.class);
        RecyclerView list = ads.findViewById(R.id.rv_adsenseEdi);
        await(() -> list.getChildCount() == 4);   // three slots and the footer that adds one
        return list;
    }

    @Test
    public void pickedAdSlotIsSavedAndShownCheckedNextTime() {
        MarketingTweetsActivity tweets = tweets();
        RecyclerView list = slots(tweets);
        // The editor activity is taken from the list's context, since slots() returns only the
        // list.
        AdsenseEdiActivity ads = (AdsenseEdiActivity) list.getContext();
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_adsen)).isChecked());
        // 保存 with no slot picked sends nothing and stays
        shown(ads.findViewById(R.id.tv_title_right)).performClick();
        BmUi.idle();
        assertFalse(ads.isFinishing());
        assertTrue(Backend.rows("bm_artical_settings").isEmpty());

        shown((CheckBox) list.getChildAt(1).findViewById(R.id.cb_adsen)).setChecked(true);
        // Idling lets the check change take effect before 保存 reads the selection.
        BmUi.idle();
        shown(ads.findViewById(R.id.tv_title_right)).performClick();
        awaitToast("保存成功");
        assertTrue(ads.isFinishing());
        Map<String, Object> saved = Backend.rows("bm_artical_settings").get(0);
        // The second slot, at child index 1, is stored as selected 2.
        assertEquals("2", saved.get("selected"));
        assertTrue(String.valueOf(saved.get("pic_url")).endsWith("/uploads/gu2.jpg"));

        // A second visit loads again from the backend, so the tick has to come from the saved
        // setting.
        RecyclerView again = slots(tweets);
        assertTrue(((CheckBox) again.getChildAt(1).findViewById(R.id.cb_adsen)).isChecked());
        assertFalse(((CheckBox) again.getChildAt(0).findViewById(R.id.cb_adsen)).isChecked());
    }

    @Test
    public void defaultAdPictureIsSaved() {
        RecyclerView list = slots(tweets());
        AdsenseEdiActivity ads = (AdsenseEdiActivity) list.getContext();
        shown(ads.findViewById(R.id.btn_moren)).performClick();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());   // nothing stands over 保存
        shown(ads.findViewById(R.id.tv_title_right)).performClick();
        awaitToast("保存成功");
        assertTrue(String.valueOf(Backend.rows("bm_artical_settings").get(0).get("pic_url")).endsWith("/ad_default.png"));
    }

    @Test
    public void failedAdPictureUploadSaysSo() throws Exception {
        // The photo needs mounted external storage; its three bytes only give the pick a file to
        // point at, not an image.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(Environment.getExternalStorageDirectory(), "ad.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RecyclerView list = slots(tweets());
        AdsenseEdiActivity ads = (AdsenseEdiActivity) list.getContext();
        // 选择 › 从相册选择: the photo is picked, then the crop screen answers without writing its picture
        // (no crop runs under Robolectric), so the upload throws, as on a network error
        shown(ads.findViewById(R.id.btn_choose)).performClick();
        BmUi.tapInPopup(R.id.tv_photo);
        // Each intent started for a result is taken from the shadow and answered by hand, first
        // the gallery pick, then the crop.
        Intent pick = shadowOf(ads).getNextStartedActivityForResult().intent;
        shadowOf(ads).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(ads).getNextStartedActivityForResult().intent;
        // The crop answer carries no data and no file was written at its output, so the upload
        // fails with a toast.
        shadowOf(ads).receiveResult(crop, Activity.RESULT_OK, new Intent());
        awaitToast("图片上传失败");
    }

    @Test
    public void adPictureUploadedWithNoSlotsListedIsShown() throws Exception {
        Backend.rows("bm_artical_ads").clear();   // no stored slots: the list answers none
        // FileProvider keeps the first sharing test's storage roots, yet each test has its own: none outlives this one
        Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        roots.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(Environment.getExternalStorageDirectory(), "ad.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        MarketingTweetsActivity tweets = tweets();
        shown(tweets.findViewById(R.id.tv_title_right)).performClick();
        AdsenseEdiActivity ads = follow(tweets, AdsenseEdiActivity.class);
        RecyclerView list = ads.findViewById(R.id.rv_adsenseEdi);
        await(() -> list.getChildCount() == 1);   // the footer alone
        // 选择 › 从相册选择, and the crop screen writes its picture where it was asked to
        shown(ads.findViewById(R.id.btn_choose)).performClick();
        BmUi.tapInPopup(R.id.tv_photo);
        Intent pick = shadowOf(ads).getNextStartedActivityForResult().intent;
        shadowOf(ads).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        roots.clear();
        Intent crop = shadowOf(ads).getNextStartedActivityForResult().intent;
        // Three bytes written at the path in EXTRA_OUTPUT give the upload a file to send, unlike
        // the failing test, where that file is never created.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{4, 5, 6});
        shadowOf(ads).receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> list.getChildCount() == 2);   // the uploaded picture, then the footer
    }

    @Test
    public void articleAndHelpAreServedAsPagesAndTheArticleIsShared() throws Exception {
        MarketingTweetsActivity tweets = tweets();
        shown(BmUi.shown(tweets.getWindow().getDecorView(), R.id.ll_marketing_tweets)).performClick();
        MarketingTweetsWebActivity article = follow(tweets, MarketingTweetsWebActivity.class);
        // The page is checked by fetching the URL the WebView loaded, since Robolectric's WebView
        // does not render content.
        String url = shadowOf((WebView) article.findViewById(R.id.wv_MarketingTweets)).getLastLoadedUrl();
        String[] page = GamePlayTest.page(url);
        assertTrue(page[0], page[0].startsWith("text/html"));
        assertTrue(page[1], page[1].contains("<h1>冬至送福 黄金回收季</h1>") && page[1].contains("每克补贴十元") && page[1].contains("旗舰店"));

        // Reset first, so the await below sees only this test's share.
        OnekeyShare.lastShown = null;
        shown(article.findViewById(R.id.iv_title_right)).performClick();
        await(() -> OnekeyShare.lastShown != null);
        assertEquals(ARTICLE, OnekeyShare.lastShown.title);
        // The shared link carries artical_id=1, the seeded article, with more query parameters
        // after the &.
        assertTrue(OnekeyShare.lastShown.url, OnekeyShare.lastShown.url.contains("/api/artical_info?artical_id=1&"));

        // The help page opens from the list's second title button, and its body has to contain
        // both section headings.
        shown(tweets.findViewById(R.id.tv_title_right2)).performClick();
        TweetsHelpActivity help = follow(tweets, TweetsHelpActivity.class);
        String[] manual = GamePlayTest.page(shadowOf((WebView) help.findViewById(R.id.wv_TweetsHelp)).getLastLoadedUrl());
        assertTrue(manual[0], manual[0].startsWith("text/html"));
        assertTrue(manual[1], manual[1].contains("<h2>如何分享文章</h2>") && manual[1].contains("<h2>如何设置广告位</h2>"));
    }
}
