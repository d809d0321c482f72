package com.qualatix.yqd_shoppingmall.bmarketing;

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
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.DiscountActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.FullSubtractionActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OperateUtilActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInRulesActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SignInStatisticsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Saving marketing rules: discount rules and check-in rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class RulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    private static Map<String, Object> row(String table, Object id) {
        for (Map<String, Object> r : Backend.rows(table)) {
            if (String.valueOf(id).equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        throw new AssertionError("no row " + id + " in " + table);
    }

    @Test
    public void editedDiscountIsSaved() {
        OperateUtilActivity util = open(OperateUtilActivity.class, new Intent().putExtra("type", 1));
        awaitText(util, "元旦全场九折");
        BmUi.tap(util, "元旦全场九折");
        final DiscountActivity edit = BmUi.follow(util, DiscountActivity.class);
        await(() -> "足金转运珠".equals(text(edit, R.id.tv_Range)));
        assertEquals("元旦全场九折", text(edit, R.id.et_actvie_name));
        ((EditText) edit.findViewById(R.id.et_inputDiscount)).setText("8.5");
        edit.findViewById(R.id.btn_suer).performClick();
        await(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        Map<String, Object> saved = row("bm_discounts", 1);
        assertEquals("8.5", saved.get("discount"));
        assertEquals("11", String.valueOf(saved.get("goods_id")));
    }

    @Test
    public void newSpendAndSaveRuleWithChosenGoodsIsSaved() {
        OperateUtilActivity util = open(OperateUtilActivity.class, new Intent().putExtra("type", 0));
        awaitText(util, "满3000减200");
        BmUi.shown(util.getWindow().getDecorView(), R.id.btn_addFullSubtraction).performClick();
        final FullSubtractionActivity add = BmUi.follow(util, FullSubtractionActivity.class);
        ((EditText) add.findViewById(R.id.et_activeName)).setText("满5000减500");
        add.findViewById(R.id.rl_startTime).performClick();
        BmUi.tapInDialog("确定");
        add.findViewById(R.id.rl_endTime).performClick();
        BmUi.nextYearInDialog();
        BmUi.tapInDialog("确定");
        add.findViewById(R.id.btn_addFullSubtraction).performClick();
        BmUi.idle();
        RecyclerView tiers = (RecyclerView) add.findViewById(R.id.rv_addFullSubtraction);
        ((EditText) tiers.getChildAt(0).findViewById(R.id.et_min)).setText("5000");
        ((EditText) tiers.getChildAt(0).findViewById(R.id.et_max)).setText("500");
        add.findViewById(R.id.rl_addActiveRange).performClick();
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        final ChooseRangeActivity range = open(ChooseRangeActivity.class, asked);
        awaitText(range, "足金手镯");
        BmUi.row(range, "足金手镯").findViewById(R.id.cb_chooseGoods).performClick();
        range.findViewById(R.id.btn_putaway).performClick();
        assertTrue(range.isFinishing());
        shadowOf(add).receiveResult(asked, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        assertEquals("足金手镯", text(add, R.id.tv_range));
        add.findViewById(R.id.btn_sureAdd).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> rows = Backend.rows("bm_discounts");
        Map<String, Object> made = rows.get(rows.size() - 1);
        assertEquals("满5000减500", made.get("name"));
        assertEquals("0", made.get("active_type"));
        assertEquals("5000", made.get("min_money"));
        assertEquals("500", made.get("max_money"));
        assertEquals("11", made.get("goods_id"));
    }

    @Test
    public void addedCheckInRuleIsSaved() {
        SignInStatisticsActivity stats = open(SignInStatisticsActivity.class, new Intent());
        stats.findViewById(R.id.tv_title_right).performClick();
        SignInRulesActivity rules = BmUi.follow(stats, SignInRulesActivity.class);
        awaitText(rules, "每日签到送1钻币");
        BmUi.shown(rules.getWindow().getDecorView(), R.id.btn_addSignRules).performClick();
        BmUi.idle();
        RecyclerView list = (RecyclerView) BmUi.shown(rules.getWindow().getDecorView(), R.id.rv_addSignRules);
        assertEquals(2, list.getChildCount());
        ((EditText) list.getChildAt(1).findViewById(R.id.et_inputDay)).setText("15");
        ((EditText) list.getChildAt(1).findViewById(R.id.et_inputMoney)).setText("20");
        BmUi.idle();
        rules.findViewById(R.id.btn_saveRules).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String saved = String.valueOf(row("bm_sign_rules", 1).get("sign_rules"));
        assertTrue(saved, saved.contains("\"day\":\"7\"") && saved.contains("\"day\":\"15\",\"coins\":\"20\""));
    }
}
