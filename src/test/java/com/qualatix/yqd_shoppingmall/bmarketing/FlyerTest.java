/*
 * Drives the owner's flyer list through Robolectric and checks both the screens and the rows in
 * bm_flyers and bm_flyer_thumbups. Each test runs Backend.reset and BmUi.boss(), opens the list
 * with flyers(), then acts on the one flyer's row. cell, preview and flyers all find that row by
 * the text in FLYER. A test that renames the flyer must therefore look the row up by its new name,
 * as the sharing test does at its end. Backend.start runs once for the class.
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

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AddTinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LeafletSubscribeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.Shuan11Activity;
import com.qualatix.yqd_shoppingmall.activity.subject.TinyLeafletsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The 营销 tab's 微传单: a flyer's bookings, its preview (the default template) and likes, sharing, editing, closing and deleting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BmUi.TALL)
public class FlyerTest {

    /**
     * The flyer's name as the tests expect it after a reset. Every row lookup matches this exact
     * text, so it must equal the stored flyer_name.
     */
    private static final String FLYER = "元旦新品预告";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // The reset comes before the sign-in, so each test starts from the same rows. The counts
        // read below depend on that: three bookings, two likes and four shares.
        Backend.reset();
        BmUi.boss();
    }

    private static TinyLeafletsActivity flyers() {
        TinyLeafletsActivity list = BmUi.tile("微传单", TinyLeafletsActivity.class);
        // The rows arrive after the screen opens, so the method waits for the flyer's name before
        // handing the list back.
        awaitText(list, FLYER);
        return list;
    }

    private static String cell(Activity list, int id) {
        // Reads one view inside the flyer's row. The view with that id must be a TextView, or the
        // cast throws.
        return ((TextView) BmUi.row(list, FLYER).findViewById(id)).getText().toString();
    }

    /** The row's 查看: the preview screen, once it shows the flyer. */
    private static Shuan11Activity preview(TinyLeafletsActivity list) {
        shown(BmUi.row(list, FLYER).findViewById(R.id.btn_check)).performClick();
        Shuan11Activity preview = follow(list, Shuan11Activity.class);
        // follow returns as soon as the screen opens, but its content loads later. Waiting for the
        // flyer's name in tv_content keeps the like count from being read too early.
        await(() -> FLYER.equals(text(preview, R.id.tv_content)));
        return preview;
    }

    @Test
    public void bookingsAndLikesAreCountedFromTheirRows() {
        TinyLeafletsActivity list = flyers();
        assertEquals("3人预约", cell(list, R.id.tv_toSeeDetail));
        assertEquals("点赞  2", cell(list, R.id.tv_is_cancel));
        // The booking count label is also the link to the bookings screen.
        shown(BmUi.row(list, FLYER).findViewById(R.id.tv_toSeeDetail)).performClick();
        LeafletSubscribeActivity bookings = follow(list, LeafletSubscribeActivity.class);
        awaitText(bookings, "赵女士");
        assertTrue(BmUi.shows(bookings, "钱先生") && BmUi.shows(bookings, "孙女士") && BmUi.shows(bookings, "13900000013"));

        Shuan11Activity preview = preview(list);
        assertEquals("有2人为本活动点赞~", text(preview, R.id.tv_likeNum));
        shown(preview.findViewById(R.id.btn_iLike)).performClick();
        // One like raises the shown count from two to three and writes one row, so the table grows
        // from two rows to three.
        await(() -> "有3人为本活动点赞~".equals(text(preview, R.id.tv_likeNum)));
        assertEquals(3, Backend.rows("bm_flyer_thumbups").size());
    }

    @Test
    public void sharedThenEditedFlyerKeepsTheCountAndTheNewName() {
        TinyLeafletsActivity list = flyers();
        assertEquals("分享  4", cell(list, R.id.tv_share_time));
        shown(BmUi.row(list, FLYER).findViewById(R.id.btn_share_tiny_leaflets)).performClick();
        // Sharing with no type ticked is refused with a toast and leaves the popup open. That is
        // why the checkbox can still be found in it on the next line.
        BmUi.tapInPopup(R.id.tv_wechatShare);
        assertEquals("请选择分享类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shown((CheckBox) BmUi.popup().findViewById(R.id.cb_shareLink)).setChecked(true);
        BmUi.tapInPopup(R.id.tv_wechatShare);
        // String.valueOf lets the comparison work whatever type the row holds the count in. The
        // count goes from four to five.
        await(() -> "5".equals(String.valueOf(flyer().get("share_time"))));

        // a tap on the row opens it for editing, with what was stored
        shown(BmUi.row(list, FLYER)).performClick();
        AddTinyLeafletsActivity edit = follow(list, AddTinyLeafletsActivity.class);
        assertEquals("编辑微传单", text(edit, R.id.tv_title_name));
        await(() -> FLYER.equals(text(edit, R.id.et_flyer_name)));
        assertEquals("新款金饰到店", text(edit, R.id.et_flyer_desc));
        // The epoch milliseconds are formatted in the default time zone, as the edit screen shows
        // them. The row stores the same instant in seconds (1893456000000 / 1000 = 1893456000),
        // and the check after saving expects that value unchanged.
        String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1893456000000L));
        assertEquals(start, text(edit, R.id.et_start_time));
        shown((EditText) edit.findViewById(R.id.et_flyer_name)).setText("元旦新品预告（加场）");
        shown(edit.findViewById(R.id.btn_post)).performClick();
        awaitToast("保存成功");
        // Still one row, so saving an opened flyer updates it instead of inserting another.
        assertEquals(1, Backend.rows("bm_flyers").size());
        assertEquals("元旦新品预告（加场）", flyer().get("flyer_name"));
        assertEquals("1893456000", String.valueOf(flyer().get("start_time")));
        BmUi.back(list);
        awaitText(list, "元旦新品预告（加场）");
        // The row is found by its new name now, and the share count of five has survived the edit.
        assertEquals("分享  5", ((TextView) BmUi.row(list, "元旦新品预告（加场）").findViewById(R.id.tv_share_time)).getText().toString());
    }

    @Test
    public void closedFlyerTakesNoLikesAndIsThenDeleted() {
        TinyLeafletsActivity list = flyers();
        shown(BmUi.row(list, FLYER).findViewById(R.id.btn_cancelActivity)).performClick();
        BmUi.tapInDialog("确定");
        awaitToast("关闭成功");
        // Closing sets both is_cancel and flyer_status but keeps the row, which the later delete
        // needs.
        assertEquals("1", flyer().get("is_cancel"));
        assertEquals("2", flyer().get("flyer_status"));

        BmUi.back(list);   // the list again: the flyer under 已结束, where its button deletes
        // Both conditions are needed, because the name can show before the list has regrouped the
        // flyer with 删除 on its button.
        await(() -> BmUi.find(list.getWindow().getDecorView(), FLYER) != null && "删除".equals(cell(list, R.id.btn_cancelActivity)));
        Shuan11Activity preview = preview(list);
        shown(preview.findViewById(R.id.btn_iLike)).performClick();
        awaitToast("活动已关闭");
        // The like on the closed flyer is refused and writes nothing, so the table keeps its two
        // rows.
        assertEquals(2, Backend.rows("bm_flyer_thumbups").size());

        shown(BmUi.row(list, FLYER).findViewById(R.id.btn_cancelActivity)).performClick();
        BmUi.tapInDialog("确定");
        awaitToast("删除成功");
        // The same button, now reading 删除, removes the row itself.
        assertTrue(Backend.rows("bm_flyers").isEmpty());
    }

    private static Map<String, Object> flyer() {
        return Backend.rows("bm_flyers").get(0);
    }
}
