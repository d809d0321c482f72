/*
 * Drives the 换班 request of a signed-in staff member under Robolectric on the phone configuration:
 * pick a colleague, a swap day, a return day and a reason, then submit. The Backend starts once,
 * and before the test it is reset and signed into with signIn(false). The stored approval row is
 * checked against the form. Then the same values are looked for in 我申请的 and, after the approver
 * signs in elsewhere, in the assistant's pending item.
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

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Change_shifts;
import com.qualatix.yqd_shoppingmall.OA.activity.Choose_Turn_On_User;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
public class ShiftChangeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        // Signs in as the applicant, whose own row the picker must refuse.
        OaSteps.signIn(false);
    }

    /** 换班: pick a colleague (not oneself), a swap day and a different return day, a reason; the request is stored and
     *  我申请的 opens it with the colleague and the approval chain the form showed. */
    @Test
    public void applyForAShiftChange() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "换班");
        Activity_Change_shifts form = Robolectric.buildActivity(Activity_Change_shifts.class, open).setup().get();
        // The form loads its approval chain; waiting for the approver's name keeps later taps from
        // racing that load.
        OaSteps.waitForText(form.getWindow().getDecorView(), "王店长");

        OaSteps.click(form, R.id.ll_tiban);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Unlike the other pickers, this one is built from the request intent as it is.
        Choose_Turn_On_User users = Robolectric.buildActivity(Choose_Turn_On_User.class, pick.intent).setup().get();
        View list = users.getWindow().getDecorView();
        OaSteps.waitForText(list, "赵导购");
        OaSteps.tapRow(list, "李店员");
        OaSteps.click(users, R.id.tv_title_right);
        // Picking oneself is refused on confirm, and the picker stays open for another choice.
        assertEquals("换班人不能选择自己", ShadowToast.getTextOfLatestToast());
        OaSteps.tapRow(list, "赵导购");
        OaSteps.click(users, R.id.tv_title_right);
        OaSteps.waitFor(users::isFinishing);
        // The picker's reply goes back to the form, which then shows the colleague in tv_time.
        shadowOf(form).receiveResult(pick.intent, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        assertEquals("赵导购", OaSteps.text(form, R.id.tv_time));

        OaSteps.click(form, R.id.ll_huanban);
        // Choosing the same picker entry for both days must be refused with a toast; a different
        // second choice is accepted.
        OaSteps.pick(0, 0);
        // the same day for the return is refused
        OaSteps.click(form, R.id.ll_Haiban);
        OaSteps.pick(0, 0);
        assertEquals("换班时间和还班时间不能一样", ShadowToast.getTextOfLatestToast());
        OaSteps.click(form, R.id.ll_Haiban);
        OaSteps.pick(0, 1);
        shown((EditText) form.findViewById(R.id.et_remarks)).setText("家里有事");
        OaSteps.click(form, R.id.btn_add);
        OaSteps.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> rows = Backend.rows("moa_approvals");
        Map<String, Object> stored = rows.get(rows.size() - 1);
        // The stored row must carry the colleague's id, both days as the form shows them (and they
        // differ), and the reason.
        assertEquals("40", stored.get("type"));
        assertEquals("104", stored.get("change_user_id"));
        assertEquals(OaSteps.text(form, R.id.tv_HuanBantime), stored.get("change_day"));
        assertEquals(OaSteps.text(form, R.id.tv_Bantime), stored.get("refund_day"));
        assertFalse(stored.get("change_day").equals(stored.get("refund_day")));
        assertEquals("家里有事", stored.get("change_reason"));

        // 我申请的 opens the request with the approver, both days, the colleague and the reason.
        OaSteps.detailsShow(OaSteps.myApplication("换班申请"), "王店长", OaSteps.text(form, R.id.tv_HuanBantime), OaSteps.text(form, R.id.tv_Bantime), "赵导购", "家里有事");

        // the approver's assistant holds the request as pending, and opens it
        OaSteps.signInElsewhere(true);
        Activity_Assistant pending = OaSteps.assistant();
        // The approver's assistant count includes this request; the text is matched exactly.
        OaSteps.waitFor(() -> "共3项待处理".equals(OaSteps.text(pending, R.id.tv_assistant_member)));
        // The row is found by its pending label in the assistant's list and tapped to open the
        // approval's details.
        shown(Lists.row(pending.findViewById(R.id.m_recycler), "李店员的换班申请待您审批")).performClick();
        Activity_Approval_Details asked = Robolectric.buildActivity(Activity_Approval_Details.class, shadowOf(pending).getNextStartedActivity()).setup().get();
        OaSteps.detailsShow(asked, "赵导购", "家里有事");
    }
}
