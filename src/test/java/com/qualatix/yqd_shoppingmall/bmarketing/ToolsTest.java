package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingPosterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingTweetsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.NewActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OperateUtilActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PlayGameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReadingChildActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInRulesActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SystemMessageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Marketing tools: mini-games, articles, discount rules, check-in statistics and the message box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class ToolsTest {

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
    public void runningMiniGameIsListed() {
        PlayGameActivity games = open(PlayGameActivity.class, new Intent());
        awaitText(games, "77");
        assertTrue(BmUi.shows(games, "5"));
    }

    @Test
    public void marketingArticlesAreListed() {
        MarketingTweetsActivity tweets = open(MarketingTweetsActivity.class, new Intent());
        assertEquals("营销推文", text(tweets, R.id.tv_title_name));
        awaitText(tweets, "冬至送福 黄金回收季");
        awaitText(tweets, "目前已有文章：4篇");
    }

    @Test
    public void marketingPostersAreListed() {
        MarketingPosterActivity posters = open(MarketingPosterActivity.class, new Intent());
        assertEquals("营销海报", text(posters, R.id.tv_title_name));
        awaitText(posters, "目前已有海报：8张");
        awaitText(posters, "平安夜金饰海报");
    }

    @Test
    public void discountRulesAreListed() {
        OperateUtilActivity util = open(OperateUtilActivity.class, new Intent().putExtra("type", 1));
        assertEquals("折扣活动", text(util, R.id.tv_title_name));
        awaitText(util, "元旦全场九折");
        awaitText(util, "9折");
    }

    @Test
    public void spendAndSaveRulesAreListed() {
        OperateUtilActivity util = open(OperateUtilActivity.class, new Intent().putExtra("type", 0));
        assertEquals("满减活动", text(util, R.id.tv_title_name));
        awaitText(util, "满3000减200");
    }

    @Test
    public void checkInRulesAreLoadedFromTheStatistics() {
        SignInStatisticsActivity stats = open(SignInStatisticsActivity.class, new Intent());
        stats.findViewById(R.id.tv_title_right).performClick();
        SignInRulesActivity rules = BmUi.follow(stats, SignInRulesActivity.class);
        assertEquals("设置签到规则", text(rules, R.id.tv_title_name));
        awaitText(rules, "每日签到送1钻币");
    }

    @Test
    public void newsTutorialOpensItsPage() {
        final NewActivity news = open(NewActivity.class, new Intent());
        assertEquals("新手必读", text(news, R.id.tv_title_name));
        news.findViewById(R.id.rl_reading1).performClick();
        await(() -> shadowOf(news).peekNextStartedActivity() != null);
        ReadingChildActivity page = BmUi.follow(news, ReadingChildActivity.class);
        assertEquals("http://api.mall-backend.example/notice/1.html", page.getIntent().getStringExtra("url"));
        assertEquals("最新商品教程", page.getIntent().getStringExtra("productSpecifications"));
    }

    @Test
    public void checkInStatisticsShowTheSignersAndRedemptions() {
        final SignInStatisticsActivity stats = open(SignInStatisticsActivity.class, new Intent());
        await(() -> "37".equals(text(stats, R.id.tv_signInNum)));
        awaitText(stats, "金豆兑换银耳钉");
    }

    @Test
    public void systemAndCustomerServiceMessagesAreListed() {
        SystemMessageActivity box = open(SystemMessageActivity.class, new Intent());
        awaitText(box, "预存活动审核通过");
        awaitText(box, "顾客小林");
        awaitText(box, "请问今天金价多少");
    }
}
