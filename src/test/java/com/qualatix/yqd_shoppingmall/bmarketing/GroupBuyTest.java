package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.open;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddGroupBookingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ChooseRangeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;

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
        main.findViewById(R.id.tv_mine_trading_center).performClick();
        TradingCenterActivity trading = follow(main, TradingCenterActivity.class);
        trading.findViewById(R.id.tv_marketingCenter).performClick();
        MarketingCenterActivity center = follow(trading, MarketingCenterActivity.class);
        center.findViewById(R.id.rl_tool).performClick();
        tapInPopup(R.id.tv_groupActive);
        BargainingActivity hub = follow(center, BargainingActivity.class);
        assertEquals("拼团活动", text(hub, R.id.tv_title_name));
        awaitText(hub, "3人团/24小时内成团有效");
        hub.findViewById(R.id.tv_title_right).performClick();
        final AddGroupBookingActivity add = follow(hub, AddGroupBookingActivity.class);

        BmUi.nowToNextYear(add, R.id.tv_startTime, R.id.tv_endTime);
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
        await(() -> BmUi.popup().findViewById(R.id.btn_buy) != null && BmUi.find(BmUi.popup(), "足金16号") != null);
        tapInPopup(R.id.btn_buy);
        awaitText(add, "足金16号");
        ((EditText) row(add, "古法手镯").findViewById(R.id.et_consume_money)).setText("3500");
        ((EditText) add.findViewById(R.id.et_count)).setText("4");
        ((EditText) add.findViewById(R.id.et_timeNumber)).setText("48");
        ((EditText) add.findViewById(R.id.et_personCount)).setText("2");
        add.findViewById(R.id.btn_release).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        // back on the list (进行中), which loads again: the rule with its brackets
        BmUi.back(hub);
        awaitText(hub, "4人团/48小时内成团有效");
        awaitText(hub, "4人团，共1件商品");
        row(hub, "4人团/48小时内成团有效").performClick();
        AddGroupBookingActivity opened = follow(hub, AddGroupBookingActivity.class);
        awaitText(opened, "足金16号");
        assertEquals("48", text(opened, R.id.et_timeNumber));
        assertEquals("2", text(opened, R.id.et_personCount));
        assertEquals("4人拼团", text(opened, R.id.rb_1));
        assertEquals("3500", ((EditText) row(opened, "古法手镯").findViewById(R.id.et_consume_money)).getText().toString());
    }
}
