/*
 * Exercises group buying through Robolectric as the owner and as a staff agent, checking the
 * screens against bm_groups and bm_group_sponsors. One owner test walks the menus to the rule hub,
 * builds a rule with a picked goods item, size and price, and reopens it. The other owner test
 * closes a running rule and then deletes it from the ended page. The agent test follows a joined
 * group to the shop's group area, starts a group, joins another, then signs in as owner to see
 * those groups. page finds the hub's pages by the tag FragmentPagerAdapter gives them.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddGroupBookingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GroupAreaActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GroupDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Group buying from the marketing center's tools: a new group-buy rule with one bracelet, listed and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class GroupBuyTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    @Test
    public void newGroupBuyRuleIsListedAndOpens() {
        // 我的 › 交易中心 › 营销中心 › 工具 › 拼团活动
        BossMainActivity main = BmUi.tab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_trading_center)).performClick();
        // Each menu step opens the next screen, and follow hands it over once it has started.
        TradingCenterActivity trading = follow(main, TradingCenterActivity.class);
        shown(trading.findViewById(R.id.tv_marketingCenter)).performClick();
        MarketingCenterActivity center = follow(trading, MarketingCenterActivity.class);
        shown(center.findViewById(R.id.rl_tool)).performClick();
        assertTrue(BmUi.popup().findViewById(R.id.tv_fullsubtraction).isShown());   // the owner's tools, not the agent's 拼团
        assertFalse(BmUi.popup().findViewById(R.id.tv_groupBook).isShown());
        tapInPopup(R.id.tv_groupActive);
        BargainingActivity hub = follow(center, BargainingActivity.class);
        assertEquals("拼团活动", text(hub, R.id.tv_title_name));
        // Waiting for the rule from the reset data means the hub has finished its first load
        // before the add button is used.
        awaitText(hub, "3人团/24小时内成团有效");
        shown(hub.findViewById(R.id.tv_title_right)).performClick();
        final AddGroupBookingActivity add = follow(hub, AddGroupBookingActivity.class);

        BmUi.nowToNextYear(add, R.id.tv_startTime, R.id.tv_endTime);
        // the goods picker (type 8) lists the goods a group-buy rule can take; the bracelet is ticked and confirmed
        shown(add.findViewById(R.id.iv_addgoods)).performClick();
        // Robolectric does not run the started picker. Its intent is taken from the shadow, the
        // picker is opened with it, and the result is handed back to the form by receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        ChooseRangeActivity picker = open(ChooseRangeActivity.class, pick.intent);
        awaitText(picker, "古法手镯");
        shown(row(picker, "古法手镯").findViewById(R.id.cb_chooseGoods)).performClick();
        shown(picker.findViewById(R.id.btn_putaway)).performClick();
        assertTrue(picker.isFinishing());
        // receiveResult matches pick.intent to its request code, so the form treats the result as
        // the reply to this pick.
        shadowOf(add).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        BmUi.idle();

        // its size comes from the goods' specifications
        shown(row(add, "古法手镯").findViewById(R.id.tv_selectSize)).performClick();
        // The size popup fills after a load, so both its buy button and the 足金16号 spec must exist
        // before it is confirmed.
        await(() -> BmUi.popup().findViewById(R.id.btn_buy) != null && BmUi.find(BmUi.popup(), "足金16号") != null);
        tapInPopup(R.id.btn_buy);
        awaitText(add, "足金16号");
        // The other fields are all valid, so the lone dot is the only fault left for the release
        // check to find.
        shown((EditText) row(add, "古法手镯").findViewById(R.id.et_consume_money)).setText(".");
        // et_count sets the group size, shown later as 4人团 and 4人拼团. et_timeNumber sets the hours,
        // shown as 48小时. et_personCount reads back unchanged.
        shown((EditText) add.findViewById(R.id.et_count)).setText("4");
        shown((EditText) add.findViewById(R.id.et_timeNumber)).setText("48");
        shown((EditText) add.findViewById(R.id.et_personCount)).setText("2");
        shown(add.findViewById(R.id.btn_release)).performClick();
        await(() -> "古法手镯请输入拼团价格".equals(ShadowToast.getTextOfLatestToast()));   // a lone "." is no price
        shown((EditText) row(add, "古法手镯").findViewById(R.id.et_consume_money)).setText("3500");
        shown(add.findViewById(R.id.btn_release)).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        // back on the list (进行中), which loads again: the rule with its brackets
        BmUi.back(hub);
        awaitText(hub, "4人团/48小时内成团有效");
        // The second label counts the rule's goods: one picked item gives 共1件商品.
        awaitText(hub, "4人团，共1件商品");
        shown(row(hub, "4人团/48小时内成团有效")).performClick();
        AddGroupBookingActivity opened = follow(hub, AddGroupBookingActivity.class);
        awaitText(opened, "足金16号");
        assertEquals("48", text(opened, R.id.et_timeNumber));
        assertEquals("2", text(opened, R.id.et_personCount));
        // rb_1 is labelled from the stored group size of four.
        assertEquals("4人拼团", text(opened, R.id.rb_1));
        assertEquals("3500", ((EditText) row(opened, "古法手镯").findViewById(R.id.et_consume_money)).getText().toString());
    }

    /** The view of the hub's page n (the pages stay loaded side by side). */
    private static View page(BargainingActivity hub, int n) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's view id and the
        // page position. For a page it never created, findFragmentByTag returns null and the
        // getView call throws.
        Fragment tab = hub.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + n);
        return tab.getView();
    }

    @Test
    public void endedGroupBuyRuleIsDeleted() {
        BargainingActivity hub = BmUi.tool(R.id.tv_groupActive, BargainingActivity.class);
        awaitText(hub, "3人团/24小时内成团有效");
        // a running rule's button closes it; only an ended one can be deleted
        shown(row(hub, "3人团/24小时内成团有效").findViewById(R.id.tv_delete)).performClick();
        BmUi.tapInDialog("确定");
        await(() -> "活动关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing keeps the row, so the table still holds one.
        assertEquals(1, Backend.rows("bm_groups").size());
        // the 已结束 tab, loaded again when the hub comes back, holds it with 删除
        shown((ViewPager) hub.findViewById(R.id.view_pager)).setCurrentItem(2);
        BmUi.back(hub);
        await(() -> BmUi.find(page(hub, 2), "活动已结束") != null);
        // On the ended page, the rule's button reads 删除, and the view is found by that text.
        View ended = BmUi.find(page(hub, 2), "删除");
        shown(ended).performClick();
        BmUi.tapInDialog("确定");
        await(() -> "活动删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Backend.rows("bm_groups").size());
        // Once deleted, the rule no longer appears on the ended page.
        assertTrue(BmUi.find(page(hub, 2), "活动已结束") == null);
    }

    @Test
    public void agentStartsAndJoinsGroupsWhichTheOwnerSees() {
        BmUi.signIn(OldLogin.STAFF);
        // 工具 shows the agent's 拼团, without the owner's 拼团活动, 满减 and 折扣
        MarketingCenterActivity center = BmUi.marketingCenter();
        shown(center.findViewById(R.id.rl_tool)).performClick();
        assertFalse(BmUi.popup().findViewById(R.id.tv_groupActive).isShown());
        assertFalse(BmUi.popup().findViewById(R.id.tv_fullsubtraction).isShown());
        assertTrue(BmUi.popup().findViewById(R.id.tv_groupBook).isShown());
        tapInPopup(R.id.tv_groupBook);
        BargainingActivity hub = follow(center, BargainingActivity.class);
        // 我的拼团, 进行中: the group the agent joined, one place still open
        await(() -> BmUi.find(page(hub, 0), "还差1人满团") != null);
        assertTrue(BmUi.find(page(hub, 0), "足金手镯") != null);
        // Page 1 must not hold the joined group's goods.
        assertTrue(BmUi.find(page(hub, 1), "足金手镯") == null);
        View mine = BmUi.find(page(hub, 0), "足金手镯");
        // Climbs from the goods text up to the list's item view, the direct child of the
        // RecyclerView, so the click reaches the row's own listener. Text outside any RecyclerView
        // would climb to the window root, and the cast would fail.
        while (!(mine.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            mine = (View) mine.getParent();
        }
        shown(mine).performClick();
        final GroupDetailsActivity detail = follow(hub, GroupDetailsActivity.class);
        await(() -> "足金手镯".equals(text(detail, R.id.tv_goodName)));
        assertEquals("还差1人,快喊小伙伴一起拼团吧", text(detail, R.id.tv_PersonCount));
        assertEquals("3人拼团", text(detail, R.id.btn_personCount));
        assertEquals("旗舰店", text(detail, R.id.tv_shopName));
        assertEquals("店铺地址：上海市黄浦区南京东路1号", text(detail, R.id.tv_address));   // the shop's address beside its name
        awaitText(detail, "冯团长");
        awaitText(detail, "李店员");

        // 更多: the shop's group area, a row per goods of the running rule, at its group price
        // the area plays its music from the app's assets
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        shown(detail.findViewById(R.id.tv_more)).performClick();
        final GroupAreaActivity area = follow(detail, GroupAreaActivity.class);
        awaitText(area, "¥3500");
        assertTrue(BmUi.shows(area, "3人团"));
        // Two rows, one per goods of the running rule.
        assertEquals(2, area.rv_groupList.getAdapter().getItemCount());
        shown(row(area, "¥3500").findViewById(R.id.btn_joinGroup1)).performClick();
        final ProductDetailsActivity product = follow(area, ProductDetailsActivity.class);
        await(() -> "古法手镯".equals(text(product, R.id.tv_groupGoods)));
        assertEquals("3500", text(product, R.id.tv_groupPrice));
        assertEquals("3人团", text(product, R.id.tv_memberTotal));
        awaitText(product, "赵小团");

        // 发起拼团: the agent's own group of three, two places open
        assertTrue(product.btn_toGroup.isShown());      // the group-buy bar, shown in group mode only
        shown(product.btn_toGroup).performClick();
        BmUi.idle();
        // The buy button in the spec popup confirms the new group.
        BmUi.tapInPopup(R.id.btn_buy);
        // Waits until the next screen's intent exists, so follow has a screen to open.
        await(() -> shadowOf(product).peekNextStartedActivity() != null);
        final GroupDetailsActivity started = follow(product, GroupDetailsActivity.class);
        // Two places open out of three: the agent is the group's only member so far.
        await(() -> "还差2人,快喊小伙伴一起拼团吧".equals(text(started, R.id.tv_PersonCount)));
        assertEquals("古法手镯", text(started, R.id.tv_goodName));
        awaitText(started, "李店员");

        // 参团 on 赵小团's group; a second time is refused
        BmUi.back(product);
        awaitText(product, "赵小团");
        // Inside a row, btn_toGroup is 参团 for that group, not the bar's 发起拼团 used above.
        shown(row(product, "赵小团").findViewById(R.id.btn_toGroup)).performClick();
        BmUi.tapInDialog("确定");
        await(() -> shadowOf(product).peekNextStartedActivity() != null);
        final GroupDetailsActivity joined = follow(product, GroupDetailsActivity.class);
        await(() -> "还差1人,快喊小伙伴一起拼团吧".equals(text(joined, R.id.tv_PersonCount)));
        awaitText(joined, "赵小团");
        awaitText(joined, "李店员");
        BmUi.back(product);
        shown(row(product, "赵小团").findViewById(R.id.btn_toGroup)).performClick();
        BmUi.tapInDialog("确定");
        await(() -> "您已参加该团".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second join adds no row. Five is the table's total after the started group
        // and the one accepted join.
        assertEquals(5, Backend.rows("bm_group_sponsors").size());

        // the owner's 发起人数 list of the rule shows the agent's groups
        BmUi.boss();
        BargainingActivity owners = BmUi.tool(R.id.tv_groupActive, BargainingActivity.class);
        awaitText(owners, "3人团/24小时内成团有效");
        shown(row(owners, "3人团/24小时内成团有效").findViewById(R.id.btn_look)).performClick();
        com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity sponsors =
                follow(owners, com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity.class);
        awaitText(sponsors, "赵小团");
        // The owner's sponsor list shows both the member of the joined group and the agent.
        awaitText(sponsors, "李店员");
    }
}
