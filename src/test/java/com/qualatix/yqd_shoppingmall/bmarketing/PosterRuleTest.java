/*
 * Drives two of the owner's marketing screens in Robolectric against the in-process Backend, and
 * checks both what each screen shows and what the backend stores. The backend is started once for
 * the class, and before each test it is reset and BmUi.boss is called. The share test counts a
 * one-key share on a seeded poster. The rule test walks from the marketing centre's tool popup to
 * a spend-and-save rule, deletes it and watches the tool list empty.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.FullSubtractionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingPosterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OperateUtilActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 营销海报's 一键分享 counts the share; 满减活动's 删除该套餐 deletes the rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class PosterRuleTest {

    /**
     * Title text of the seeded poster row that the share test finds and reads.
     */
    private static final String POSTER = "平安夜金饰海报";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    /**
     * Finds the poster's row again on every call, so when await polls it, it reads the list as it
     * stands after any reload and not a stale view.
     */
    private static String shares(MarketingPosterActivity posters) {
        return ((TextView) BmUi.row(posters, POSTER).findViewById(R.id.tv_share_number)).getText().toString();
    }

    @Test
    public void oneKeyShareIsCountedAndTheReloadedListShowsIt() {
        MarketingPosterActivity posters = BmUi.tile("营销海报", MarketingPosterActivity.class);
        awaitText(posters, POSTER);
        assertEquals("19人转发", shares(posters));
        shown(BmUi.row(posters, POSTER).findViewById(R.id.btn_oneKeyShare)).performClick();
        // The share reaches the backend asynchronously, so poll until a bm_shares row of kind book
        // exists before reading its book_id.
        await(() -> !where("bm_shares", "what", "book").isEmpty());
        assertEquals("1", where("bm_shares", "what", "book").get(0).get("book_id"));
        // The count read 19 before the tap, so one counted share must turn the reloaded label into
        // 20 and the stored share_number into 20.
        await(() -> "20人转发".equals(shares(posters)));
        assertEquals("20", String.valueOf(Backend.rows("bm_posters").get(0).get("share_number")));
    }

    @Test
    public void spendAndSaveRuleIsDeleted() {
        // 我的 › 交易中心 › 营销中心 › 工具 › 满减活动
        MarketingCenterActivity center = BmUi.marketingCenter();
        shown(center.findViewById(R.id.rl_tool)).performClick();
        BmUi.tapInPopup(R.id.tv_fullsubtraction);
        OperateUtilActivity util = BmUi.follow(center, OperateUtilActivity.class);
        awaitText(util, "满3000减200");
        BmUi.tap(util, "满3000减200");
        FullSubtractionActivity rule = BmUi.follow(util, FullSubtractionActivity.class);
        // Deleting finishes the rule screen, and it must remove exactly the tapped rule from
        // bm_discounts, leaving two rows.
        shown(rule.findViewById(R.id.btn_delete)).performClick();
        awaitToast("删除成功");
        assertTrue(rule.isFinishing());
        assertEquals(2, Backend.rows("bm_discounts").size());
        assertFalse(Backend.rows("bm_discounts").stream().anyMatch(r -> "满3000减200".equals(r.get("name"))));
        // Bringing the tool list back to the front makes it load again; it must then show the
        // empty-state text, because neither remaining row is listed there.
        BmUi.back(util);
        await(() -> !BmUi.shows(util, "满3000减200") && BmUi.shows(util, "你还没有满减活动,快来创建活动吧！"));
    }
}
