/*
 * Checks that the 交易中心 entry points open the right marketing screens and that those screens show
 * backend data: the tool popup's mini-games and agent rows, the tutorial page, check-in statistics
 * and the staff message box. Every test resets the backend and signs in as the owner; two of them
 * switch to the staff login first. trading(entry) opens 交易中心 and taps one entry; the caller then
 * follows the screen that tap started. Location and phone-state permissions are granted up front
 * so the screens under test see them as already allowed.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyPayNewYearActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.NewActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PlayGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReadingChildActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SystemMessageActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Marketing tools from 我的 › 交易中心: mini-games (营销中心 › 工具), the tutorial and check-in statistics; the staff's message box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class ToolsTest {

    @BeforeClass
    public static void startBackend() {
        // Started once per class; each test's state comes from the reset in setUp.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset before signing in, so seeded counts such as the check-in total hold in every test.
        Backend.reset();
        BmUi.boss();
        // the owner has let the app locate the phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** 我的 › 交易中心, whose panel taps the shown view of the id. */
    private static TradingCenterActivity trading(int entry) {
        // The lin5 tab is 我的, which holds the 交易中心 entry.
        BossMainActivity main = BmUi.tab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_trading_center)).performClick();
        TradingCenterActivity trading = follow(main, TradingCenterActivity.class);
        // The entry is found through the decor view and must be shown, so a hidden entry fails
        // here instead of being clicked silently.
        shown(BmUi.shown(trading.getWindow().getDecorView(), entry)).performClick();
        return trading;
    }

    @Test
    public void runningMiniGameIsListed() {
        TradingCenterActivity trading = trading(R.id.tv_marketingCenter);
        // The entry tap only starts the activity; follow builds the started screen.
        MarketingCenterActivity center = follow(trading, MarketingCenterActivity.class);
        shown(center.findViewById(R.id.rl_tool)).performClick();
        // For the owner, the popup shows both the 微传单 and 新春拜年 rows that belong to the owner.
        assertTrue(BmUi.popup().findViewById(R.id.tv_tinyLeaflets).isShown() && BmUi.popup().findViewById(R.id.tv_boss_years).isShown());
        BmUi.tapInPopup(R.id.tv_game);
        PlayGameActivity games = follow(center, PlayGameActivity.class);
        // Waiting for one value proves the game list has loaded before the second value is checked
        // without waiting.
        awaitText(games, "77");
        assertTrue(BmUi.shows(games, "5"));
    }

    @Test
    public void agentToolRowsOpenTheirScreens() {
        BmUi.signIn(OldLogin.STAFF);   // an agent: the popup shows its own rows (ll_daili3)
        MarketingCenterActivity center = BmUi.marketingCenter();
        shown(center.findViewById(R.id.rl_tool)).performClick();
        for (String tool : new String[] {"微传单", "测试游戏", "新春拜年"}) {   // each once: ll_daili3's, not the owner's too
            java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
            BmUi.popup().findViewsWithText(rows, tool, android.view.View.FIND_VIEWS_WITH_TEXT);
            // The tool name is the message, so a failure shows which row was missing or doubled.
            assertEquals(tool, 1, rows.size());
        }
        BmUi.tapInPopup(R.id.tv_cutprice2);   // 砍价
        // Only the started intent is inspected; the bargaining screen itself is never built.
        Intent bargain = shadowOf(center).getNextStartedActivity();
        assertEquals(BargainingActivity.class.getName(), bargain.getComponent().getClassName());
        // The agent's entry starts bargaining with no type extra.
        assertFalse(bargain.hasExtra("type"));
        // Tapping a popup item dismisses the popup, so it is opened again for the next row.
        shown(center.findViewById(R.id.rl_tool)).performClick();
        BmUi.tapInPopup(R.id.tv_agency_years);   // 新春拜年
        awaitText(follow(center, AgencyPayNewYearActivity.class), "金兔迎春拜大年");
    }

    @Test
    public void newsTutorialOpensItsPage() {
        TradingCenterActivity trading = trading(R.id.tv_news_read);
        final NewActivity news = follow(trading, NewActivity.class);
        assertEquals("新手必读", text(news, R.id.tv_title_name));
        shown(news.findViewById(R.id.rl_reading1)).performClick();
        // The tutorial page is started asynchronously after the tap, so the test waits until an
        // intent is recorded.
        await(() -> shadowOf(news).peekNextStartedActivity() != null);
        ReadingChildActivity page = follow(news, ReadingChildActivity.class);
        // The page is driven by its extras: the notice URL to load and the title 最新商品教程.
        assertEquals("http://api.mall-backend.example/notice/1.html", page.getIntent().getStringExtra("url"));
        assertEquals("最新商品教程", page.getIntent().getStringExtra("productSpecifications"));
    }

    @Test
    public void checkInStatisticsShowTheSignersAndRedemptions() {
        TradingCenterActivity trading = trading(R.id.tv_signBoss);
        final SignInStatisticsActivity stats = follow(trading, SignInStatisticsActivity.class);
        // The signer count arrives from the backend, so it is polled until it reads 37.
        await(() -> "37".equals(text(stats, R.id.tv_signInNum)));
        awaitText(stats, "金豆兑换银耳钉");
    }

    @Test
    public void systemAndCustomerServiceMessagesAreListed() {
        // 交易中心 shows its 消息 (商城资讯) to the staff, not to the owner
        BmUi.signIn(OldLogin.STAFF);
        TradingCenterActivity trading = trading(R.id.tv_myMsg);
        SystemMessageActivity box = follow(trading, SystemMessageActivity.class);
        // The system notice and the customer-service sender and message are all awaited, so both
        // kinds of message must load.
        awaitText(box, "新品上架提醒");
        awaitText(box, "顾客小周");
        awaitText(box, "转运珠有现货吗");
        await(() -> !text(trading, R.id.btnTitleCenter).isEmpty());   // the center has its user's reply
        assertFalse(trading.findViewById(R.id.tipTextView).isShown());   // and no 正在加载 under its rows
    }
}
