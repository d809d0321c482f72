/*
 * Drives the leave form end to end as the staff member. It opens the form from the OA tab, checks
 * the approver and the toast for a missing type, then picks a type and two times and submits. The
 * test derives the hours from the times shown and expects the form's count to match. It then
 * checks the newest stored approval row and finds the same values again in the application's
 * details.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Leave_Apply_For;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; each test resets its data instead of starting it
        // again.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset before signing in, so every test sees the same seeded rows and the last approval
        // row is the one this test adds.
        Backend.reset();
        // false signs in the staff member, store_user_id 103, who is the applyer_store_user_id
        // checked below.
        OaSteps.signIn(false);
    }

    /** 请假: the form shows the approver, asks for a type first, counts the hours between the chosen times and sends the
     *  request; 我申请的 then opens it with its type, hours and the approval chain the form showed. */
    @Test
    public void applyForLeave() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "请假");
        Activity_Leave_Apply_For form = Robolectric.buildActivity(Activity_Leave_Apply_For.class, open).setup().get();
        View root = form.getWindow().getDecorView();
        OaSteps.waitForText(root, "王店长");

        OaSteps.click(form, R.id.btn_add);
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());

        OaSteps.click(form, R.id.ll_huanban);
        // Wheel 0 is turned one step from its first entry before 确定, and the next line expects
        // that entry to be 病假.
        OaSteps.pick(0, 1);
        assertEquals("病假", OaSteps.text(form, R.id.tv_HuanBantime));
        OaSteps.click(form, R.id.ll_startTime);
        OaSteps.pick(0, 0);
        OaSteps.click(form, R.id.ll_endTime);
        // The start picker is confirmed unchanged, while one step on the end picker's first wheel
        // puts the end at least a year after the start, which the 365 * 24 check relies on.
        OaSteps.pick(0, 1);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // Both times are placed in the system zone, so the count is real elapsed hours, and the
        // form's own count must equal it.
        long hours = ChronoUnit.HOURS.between(LocalDateTime.parse(OaSteps.text(form, R.id.tv_startTime), shown).atZone(ZoneId.systemDefault()),
                LocalDateTime.parse(OaSteps.text(form, R.id.tv_endTime), shown).atZone(ZoneId.systemDefault()));
        assertTrue(hours >= 365 * 24);
        OaSteps.waitFor(() -> (hours + "小时").equals(OaSteps.text(form, R.id.tv_TimeCount)));
        shown((EditText) form.findViewById(R.id.et_remarks)).setText("发烧就医");
        OaSteps.click(form, R.id.btn_add);
        // A successful submit finishes the form, so after this wait the latest toast is the reply
        // to the submit.
        OaSteps.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> rows = Backend.rows("moa_approvals");
        // The newest row is last, so this is the request just sent.
        Map<String, Object> stored = rows.get(rows.size() - 1);
        assertEquals("10", stored.get("type"));
        assertEquals("40", stored.get("holiday_type_id"));
        assertEquals("103", stored.get("applyer_store_user_id"));
        assertEquals("101", stored.get("approval_store_user_id"));
        assertEquals(OaSteps.text(form, R.id.tv_startTime), stored.get("start_time"));

        // detailsShow finds each text in order, scrolling the details' fields, and here the hours
        // appear as a bare number without 小时.
        OaSteps.detailsShow(OaSteps.myApplication("请假申请"), "王店长", "病假", OaSteps.text(form, R.id.tv_endTime), String.valueOf(hours), "发烧就医");
    }
}
