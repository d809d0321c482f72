/*
 * Redeems two kinds of scanned code through the shared scanner and code screen, against the
 * in-process Backend, and checks each screen and the stored rows. Before each test the backend is
 * reset, BmUi.boss runs, and the camera, location and phone-state permissions are granted. scan
 * checks the type extra the scanner was started with, feeds it a code through its decode handler
 * and returns the code screen that follows. The buy-back code is weighed again before it is
 * confirmed. The withdrawal code is redeemed once and refused when scanned a second time.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.CustomerInformationConfirmationActivity;
import com.qualatix.yqd_shoppingmall.activity.marketing.activity.GoldEarmedTreasureHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.DepositListActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.HxActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.HxSuccessActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.Map;

/** Scanned codes the code screen redeems: a golden-live buy-back (营销 tab › 金赚宝, type 5) and a member's withdrawal (home tab › 提现, its default branch), once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class RedeemTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
        // the owner has let the app locate the phone and use its camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** The scanner that {@code from} opened reads the code and hands it on. */
    private static HxActivity scan(Activity from, int type, String code) {
        CaptureActivity scanner = follow(from, CaptureActivity.class);
        // The type extra selects the flow the scanner serves: 5 for a buy-back, 3 for a
        // withdrawal. A missing extra reads as 0 and fails this check.
        assertEquals(type, scanner.getIntent().getIntExtra("type", 0));
        // Calls handleDecode through ReflectionHelpers because Robolectric gives the scanner no
        // camera frames; the call hands the code on to HxActivity.
        ReflectionHelpers.callInstanceMethod(scanner, "handleDecode", ClassParameter.from(String.class, code));
        HxActivity hx = follow(scanner, HxActivity.class);
        // The code screen arrives with the scanned code already in et_hx_code.
        assertEquals(code, text(hx, R.id.et_hx_code));
        return hx;
    }

    @Test
    public void goldenLiveBuyBackIsRedeemedWithTheWeighedGoods() {
        BossMainActivity main = BmUi.tab(R.id.lin2);
        BmUi.tap(main, "金赚宝");
        GoldEarmedTreasureHomeActivity home = follow(main, GoldEarmedTreasureHomeActivity.class);
        shown(home.findViewById(R.id.tv_title_right)).performClick();
        final HxActivity hx = scan(home, 5, "JZB0001");
        shown(hx.findViewById(R.id.bt_hx)).performClick();
        // The lookup behind bt_hx is asynchronous, so wait until hx has started the confirmation
        // screen; hx itself then finishes.
        await(() -> shadowOf(hx).peekNextStartedActivity() != null);
        final CustomerInformationConfirmationActivity confirm = follow(hx, CustomerInformationConfirmationActivity.class);
        assertTrue(hx.isFinishing());
        assertEquals("联系人：王大锤", text(confirm, R.id.tv_user_name));
        assertEquals("回购方式：自行到店", text(confirm, R.id.tv_fangshi));
        awaitText(confirm, "预计金额：4000元");
        // the shop weighs the piece again: 12 g at today's 400 a gram
        shown(confirm.findViewById(R.id.tv_xiugai1)).performClick();
        shown((EditText) BmUi.popup().findViewById(R.id.er_context)).setText("12");
        BmUi.tapInPopup(R.id.btn_post);
        // 12 × 400 = 4800.0, now shown with a decimal part. The first estimate of 4000 is what 10
        // g would give at the same price.
        awaitText(confirm, "预计金额：4800.0元");
        shown(confirm.findViewById(R.id.btn_post)).performClick();
        tapInDialog("确定");
        awaitToast("操作成功");
        Map<String, Object> order = Backend.rows("bm_gold_verifs").get(0);
        assertEquals("1", order.get("status"));
        // the goods go with it as weighed again
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) order.get("goodsinfo")).get(0);
        assertEquals("12", sent.get("goods_weight"));
        assertEquals("4800.0", sent.get("total_price"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void memberWithdrawalCodeIsRedeemedOnce() {
        // the home tab's 提现 list
        BossMainActivity main = BmUi.tab(R.id.lin1);
        // The home tab's 提现 figure opens the withdrawal list, whose title-bar button starts the
        // scanner in type 3.
        shown(main.findViewById(R.id.tv_statistics_tixian)).performClick();
        DepositListActivity withdrawals = follow(main, DepositListActivity.class);
        shown(withdrawals.findViewById(R.id.tv_title_right)).performClick();
        final HxActivity hx = scan(withdrawals, 3, "TX0001");
        shown(hx.findViewById(R.id.bt_hx)).performClick();
        await(() -> shadowOf(hx).peekNextStartedActivity() != null);
        HxSuccessActivity ask = follow(hx, HxSuccessActivity.class);
        assertEquals("会员李小花提现申请金额为:", text(ask, R.id.tv_tx_name));
        assertEquals("¥ 500.00", text(ask, R.id.tv_tx_money));
        shown(ask.findViewById(R.id.bt_hx)).performClick();
        awaitToast("核销成功");
        // Redeeming sets the withdrawal's state to 1 and closes the confirmation screen.
        assertEquals("1", Backend.rows("bm_withdrawals").get(0).get("state"));
        assertTrue(ask.isFinishing());

        // the same code scanned again is refused
        shown(withdrawals.findViewById(R.id.tv_title_right)).performClick();
        final HxActivity again = scan(withdrawals, 3, "TX0001");
        shown(again.findViewById(R.id.bt_hx)).performClick();
        // The code is already spent, so the code screen only toasts 核销码无效 and starts no further
        // screen.
        awaitToast("核销码无效");
        assertEquals(null, shadowOf(again).peekNextStartedActivity());
    }
}
