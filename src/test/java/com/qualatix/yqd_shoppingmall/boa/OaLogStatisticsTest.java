/*
 * A Robolectric test opens the statistics screen with index 1 and waits for the log rule and its
 * count of people who have not submitted. It then deletes that rule through the confirm dialog and
 * checks that the backend table is empty.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaStatisticsHomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The log-statistics rules the OA home's statistics button opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaLogStatisticsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    @Test
    public void listsRulesAndDeletesOne() {
        // The index extra chooses which part of the statistics home is shown; the rule list is
        // under index 1.
        View root = Oa.open(Oa.intent(OaStatisticsHomeActivity.class).putExtra("index", 1));
        await(() -> findText(root, "每天 18:00-21:00 提交") != null);
        assertNotNull(findText(root, "1人未提交"));
        tap(Oa.row(root, "每天 18:00-21:00 提交").findViewById(R.id.tv_delete));
        // Deleting asks for confirmation first, so the dialog's confirm button has to be tapped
        // before the success toast can appear.
        tapInDialog("确定");
        awaitToast("删除成功");
        // A count of 0 requires the delete to have reached the backend table, not just the list on
        // screen.
        assertEquals(0, Backend.rows("oa_log_rules").size());
    }
}
