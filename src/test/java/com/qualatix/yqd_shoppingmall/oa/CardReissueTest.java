/*
 * Drives the 补卡 request from the OA tab to the stored record. The list of days with a missed
 * clock-in starts the form, and the form first refuses an empty reason before it submits. The
 * newest moa_approvals row and the 我申请的 details are then checked against what the form showed.
 * Each test resets the backend and signs in with signIn(false), whose account the stored row
 * records as applicant 103.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Apply_For_Card;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Make_Card_List;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class CardReissueTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        // Signs in with false, unlike the approval and rule tests; the applyer_store_user_id of
        // 103 checked below follows from this choice.
        OaSteps.signIn(false);
    }

    /** 补卡 lists the days with a missed clock-in; one opens the form, which wants a reason and then sends the request;
     *  我申请的 then opens it with the missed clock-in and the approval chain the form showed. */
    @Test
    public void applyForAMissedClockIn() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "补卡");
        Activity_Make_Card_List days = Robolectric.buildActivity(Activity_Make_Card_List.class, open).setup().get();
        View root = days.getWindow().getDecorView();
        OaSteps.waitForText(root, "2026-12-15");
        OaSteps.waitForText(root, "未打卡");
        // Tapping the row only records the intent it starts; the form is then built by hand from
        // that intent.
        OaSteps.tapRow(root, "未打卡");
        Activity_Apply_For_Card form = Robolectric.buildActivity(Activity_Apply_For_Card.class,
                shadowOf(days).getNextStartedActivity()).setup().get();
        assertEquals("未打卡", OaSteps.text(form, R.id.tv_status));
        assertEquals("09:00", OaSteps.text(form, R.id.tv_time));
        OaSteps.waitForText(form.getWindow().getDecorView(), "王店长");

        // With et_remarks still empty, btn_add is refused with a toast and the form stays open,
        // which the next two asserts check.
        OaSteps.click(form, R.id.btn_add);
        assertEquals("请输入补卡原因", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        shown((EditText) form.findViewById(R.id.et_remarks)).setText("外出拜访客户");
        OaSteps.click(form, R.id.btn_add);
        OaSteps.waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> rows = Backend.rows("moa_approvals");
        // The new request is read as the last row, so any seeded approvals ahead of it do not
        // change which row is checked.
        Map<String, Object> stored = rows.get(rows.size() - 1);
        assertEquals("30", stored.get("type"));
        assertEquals("11", stored.get("attendance_id"));
        assertEquals("40", stored.get("time_result"));
        assertEquals("外出拜访客户", stored.get("reapply_reason"));
        assertEquals("103", stored.get("applyer_store_user_id"));

        OaSteps.detailsShow(OaSteps.myApplication("补卡申请"), "王店长", "未打卡", "09:00", "外出拜访客户");
    }
}
