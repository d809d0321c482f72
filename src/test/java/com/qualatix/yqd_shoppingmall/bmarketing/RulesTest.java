/*
 * Drives the owner's marketing screens under Robolectric and checks that what is entered through
 * the UI lands in the in-process backend's tables. Each test walks from the 我的 tab into 交易中心 with
 * the BmUi helpers, fills a form, waits for the success toast, and then reads the saved row back.
 * The backend starts once per class and is reset before each test, so the tests can rely on the
 * rows that exist after a reset, such as the 元旦全场九折 discount and the 7-day check-in rule.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.DiscountActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.FullSubtractionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OperateUtilActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInRulesActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Marketing rules from 我的 › 交易中心: the discount and spend-and-save lists and rules (营销中心 › 工具), check-in rules (签到). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class RulesTest {

    @BeforeClass
    public static void startBackend() {
        // Starts once for the whole class; per-test isolation comes from the reset in setUp, not
        // from restarting.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset comes before signing in, so every test starts from the same table contents
        // whatever an earlier test saved.
        Backend.reset();
        BmUi.boss();
    }

    /**
     * Ids are compared as strings, so passing the Integer 1 matches a stored id of 1, 1L or "1".
     * The first matching row wins. A missing row fails with an AssertionError that names the table
     * and id instead of returning null.
     */
    private static Map<String, Object> row(String table, Object id) {
        for (Map<String, Object> r : Backend.rows(table)) {
            if (String.valueOf(id).equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        throw new AssertionError("no row " + id + " in " + table);
    }

    /** 我的 › 交易中心, the owner's panel. */
    private static TradingCenterActivity trading() {
        // The lin5 tab is 我的. The panel opens 交易中心 by starting an activity, which follow then
        // builds for the test.
        BossMainActivity main = BmUi.tab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_trading_center)).performClick();
        return BmUi.follow(main, TradingCenterActivity.class);
    }

    /** 交易中心 › 营销中心 › 工具 and the tool of the popup item (满减活动 or 折扣活动). */
    private static OperateUtilActivity tool(int item) {
        TradingCenterActivity trading = trading();
        shown(trading.findViewById(R.id.tv_marketingCenter)).performClick();
        MarketingCenterActivity center = BmUi.follow(trading, MarketingCenterActivity.class);
        shown(center.findViewById(R.id.rl_tool)).performClick();
        // Tapping the popup item starts the tool screen, so follow must come after the tap.
        BmUi.tapInPopup(item);
        return BmUi.follow(center, OperateUtilActivity.class);
    }

    @Test
    public void editedDiscountIsSaved() {
        OperateUtilActivity util = tool(R.id.tv_discount);
        assertEquals("折扣活动", text(util, R.id.tv_title_name));
        // The list loads asynchronously; waiting for both the name and its 9折 label ensures the
        // row is bound before it is tapped.
        awaitText(util, "元旦全场九折");
        awaitText(util, "9折");
        BmUi.tap(util, "元旦全场九折");
        final DiscountActivity edit = BmUi.follow(util, DiscountActivity.class);
        // The range label fills last, so once it shows the edit form is fully populated and the
        // name assertion below is stable.
        await(() -> "足金转运珠".equals(text(edit, R.id.tv_Range)));
        assertEquals("元旦全场九折", text(edit, R.id.et_actvie_name));
        shown((EditText) edit.findViewById(R.id.et_inputDiscount)).setText(".");   // a lone decimal point is refused, not a crash
        shown(edit.findViewById(R.id.btn_suer)).performClick();
        // A value outside the accepted range is answered with this toast and the screen stays
        // open.
        assertEquals("折扣范围在0-10", ShadowToast.getTextOfLatestToast());
        shown((EditText) edit.findViewById(R.id.et_inputDiscount)).setText("8.5");
        shown(edit.findViewById(R.id.btn_suer)).performClick();
        // Saving goes through the backend asynchronously, so the toast is awaited rather than read
        // at once.
        await(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        Map<String, Object> saved = row("bm_discounts", 1);
        assertEquals("8.5", saved.get("discount"));
        // The range was not touched, so the goods id loaded with the discount is saved unchanged.
        // String.valueOf accepts either a numeric or a string id.
        assertEquals("11", String.valueOf(saved.get("goods_id")));
    }

    @Test
    public void newSpendAndSaveRuleWithChosenGoodsIsSaved() {
        OperateUtilActivity util = tool(R.id.tv_fullsubtraction);
        assertEquals("满减活动", text(util, R.id.tv_title_name));
        awaitText(util, "满3000减200");
        // The add button is looked up through the decor view and must be shown before it is
        // clicked.
        shown(BmUi.shown(util.getWindow().getDecorView(), R.id.btn_addFullSubtraction)).performClick();
        final FullSubtractionActivity add = BmUi.follow(util, FullSubtractionActivity.class);
        shown((EditText) add.findViewById(R.id.et_activeName)).setText("满5000减500");
        shown(add.findViewById(R.id.rl_startTime)).performClick();
        // The start time keeps the dialog's default. The end is moved a year on, so it falls after
        // the start and the rule passes the time check.
        BmUi.tapInDialog("确定");
        shown(add.findViewById(R.id.rl_endTime)).performClick();
        BmUi.nextYearInDialog();
        BmUi.tapInDialog("确定");
        shown(add.findViewById(R.id.btn_addFullSubtraction)).performClick();
        // Adding a tier posts a new row; idling lets the RecyclerView lay it out so child 0 exists
        // below.
        BmUi.idle();
        RecyclerView tiers = (RecyclerView) add.findViewById(R.id.rv_addFullSubtraction);
        // et_min holds the spend threshold (5000) and et_max the amount taken off (500), matching
        // the name 满5000减500.
        shown((EditText) tiers.getChildAt(0).findViewById(R.id.et_min)).setText("5000");
        shown((EditText) tiers.getChildAt(0).findViewById(R.id.et_max)).setText("500");
        shown(add.findViewById(R.id.rl_addActiveRange)).performClick();
        // The range picker is asked for with startActivityForResult. Robolectric only records that
        // intent, so the test builds the chooser from it and later hands its result back by hand.
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        final ChooseRangeActivity range = open(ChooseRangeActivity.class, asked);
        awaitText(range, "足金手镯");
        shown(BmUi.row(range, "足金手镯").findViewById(R.id.cb_chooseGoods)).performClick();
        shown(range.findViewById(R.id.btn_putaway)).performClick();
        assertTrue(range.isFinishing());
        // Delivers the chooser's result code and intent to the form, as returning from the chooser
        // would.
        shadowOf(add).receiveResult(asked, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        assertEquals("足金手镯", text(add, R.id.tv_range));
        shown(add.findViewById(R.id.btn_sureAdd)).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> rows = Backend.rows("bm_discounts");
        // A new rule is appended, so the last row is the one just made.
        Map<String, Object> made = rows.get(rows.size() - 1);
        assertEquals("满5000减500", made.get("name"));
        // Spend-and-save rules are stored with active_type "0".
        assertEquals("0", made.get("active_type"));
        assertEquals("5000", made.get("min_money"));
        assertEquals("500", made.get("max_money"));
        assertEquals("11", made.get("goods_id"));
    }

    @Test
    public void addedCheckInRuleIsSaved() {
        // 交易中心's 签到 opens the check-in statistics, whose title button opens the rules
        TradingCenterActivity trading = trading();
        shown(BmUi.shown(trading.getWindow().getDecorView(), R.id.tv_signBoss)).performClick();
        SignInStatisticsActivity stats = BmUi.follow(trading, SignInStatisticsActivity.class);
        shown(stats.findViewById(R.id.tv_title_right)).performClick();
        SignInRulesActivity rules = BmUi.follow(stats, SignInRulesActivity.class);
        assertEquals("设置签到规则", text(rules, R.id.tv_title_name));
        awaitText(rules, "每日签到送1钻币");
        shown(BmUi.shown(rules.getWindow().getDecorView(), R.id.btn_addSignRules)).performClick();
        BmUi.idle();
        RecyclerView list = (RecyclerView) BmUi.shown(rules.getWindow().getDecorView(), R.id.rv_addSignRules);
        // One child is the rule present after reset and the other is the blank row just added, so
        // the new row is child 1.
        assertEquals(2, list.getChildCount());
        shown((EditText) list.getChildAt(1).findViewById(R.id.et_inputDay)).setText("15");
        shown((EditText) list.getChildAt(1).findViewById(R.id.et_inputMoney)).setText("20");
        // Lets posted work from the edits run before saving reads the rows.
        BmUi.idle();
        shown(rules.findViewById(R.id.btn_saveRules)).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String saved = new com.google.gson.Gson().toJson(row("bm_sign_rules", 1).get("sign_rules"));   // stored as the list it is read back as
        // The JSON is the failure message. The check covers both the 7-day rule kept from before
        // and the new rule, with day before coins.
        assertTrue(saved, saved.contains("\"day\":\"7\"") && saved.contains("\"day\":\"15\",\"coins\":\"20\""));
    }
}
