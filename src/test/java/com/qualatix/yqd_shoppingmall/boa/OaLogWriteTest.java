/*
 * Robolectric tests cover writing and commenting on work logs. The first test posts the write form
 * step by step, and each post is expected to fail on the next missing piece: first the receiver,
 * then a standard log whose only row was deleted. A short weekly log is then posted and its row is
 * checked. Receivers come from a search popup, where each search replaces the earlier results. The
 * second test switches to the staff account, opens a daily log's details and posts a comment,
 * which is checked on screen and in the backend.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLogDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaWriteAdiaryActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Writing a work log for a colleague, and commenting on one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaLogWriteTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    @Test
    public void writesALogForAColleague() {
        View root = Oa.open(Oa.intent(OaWriteAdiaryActivity.class));
        shown((EditText) root.findViewById(R.id.et_work)).setText("盘点黄金柜台");
        tap(root.findViewById(R.id.btn_post));
        // Content on its own is not enough; a post without a receiver is refused.
        awaitToast("请添加日志接收人");

        tap(root.findViewById(R.id.iv_addName));
        // The receiver picker is a popup, read back as the application's latest popup window.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // a later search with no match clears the earlier rows
        for (String name : new String[] {"李店员", "赵六", "李店员"}) {
            shown((EditText) pop.findViewById(R.id.et_name)).setText(name);
            tap(pop.findViewById(R.id.btn_search));
            // The wait flips with the name. For the first and third searches it waits until the
            // department shows; for the second it waits until the department is gone. So each
            // round checks that the list matches its own search.
            await(() -> (findText(pop, "销售部") != null) == name.equals("李店员"));
        }
        // The row is looked for only inside the result list, so matching text elsewhere in the
        // popup cannot be picked.
        tap(Oa.row(pop.findViewById(R.id.rv_noCardPerson), "李店员"));
        tap(pop.findViewById(R.id.btn_save));
        // a standard log whose only row was deleted is not posted
        tap(root.findViewById(R.id.rb_biaozhun));
        tap(root.findViewById(R.id.iv_delete));
        tap(root.findViewById(R.id.btn_post));
        // Once its row is gone, the standard form asks for a start time and posts nothing.
        awaitToast("请输入开始时间");
        tap(root.findViewById(R.id.rb_jianjie));
        // The 周报 option in the short form is what makes log_type read week.
        tap(findText(root, "周报"));
        tap(root.findViewById(R.id.btn_post));
        awaitToast("上传成功");
        Map<String, Object> log = where("oa_work_logs", "content", "盘点黄金柜台").get(0);
        assertEquals("week", log.get("log_type"));
        // The receiver picked in the popup is stored as to_user_id "2" and the writer as user_id
        // "1", both as strings.
        assertEquals("2", log.get("to_user_id"));
        assertEquals("1", log.get("user_id"));
    }

    /** The agent comments on the owner's log; the comment shows under the agent's name. */
    @Test
    public void commentsOnALog() {
        // Called inside the test after setUp, so this account is the one the details screen sees;
        // the comment row later shows its name.
        OldLogin.as(OldLogin.STAFF);
        View root = Oa.open(Oa.intent(OaLogDetailsActivity.class)
                .putExtra("log_id", 31).putExtra("time", "2026-12-16 18:00").putExtra("type", "day"));
        await(() -> findText(root, "盘点新品库存") != null);
        // For this daily log tv1 is shown and the plan list stays hidden.
        assertTrue(root.findViewById(R.id.tv1).isShown());
        assertFalse(root.findViewById(R.id.rv_plan).isShown());
        // The empty-comment label is awaited so the post starts from zero comments, which makes
        // 1条评论 exact.
        await(() -> findText(root, "暂无评论") != null);
        shown((EditText) root.findViewById(R.id.et_pinlun)).setText("辛苦了");
        tap(root.findViewById(R.id.btn_post));
        awaitToast("评论成功");
        await(() -> findText(root, "1条评论") != null);
        assertEquals("李店员", ((TextView) Oa.row(root, "辛苦了").findViewById(R.id.tv_user_name)).getText().toString());
        // The backend row for log 31 holds the typed text under comment_text.
        assertEquals("辛苦了", where("oa_log_comments", "log_id", 31).get(0).get("comment_text"));
    }
}
