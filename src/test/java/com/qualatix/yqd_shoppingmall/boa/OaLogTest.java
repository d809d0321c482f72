/*
 * A Robolectric test opens the work log screen with an unread-count extra and checks the title and
 * the unread tab label. It then waits for a daily log in the list and likes it. The like is
 * checked in the backend's oa_log_likes rows through where, matched on the log's id.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLogActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Work logs of the older OA home, opened with the intent its log button sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaLogTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    @Test
    public void showsMyLogsAndLikesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaLogActivity.class);
        // The unread tab label is built from this extra: 2 gives 未读(2), which is checked right
        // after setup with no wait.
        intent.putExtra("worklog_noread_num", 2);
        Activity logs = Robolectric.buildActivity(OaLogActivity.class, intent).setup().get();
        View root = logs.getWindow().getDecorView();
        assertNotNull(findText(root, "工作日志"));
        assertNotNull(findText(root, "未读(2)"));
        await(() -> findText(root, "王店长的日报") != null);

        View row = findText(root, "王店长的日报");
        // findText returns the text view itself, so the loop climbs to the RecyclerView's direct
        // child, the whole list item, where that row's like box can be found.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.cb_zan));
        await(() -> !where("oa_log_likes", "log_id", 31).isEmpty());
        // Exactly one like row is expected, so the like being sent twice would fail here.
        assertEquals(1, where("oa_log_likes", "log_id", 31).size());
    }
}
