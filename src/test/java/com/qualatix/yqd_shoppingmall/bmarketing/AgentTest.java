/*
 * Drives the boss's trading center screens against a reset backend. It covers agent activity
 * statistics, order and visitor statistics with their tabs and period switches, and the
 * distribution list, whose agent detail page toggles that agent's status. Tests run under the tall
 * screen qualifiers from BmUi and wait for text to appear before reading it, since each screen
 * loads from the backend after it opens.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;

import android.view.MotionEvent;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDataStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDistributionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.DataStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GrossProfitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The trading center's agent network and its order statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class AgentTest {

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
     * The visitor count 1520 is awaited first, so the load has finished before the amount 3600 is
     * read.
     */
    @Test
    public void agentActivityStatisticsShowTheVisitors() {
        // 我的 › 交易中心 › 代理活跃统计
        final AgencyDataStatisticsActivity stats = BmUi.tradingCenter(R.id.ll_day, AgencyDataStatisticsActivity.class);
        await(() -> "1520".equals(text(stats, R.id.tv_flow)));
        assertEquals("3600", text(stats, R.id.tv_monkey));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void agentWithoutAPhoneIsRankedByName() {
        // an agent who has no phone number on file
        ((java.util.Map<String, Object>) ((java.util.List<Object>) Backend.rows("bm_agent_activity").get(0).get("list")).get(0)).remove("user_phone");
        // The user_phone key is removed from the first agent entry in the first activity row's
        // list, so binding meets an absent field rather than a null value.
        final AgencyDataStatisticsActivity stats = BmUi.tradingCenter(R.id.ll_day, AgencyDataStatisticsActivity.class);
        awaitText(stats, "孙二娘");
        // 86 belongs to the same row, so binding did not stop at the missing phone.
        assertTrue(BmUi.shows(stats, "86"));     // the row is bound in full, its phone left blank
    }

    @Test
    public void orderStatisticsShowTheTotals() {
        // 我的 › 交易中心 › 数据统计
        final DataStatisticsActivity stats = BmUi.tradingCenter(R.id.tv_dataStatistic, DataStatisticsActivity.class);
        assertEquals("数据统计", text(stats, R.id.tv_title_name));
        // The total is awaited because it arrives from the backend; the yesterday label keeps two
        // spaces between the word and the amount.
        await(() -> "88888.00".equals(text(stats, R.id.tv_totalMoney)));
        assertEquals("昨日  920.00", text(stats, R.id.tv_yesterday_total_money));
        // the order tab is the one checked first, on its 7-day page
        assertNotNull(stats.findViewById(R.id.rg_period));
        awaitText(stats, "96");
    }

    @Test
    public void visitorStatisticsShowTheWeekAndTheMonth() {
        DataStatisticsActivity stats = BmUi.tradingCenter(R.id.tv_dataStatistic, DataStatisticsActivity.class);
        // rb_menu_1 switches to the visitor tab, whose figures are 58 and 420; the 7-day caption
        // counts 18 visitors.
        shown(stats.findViewById(R.id.rb_menu_1)).performClick();
        awaitText(stats, "58");
        awaitText(stats, "420");
        awaitText(stats, "7天访问18人");
        // the period tabs switch the page to the last 30 days
        shown(BmUi.find(stats.getWindow().getDecorView(), "近一个月")).performClick();
        awaitText(stats, "30天访问18人");
    }

    @Test
    public void firstLevelAgentIsDemotedAndPromotedAgain() {
        // 我的 › 交易中心 › 客户管理: the first-level agents
        AgencyDistributionActivity agents = BmUi.tradingCenter(R.id.tv_customerManagementBoss, AgencyDistributionActivity.class);
        assertEquals("分销管理", text(agents, R.id.tv_title_name));
        awaitText(agents, "孙二娘");
        awaitText(agents, "¥320.00");
        BmUi.tap(agents, "孙二娘");
        final GrossProfitActivity info = BmUi.follow(agents, GrossProfitActivity.class);
        // The detail page loads separately from the list, so its fields are awaited before being
        // compared.
        await(() -> "王老板".equals(text(info, R.id.tv_yaoqing)));
        assertEquals("13900000051", text(info, R.id.tv_phonenum));
        await(() -> "浙江省杭州市".equals(text(info, R.id.tv_address)));
        SlipButton slip = (SlipButton) info.findViewById(R.id.slip);
        // mChecked is the switch's private state: true while the agent is an agent, matching the
        // label that offers to cancel it.
        assertEquals(true, ReflectionHelpers.getField(slip, "mChecked"));
        assertEquals("取消代理资格", text(info, R.id.tv_setAgent));
        flip(slip);
        awaitToast("已取消代理资格");
        // Demoting rewrites the stored boss_id from 1 to 10, and promoting sets it back to 1; the
        // label and the switch state follow each change.
        assertEquals("10", Backend.rows("bm_agents").get(0).get("boss_id"));
        assertEquals("升级为代理", text(info, R.id.tv_setAgent));
        assertEquals(false, ReflectionHelpers.getField(slip, "mChecked"));
        flip(slip);
        awaitToast("已升级为代理");
        assertEquals("1", Backend.rows("bm_agents").get(0).get("boss_id"));
        assertEquals(true, ReflectionHelpers.getField(slip, "mChecked"));
    }

    /** A finger taps the switch. */
    private static void flip(SlipButton slip) {
        // DOWN and UP land on the same point 10 ms apart, so there is no sliding distance; idle()
        // then lets the resulting request and toast run before any assertion.
        shown(slip).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shown(slip).dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        BmUi.idle();
    }
}
