/*
 * Robolectric tests that drive the lucky-draw screens opened from the Marketing tab and check them
 * against a local backend. The backend starts once per class, and every test starts from reset
 * data under the session set by BmUi.boss. Most tests call drawMenu, which leaves the seeded
 * draw's more popup open. They then tap one of the popup's icons, follow the activity the list
 * starts, and check its text or the backend rows it wrote. editIn digs the remark field out of a
 * dialog's view tree.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.BuyRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.CreatePosterActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.LotteryRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.LuckyDrawHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.VerificationsActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.VoetRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.VoteDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ApplyReconciliationActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.HxActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

import java.util.Map;

/** Lucky draws from the Marketing tab: the list in progress, stopping one, its winners and its poster. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class LuckyDrawTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; each test still clears its data in setUp rather than
        // restarting the server.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset comes before signing in, so every test reads the same seed rows whatever an
        // earlier test stopped, redeemed or stored.
        Backend.reset();
        BmUi.boss();
    }

    /**
     * Opens the 抽奖 tile, checks the title and waits for the seeded draw's row. It also waits until
     * the user info carries the share prefix, so the poster test can build its link. It returns
     * with that row's more popup open, so callers can go straight to tapInPopup and follow
     * activities started from the returned list.
     */
    private static LuckyDrawHomeActivity drawMenu() {
        LuckyDrawHomeActivity home = BmUi.tile("抽奖", LuckyDrawHomeActivity.class);
        assertEquals("抽奖活动", text(home, R.id.tv_title_name));
        awaitText(home, "周年庆大转盘");
        // the share prefix and the public accounts the poster's link is made of
        await(() -> "https://kq.mall.example".equals(SPEngine.getSPEngine().getUserInfo().getKQurl()));
        // The popup hangs off the row's own more button, so the row must already be loaded, which
        // awaitText above ensures.
        shown(row(home, "周年庆大转盘").findViewById(R.id.tv_more_1)).performClick();
        return home;
    }

    @Test
    public void runningDrawIsStopped() {
        drawMenu();
        // The stop icon only asks for confirmation; nothing is sent until 确定 is tapped in the
        // dialog.
        tapInPopup(R.id.iv_stop);
        tapInDialog("确定");
        await(() -> "活动已终止".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first prize row is read, the seeded draw; its status_time must hold "3" once
        // the stop has gone through.
        assertEquals("3", Backend.rows("bm_prizes").get(0).get("status_time"));
    }

    @Test
    public void winnersOfTheDrawAreListed() {
        LuckyDrawHomeActivity home = drawMenu();
        tapInPopup(R.id.iv_lottery);
        // follow returns the activity that home started, so the popup tap must have launched
        // LotteryRecordActivity for this to succeed.
        LotteryRecordActivity records = follow(home, LotteryRecordActivity.class);
        assertEquals("中奖记录", text(records, R.id.tv_title_name));
        awaitText(records, "李金花");
        awaitText(records, "一等奖 金豆");
    }

    @Test
    public void purchasesOfTheDrawAreListed() {
        LuckyDrawHomeActivity home = drawMenu();
        tapInPopup(R.id.iv_buy);
        BuyRecordActivity purchases = follow(home, BuyRecordActivity.class);
        assertEquals("购买记录", text(purchases, R.id.tv_title_name));
        awaitText(purchases, "订单号:CJ20261217001");
        awaitText(purchases, "郑好运");
    }

    @Test
    public void votesOfTheDrawAreListed() {
        LuckyDrawHomeActivity home = drawMenu();
        tapInPopup(R.id.iv_vote);
        VoetRecordActivity votes = follow(home, VoetRecordActivity.class);
        assertEquals("投票记录", text(votes, R.id.tv_title_name));
        awaitText(votes, "周小鹿");
        awaitText(votes, "当前票数：18");
    }

    @Test
    public void prizeCodeIsRedeemed() {
        // the draw list's 核销 opens the scanner in mode 6, and its manual entry takes the code
        LuckyDrawHomeActivity home = BmUi.tile("抽奖", LuckyDrawHomeActivity.class);
        shown(home.findViewById(R.id.tv_title_right)).performClick();
        // typeCode enters PZ0001 in the scanner's manual entry and hands back the scanner screen,
        // which then starts the redemption screen.
        HxActivity hx = BmUi.typeCode(home, "PZ0001");
        final VerificationsActivity redeem = follow(hx, VerificationsActivity.class);
        // The prize details load asynchronously, so this waits for the name rather than reading it
        // once.
        await(() -> "一等奖 金豆".equals(text(redeem, R.id.tv_good_name)));
        // a prize's code shows the prize, neither a vote's picture nor an order's goods
        assertTrue(redeem.findViewById(R.id.tv_good_name).isShown());
        assertFalse(redeem.findViewById(R.id.tv_goods_name).isShown() || redeem.findViewById(R.id.iv_pic_1).isShown());
        shown(redeem.findViewById(R.id.tv_submit)).performClick();
        await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        // After submitting, the first winner row's status reads "1", and the screen closes itself.
        assertEquals("1", Backend.rows("bm_prize_winners").get(0).get("status"));
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void posterOfTheDrawIsMade() {
        final LuckyDrawHomeActivity home = drawMenu();
        tapInPopup(R.id.iv_poster);
        CreatePosterActivity poster = follow(home, CreatePosterActivity.class);
        assertEquals("周年庆大转盘", text(poster, R.id.tv_poster_title));
        assertEquals("转一转赢金豆", text(poster, R.id.tv_poster_text));
        assertEquals("https://kq.mall.example/wx1/p/1", poster.getIntent().getStringExtra("Guest_url"));
    }

    @Test
    public void votersOfAContestantAreListedAndSearched() {
        LuckyDrawHomeActivity home = drawMenu();
        tapInPopup(R.id.iv_vote);
        VoetRecordActivity votes = follow(home, VoetRecordActivity.class);
        awaitText(votes, "周小鹿");
        shown(row(votes, "周小鹿").findViewById(R.id.tv_data)).performClick();
        final VoteDetailsActivity voters = follow(votes, VoteDetailsActivity.class);
        assertEquals("投票信息", text(voters, R.id.tv_title_name));
        awaitText(voters, "沈小雨");
        awaitText(voters, "韩大山");
        // an empty search box is refused; a name keeps only its voter
        shown(voters.findViewById(R.id.tv_seach)).performClick();
        // Read without waiting, because the empty-box check raises its toast before any request is
        // made.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Lets pending main-thread work settle before typing, so the search that follows starts
        // from a quiet screen.
        BmUi.idle();
        shown((EditText) voters.findViewById(R.id.et_seach)).setText("韩");
        shown(voters.findViewById(R.id.tv_seach)).performClick();
        // Results come back asynchronously. The test waits until 沈小雨 is gone, then checks that 韩大山
        // and his phone number remain.
        await(() -> !BmUi.shows(voters, "沈小雨"));
        assertTrue(BmUi.shows(voters, "韩大山"));
        assertTrue(BmUi.shows(voters, "13900000092"));
    }

    @Test
    public void pickedContestantIsMadeWinnerWithTheRemark() {
        LuckyDrawHomeActivity home = drawMenu();
        tapInPopup(R.id.iv_vote);
        VoetRecordActivity votes = follow(home, VoetRecordActivity.class);
        awaitText(votes, "吴小熊");
        // Tapping the row's item picks the contestant; the title's right button then opens the
        // remark dialog for that pick.
        shown(row(votes, "吴小熊").findViewById(R.id.ll_item)).performClick();
        shown(votes.findViewById(R.id.tv_title_right)).performClick();
        // without a remark the dialog stays open
        tapInDialog("确定");
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        // The remark field has no id lookup here, so it is found by walking the latest dialog's
        // decor view.
        EditText remark = editIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shown(remark).setText("金豆一颗");
        tapInDialog("确定");
        await(() -> "已设为获奖".equals(ShadowToast.getTextOfLatestToast()));
        // The second vote row is the picked contestant's. The first must keep an empty remark,
        // which shows that only the pick was written.
        Map<String, Object> won = Backend.rows("bm_prize_votes").get(1);
        assertEquals("金豆一颗", won.get("remarks"));
        assertEquals("1", won.get("is_winner"));
        assertEquals("", Backend.rows("bm_prize_votes").get(0).get("remarks"));
        // the vote list opened again shows the prize on the winner's row
        shown(row(home, "周年庆大转盘").findViewById(R.id.tv_more_1)).performClick();
        tapInPopup(R.id.iv_vote);
        VoetRecordActivity again = follow(home, VoetRecordActivity.class);
        awaitText(again, "奖品:金豆一颗");
    }

    @Test
    public void endedDrawIsReconciledFromItsPurchases() {
        LuckyDrawHomeActivity home = drawMenu();
        // a running draw has no reconciliation yet
        tapInPopup(R.id.iv_reconciliation);
        // With the draw still running, tapping reconciliation starts nothing, so the next started
        // activity is null.
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
        // The popup stays open after the refused tap, so stop is pressed on it directly. idle runs
        // first, so the confirm dialog exists before 确定 is tapped.
        shown(BmUi.popup().findViewById(R.id.iv_stop)).performClick();
        BmUi.idle();
        tapInDialog("确定");
        await(() -> "活动已终止".equals(ShadowToast.getTextOfLatestToast()));
        // the list loads again and shows the draw ended
        await(() -> "已结束".equals(((android.widget.TextView) row(home, "周年庆大转盘").findViewById(R.id.tv_status)).getText().toString()));
        // After the reload the row is rebuilt, so its more button is tapped afresh to get a new
        // popup.
        shown(row(home, "周年庆大转盘").findViewById(R.id.tv_more_1)).performClick();
        tapInPopup(R.id.iv_reconciliation);
        final ApplyReconciliationActivity bill = follow(home, ApplyReconciliationActivity.class);
        // two purchases, 9.90 and 19.90, less their fees
        await(() -> "29.80".equals(text(bill, R.id.tv_order_price)));
        // The payout is the order total less the fee: 29.80 − 0.18 = 29.62, shown in tv_price.
        assertEquals("0.18", text(bill, R.id.tv_service_price));
        assertEquals("29.62", text(bill, R.id.tv_price));
        assertEquals("中国工商银行", text(bill, R.id.tv_card));   // the card the shop bound
        shown(bill.findViewById(R.id.tv_submit)).performClick();
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bill.isFinishing());
        // the draw had no bill: the first 申请 stores it as the screen showed it
        Map<String, Object> stored = Backend.rows("bm_settlements").get(1);
        assertEquals("1", stored.get("settlement_status"));
        assertEquals("29.80", stored.get("count_total_price"));
        assertEquals("0.18", stored.get("service_charge"));
        assertEquals("29.62", stored.get("cash_price"));
        // String.valueOf lets the check pass whatever numeric or text type the backend stored for
        // the id.
        assertEquals("7", String.valueOf(stored.get("binding_id")));
        // opened again, it shows the bill applied for and offers no second 申请
        shown(row(home, "周年庆大转盘").findViewById(R.id.tv_more_1)).performClick();
        tapInPopup(R.id.iv_reconciliation);
        final ApplyReconciliationActivity again = follow(home, ApplyReconciliationActivity.class);
        // The applied bill loads asynchronously; the wait ends once the submit button is hidden.
        await(() -> again.findViewById(R.id.tv_submit).getVisibility() == android.view.View.GONE);
        assertEquals("29.62", text(again, R.id.tv_price));
        // Still two rows, so reopening the bill and viewing it stored nothing new.
        assertEquals(2, Backend.rows("bm_settlements").size());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none. Callers pass the result to shown, so a missing field fails there.
     */
    private static EditText editIn(android.view.View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            // Children are tried in index order, and the first match found in any subtree ends the
            // search.
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText found = editIn(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
