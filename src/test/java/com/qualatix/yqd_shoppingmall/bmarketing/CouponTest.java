package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.row;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.tapInDialog;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.yjs.AddCardVolumeActivity;
import com.qualatix.yqd_shoppingmall.yjs.CancelAfterVerificationCardVoucherActivity;
import com.qualatix.yqd_shoppingmall.yjs.CardVolumeActivity;
import com.qualatix.yqd_shoppingmall.yjs.CardVolumeDesActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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
        shown(row(list, "双旦满减券").findViewById(R.id.btn_close)).performClick();
        tapInDialog("确定");
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", Backend.rows("bm_coupons").get(0).get("state"));
    }

    @Test
    public void newCampaignIsNotOfferedToAnyLogin() {
        // 创建新活动 shows only for the login's level "2", which no login sets; a not-started row
        // opens its 卡券详情 read-only (删除 only), so nothing else reaches the create form
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        assertEquals("创建新活动", text(list, R.id.btn_post));
        assertFalse(list.findViewById(R.id.btn_post).isShown());
    }

    @Test
    public void redeemedCouponsAreListed() {
        // the running campaign's row opens its detail, whose 核销 row lists the redeemed coupons
        CardVolumeActivity list = coupons();
        awaitText(list, "双旦满减券");
        shown(row(list, "双旦满减券")).performClick();
        final CardVolumeDesActivity detail = follow(list, CardVolumeDesActivity.class);
        await(() -> "双旦满减券".equals(text(detail, R.id.et_activity_name)));
        assertEquals("第2期", text(detail, R.id.tv_activity_number));
        assertEquals("500元", text(detail, R.id.et_prize));
        assertEquals("旗舰店", text(detail, R.id.tv_shopName));
        shown(detail.findViewById(R.id.ll_hexiao)).performClick();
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
        shown(row(list, "新春满赠券")).performClick();
        final AddCardVolumeActivity edit = follow(list, AddCardVolumeActivity.class);
        await(() -> "新春满赠券".equals(text(edit, R.id.et_activity_name)));
        // meanwhile the coupon has started: it can no longer be deleted
        Backend.rows("bm_coupons").get(1).put("state", 1);
        shown(edit.findViewById(R.id.btn_post)).performClick();
        await(() -> "活动已开始，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());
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
        assertEquals(2, left.size());
        assertTrue(left.stream().noneMatch(c -> "元宵到店券".equals(c.get("activity_name"))));
    }
}
