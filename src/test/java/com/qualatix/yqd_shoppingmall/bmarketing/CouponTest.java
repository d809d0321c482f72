/*
 * Exercises the 分享卡券 coupon campaigns reached from the 营销 tab: listing, closing, creating and
 * publishing, deleting, and listing redeemed coupons. Tests log in as owner, shop manager or
 * salesman, and the login decides which buttons the list and its rows offer. newCampaign fills the
 * add form up to its content field, and next() moves it on to the release screen, whose result the
 * test delivers back to the form by hand. Backend rows are asserted after each action and edited
 * beforehand to set up cases, such as a campaign that has started meanwhile or a shop with no
 * distribution modes.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tap;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.testsupport.Wheels;
import com.qualatix.yqd_shoppingmall.yjs.AddCardVolumeActivity;
import com.qualatix.yqd_shoppingmall.yjs.CancelAfterVerificationCardVoucherActivity;
import com.qualatix.yqd_shoppingmall.yjs.CardVolumeActivity;
import com.qualatix.yqd_shoppingmall.yjs.CardVolumeDesActivity;
import com.qualatix.yqd_shoppingmall.yjs.ReleaseCardVoucherActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Coupon campaigns from the Marketing tab's 分享卡券. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class CouponTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; setUp only resets it.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset before the default owner login; tests that need another user sign in again before
        // opening the list.
        Backend.reset();
        BmUi.boss();
    }

    /** The 营销 tab's 分享卡券. */
    private static CardVolumeActivity coupons() {
        return BmUi.tile("分享卡券", CardVolumeActivity.class);
    }

    /** The shop manager's 创建新活动 form (第5期), filled up to 活动内容, with the 派发方式 at that place of the list. */
    private static AddCardVolumeActivity newCampaign(CardVolumeActivity list, String name, int mode) {
        // On the list, btn_post is 创建新活动, which only the shop manager is shown.
        shown(list.findViewById(R.id.btn_post)).performClick();
        final AddCardVolumeActivity form = follow(list, AddCardVolumeActivity.class);
        assertEquals("添加活动", text(form, R.id.tv_title_name));
        await(() -> "第5期".equals(text(form, R.id.tv_activity_number)));   // the issue after the shop's last (第4期)
        type(form, R.id.et_activity_name, name);
        shown(form.findViewById(R.id.tv_category)).performClick();
        BmUi.idle();
        // The category popup is tapped on K金 and confirmed with its own btn_post.
        tap(BmUi.popup(), "K金");
        tapInPopup(R.id.btn_post);
        type(form, R.id.et_prize, "1000");
        type(form, R.id.et_discount_prize, "100");
        type(form, R.id.et_retrun_money, "10");
        // Reads the form's private body list by reflection and waits until both distribution modes
        // have loaded, so the mode picker has options to pick.
        await(() -> ReflectionHelpers.<List<?>>getField(form, "body").size() == 2);   // the ways of handing out
        shown(form.findViewById(R.id.tv_fangshi)).performClick();
        // Index 0 picks 分享领取 and index 1 picks 会员晋升派发, as the tests below assert.
        choose(mode);
        type(form, R.id.et_validity, "20");
        // Start now and end a year on, through the two time pickers.
        BmUi.nowToNextYear(form, R.id.tv_startTime, R.id.tv_endTime);
        return form;
    }

    /** Turns the wheel of the picker shown last to the option at index and confirms it. */
    private static void choose(int index) {
        // Wheels.first finds the first wheel in the latest dialog, which is set straight to the
        // index before confirming.
        shown(Wheels.first(ShadowDialog.getLatestDialog().getWindow().getDecorView())).setValue(index);
        tapInDialog("确定");
    }

    /** Taps 下一步 until the form sends the campaign on to 发布. */
    private static void next(AddCardVolumeActivity form) {
        await(() -> {   // a tap within a second of the last is turned away: tap again, as a user would
            // The toast is cleared first so an earlier 不要重复点击 is not read again as this tap's
            // answer.
            ShadowToast.reset();
            shown(form.findViewById(R.id.btn_post)).performClick();
            BmUi.idle();
            return !"不要重复点击".equals(ShadowToast.getTextOfLatestToast());
        });
        // Waits until the form has started the release screen; peek leaves the intent for the
        // caller's follow.
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
    }

    @Test
    public void runningCouponCampaignIsClosed() {
        CardVolumeActivity list = coupons();
        assertEquals("卡券活动列表", text(list, R.id.tv_title_name));
        awaitText(list, "双旦满减券");
        View page = (View) row(list, "双旦满减券").getParent().getParent();   // the tab whose rows came
        // The loading tip is only checked on the page that holds the loaded row.
        assertFalse(page.findViewById(R.id.tipTextView).isShown());   // its 正在加载 went with them
        assertTrue(row(list, "双旦满减券").findViewById(R.id.btn_close).isShown());
        shown(row(list, "双旦满减券").findViewById(R.id.btn_close)).performClick();
        tapInDialog("确定");
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing sets the first coupon row's state to "2".
        assertEquals("2", Backend.rows("bm_coupons").get(0).get("state"));
    }

    @Test
    public void salesmanCannotCloseACampaign() {
        BmUi.signIn(OldLogin.STAFF);   // level 3
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        assertTrue(row(list, "双旦满减券").findViewById(R.id.btn_share).isShown());
        // The salesman's row offers sharing but no close button.
        assertFalse(row(list, "双旦满减券").findViewById(R.id.btn_close).isShown());
    }

    @Test
    public void shopManagerCreatesAndPublishesACampaign() {
        // the owner (level 1) is offered no 创建新活动; the shop manager (level 2) is
        CardVolumeActivity owners = coupons();
        awaitText(owners, "双旦满减券");
        assertFalse(owners.findViewById(R.id.btn_post).isShown());
        // Signing in again replaces the login intent, so the next coupons() opens a fresh main
        // screen as the manager.
        BmUi.signIn(OldLogin.MANAGER);
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        assertEquals("创建新活动", text(list, R.id.btn_post));
        assertTrue(list.findViewById(R.id.btn_post).isShown());
        AddCardVolumeActivity form = newCampaign(list, "国庆金饰券", 0);
        assertEquals("K金", text(form, R.id.tv_category));
        assertEquals("分享领取", text(form, R.id.tv_fangshi));
        shown(form.findViewById(R.id.btn_post)).performClick();   // 活动内容 left empty
        await(() -> "请输入活动内容".equals(ShadowToast.getTextOfLatestToast()));
        // Still the reset's three rows: the refused step wrote nothing.
        assertEquals(3, Backend.rows("bm_coupons").size());
        type(form, R.id.et_content, "国庆到店满千减百");
        next(form);
        // Kept so the release screen's result can later be delivered against the form's request.
        Intent sent = shadowOf(form).peekNextStartedActivity();
        ReleaseCardVoucherActivity release = follow(form, ReleaseCardVoucherActivity.class);
        assertEquals("国庆金饰券", text(release, R.id.tv_title));
        assertEquals("满1000减100", text(release, R.id.tv_discount));
        assertEquals("第5期", text(release, R.id.tv_qi));
        assertEquals("K金可用", text(release, R.id.tv_category));
        assertEquals("发布", text(release, R.id.btn_post));
        shown(release.findViewById(R.id.btn_post)).performClick();
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(release.isFinishing());
        // its result closes the form as well
        shadowOf(form).receiveResult(sent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        assertTrue(form.isFinishing());
        // The published campaign is the fourth row, index 3.
        Map<String, Object> made = Backend.rows("bm_coupons").get(3);
        assertEquals("国庆金饰券", made.get("activity_name"));
        assertEquals("K金", made.get("goods_material_name"));
        assertEquals("1000", made.get("full_money"));
        assertEquals("100", made.get("deduction_money"));
        assertEquals("10", made.get("returnall_money"));
        assertEquals("分享领取", made.get("delivery_mode"));
        assertEquals("20", made.get("validity"));
        assertEquals("国庆到店满千减百", made.get("remark"));
        assertEquals("5", made.get("activity_num"));
        assertEquals("1", String.valueOf(made.get("state")));   // published: 活动中
        assertEquals("1", made.get("merchant_id"));
        // Created under the manager's user, expected to be "5".
        assertEquals("5", made.get("user_id"));
        // back on the list, the campaign is there as it was typed
        BmUi.back(list);
        awaitText(list, "国庆金饰券");
        View row = row(list, "国庆金饰券");
        assertEquals("满1000减100", ((TextView) row.findViewById(R.id.tv_Full_reduction)).getText().toString());
        assertEquals("第5期", ((TextView) row.findViewById(R.id.tv_qi)).getText().toString());
        assertEquals("K金可用", ((TextView) row.findViewById(R.id.tv_category_type)).getText().toString());
    }

    /** A shop with no ways of handing out set: confirming the empty 派发方式 picker chooses nothing, and the form stays. */
    @Test
    public void emptyDistributionPickerChoosesNothing() {
        // With no mode rows, the 派发方式 picker opens with nothing to pick.
        Backend.rows("bm_coupon_modes").clear();
        BmUi.signIn(OldLogin.MANAGER);
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        shown(list.findViewById(R.id.btn_post)).performClick();
        AddCardVolumeActivity form = follow(list, AddCardVolumeActivity.class);
        await(() -> "第5期".equals(text(form, R.id.tv_activity_number)));
        String unchosen = text(form, R.id.tv_fangshi);
        shown(form.findViewById(R.id.tv_fangshi)).performClick();
        tapInDialog("确定");
        // Confirming the empty picker leaves the field text as it was.
        assertEquals(unchosen, text(form, R.id.tv_fangshi));
        assertFalse(form.isFinishing());
    }

    @Test
    public void redeemedCouponsAreListed() {
        // the running campaign's row opens its detail, whose 核销 row lists the redeemed coupons
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        // Tapping the whole row of a running campaign opens its detail, not the edit form.
        shown(row(list, "双旦满减券")).performClick();
        final CardVolumeDesActivity detail = follow(list, CardVolumeDesActivity.class);
        await(() -> "双旦满减券".equals(text(detail, R.id.et_activity_name)));
        assertEquals("第2期", text(detail, R.id.tv_activity_number));
        assertEquals("500元", text(detail, R.id.et_prize));
        assertEquals("旗舰店", text(detail, R.id.tv_shopName));
        assertEquals("5元", text(detail, R.id.et_retrunCount));   // its rebate
        shown(detail.findViewById(R.id.ll_hexiao)).performClick();
        CancelAfterVerificationCardVoucherActivity redeemed = follow(detail, CancelAfterVerificationCardVoucherActivity.class);
        assertEquals("已核销卡券", text(redeemed, R.id.tv_title_name));
        awaitText(redeemed, "吴佳佳");
        // The redeemed coupon shows its campaign's rule, 满500减50.
        assertEquals("满500减50", text(redeemed, R.id.tv_Full_reduction));
    }

    /** A 会员晋升派发 campaign's detail names the member level, of the shop's levels, that it was made for. */
    @Test
    public void promotionCampaignShowsItsMemberLevel() {
        BmUi.signIn(OldLogin.MANAGER);
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        // Mode 1 makes it a promotion campaign, which also asks for points and a member level.
        AddCardVolumeActivity form = newCampaign(list, "晋升钻石券", 1);
        assertEquals("会员晋升派发", text(form, R.id.tv_fangshi));
        type(form, R.id.et_content, "升钻石会员即送");
        type(form, R.id.et_integral, "800");
        shown(form.findViewById(R.id.btn_post)).performClick();   // no member level picked
        await(() -> "请选择会员等级".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, Backend.rows("bm_coupons").size());
        shown(form.findViewById(R.id.tv_dengji)).performClick();
        // Index 1 of the level wheel is 钻石会员, the shop's second level.
        choose(1);
        assertEquals("钻石会员", text(form, R.id.tv_dengji));
        next(form);
        ReleaseCardVoucherActivity release = follow(form, ReleaseCardVoucherActivity.class);
        shown(release.findViewById(R.id.btn_post)).performClick();
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        BmUi.back(list);
        awaitText(list, "晋升钻石券");
        shown(row(list, "晋升钻石券")).performClick();
        final CardVolumeDesActivity detail = follow(list, CardVolumeDesActivity.class);
        await(() -> "会员晋升派发".equals(text(detail, R.id.tv_fangshi)));
        assertTrue(detail.findViewById(R.id.ll_menber).isShown());
        assertEquals("钻石会员", text(detail, R.id.tv_dengji));   // not the shop's first level, 金卡会员
        // The detail shows the points typed on the form.
        assertEquals("800", text(detail, R.id.et_integral));
    }

    @Test
    public void notStartedCouponIsDeleted() {
        CardVolumeActivity list = coupons();
        awaitText(list, "新春满赠券");
        awaitText(list, "元宵到店券");
        shown(row(list, "新春满赠券")).performClick();
        final AddCardVolumeActivity edit = follow(list, AddCardVolumeActivity.class);
        await(() -> "新春满赠券".equals(text(edit, R.id.et_activity_name)));
        // meanwhile the coupon has started: it can no longer be deleted
        Backend.rows("bm_coupons").get(1).put("state", 1);
        // On an existing campaign's form, btn_post asks for deletion.
        shown(edit.findViewById(R.id.btn_post)).performClick();
        await(() -> "活动已开始，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());
        // Refused: all three coupons remain.
        assertEquals(3, Backend.rows("bm_coupons").size());
        // the other one, still not started, goes
        CardVolumeActivity again = coupons();
        awaitText(again, "元宵到店券");
        shown(row(again, "元宵到店券")).performClick();
        final AddCardVolumeActivity second = follow(again, AddCardVolumeActivity.class);
        await(() -> "元宵到店券".equals(text(second, R.id.et_activity_name)));
        shown(second.findViewById(R.id.btn_post)).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.isFinishing());
        List<Map<String, Object>> left = Backend.rows("bm_coupons");
        // One row fewer after the delete, and it is the 元宵到店券 row that is gone.
        assertEquals(2, left.size());
        assertTrue(left.stream().noneMatch(c -> "元宵到店券".equals(c.get("activity_name"))));
    }
}
