package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
public class MyApplicationsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** 我申请的 lists the staff member's own applications; a waiting one can be withdrawn: opened again, it shows 已撤销 and
     *  its approvers no longer waiting. */
    @Test
    public void withdrawAWaitingApplication() throws Exception {
        OaSteps.signIn(false);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "我申请的");
        Activity_My_Subsidiary list = Robolectric.buildActivity(Activity_My_Subsidiary.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "李店员的补卡");
        OaSteps.waitForText(root, "李店员的请假");
        assertNull("another's application is not listed", OaSteps.find(root, "王店长的换班"));
        OaSteps.tapRow(root, "李店员的请假");
        Activity_Approval_Details details = Robolectric.buildActivity(Activity_Approval_Details.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        OaSteps.waitFor(() -> "审批中".equals(((TextView) details.findViewById(R.id.tv_status)).getText().toString()));
        details.findViewById(R.id.ll_canel).performClick();
        OaSteps.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        OaSteps.waitFor(details::isFinishing);
        assertEquals("30", Backend.rows("moa_approvals").get(0).get("approval_status"));
        Activity_Approval_Details again = Robolectric.buildActivity(Activity_Approval_Details.class, details.getIntent()).setup().get();
        OaSteps.chainShows(again, "王店长", "赵导购");
        assertEquals("已撤销", OaSteps.text(again, R.id.tv_status));
    }
}
