/*
 * Drives the shop owner's bargain, group-buy, new-year and distribution screens under Robolectric
 * against the in-process Backend. Each test resets the backend, logs in as the owner, walks the
 * menus to the hub through the BmUi helpers, and builds every next screen from the intent the
 * previous one sent. Results are checked on the screens (texts, toasts, finishing state) and in
 * the backend's rows. Some tests edit those rows first to set up a case, such as a shop with no
 * bank card or a bargain that has ended. Screen content arrives after the triggering call returns,
 * so checks on loaded data poll with await or awaitText.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tap;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Players;
import com.qualatix.yqd_shoppingmall.activity.bargaining.AddBargainActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.DsumActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.OrderActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.bargaining.verificationActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddPayNewYearsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ApplyReconciliationActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.BankInfoActivitys;
import com.qualatix.yqd_shoppingmall.mine.activity.BankListActivitys;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.HxActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The bargain, group-buy, new-year and distribution hub and the bargain's orders, redemption and settlement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class BargainTest {

    /**
     * Started once for the whole class; the per-test setUp below only resets it.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset comes before the login, so every row count and value asserted below starts from
        // the same backend data.
        Backend.reset();
        BmUi.boss();
    }

    /** 我的 › 交易中心 › 营销中心 › 砍价: the bargain campaigns in progress. */
    private static BargainingActivity bargains() {
        MarketingCenterActivity center = BmUi.marketingCenter();
        // Clicking the 砍价 entry starts BargainingActivity, which follow then builds from the
        // intent the center sent.
        shown(center.findViewById(R.id.rl_bargaining)).performClick();
        BargainingActivity hub = follow(center, BargainingActivity.class);
        assertEquals("砍价活动", text(hub, R.id.tv_title_name));
        // Waiting for the running bargain's title matters to callers: row() walks up from that
        // text and would throw on a list that has not loaded yet.
        awaitText(hub, "周末砍价乐");
        return hub;
    }

    /** The more-menu of the running bargain. */
    private static BargainingActivity bargainMenu() {
        BargainingActivity hub = bargains();
        // The more button is taken from the running bargain's own row, not the first one in the
        // window, and it opens the popup that tapInPopup reads.
        shown(row(hub, "周末砍价乐").findViewById(R.id.tv_more_1)).performClick();
        return hub;
    }

    /** The 已结束 tab's ended bargain and its more-menu (only an ended bargain's menu offers 对账). */
    private static BargainingActivity endedBargainMenu() {
        BargainingActivity hub = bargains();
        ViewPager pager = hub.findViewById(R.id.view_pager);
        // The ended bargains sit on the pager's third page (index 2); checking its title first
        // guards that index before switching.
        assertEquals("已结束", pager.getAdapter().getPageTitle(2));
        shown(pager).setCurrentItem(2);
        // Running the main looper lets the page switch and its fragment take effect before the
        // wait for the ended bargain's text begins.
        BmUi.idle();
        awaitText(hub, "国庆砍价节");
        shown(row(hub, "国庆砍价节").findViewById(R.id.tv_more_1)).performClick();
        return hub;
    }

    @Test
    public void runningBargainIsStoppedAndEnds() {
        BargainingActivity hub = bargainMenu();
        tapInPopup(R.id.fl_stop);
        tapInDialog("取消");     // 是否终止该活动？ declined: nothing is sent
        // Declining the dialog leaves the first bargain's status at "2" in the backend.
        assertEquals("2", Backend.rows("bm_bargains").get(0).get("status"));
        tapInPopup(R.id.fl_stop);
        tapInDialog("确定");
        // After confirming, the status becomes "3", which is what moves the bargain to the ended
        // tab.
        await(() -> "3".equals(Backend.rows("bm_bargains").get(0).get("status")));
        ViewPager pager = hub.findViewById(R.id.view_pager);
        shown(pager).setCurrentItem(2);
        BmUi.idle();
        awaitText(hub, "周末砍价乐");     // now listed with the ended ones
        // The bargain that had already ended stays listed next to the newly stopped one.
        assertTrue(BmUi.shows(hub, "国庆砍价节"));
    }

    @Test
    public void bargainOrdersListThePaidOrder() {
        BargainingActivity hub = bargainMenu();
        tapInPopup(R.id.fl_order);
        OrderActivity orders = follow(hub, OrderActivity.class);
        // The order number is matched with its 订单编号: prefix because find compares a TextView's
        // whole text.
        awaitText(orders, "订单编号:KJ20261217001");
        assertTrue(BmUi.shows(orders, "已支付"));
    }

    @Test
    public void verificationRecordsListTheUnredeemedOrder() {
        BargainingActivity hub = bargainMenu();
        tapInPopup(R.id.fl_verification);
        verificationActivity records = follow(hub, verificationActivity.class);
        // The verification screen is reached from the same popup; its title is read before waiting
        // for the list.
        assertEquals("核销记录", text(records, R.id.tv_title_name));
        awaitText(records, "订单编号:KJ20261217001");
        assertTrue(BmUi.shows(records, "未核销"));
    }

    @Test
    public void newBargainWithoutPictureIsRefused() {
        BargainingActivity hub = bargains();
        shown(BmUi.shown(hub.getWindow().getDecorView(), R.id.iv_add_activities)).performClick();
        AddBargainActivity add = Players.strict(() -> follow(hub, AddBargainActivity.class));
        shown(add.findViewById(R.id.btn_commit)).performClick();
        assertEquals("请选择活动图片", ShadowToast.getTextOfLatestToast());
        // Still two rows: the refused submit wrote nothing to the backend.
        assertEquals(2, Backend.rows("bm_bargains").size());
        // the user goes back without having picked any music, once the shops are listed, and the system takes the screen down
        awaitText(add, "旗舰店");
        shown(add.findViewById(R.id.tv_back)).performClick();
        // isFinishing only shows that finish() was called; takeDown then drives pause, stop and
        // destroy through the controller BmUi kept, as the system would.
        assertTrue(add.isFinishing());
        BmUi.takeDown(add);
    }

    @Test
    public void bargainSummaryShowsTheCounts() {
        BargainingActivity hub = bargains();
        shown(row(hub, "周末砍价乐").findViewById(R.id.tv_data)).performClick();
        final DsumActivity sum = follow(hub, DsumActivity.class);
        // Only the visit count is waited on, so the join and completion counts must be filled no
        // later than it.
        await(() -> "260".equals(text(sum, R.id.tv_visit)));
        assertEquals("18", text(sum, R.id.tv_join));
        assertEquals("3", text(sum, R.id.tv_accomplish));
    }

    @Test
    public void scannedBargainCodeIsRedeemed() {
        // the hub's 核销 opens the scanner (mode 7), and its manual entry takes the code
        BargainingActivity hub = bargains();
        shown(hub.findViewById(R.id.tv_title_right)).performClick();
        // peek leaves the intent queued, so typeCode can still follow it into the scanner; its int
        // extra type must be 7.
        assertEquals(7, shadowOf(hub).peekNextStartedActivity().getIntExtra("type", 0));
        // typeCode follows the scanner, taps its manual entry, types the code into the
        // verification screen and submits it.
        HxActivity hx = BmUi.typeCode(hub, "V0011");
        final OrderDetailsActivity details = follow(hx, OrderDetailsActivity.class);
        // The details screen fills in after the code lookup answers, so the order number is
        // polled.
        await(() -> "KJ20261217001".equals(text(details, R.id.tv_order_no)));
        assertEquals("足金转运珠", text(details, R.id.tv_goods_name));
        assertTrue(details.findViewById(R.id.btn_commit).isShown());     // 核销 offers 提交; the login's shop is taken, no store to pick
        assertFalse(details.findViewById(R.id.tv_shop_name).isShown());
        shown(details.findViewById(R.id.btn_commit)).performClick();
        await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = Backend.rows("bm_bargain_orders").get(0);
        // is_verification may be stored as a number or a string, so it is compared through
        // String.valueOf.
        assertEquals("1", String.valueOf(order.get("is_verification")));
        // The redeemed order is booked to shop "1", the logged-in owner's shop.
        assertEquals("1", order.get("shop_id"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void mistypedBargainCodeIsReportedAndNotRedeemed() {
        BargainingActivity hub = bargains();
        shown(hub.findViewById(R.id.tv_title_right)).performClick();
        final OrderDetailsActivity details = follow(BmUi.typeCode(hub, "V0099"), OrderDetailsActivity.class);
        // The lookup for an unknown code answers with 未查询到订单, and the screen stays open with no
        // order loaded.
        await(() -> "未查询到订单".equals(ShadowToast.getTextOfLatestToast()));
        shown(details.findViewById(R.id.btn_commit)).performClick();
        assertEquals("未获取到订单信息", ShadowToast.getTextOfLatestToast());   // no 核销 sent without an order
        // With no order loaded, the submit leaves the screen open.
        assertFalse(details.isFinishing());
    }

    @Test
    public void bargainIncomeSettlementIsApplied() {
        BargainingActivity hub = endedBargainMenu();
        tapInPopup(R.id.fl_pp);
        final ApplyReconciliationActivity apply = follow(hub, ApplyReconciliationActivity.class);
        // The settlement amount is waited on before the bound card line is read, since both come
        // from the screen's loaded data.
        await(() -> "593.42".equals(text(apply, R.id.tv_price)));
        assertEquals("工商银行 (6222)", text(apply, R.id.tv_card));
        // the bound card opens for editing with its stored details
        shown(apply.findViewById(R.id.rl_user)).performClick();
        BankInfoActivitys card = follow(apply, BankInfoActivitys.class);
        // The card screen loads its stored branch after opening, so the edit waits for it, or the
        // loaded value could overwrite the typed one.
        await(() -> "城东支行".equals(text(card, R.id.et_sszhihang)));
        shown((EditText) card.findViewById(R.id.et_sszhihang)).setText("城西支行");
        shown(card.findViewById(R.id.btn_post)).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved branch lands in the first bank card row, the one the settlement is bound to.
        assertEquals("城西支行", Backend.rows("bm_bank_cards").get(0).get("branch_name"));
        // Back on the apply screen already built, the submit applies for the settlement.
        shown(apply.findViewById(R.id.tv_submit)).performClick();
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> bill = Backend.rows("bm_settlements").get(0);
        // The applied bill is expected with settlement_status "1" and binding_id "7".
        assertEquals("1", bill.get("settlement_status"));
        assertEquals("7", bill.get("binding_id"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void bankCardIsBoundForSettlements() {
        // a shop that has bound no card yet: its settlement names none
        Backend.rows("bm_bank_cards").clear();
        // The settlement's binding and bank info are cleared so that it matches the emptied card
        // table.
        Backend.rows("bm_settlements").get(0).put("binding_id", 0);
        Backend.rows("bm_settlements").get(0).put("bank_info", "");
        BargainingActivity hub = endedBargainMenu();
        tapInPopup(R.id.fl_pp);
        final ApplyReconciliationActivity apply = follow(hub, ApplyReconciliationActivity.class);
        await(() -> "593.42".equals(text(apply, R.id.tv_price)));
        shown(apply.findViewById(R.id.rl_user)).performClick();
        BankInfoActivitys card = follow(apply, BankInfoActivitys.class);
        // With no binding, the card screen receives the string extra "0" and opens as 转入账户.
        assertEquals("0", card.getIntent().getStringExtra("binding_id"));
        assertEquals("转入账户", text(card, R.id.tv_title_name));
        shown((EditText) card.findViewById(R.id.et_kaihuren)).setText("王店长");
        shown((EditText) card.findViewById(R.id.et_yhzhanghao)).setText("6217000011112222");
        shown((EditText) card.findViewById(R.id.et_sszhihang)).setText("城东支行");
        shown(card.findViewById(R.id.rl_xuanzei)).performClick();
        // Peeked before follow takes it, so the bank list's result can later be delivered against
        // this same request.
        Intent pick = shadowOf(card).peekNextStartedActivity();
        BankListActivitys banks = follow(card, BankListActivitys.class);
        awaitText(banks, "中国建设银行");
        tap(banks, "中国建设银行");
        // Robolectric does not route a finished screen's result back by itself; receiveResult
        // hands the bank list's result code and intent to the card screen.
        shadowOf(card).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(card, R.id.tv_dz_zhanghu));
        shown(card.findViewById(R.id.btn_post)).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new card is taken as the last row of bank cards, which were emptied at the start of
        // the test.
        Map<String, Object> bound = Backend.rows("bm_bank_cards").get(Backend.rows("bm_bank_cards").size() - 1);
        assertEquals("6217000011112222", bound.get("bank_card_number"));
        // The picked bank is stored by its id, expected to be "3".
        assertEquals("3", bound.get("bank_id"));
        assertTrue(card.isFinishing());
    }

    @Test
    public void groupBuyingRuleIsClosed() {
        // BmUi.tool opens the center's 工具 popup and taps the 拼团 entry, which starts the same hub
        // screen with its group-buy title.
        BargainingActivity hub = BmUi.tool(R.id.tv_groupActive, BargainingActivity.class);
        assertEquals("拼团活动", text(hub, R.id.tv_title_name));
        awaitText(hub, "3人团/24小时内成团有效");
        shown(row(hub, "3人团/24小时内成团有效").findViewById(R.id.tv_delete)).performClick();
        tapInDialog("确定");
        await(() -> "活动关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing a rule sets the first group row's group_state to "3".
        assertEquals("3", Backend.rows("bm_groups").get(0).get("group_state"));
    }

    @Test
    public void groupBuyingSponsorsAreListed() {
        BargainingActivity hub = BmUi.tool(R.id.tv_groupActive, BargainingActivity.class);
        awaitText(hub, "3人团/24小时内成团有效");
        shown(row(hub, "3人团/24小时内成团有效").findViewById(R.id.btn_look)).performClick();
        InitiateNumActivity sponsors = follow(hub, InitiateNumActivity.class);
        assertEquals("发起人数列表", text(sponsors, R.id.tv_title_name));
        // The sponsor list loads after opening, so the sponsor's name is awaited.
        awaitText(sponsors, "冯团长");
    }

    @Test
    public void newYearGreetingsListTheCampaign() {
        // the owner's 工具 › 新春拜年
        BargainingActivity hub = BmUi.tool(R.id.tv_boss_years, BargainingActivity.class);
        assertEquals("新春拜年", text(hub, R.id.tv_title_name));
        awaitText(hub, "金兔迎春拜大年");
        assertTrue(BmUi.shows(hub, "到店领福袋"));
        // the running greeting sits under the 进行中 tab
        ViewPager pager = hub.findViewById(R.id.view_pager);
        // The pager's fragments are looked up by the tag FragmentPagerAdapter gives them,
        // android:switcher:<pager id>:<position>, for all three pages.
        for (int page = 0; page < 3; page++) {
            Fragment tab = hub.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
            // find matches a TextView's whole text, so the countdown label 距拜年结束 must stand alone
            // in a view of the running greeting's page.
            if (BmUi.find(tab.getView(), "距拜年结束") != null) {
                assertEquals("进行中", pager.getAdapter().getPageTitle(page));
                return;
            }
        }
        // Reached only when none of the three pages shows the countdown.
        throw new AssertionError("no tab holds the running greeting");
    }

    @Test
    public void newYearGreetingIsCreatedWithTimesInSeconds() {
        BargainingActivity hub = BmUi.tool(R.id.tv_boss_years, BargainingActivity.class);
        shown(hub.findViewById(R.id.tv_title_right)).performClick();
        AddPayNewYearsActivity add = follow(hub, AddPayNewYearsActivity.class);
        shown(add.findViewById(R.id.tv_startTime)).performClick();
        // The start picker is confirmed at its default, now.
        tapInDialog("确定");
        shown(add.findViewById(R.id.tv_endTime)).performClick();
        // The end picker's year wheel is turned one year on before confirming, so the end is about
        // a year after the start.
        BmUi.nextYearInDialog();
        tapInDialog("确定");
        shown((EditText) add.findViewById(R.id.et_libao)).setText("到店领福袋一份");
        shown((EditText) add.findViewById(R.id.et_activeRules)).setText("转发拜年帖即可领取");
        shown(add.findViewById(R.id.btn_release)).performClick();
        await(() -> "活动上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new greeting is expected as the second row, after the one the reset leaves.
        Map<String, Object> row = Backend.rows("bm_congrats").get(1);
        assertEquals("到店领福袋一份", row.get("gift_content"));
        long start = Long.parseLong((String) row.get("start_time"));
        long end = Long.parseLong((String) row.get("end_time"));
        // seconds, as the list reads them back
        assertTrue(Math.abs(start - System.currentTimeMillis() / 1000) < 2 * 86400);
        // At least 300 days apart, 300 × 86400 = 25920000 seconds, which the one-year span from
        // the pickers passes.
        assertTrue(end - start > 300 * 86400);
    }

    @Test
    public void distributionCampaignsAreListed() {
        // nothing in the program opens the hub with type 3 (README, out of reach): opened directly
        BargainingActivity hub = open(BargainingActivity.class, new Intent().putExtra("type", 3));
        // The type extra 3 alone sets the hub's title to 分销活动.
        assertEquals("分销活动", text(hub, R.id.tv_title_name));
        awaitText(hub, "老带新分销");
    }
}
