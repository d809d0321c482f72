package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tap;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInPopup;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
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
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        BmUi.boss();
    }

    /** The 营销 tab's 分享卡券. */
    private static CardVolumeActivity coupons() {
        return BmUi.tile("分享卡券", CardVolumeActivity.class);
    }

    @Test
    public void runningCouponCampaignIsClosed() {
        CardVolumeActivity list = coupons();
        assertEquals("卡券活动列表", text(list, R.id.tv_title_name));
        awaitText(list, "双旦满减券");
        row(list, "双旦满减券").findViewById(R.id.btn_close).performClick();
        tapInDialog("确定");
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", Backend.rows("bm_coupons").get(0).get("state"));
    }

    @Test
    public void newCouponCampaignIsCreatedAndPublished() {
        CardVolumeActivity list = coupons();
        list.findViewById(R.id.btn_post).performClick();
        final AddCardVolumeActivity add = follow(list, AddCardVolumeActivity.class);
        await(() -> "第3期".equals(text(add, R.id.tv_activity_number)));
        type(add, R.id.et_activity_name, "新年到店券");
        type(add, R.id.et_prize, "1000");
        type(add, R.id.et_discount_prize, "100");
        type(add, R.id.et_retrun_money, "0");
        type(add, R.id.et_validity, "30");
        type(add, R.id.et_content, "到店出示即可");
        add.findViewById(R.id.tv_category).performClick();
        BmUi.idle();
        tap(BmUi.popup(), "K金");
        tapInPopup(R.id.btn_post);
        assertEquals("K金", text(add, R.id.tv_category));
        List<?> modes = ReflectionHelpers.getField(add, "body");
        await(() -> !modes.isEmpty());
        add.findViewById(R.id.tv_fangshi).performClick();
        tapInDialog("确定");
        assertEquals("分享领取", text(add, R.id.tv_fangshi));
        add.findViewById(R.id.tv_startTime).performClick();
        tapInDialog("确定");
        add.findViewById(R.id.tv_endTime).performClick();
        tapInDialog("确定");
        add.findViewById(R.id.btn_post).performClick();
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        final ReleaseCardVoucherActivity release = follow(add, ReleaseCardVoucherActivity.class);
        assertEquals("满1000减100", text(release, R.id.tv_discount));
        List<Map<String, Object>> coupons = Backend.rows("bm_coupons");
        Map<String, Object> coupon = coupons.get(coupons.size() - 1);
        assertEquals("新年到店券", coupon.get("activity_name"));
        assertEquals("2", coupon.get("goods_material_id"));
        assertEquals("0", coupon.get("state"));
        release.findViewById(R.id.btn_post).performClick();
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", coupon.get("state"));
        assertTrue(release.isFinishing());
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void redeemedCouponsAreListed() {
        // the running campaign's row opens its detail, whose 核销 row lists the redeemed coupons
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        row(list, "双旦满减券").performClick();
        final CardVolumeDesActivity detail = follow(list, CardVolumeDesActivity.class);
        await(() -> "双旦满减券".equals(text(detail, R.id.et_activity_name)));
        assertEquals("第2期", text(detail, R.id.tv_activity_number));
        assertEquals("500元", text(detail, R.id.et_prize));
        assertEquals("旗舰店", text(detail, R.id.tv_shopName));
        detail.findViewById(R.id.ll_hexiao).performClick();
        CancelAfterVerificationCardVoucherActivity redeemed = follow(detail, CancelAfterVerificationCardVoucherActivity.class);
        assertEquals("已核销卡券", text(redeemed, R.id.tv_title_name));
        awaitText(redeemed, "吴佳佳");
        assertEquals("满500减50", text(redeemed, R.id.tv_Full_reduction));
    }

    @Test
    public void notStartedCouponIsDeleted() {
        CardVolumeActivity list = coupons();
        awaitText(list, "新春满赠券");
        awaitText(list, "元宵到店券");
        row(list, "新春满赠券").performClick();
        final AddCardVolumeActivity edit = follow(list, AddCardVolumeActivity.class);
        await(() -> "新春满赠券".equals(text(edit, R.id.et_activity_name)));
        // meanwhile the coupon has started: it can no longer be deleted
        Backend.rows("bm_coupons").get(1).put("state", 1);
        edit.findViewById(R.id.btn_post).performClick();
        await(() -> "活动已开始，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());
        assertEquals(3, Backend.rows("bm_coupons").size());
        // the other one, still not started, goes
        CardVolumeActivity again = coupons();
        awaitText(again, "元宵到店券");
        row(again, "元宵到店券").performClick();
        final AddCardVolumeActivity second = follow(again, AddCardVolumeActivity.class);
        await(() -> "元宵到店券".equals(text(second, R.id.et_activity_name)));
        second.findViewById(R.id.btn_post).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.isFinishing());
        List<Map<String, Object>> left = Backend.rows("bm_coupons");
        assertEquals(2, left.size());
        assertTrue(left.stream().noneMatch(c -> "元宵到店券".equals(c.get("activity_name"))));
    }
}
