package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.CMR.activity.ActivityIntegralSubsidiary;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** 我审批的 lists the leave request waiting for the boss; approving it stores 已通过 and it leaves the waiting tab. */
    @Test
    public void approveAWaitingRequest() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "我审批的");
        ActivityController<ActivityIntegralSubsidiary> list = Robolectric.buildActivity(ActivityIntegralSubsidiary.class, open).setup();
        View root = list.get().getWindow().getDecorView();
        OaSteps.waitForText(root, "李店员的请假");
        assertNull("a handled request is not waiting", OaSteps.find(root, "李店员的补卡"));
        OaSteps.tapRow(root, "李店员的请假");
        Intent details = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Activity_Approval_Details.class.getName(), details.getComponent().getClassName());

        list.pause();
        Activity_Approval_Details screen = Robolectric.buildActivity(Activity_Approval_Details.class, details).setup().get();
        OaSteps.waitFor(() -> "李店员的请假".equals(((TextView) screen.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("审批中", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        screen.findViewById(R.id.tv_agree).performClick();
        OaSteps.waitFor(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = Backend.rows("oa_approvals").get(0);
        assertEquals("20", stored.get("approval_status"));

        list.resume();
        OaSteps.waitFor(() -> {
            OaSteps.layout(root);
            return OaSteps.find(root, "李店员的请假") == null;
        });
        View waiting = list.get().getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.rl_noDataMyRent).getVisibility());
    }
}
