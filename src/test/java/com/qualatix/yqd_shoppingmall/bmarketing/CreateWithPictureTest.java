/*
 * Robolectric UI tests that drive the merchant marketing screens against an in-process backend:
 * they fill campaign forms with picked pictures, typed fields, date dialogs and a music popup,
 * submit them, then check toasts, the listing screens and the rows the backend holds. The backend
 * starts once for the class and is reset before every test, so each test begins from the same
 * seeded rows (three golden-live campaigns and two bargains) and can assert exact row counts and
 * indexes. The private helpers share the golden-live steps: opening the new form, filling it,
 * opening a rejected campaign, and reading a row's preview. Preview checks fetch the page the
 * WebView loaded, plus its iframes, over HTTP and search that HTML.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.pickImage;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tap;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.type;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.webkit.WebView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Players;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.Wheels;
import com.qualatix.yqd_shoppingmall.activity.bargaining.AddBargainActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingFragment;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.AddMarkGoldenLiveActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.GoldEarmedTreasureHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.fragment.FragmentDefeated;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Campaigns that need pictures: the pictures come from the picture selector, are uploaded, then the campaign is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class CreateWithPictureTest {

    /**
     * Runs once for the class, so every test talks to the same backend process.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset comes first in each test so row counts and indexes asserted later, such as a
        // fourth golden-live row or index 2 being the edited campaign, are not shifted by earlier
        // tests.
        Backend.reset();
        BmUi.boss();
    }

    /**
     * Waits for the success toast; if the wait gives up with an AssertionError, the assertEquals
     * re-fails showing the latest toast's real text, such as a validation message, instead of a
     * bare timeout.
     */
    private static void saved() {
        try {
            await(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void newBargainWithPicturesIsStored() throws Exception {
        // Gives the shadow media player info for the track's URL (1000 ms long, no preparation
        // delay) so tapping the track can prepare a player; without it the shadow has no media
        // info for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://api.mall-backend.example/uploads/drum.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // 我的 › 交易中心 › 营销中心 › 砍价, and its add button
        MarketingCenterActivity center = BmUi.marketingCenter();
        shown(center.findViewById(R.id.rl_bargaining)).performClick();
        BargainingActivity hub = follow(center, BargainingActivity.class);
        BmUi.shown(hub.getWindow().getDecorView(), R.id.iv_add_activities).performClick();
        final AddBargainActivity add = Players.strict(() -> follow(hub, AddBargainActivity.class));
        // The shop name must have loaded before going on, because the 到店 step near the end taps
        // that same shop by its text.
        awaitText(add, "旗舰店");
        // Each picker click is followed by pickImage, which answers the selector that click
        // started, so click and pick must stay paired and in this order.
        shown(add.findViewById(R.id.iv_add_activity)).performClick();
        pickImage(add);
        shown(add.findViewById(R.id.iv_goods_pic)).performClick();
        pickImage(add);
        shown(add.findViewById(R.id.iv_add_goods_details)).performClick();
        pickImage(add);
        type(add, R.id.et_activity_name, "圣诞砍价");
        type(add, R.id.et_share_remark, "一起来砍");
        type(add, R.id.et_goods_name, "足金吊坠");
        type(add, R.id.et_goods_inventory, "10");
        type(add, R.id.et_rule_remark, "每人限砍一次");
        type(add, R.id.et_goods_price, "999");
        // A lone "." is typed on purpose so the first commit is refused; the real bottom price
        // goes in after the refusal is checked.
        type(add, R.id.et_goods_bottom_price, ".");
        type(add, R.id.et_help_number, "20");
        type(add, R.id.et_delect_price, "50");
        type(add, R.id.et_robot_number, "5");
        // Start moves one year ahead and end two, keeping the end after the start.
        shown(add.findViewById(R.id.ll_startTime)).performClick();   // it starts next year
        BmUi.nextYearInDialog();
        tapInDialog("确定");
        shown(add.findViewById(R.id.ll_endTime)).performClick();
        BmUi.nextYearInDialog();
        BmUi.nextYearInDialog();
        tapInDialog("确定");
        // Opens the track list, taps the track, then confirms with the popup's release button; the
        // next assertion checks the form shows the chosen track.
        BmUi.openTracks(add, R.id.ll_bgm, "喜庆锣鼓");
        tap(BmUi.popup(), "喜庆锣鼓");     // the first track tapped, the player never prepared before
        BmUi.tapInPopup(R.id.btn_release);
        assertEquals("喜庆锣鼓", BmUi.text(add, R.id.tv_bgm));
        shown(add.findViewById(R.id.ll_daodian)).performClick();
        tap(add, "旗舰店");
        shown(add.findViewById(R.id.btn_commit)).performClick();
        // The refusal leaves the form open, so the same form is corrected and committed again.
        await(() -> "请输入活动底价！".equals(ShadowToast.getTextOfLatestToast()));   // a lone "." is no price
        type(add, R.id.et_goods_bottom_price, "99");
        shown(add.findViewById(R.id.btn_commit)).performClick();
        // After the success toast the form must be finishing, which shows the save ended the
        // screen rather than merely showing a message.
        saved();
        assertTrue(add.isFinishing());
        // back on the hub, whose 待开始 list reloads and shows the new campaign
        BmUi.back(hub);
        // The hub holds several BargainingFragment instances told apart by their "type" argument;
        // the one with type 0 is the list expected to reload with the new campaign.
        Fragment waiting = hub.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BargainingFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        await(() -> Steps.findText(waiting.getView(), "圣诞砍价") != null);
        // Two seeded bargains plus the new one make three rows; the new one is last, at index 2.
        List<Map<String, Object>> rows = Backend.rows("bm_bargains");
        assertEquals(3, rows.size());
        Map<String, Object> made = rows.get(2);
        assertEquals("圣诞砍价", made.get("title"));
        // The one shop tapped under 到店 is stored by its id.
        assertEquals("1", made.get("shop_ids"));
        assertEquals("1", made.get("pay_type"));
        // The music is stored as the track's URL, the same one registered with the media player
        // above.
        assertEquals("http://api.mall-backend.example/uploads/drum.mp3", made.get("music"));
        // Each of the three picked pictures is uploaded first and stored as an uploaded URL; the
        // message argument prints the stored value if the check fails.
        assertTrue(String.valueOf(made.get("thumb")), String.valueOf(made.get("thumb")).contains("/uploads/"));
        assertTrue(String.valueOf(made.get("picurl")), String.valueOf(made.get("picurl")).contains("/uploads/"));
        assertTrue(String.valueOf(made.get("goods_picurl")), String.valueOf(made.get("goods_picurl")).contains("/uploads/"));
    }

    @Test
    public void newGoldenLiveCampaignWithPicturesIsStored() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://api.mall-backend.example/uploads/drum.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Reuses the shared form helper, so this test starts only once the shop fields and default
        // images are ready.
        GoldEarmedTreasureHomeActivity home = BmUi.tile("金赚宝", GoldEarmedTreasureHomeActivity.class);
        final AddMarkGoldenLiveActivity add = newGoldenLiveForm(home);
        assertEquals("创建金赚宝活动", BmUi.text(add, R.id.tv_title_name));
        // the shop's phone and address come filled in with its name
        assertEquals("13800000001", BmUi.text(add, R.id.et_shop_phone));
        assertEquals("上海市黄浦区南京东路1号", BmUi.text(add, R.id.et_shop_location));
        assertTrue(!add.findViewById(R.id.tv_content).isShown());   // a new campaign has no number yet
        shown(add.findViewById(R.id.tv_add_jzp)).performClick();
        // Tapping save on an untouched form is refused with the first missing field, the title,
        // even though the logo and poster are already set.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());   // nothing typed yet (the company logo is the shop's)
        // Lets the pending work settle between the refused tap and the filling steps, for the same
        // debounce reason given in the fill helper.
        BmUi.idle();
        fillNewGoldenLiveCampaign(add, "金秋换新季", 1);
        shown(add.findViewById(R.id.tv_add_jzp)).performClick();
        saved();
        assertTrue(add.isFinishing());
        BmUi.back(home);
        await(() -> Steps.findText(home.getWindow().getDecorView(), "金秋换新季") != null);
        // the shop's fourth campaign (its second, approved, sits under 审核通过, its third under 审核失败), beside its first; nobody has paid or been served yet
        View row = BmUi.row(home, "金秋换新季");
        // Three seeded campaigns plus the new one make it the fourth, so its row's time text
        // starts with "第4 | ", while the seeded first keeps "第1 | ".
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().startsWith("第4 | "));
        assertTrue(((TextView) BmUi.row(home, "金秋以旧换新").findViewById(R.id.tv_time)).getText().toString().startsWith("第1 | "));
        assertTrue(Steps.findText(row, "支付人数：0") != null && Steps.findText(row, "核销人数：0") != null);
        List<Map<String, Object>> rows = Backend.rows("bm_gold_lives");
        assertEquals(4, rows.size());
        // The new campaign is the last row; examine "0" is also the value a rejected campaign gets
        // when it goes back to 审核中 in a later test.
        Map<String, Object> made = rows.get(rows.size() - 1);
        assertEquals("金秋换新季", made.get("title"));
        assertEquals("0", made.get("examine"));
        assertEquals("http://api.mall-backend.example/uploads/drum.mp3", made.get("music_id"));
        assertTrue(String.valueOf(made.get("company_logo")), String.valueOf(made.get("company_logo")).contains("/uploads/"));
        assertTrue(String.valueOf(made.get("background_img")), String.valueOf(made.get("background_img")).contains("/uploads/"));
        // custom_content is held as a list of URLs, which is why String.valueOf is used here and
        // the preview check casts it to List.
        assertTrue(String.valueOf(made.get("custom_content")), String.valueOf(made.get("custom_content")).contains("/uploads/"));
        // each row's 预览 opens the page served from that row, with its stored pictures, the new one's as the seeded one's
        String page = rowPreview(home, "金秋换新季");
        assertTrue(page, page.contains("<h1>金秋换新季</h1>") && page.contains("<h3>到店有礼</h3>") && page.contains("地址：南京东路1号")
                && page.contains("<img src=\"" + ((List<?>) made.get("custom_content")).get(0) + "\""));
        page = rowPreview(home, "金秋以旧换新");
        // The seeded row's page must not mention the new title, so each row's preview is built
        // from its own data.
        assertTrue(page, page.contains("<h1>金秋以旧换新</h1>") && page.contains("<h3>金秋有礼</h3>") && !page.contains("金秋换新季")
                && page.contains("<img src=\"http://api.mall-backend.example/uploads/gu3.jpg\""));
    }

    /** 金赚宝 › the campaign's row › 预览: the page it opens, each of its frames' pages after it. */
    private static String rowPreview(GoldEarmedTreasureHomeActivity home, String title) throws Exception {
        // Taps the row's 预览 button and follows the activity it starts.
        shown(BmUi.row(home, title).findViewById(R.id.tv_button_yulan)).performClick();
        YuLanActivity preview = follow(home, YuLanActivity.class);
        // page(...) returns a pair; index 1 is the body (index 0 is the content type, as another
        // test checks).
        String url = shadowOf((WebView) preview.findViewById(R.id.wb_yulan)).getLastLoadedUrl(), page = GamePlayTest.page(url)[1];
        // Each iframe src is resolved against the page URL, so relative sources work, then fetched
        // and appended; the matcher scans only the original page, so iframes inside appended
        // frames are not followed.
        for (Matcher frame = Pattern.compile("<iframe src=\"([^\"]+)\"").matcher(page); frame.find(); ) {
            page += GamePlayTest.page(new URL(new URL(url), frame.group(1)).toString())[1];
        }
        return page;
    }

    /** Fills the new golden-live form: its own logo, poster and that many pictures, the title, times from now to a
     *  year on, the music, 到店 buy-back, the prices and the shop's phone, address and custom text. */
    private static void fillNewGoldenLiveCampaign(final AddMarkGoldenLiveActivity add, String title, int pictures) throws Exception {
        // Logo, poster and content pictures each open their own selector; pickImages answers the
        // last with as many pictures as asked for.
        shown(add.findViewById(R.id.iv_company_logo)).performClick();
        pickImage(add);
        shown(add.findViewById(R.id.iv_live_logo)).performClick();
        pickImage(add);
        shown(add.findViewById(R.id.iv_add_sc)).performClick();
        Steps.pickImages(add, pictures);
        BmUi.idle();
        type(add, R.id.et_live_title, title);
        type(add, R.id.et_content_remark, "旧金换新金");
        // The start time is confirmed as the dialog offers it; only the end moves a year on.
        shown(add.findViewById(R.id.ll_startTime)).performClick();
        tapInDialog("确定");
        shown(add.findViewById(R.id.ll_endTime)).performClick();
        BmUi.nextYearInDialog();
        tapInDialog("确定");
        // Same track selection as the bargain form, so the test's media-player registration for
        // the track URL is needed here too.
        BmUi.openTracks(add, R.id.ll_bgm, "喜庆锣鼓");
        tap(BmUi.popup(), "喜庆锣鼓");     // the first track tapped, the player never prepared before
        BmUi.tapInPopup(R.id.btn_release);
        shown(add.findViewById(R.id.ll_daodian)).performClick();
        BmUi.idle();   // lets ButterKnife's click debounce reset before the next tap
        // Earnest 100 with commission 5 passes the rule that commission must be below earnest; the
        // edit test shows 5 and 5 being refused.
        type(add, R.id.et_recycle_gold, "380");
        type(add, R.id.et_earnest, "100");
        type(add, R.id.et_commission, "5");
        // These replace the shop phone and address that came filled in, and the preview checks
        // look for these typed values.
        type(add, R.id.et_shop_phone, "021-12345678");
        type(add, R.id.et_shop_location, "南京东路1号");
        type(add, R.id.et_custom_title, "到店有礼");
        type(add, R.id.et_custom_remark, "付定金享回收价");
    }

    /** 金赚宝's add button: the new campaign's form, once the shop's name, logo and the default poster are in. */
    private static AddMarkGoldenLiveActivity newGoldenLiveForm(GoldEarmedTreasureHomeActivity home) {
        // Follows the started form through Players.strict and returns it only once the async
        // loading below has finished.
        BmUi.shown(home.getWindow().getDecorView(), R.id.iv_add_activities).performClick();
        final AddMarkGoldenLiveActivity add = Players.strict(() -> follow(home, AddMarkGoldenLiveActivity.class));
        await(() -> "旗舰店".equals(BmUi.text(add, R.id.et_shopName)));
        // the shop's logo and the default poster download on a worker thread before the form passes them
        await(() -> !"".equals(ReflectionHelpers.getField(add, "companyURL")) && !"".equals(ReflectionHelpers.getField(add, "liveURL")));
        return add;
    }

    @Test
    public void previewOfANewGoldenLiveCampaignShowsWhatWasTyped() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://api.mall-backend.example/uploads/drum.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        GoldEarmedTreasureHomeActivity home = BmUi.tile("金赚宝", GoldEarmedTreasureHomeActivity.class);
        final AddMarkGoldenLiveActivity add = newGoldenLiveForm(home);
        // A new campaign's form shows 预览; the audit form hides it.
        assertTrue(add.findViewById(R.id.tv_preview).isShown());
        shown(add.findViewById(R.id.tv_preview)).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());   // nothing typed yet: refused
        BmUi.idle();
        fillNewGoldenLiveCampaign(add, "冬至金饰焕新", 2);
        // Both times are read from the form so the preview's "活动时间" line can be compared with
        // exactly what the dialogs set.
        String from = BmUi.text(add, R.id.tv_startTime), to = BmUi.text(add, R.id.tv_endTime);
        // Empties the queue of started activities so the later peek and follow see the preview,
        // not a leftover selector intent.
        while (shadowOf(add).getNextStartedActivity() != null) {
            // the picture selectors, answered already
        }
        shown(add.findViewById(R.id.tv_preview)).performClick();
        // The preview is started asynchronously, so the test waits until an activity is queued
        // before following it.
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        YuLanActivity preview = follow(add, YuLanActivity.class);
        // Previewing does not end the form; a saved campaign would finish it, as the other tests
        // assert.
        assertTrue(!add.isFinishing());   // the form stays open to be changed and saved
        String url = shadowOf((WebView) preview.findViewById(R.id.wb_yulan)).getLastLoadedUrl();
        String[] page = GamePlayTest.page(url);
        assertTrue(page[0], page[0].startsWith("text/html"));
        assertTrue(page[1], page[1].contains("<h1>冬至金饰焕新</h1>") && page[1].contains("<p>旧金换新金</p>")
                && page[1].contains("活动时间：" + from + " 至 " + to) && page[1].contains("<h3>到店有礼</h3>")
                && page[1].contains("<h3>旗舰店</h3>") && page[1].contains("电话：021-12345678") && page[1].contains("地址：南京东路1号"));
        // The pictures are in the first iframe, fetched separately from the main page.
        Matcher frame = Pattern.compile("<iframe src=\"([^\"]+)\"").matcher(page[1]);
        assertTrue(page[1], frame.find());
        String pictures = GamePlayTest.page(new URL(new URL(url), frame.group(1)).toString())[1];
        // Only absolute http URLs under /uploads/ are counted, so placeholder or relative images
        // do not count.
        Matcher img = Pattern.compile("<img src=\"(http[^\"]+/uploads/[^\"]+)\"").matcher(pictures);
        int shown = 0;
        while (img.find()) {
            // Each picture URL must answer 200, which shows the pictures were really uploaded
            // before the preview was built.
            assertEquals(200, ((HttpURLConnection) new URL(img.group(1)).openConnection()).getResponseCode());
            shown++;
        }
        // Two pictures were picked, so exactly two uploaded images must appear.
        assertEquals(pictures, 2, shown);
        // nothing was stored as a campaign
        List<Map<String, Object>> rows = Backend.rows("bm_gold_lives");
        // Still the three seeded rows: previewing uploads pictures but stores no campaign.
        assertEquals(3, rows.size());
        assertTrue(rows.stream().noneMatch(r -> "冬至金饰焕新".equals(r.get("title"))));
    }

    @Test
    public void campaignInAuditIsShownAsStored() {
        // 金赚宝 opens on 审核中, whose rows are only looked at (查看)
        GoldEarmedTreasureHomeActivity home = BmUi.tile("金赚宝", GoldEarmedTreasureHomeActivity.class);
        // The list loads asynchronously, so the row is looked up only after its title appears.
        awaitText(home, "金秋以旧换新");
        // In audit the row's edit button reads 查看 and opens the same form activity read-only.
        View look = BmUi.row(home, "金秋以旧换新").findViewById(R.id.tv_button_edit);
        assertTrue(look.isShown());
        assertEquals("查看", ((TextView) look).getText().toString());
        shown(look).performClick();
        final AddMarkGoldenLiveActivity shown = Players.strict(() -> follow(home, AddMarkGoldenLiveActivity.class));
        // The form is filled from the stored row: its number, title, text, prices, address, custom
        // title and, once loaded, the music.
        assertEquals("编辑金赚宝活动", BmUi.text(shown, R.id.tv_title_name));
        assertEquals("第1", BmUi.text(shown, R.id.tv_content));
        assertEquals("金秋以旧换新", BmUi.text(shown, R.id.et_live_title));
        assertEquals("金秋旧金换新金", BmUi.text(shown, R.id.et_content_remark));
        assertEquals("390", BmUi.text(shown, R.id.et_recycle_gold));
        assertEquals("50", BmUi.text(shown, R.id.et_earnest));
        assertEquals("南京东路1号", BmUi.text(shown, R.id.et_shop_location));
        assertEquals("金秋有礼", BmUi.text(shown, R.id.et_custom_title));
        await(() -> "喜庆锣鼓".equals(BmUi.text(shown, R.id.tv_bgm)));
        // its two categories with their prices
        assertEquals("400", ((TextView) BmUi.row(shown, "黄金").findViewById(R.id.et_oldPrice)).getText().toString());
        assertEquals("210", ((TextView) BmUi.row(shown, "铂金").findViewById(R.id.et_oldPrice)).getText().toString());
        // The stored picture loads into the list asynchronously; one item is expected.
        await(() -> ((RecyclerView) shown.findViewById(R.id.rv_sc)).getAdapter().getItemCount() == 1);   // its picture
        // Read-only mode hides 预览 and relabels the save button 返回.
        assertTrue(!shown.findViewById(R.id.tv_preview).isShown());
        assertEquals("返回", BmUi.text(shown, R.id.tv_add_jzp));
        BmUi.shown(shown.getWindow().getDecorView(), R.id.tv_add_jzp).performClick();
        assertTrue(shown.isFinishing());
        // it only goes back: nothing is uploaded and sent again
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // no music was picked on it, and the system takes the screen down
        BmUi.takeDown(shown);
    }

    /** 审核失败 › 七夕金饰回收's 查看: the rejected campaign's edit form. */
    private static AddMarkGoldenLiveActivity rejectedCampaignForm(GoldEarmedTreasureHomeActivity home) {
        // Switches the listing to the 审核失败 tab and waits for its row before tapping its 查看.
        shown(home.findViewById(R.id.rb_sheheb)).performClick();   // 审核失败
        BmUi.idle();
        awaitText(home, "七夕金饰回收");
        shown(BmUi.row(home, "七夕金饰回收").findViewById(R.id.tv_button_edit)).performClick();
        return follow(home, AddMarkGoldenLiveActivity.class);
    }

    @Test
    public void rejectedGoldenLiveCampaignIsEditedAndGoesBackToAudit() throws Exception {
        GoldEarmedTreasureHomeActivity home = BmUi.tile("金赚宝", GoldEarmedTreasureHomeActivity.class);
        final AddMarkGoldenLiveActivity edit = rejectedCampaignForm(home);
        assertEquals("编辑金赚宝活动", BmUi.text(edit, R.id.tv_title_name));
        assertEquals("七夕金饰回收", BmUi.text(edit, R.id.et_live_title));
        await(() -> "喜庆锣鼓".equals(BmUi.text(edit, R.id.tv_bgm)));
        // a second category beside 黄金: 铂金, bought back at 215 today
        await(() -> {   // the categories may still be loading: tap again, as a user would
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                return true;
            }
            BmUi.idle();
            shown(edit.findViewById(R.id.tv_add_texture)).performClick();
            return false;
        });
        // The dialog's first wheel must already point at 铂金, so confirming adds that category.
        NumberPicker wheel = Wheels.first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("铂金", wheel.getDisplayedValues()[wheel.getValue()]);
        tapInDialog("确定");
        // The new category's price is set on its own row's field, found by the category name.
        shown((EditText) BmUi.row(edit, "铂金").findViewById(R.id.et_newPrice)).setText("215");
        type(edit, R.id.et_live_title, "七夕金饰换新");
        // Earnest 5 equal to commission 5 fails, so the rule is strictly less than; the toast
        // confirms the refusal.
        type(edit, R.id.et_earnest, "5");   // no more than the commission of 5: refused
        BmUi.idle();
        shown(edit.findViewById(R.id.tv_add_jzp)).performClick();
        assertEquals("可享拥金必须小于支付定金", ShadowToast.getTextOfLatestToast());
        BmUi.idle();
        // 200 is above the commission of 5, so this save passes the check.
        type(edit, R.id.et_earnest, "200");
        shown(edit.findViewById(R.id.iv_add_sc)).performClick();
        pickImage(edit);
        shown(edit.findViewById(R.id.tv_add_jzp)).performClick();
        // The edit save answers 修改成功, not the creation toast that saved() waits for.
        awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        // it leaves 审核失败 and waits under 审核中, where 查看 shows what was saved
        BmUi.back(home);
        // The campaign must first leave the 审核失败 list before the test switches tabs.
        await(() -> !BmUi.shows(home, "七夕金饰回收"));
        // Switches to 审核中, where the edited campaign should now appear under its new title.
        shown(home.findViewById(R.id.rb_shehez)).performClick();
        BmUi.idle();
        awaitText(home, "七夕金饰换新");
        shown(BmUi.row(home, "七夕金饰换新").findViewById(R.id.tv_button_edit)).performClick();
        AddMarkGoldenLiveActivity shown = follow(home, AddMarkGoldenLiveActivity.class);
        assertEquals("七夕金饰换新", BmUi.text(shown, R.id.et_live_title));
        // in audit it is only looked at: no 预览, and the save button only goes back
        assertTrue(!shown.findViewById(R.id.tv_preview).isShown());
        assertEquals("返回", BmUi.text(shown, R.id.tv_add_jzp));
        assertEquals("200", BmUi.text(shown, R.id.et_earnest));
        assertEquals("215", ((TextView) BmUi.row(shown, "铂金").findViewById(R.id.et_newPrice)).getText().toString());
        // Index 2 is the seeded rejected campaign, updated in place rather than added as a new
        // row.
        Map<String, Object> row = Backend.rows("bm_gold_lives").get(2);
        assertEquals("七夕金饰换新", row.get("title"));
        // examine goes back to "0" after the edit, and paymet_price holds the earnest typed, 200.
        assertEquals("0", row.get("examine"));
        assertEquals("200", row.get("paymet_price"));
        // The start time was not touched on the form; the row holds this value after the save.
        assertEquals("1893456000", row.get("start_time"));
        // Two categories now: the seeded 黄金 and the added 铂金.
        assertEquals(2, ((List<?>) row.get("category")).size());
        assertTrue(String.valueOf(row.get("custom_content")), String.valueOf(row.get("custom_content")).contains("/uploads/"));
    }

    @Test
    public void previewOfARejectedGoldenLiveCampaignLeavesItRejected() throws Exception {
        GoldEarmedTreasureHomeActivity home = BmUi.tile("金赚宝", GoldEarmedTreasureHomeActivity.class);
        final AddMarkGoldenLiveActivity edit = rejectedCampaignForm(home);
        // A stored campaign shows its number; this is the third seeded one.
        assertTrue(edit.findViewById(R.id.tv_content).isShown());
        assertEquals("第3", BmUi.text(edit, R.id.tv_content));
        await(() -> "喜庆锣鼓".equals(BmUi.text(edit, R.id.tv_bgm)));
        // its picture downloads on a worker thread before the form passes it
        await(() -> ((RecyclerView) edit.findViewById(R.id.rv_sc)).getAdapter().getItemCount() > 0);
        type(edit, R.id.et_live_title, "");
        shown(edit.findViewById(R.id.tv_preview)).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());   // an empty title is refused
        BmUi.idle();
        type(edit, R.id.et_live_title, "七夕金饰预览");
        shown(edit.findViewById(R.id.tv_preview)).performClick();
        // The preview activity is started asynchronously, so the test waits for it before
        // following.
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        YuLanActivity page = follow(edit, YuLanActivity.class);
        String shown = GamePlayTest.page(shadowOf((WebView) page.findViewById(R.id.wb_yulan)).getLastLoadedUrl())[1];
        assertTrue(shown, shown.contains("<h1>七夕金饰预览</h1>") && shown.contains("<h3>到店有礼</h3>"));   // the page shows what was sent
        // back from the page and off the form: the campaign is still under 审核失败, as it was stored
        shown(page.findViewById(R.id.tv_back)).performClick();
        assertTrue(page.isFinishing());
        BmUi.back(edit);
        shown(edit.findViewById(R.id.tv_back)).performClick();
        assertTrue(edit.isFinishing());
        BmUi.back(home);
        // The 审核失败 list lives in a fragment tagged by its class name; its swipe layout's private
        // listener is called directly, as a pull-down would, to reload the list from the backend.
        View rejected = home.getSupportFragmentManager().findFragmentByTag(FragmentDefeated.class.getName()).getView();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(rejected.findViewById(R.id.m_swipe), "mListener").onRefresh();   // pulled down
        awaitText(home, "七夕金饰回收");
        // The stored row is unchanged by the preview: old title, examine "2" as a rejected
        // campaign, and the seeded earnest of 100.
        Map<String, Object> row = Backend.rows("bm_gold_lives").get(2);
        assertEquals("七夕金饰回收", row.get("title"));
        assertEquals("2", row.get("examine"));
        assertEquals("100", row.get("paymet_price"));
    }
}
