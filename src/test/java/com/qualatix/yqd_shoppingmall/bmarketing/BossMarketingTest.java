/*
 * Checks the 微传单 flyer list and its add form, reached from the older main screen's 营销 tab with the
 * owner logged in after each backend reset. One test fills in and saves a flyer, checks the new
 * backend row, then brings the list back to the front and checks how the new and the existing
 * flyer rows read. The other test submits the empty form and checks that it is refused and nothing
 * is written.
 */
package com.qualatix.yqd_shoppingmall.bmarketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.await;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.follow;
import static com.qualatix.yqd_shoppingmall.bmarketing.BmUi.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.activity.subject.AddTinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TinyLeafletsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Flyers from the 营销 tab of the older main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class BossMarketingTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; each test only resets it.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset before the login, so the flyer counts asserted below start from the same data.
        Backend.reset();
        BmUi.boss();
    }

    /** The 营销 tab's 微传单. */
    private static TinyLeafletsActivity flyers() {
        // BmUi.tile grants the main screen's permissions, opens the 营销 tab, taps this tile and
        // builds the list it starts.
        return BmUi.tile("微传单", TinyLeafletsActivity.class);
    }

    @Test
    public void newFlyerIsSaved() {
        TinyLeafletsActivity list = flyers();
        shown(list.findViewById(R.id.tv_title_right)).performClick();
        AddTinyLeafletsActivity add = follow(list, AddTinyLeafletsActivity.class);
        shown((EditText) add.findViewById(R.id.et_flyer_name)).setText("圣诞特惠");
        shown((EditText) add.findViewById(R.id.et_flyer_desc)).setText("全场八折");
        // Start and end are typed as text in this format, so they must match what the form's time
        // fields take.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        String start = day.format(new java.util.Date(System.currentTimeMillis() + 10L * 86400000));   // starts in ten days
        shown((EditText) add.findViewById(R.id.et_start_time)).setText(start);
        // The end falls thirty days on, twenty days after the start.
        shown((EditText) add.findViewById(R.id.et_end_time)).setText(day.format(new java.util.Date(System.currentTimeMillis() + 30L * 86400000)));
        shown(add.findViewById(R.id.btn_post)).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> rows = Backend.rows("bm_flyers");
        // The reset leaves one flyer, so the new one is the second row.
        assertEquals(2, rows.size());
        assertEquals("圣诞特惠", rows.get(1).get("flyer_name"));
        assertTrue(add.isFinishing());
        BmUi.back(list);   // back on the list, which lists the flyers again: this one under 待开始, with its start day, booked by nobody yet
        await(() -> Steps.findText(list.getWindow().getDecorView(), "圣诞特惠") != null);
        // substring(0, 10) keeps the yyyy-MM-dd part of the typed start, which the not-yet-started
        // row shows followed by 开始.
        assertEquals(start.substring(0, 10) + "开始", ((TextView) BmUi.row(list, "圣诞特惠").findViewById(R.id.tv_finish)).getText().toString());
        assertEquals("0人预约", ((TextView) BmUi.row(list, "圣诞特惠").findViewById(R.id.tv_toSeeDetail)).getText().toString());
        // The existing flyer keeps its own count of three bookings beside the new one.
        assertEquals("3人预约", ((TextView) BmUi.row(list, "元旦新品预告").findViewById(R.id.tv_toSeeDetail)).getText().toString());
    }

    @Test
    public void flyerWithoutNameIsRefused() {
        TinyLeafletsActivity list = flyers();
        shown(list.findViewById(R.id.tv_title_right)).performClick();
        AddTinyLeafletsActivity add = follow(list, AddTinyLeafletsActivity.class);
        shown(add.findViewById(R.id.btn_post)).performClick();
        // The looper is run so the refusal toast is shown before it is read.
        idle();
        assertEquals("请输入传单名称", ShadowToast.getTextOfLatestToast());
        // Still only the reset's one flyer: nothing was saved.
        assertEquals(1, Backend.rows("bm_flyers").size());
    }
}
