package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDataStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyDistributionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.DataStatisticsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

    @Test
    public void firstLevelAgentsAreListed() {
        AgencyDistributionActivity agents = open(AgencyDistributionActivity.class, new Intent());
        assertEquals("分销管理", text(agents, R.id.tv_title_name));
        awaitText(agents, "孙二娘");
        awaitText(agents, "¥320.00");
    }

    @Test
    public void agentActivityStatisticsShowTheVisitors() {
        final AgencyDataStatisticsActivity stats = open(AgencyDataStatisticsActivity.class, new Intent());
        await(() -> "1520".equals(text(stats, R.id.tv_flow)));
        assertEquals("3600", text(stats, R.id.tv_monkey));
    }

    @Test
    public void orderStatisticsShowTheTotals() {
        final DataStatisticsActivity stats = open(DataStatisticsActivity.class, new Intent());
        assertEquals("数据统计", text(stats, R.id.tv_title_name));
        await(() -> "88888.00".equals(text(stats, R.id.tv_totalMoney)));
        assertEquals("昨日  920.00", text(stats, R.id.tv_yesterday_total_money));
        // the order tab is the one checked first, on its 7-day page
        assertNotNull(stats.findViewById(R.id.rg_period));
        awaitText(stats, "96");
    }

    @Test
    public void visitorStatisticsShowTheWeek() {
        DataStatisticsActivity stats = open(DataStatisticsActivity.class, new Intent());
        stats.findViewById(R.id.rb_menu_1).performClick();
        awaitText(stats, "58");
        awaitText(stats, "420");
    }
}
