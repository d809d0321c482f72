/*
 * Drives the owner's greeting hub through Robolectric and checks it against bm_congrats. One test
 * goes from a greeting's claim list to its edit form, then closes and deletes the greeting with
 * the same row button. The other edits and saves the greeting and finds the change both in the
 * list and in the stored row. Both tests find the row by GREETING, so a greeting by that name must
 * exist after Backend.reset.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.awaitText;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.text;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddPayNewYearsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The owner's 新春拜年 (工具 › 新春拜年): a greeting's claim list, its edit form, closing and deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class GreetingTest {

    private static final String GREETING = "金兔迎春拜大年";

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
    public void claimsAndStoredValuesAreShownThenTheGreetingIsClosedAndDeleted() {
        BargainingActivity hub = BmUi.tool(R.id.tv_boss_years, BargainingActivity.class);
        awaitText(hub, GREETING);
        // On the same row, btn_look opens the claims, ll_year opens the edit form, and btn_cancel
        // closes or deletes.
        shown(BmUi.row(hub, GREETING).findViewById(R.id.btn_look)).performClick();
        InitiateNumActivity claims = follow(hub, InitiateNumActivity.class);
        awaitText(claims, "周女士");
        assertTrue(BmUi.shows(claims, "李店员") && BmUi.shows(claims, "13900000031"));

        shown(BmUi.row(hub, GREETING).findViewById(R.id.ll_year)).performClick();
        AddPayNewYearsActivity edit = follow(hub, AddPayNewYearsActivity.class);
        // follow returns before the stored values arrive, so the wait on the gift field comes
        // before any other read.
        await(() -> "到店领福袋".equals(text(edit, R.id.et_libao)));
        assertEquals("转发拜年帖即可到店领取福袋", text(edit, R.id.et_activeRules));
        // Only the year is compared. The epoch milliseconds give a year in the default time zone,
        // and the start field must begin with it.
        String start = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date(1797000000000L));
        assertTrue(text(edit, R.id.tv_startTime), text(edit, R.id.tv_startTime).startsWith(start));

        shown(BmUi.row(hub, GREETING).findViewById(R.id.btn_cancel)).performClick();
        BmUi.tapInDialog("确定");
        awaitToast("操作成功");
        // Closing sets congrats_status to 2 and keeps the row, so it can still be deleted.
        assertEquals("2", Backend.rows("bm_congrats").get(0).get("congrats_status"));
        BmUi.back(hub);   // the lists again: the greeting under 已结束, where its button deletes
        await(() -> BmUi.find(hub.getWindow().getDecorView(), GREETING) != null
                && "删除".equals(((TextView) BmUi.row(hub, GREETING).findViewById(R.id.btn_cancel)).getText().toString()));
        // The close and the delete both show 操作成功. Without clearing, the earlier toast would still
        // be the latest one and match at once.
        org.robolectric.shadows.ShadowToast.reset();
        shown(BmUi.row(hub, GREETING).findViewById(R.id.btn_cancel)).performClick();
        BmUi.tapInDialog("确定");
        awaitToast("操作成功");
        // The second press removes the row entirely.
        assertTrue(Backend.rows("bm_congrats").isEmpty());
    }

    @Test
    public void editedGreetingIsSavedAndListedWithItsNewGift() {
        BargainingActivity hub = BmUi.tool(R.id.tv_boss_years, BargainingActivity.class);
        awaitText(hub, GREETING);
        shown(BmUi.row(hub, GREETING).findViewById(R.id.ll_year)).performClick();
        AddPayNewYearsActivity edit = follow(hub, AddPayNewYearsActivity.class);
        await(() -> "到店领福袋".equals(text(edit, R.id.et_libao)));
        // the gift left empty is refused
        shown((EditText) edit.findViewById(R.id.et_libao)).setText("");
        shown(edit.findViewById(R.id.btn_release)).performClick();
        // The empty gift is caught before any save, so the toast is read without waiting.
        assertEquals("请输入礼包内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shown((EditText) edit.findViewById(R.id.et_libao)).setText("到店领福袋和红包");
        shown((EditText) edit.findViewById(R.id.et_activeRules)).setText("转发拜年帖到店领福袋，集满十赞再领红包");
        shown(edit.findViewById(R.id.btn_release)).performClick();
        awaitToast("活动上传成功");
        // A successful save finishes the form, which returns control to the hub.
        assertTrue(edit.isFinishing());

        // the list loads again: the same greeting, still running, with its new gift
        BmUi.back(hub);
        awaitText(hub, "到店领福袋和红包");
        // The row's tv_text shows the gift.
        assertEquals("到店领福袋和红包", ((TextView) BmUi.row(hub, GREETING).findViewById(R.id.tv_text)).getText().toString());
        // Still one row, so the edit updated the greeting instead of adding one.
        assertEquals(1, Backend.rows("bm_congrats").size());
        java.util.Map<String, Object> saved = Backend.rows("bm_congrats").get(0);
        assertEquals("转发拜年帖到店领福袋，集满十赞再领红包", saved.get("desc"));
        // The edit left the start unchanged: 1797000000000 ms / 1000 = 1797000000 seconds. Status
        // 0 is the running value, unlike the 2 that closing sets.
        assertEquals("1797000000", saved.get("start_time"));
        assertEquals("0", saved.get("congrats_status"));
    }
}
