package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.CMR.activity.ActivityIntegralSubsidiary;
import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Choose_Turn_On_User;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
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

    /** 我审批的 lists the leave request waiting for the boss, the first of its two approvers, whose details offer him 同意, 转审
     *  and 驳回; approving it passes it on to the next one (赵导购), so it leaves the boss's waiting tab, and the details, opened
     *  again, show the boss's 已同意 in the chain and offer him nothing. 赵导购, signing in on her phone, has its notice: her
     *  Home counts it and her assistant lists it; a 驳回 she takes back at its question leaves it hers; her 同意, the last
     *  step's, passes it to no one: it is 已通过, offers nothing, and her assistant has nothing pending. */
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
        assertEquals("同意 转审 驳回", OaSteps.actions(screen));
        OaSteps.click(screen, R.id.tv_agree);
        OaSteps.waitFor(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = Backend.rows("moa_approvals").get(0);
        assertEquals("10", stored.get("approval_status"));
        assertEquals("104", stored.get("approval_store_user_id"));
        assertEquals("20", Backend.rows("store_notices").get(0).get("is_finish"));   // the boss's notice of it is handled
        Activity_Approval_Details again = Robolectric.buildActivity(Activity_Approval_Details.class, details).setup().get();
        OaSteps.chainShows(again, "王店长 已同意", "赵导购 审批中");
        assertEquals("审批中", OaSteps.text(again, R.id.tv_status));
        assertEquals("", OaSteps.actions(again));   // no longer the boss's to decide

        list.resume();
        OaSteps.waitFor(() -> OaSteps.find(root, "李店员的请假") == null);
        View waiting = list.get().getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.rl_noDataMyRent).getVisibility());

        OaSteps.signInElsewhere("13800000004");
        OaSteps.homeCounts(1);
        Activity_Assistant pending = OaSteps.assistant();
        OaSteps.waitFor(() -> "共1项待处理".equals(OaSteps.text(pending, R.id.tv_assistant_member)));
        OaSteps.tapRow(pending.getWindow().getDecorView(), "李店员的请假申请待您审批");
        Activity_Approval_Details hers = Robolectric.buildActivity(Activity_Approval_Details.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        OaSteps.waitFor(() -> "审批中".equals(OaSteps.text(hers, R.id.tv_status)));
        assertEquals("同意 转审 驳回", OaSteps.actions(hers));
        OaSteps.click(hers, R.id.tv_reject);
        OaSteps.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("10", Backend.rows("moa_approvals").get(0).get("approval_status"));
        int notices = Backend.rows("store_notices").size();
        OaSteps.click(hers, R.id.tv_agree);
        OaSteps.waitFor(hers::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("20", Backend.rows("moa_approvals").get(0).get("approval_status"));
        assertEquals(notices, Backend.rows("store_notices").size());
        Activity_Approval_Details done = reopen(hers);
        OaSteps.chainShows(done, "王店长 已同意", "赵导购 已同意");
        assertEquals("已通过", OaSteps.text(done, R.id.tv_status));
        assertEquals("", OaSteps.actions(done));
        Activity_Assistant after = OaSteps.assistant();
        OaSteps.waitFor(() -> "共0项待处理".equals(OaSteps.text(after, R.id.tv_assistant_member)));
        assertNull(OaSteps.find(after.getWindow().getDecorView(), "李店员的请假申请待您审批"));
    }

    /** Opens the leave request waiting for the boss from 我审批的. */
    private static Activity_Approval_Details openWaitingLeave() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "我审批的");
        ActivityIntegralSubsidiary list = Robolectric.buildActivity(ActivityIntegralSubsidiary.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "李店员的请假");
        OaSteps.tapRow(root, "李店员的请假");
        Activity_Approval_Details screen = Robolectric.buildActivity(Activity_Approval_Details.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        OaSteps.waitFor(() -> "审批中".equals(OaSteps.text(screen, R.id.tv_status)));
        return screen;
    }

    /** 驳回 asks for confirmation and stores the request as rejected, with the boss's remark; opened again, the details show
     *  it 已驳回 by the boss, with his remark, and the next approver no longer waiting. */
    @Test
    public void rejectARequest() throws Exception {
        Activity_Approval_Details screen = openWaitingLeave();
        shown((EditText) screen.findViewById(R.id.et_remarks)).setText("人手不足");
        OaSteps.click(screen, R.id.tv_reject);
        OaSteps.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        OaSteps.waitFor(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = Backend.rows("moa_approvals").get(0);
        assertEquals("40", stored.get("approval_status"));
        assertEquals("人手不足", stored.get("reason"));
        assertEquals("20", Backend.rows("store_notices").get(0).get("is_finish"));   // the boss's notice of it is handled
        Activity_Approval_Details again = reopen(screen);
        OaSteps.chainShows(again, "王店长 已驳回", "赵导购");
        assertEquals("已驳回", OaSteps.text(again, R.id.tv_status));
        assertNotNull(OaSteps.find(again.getWindow().getDecorView(), "人手不足"));
    }

    /** The details of the same application, opened again. */
    private static Activity_Approval_Details reopen(Activity_Approval_Details screen) {
        return Robolectric.buildActivity(Activity_Approval_Details.class, screen.getIntent()).setup().get();
    }

    /** 转审, from the Home tab's assistant, hands the request on to a colleague picked from the staff list: picking no one is
     *  refused, picking 赵导购 hands it on; it stays waiting, now for him: the details, opened again, show the boss's 已转审
     *  and 赵导购 waiting; the Home tab, pulled down, and the assistant then count only the boss's other pending notice,
     *  已处理 lists the request's, and 赵导购 has its notice pending. */
    @Test
    public void handARequestOnFromTheAssistant() throws Exception {
        Fragment_Home home = OaSteps.home();
        TextView count = home.getView().findViewById(R.id.tv_assistant_number);
        OaSteps.waitFor(() -> "共 2 项待处理".equals(count.getText().toString()));
        Activity_Assistant pending = OaSteps.assistant();
        OaSteps.waitFor(() -> "共2项待处理".equals(OaSteps.text(pending, R.id.tv_assistant_member)));
        OaSteps.tapRow(pending.getWindow().getDecorView(), "李店员的请假申请待您审批");
        Activity_Approval_Details screen = Robolectric.buildActivity(Activity_Approval_Details.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        OaSteps.waitFor(() -> "审批中".equals(OaSteps.text(screen, R.id.tv_status)));
        OaSteps.click(screen, R.id.tv_transfer_to_trial);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Choose_Turn_On_User users = Robolectric.buildActivity(Choose_Turn_On_User.class, pick.intent).setup().get();
        View list = users.getWindow().getDecorView();
        OaSteps.waitForText(list, "赵导购");
        OaSteps.click(users, R.id.tv_title_right);
        assertEquals("请选择转审人", ShadowToast.getTextOfLatestToast());
        OaSteps.tapRow(list, "赵导购");
        OaSteps.click(users, R.id.tv_title_right);
        OaSteps.waitFor(users::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(pick.intent, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        assertTrue(screen.isFinishing());
        Map<String, Object> stored = Backend.rows("moa_approvals").get(0);
        assertEquals("104", stored.get("approval_store_user_id"));
        assertEquals("10", stored.get("approval_status"));
        Activity_Approval_Details again = reopen(screen);
        OaSteps.chainShows(again, "王店长 已转审", "赵导购 审批中", "赵导购 审批中");
        assertEquals("审批中", OaSteps.text(again, R.id.tv_status));

        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(home.getView().findViewById(R.id.m_swipe), "mListener").onRefresh();   // pulled down
        OaSteps.waitFor(() -> "共 1 项待处理".equals(count.getText().toString()));
        Activity_Assistant after = OaSteps.assistant();
        OaSteps.waitFor(() -> "共1项待处理".equals(OaSteps.text(after, R.id.tv_assistant_member)));
        OaSteps.waitForText(after.getWindow().getDecorView(), "上周经营周报已生成");
        assertNull(OaSteps.find(after.getWindow().getDecorView(), "李店员的请假申请待您审批"));
        OaSteps.click(after, R.id.tv_title_right);
        Activity_Assistant done = Robolectric.buildActivity(Activity_Assistant.class, shadowOf(after).getNextStartedActivity()).setup().get();
        OaSteps.waitForText(done.getWindow().getDecorView(), "李店员的请假申请待您审批");
        assertNotNull(OaSteps.find(done.getWindow().getDecorView(), "元旦放假通知"));
        List<Map<String, Object>> notices = Backend.rows("store_notices");
        assertEquals("20", notices.get(0).get("is_finish"));
        Map<String, Object> handedOn = notices.get(notices.size() - 1);
        assertEquals("104", String.valueOf(handedOn.get("store_user_id")));
        assertEquals("10", handedOn.get("is_finish"));
    }
}
