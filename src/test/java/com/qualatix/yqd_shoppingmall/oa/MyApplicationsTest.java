/*
 * Signs the staff member in, opens her waiting leave application from 我申请的 and withdraws it
 * through the details' confirm dialog. The stored approval_status is checked after a cancelled
 * attempt and after a confirmed one. The details are then reopened to check the status, the
 * approvers and the actions offered. Last, the boss signs in on another phone, and the withdrawn
 * application's notice must no longer count on his Home or appear in his assistant.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_My_Subsidiary;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * PHONE sets a phone-sized screen, so the lists lay out the rows a user sees and find can reach
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
public class MyApplicationsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Only a reset here, because this test signs in itself and switches users midway.
        Backend.reset();
    }

    /** 我申请的 lists the staff member's own applications; a waiting one offers her 撤销申请 only, and can be withdrawn (a first
     *  撤销申请 taken back at its question leaves it waiting): opened again, it shows 已撤销 and its approvers no longer
     *  waiting; the boss, signing in, has its notice handled: his Home counts only his other pending notice, and his
     *  assistant lists that one alone. */
    @Test
    public void withdrawAWaitingApplication() throws Exception {
        OaSteps.signIn(false);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "我申请的");
        Activity_My_Subsidiary list = Robolectric.buildActivity(Activity_My_Subsidiary.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "李店员的补卡");
        OaSteps.waitForText(root, "李店员的请假");
        // The boss's own application must not appear in her list.
        assertNull("another's application is not listed", OaSteps.find(root, "王店长的换班"));
        OaSteps.tapRow(root, "李店员的请假");
        // The next started activity is the intent sent by the row tap.
        Activity_Approval_Details details = Robolectric.buildActivity(Activity_Approval_Details.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Polled because the status is shown only once the details have loaded.
        OaSteps.waitFor(() -> "审批中".equals(((TextView) details.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("撤销申请", OaSteps.actions(details));
        OaSteps.click(details, R.id.ll_canel);
        // Tapping 取消 must leave the first stored approval row, which the test reads as this
        // application, at "10".
        OaSteps.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("10", Backend.rows("moa_approvals").get(0).get("approval_status"));
        OaSteps.click(details, R.id.ll_canel);
        OaSteps.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        OaSteps.waitFor(details::isFinishing);
        // After 确定 the same row holds "30".
        assertEquals("30", Backend.rows("moa_approvals").get(0).get("approval_status"));
        // Built again from the same intent so the screen loads the withdrawn application afresh.
        Activity_Approval_Details again = Robolectric.buildActivity(Activity_Approval_Details.class, details.getIntent()).setup().get();
        // Each approver shows only a name, because the trimmed "name status" text has no status
        // left.
        OaSteps.chainShows(again, "王店长", "赵导购");
        assertEquals("已撤销", OaSteps.text(again, R.id.tv_status));
        // A withdrawn application offers none of the four actions.
        assertEquals("", OaSteps.actions(again));

        // Closes her main screen and signs the boss in as on a phone that has never opened the
        // app.
        OaSteps.signInElsewhere(true);
        // Home's count text has spaces (共 1 项待处理), while the assistant's header below has none.
        OaSteps.homeCounts(1);
        Activity_Assistant pending = OaSteps.assistant();
        OaSteps.waitFor(() -> "共1项待处理".equals(OaSteps.text(pending, R.id.tv_assistant_member)));
        OaSteps.waitForText(pending.getWindow().getDecorView(), "上周经营周报已生成");
        // The withdrawn application's notice is no longer in the boss's list.
        assertNull(OaSteps.find(pending.getWindow().getDecorView(), "李店员的请假申请待您审批"));
    }
}
