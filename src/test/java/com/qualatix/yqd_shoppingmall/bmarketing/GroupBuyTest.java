package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddGroupBookingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Group buying from the marketing center's tools: a new group-buy rule with one bracelet. */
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
    public void newGroupBuyRuleIsSavedWithTimesInSeconds() throws Exception {
        MarketingCenterActivity center = open(MarketingCenterActivity.class, new Intent());
        center.findViewById(R.id.rl_tool).performClick();
        tapInPopup(R.id.tv_groupActive);
        BargainingActivity hub = follow(center, BargainingActivity.class);
        assertEquals("拼团活动", text(hub, R.id.tv_title_name));
        awaitText(hub, "3人团/24小时内成团有效");
        hub.findViewById(R.id.tv_title_right).performClick();
        final AddGroupBookingActivity add = follow(hub, AddGroupBookingActivity.class);
        assertEquals("设置拼团规则", text(add, R.id.tv_title_name));

        add.findViewById(R.id.tv_startTime).performClick();
        tapInDialog("确定");
        add.findViewById(R.id.tv_endTime).performClick();
        BmUi.nextYearInDialog();
        tapInDialog("确定");

        // the goods picker (type 8) lists the goods a group-buy rule can take; the bracelet is ticked and confirmed
        add.findViewById(R.id.iv_addgoods).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        ChooseRangeActivity picker = open(ChooseRangeActivity.class, pick.intent);
        awaitText(picker, "古法手镯");
        row(picker, "古法手镯").findViewById(R.id.cb_chooseGoods).performClick();
        picker.findViewById(R.id.btn_putaway).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        BmUi.idle();

        // its size comes from the goods' specifications
        row(add, "古法手镯").findViewById(R.id.tv_selectSize).performClick();
        await(() -> BmUi.popup().findViewById(R.id.btn_buy) != null && "¥4200".equals(
                ((android.widget.TextView) BmUi.popup().findViewById(R.id.tv_friends_prize)).getText().toString())
                && BmUi.find(BmUi.popup(), "足金16号") != null);
        tapInPopup(R.id.btn_buy);
        awaitText(add, "足金16号");
        ((EditText) row(add, "古法手镯").findViewById(R.id.et_consume_money)).setText("3500");
        ((EditText) add.findViewById(R.id.et_count)).setText("3");
        ((EditText) add.findViewById(R.id.et_timeNumber)).setText("24");
        ((EditText) add.findViewById(R.id.et_personCount)).setText("1");
        assertEquals("3人拼团", text(add, R.id.rb_1));

        add.findViewById(R.id.btn_release).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        Map<String, Object> rule = Backend.rows("bm_groups").get(1);
        assertEquals("1", rule.get("shop_id"));
        assertEquals("24", rule.get("period"));
        assertEquals("1", rule.get("member_number"));
        JSONObject brackets = new JSONArray((String) rule.get("goods")).getJSONObject(0);
        assertEquals("3", brackets.getString("member_total"));
        JSONObject goods = brackets.getJSONArray("goods").getJSONObject(0);
        assertEquals("3500", goods.getString("group_money"));
        assertEquals("31", goods.getString("goods_ext_id"));
        assertEquals("3800", goods.getString("goods_price"));
        long start = Long.parseLong((String) rule.get("start_time"));
        long end = Long.parseLong((String) rule.get("end_time"));
        // seconds, as the group-buy list and the rule editor read them back
        assertTrue(Math.abs(start - System.currentTimeMillis() / 1000) < 2 * 86400);
        assertTrue(end - start > 300 * 86400);
    }
}
