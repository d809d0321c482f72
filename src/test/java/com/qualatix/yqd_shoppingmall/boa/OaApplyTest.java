/*
 * Files and approves staff requests on the OA screens, which are opened directly by intent through
 * Oa. Before each test the backend is reset and the owner signed in; a test switches to the staff
 * login with OldLogin.as when the agent files the request. Types and times are set with Oa.pick,
 * which turns the first wheel of the open picker dialog and confirms. hours() recomputes the
 * duration from the shown start and end, so it can be compared with the form's label and the
 * stored long_time. Saved requests are looked up in oa_approvals by their explanation text, and
 * waiting() opens the approver's list, which acts as an assertion because it returns only once the
 * expected text appears.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Fragment.oa.OaGoOutFrgament;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaBusinessTravelRequestActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaCardreissueActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLeaveActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaMyFillCardActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/** Requests staff file from the OA home: leave, going out, a missed clock-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaApplyTest {

    @BeforeClass
    public static void startBackend() {
        // One backend for the class; Oa.signIn resets it before each test.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Resets the backend and signs in as the owner; tests filing as the agent switch logins
        // afterwards.
        Oa.signIn();
    }

    /** The agent asks for annual leave; the approver's waiting list shows it under the agent's name. */
    @Test
    public void theAgentAppliesForLeave() {
        // The switch comes after the reset in setUp, so the request is filed under the staff
        // login's name.
        OldLogin.as(OldLogin.STAFF);
        View root = Oa.open(Oa.intent(OaLeaveActivity.class));
        tap(root.findViewById(R.id.tv_type));
        // Two steps on the type wheel choose the leave type that the approver's list later shows
        // as 年假.
        Oa.pick(0, 2);
        tap(root.findViewById(R.id.tv_startTime));
        // The start keeps the picker's current value; delta 0 skips the change listener and only
        // confirms.
        Oa.pick(0, 0);
        tap(root.findViewById(R.id.tv_endTime));
        // One step on the first wheel puts the end after the start.
        Oa.pick(0, 1);
        // Read from the form itself, so the expected label follows whatever the pickers produced.
        String hours = hours(root);
        // The duration label is refreshed after the pick, so it is polled rather than read at
        // once.
        await(() -> findText(root, "请假时长(" + hours + ")小时") != null);
        shown((EditText) root.findViewById(R.id.et_massage)).setText("回乡探亲");
        tap(root.findViewById(R.id.btn_post));
        awaitToast("操作成功");
        Map<String, Object> leave = where("oa_approvals", "approvalSettingsExplain", "回乡探亲").get(0);
        // These two type codes are what a leave request of this kind is stored with.
        assertEquals("3", leave.get("approvalSettingsType"));
        assertEquals("3", leave.get("approvalSettingsSmallType"));
        // The stored duration must equal the whole hours computed from the form's shown times.
        assertEquals(hours, leave.get("long_time"));
        // The request carries the real name of the staff login that filed it.
        assertEquals("李店员", leave.get("real_name"));

        // The approver is the owner, so the waiting list is opened under the owner's login.
        OldLogin.as(OldLogin.OWNER);
        View row = Oa.row(waiting("请假类型      年假").getWindow().getDecorView(), "请假类型      年假");
        // The row title joins the requester's name with 的请假.
        assertEquals("李店员的请假", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** An end picked first bounds the first start pick too. */
    @Test
    public void aStartAfterAnEndPickedFirstIsRefused() {
        View root = Oa.open(Oa.intent(OaLeaveActivity.class));
        // Picking the end first with no change fixes it at the picker's default.
        tap(root.findViewById(R.id.tv_endTime));
        Oa.pick(0, 0);
        tap(root.findViewById(R.id.tv_startTime));
        // One step forward puts the start after the end, which the form refuses with the toast
        // below.
        Oa.pick(0, 1);
        awaitToast("开始时间不能大于结束时间");
    }

    /** The waiting-for-me list (OaBusinessTravelRequestActivity type 1), once it shows this text. */
    private static AppCompatActivity waiting(String text) {
        // The type extra 1 selects the waiting-for-me list; goingOut builds the same screen
        // without it.
        AppCompatActivity waiting = Robolectric.buildActivity(OaBusinessTravelRequestActivity.class,
                Oa.intent(OaBusinessTravelRequestActivity.class).putExtra("type", 1)).setup().get();
        // Blocks until the text shows; if it never does, await fails the test.
        await(() -> findText(waiting.getWindow().getDecorView(), text) != null);
        return waiting;
    }

    /** The whole hours between the start and end times the form shows. */
    private static String hours(View form) {
        // Must match the format the time fields show, or parse throws.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime start = LocalDateTime.parse(((TextView) form.findViewById(R.id.tv_startTime)).getText(), shown);
        LocalDateTime end = LocalDateTime.parse(((TextView) form.findViewById(R.id.tv_endTime)).getText(), shown);
        // Zone-aware times make a daylight-saving shift count. ChronoUnit.HOURS drops partial
        // hours: 09:30 to 11:15 gives 1.
        return String.valueOf(ChronoUnit.HOURS.between(start.atZone(ZoneId.systemDefault()), end.atZone(ZoneId.systemDefault())));
    }

    /** The going-out form, a page of the trips screen. */
    private static View goingOut() {
        // Without a type extra the screen opens on its pages, one of which is the going-out form.
        AppCompatActivity trips = Robolectric.buildActivity(OaBusinessTravelRequestActivity.class, Oa.intent(OaBusinessTravelRequestActivity.class)).setup().get();
        View root = null;
        // Scans the attached fragments for the going-out page; root stays null if none is
        // attached.
        for (Fragment page : trips.getSupportFragmentManager().getFragments()) {
            if (page instanceof OaGoOutFrgament) {
                root = page.getView();
            }
        }
        return root;
    }

    /** Going out, too, an end picked first bounds the first start pick. */
    @Test
    public void goingOutRefusesAStartAfterAnEndPickedFirst() {
        View root = goingOut();
        tap(root.findViewById(R.id.tv_endTime));
        Oa.pick(0, 0);
        tap(root.findViewById(R.id.tv_startTime));
        // Mirrors the leave case: the end is fixed first, and a start one step later is refused.
        Oa.pick(0, 1);
        awaitToast("开始时间不能大于结束时间");
    }

    @Test
    public void goingOutNeedsAReason() {
        View root = goingOut();
        tap(root.findViewById(R.id.tv_startTime));
        // Start first, then an end one step later: a valid order, so the only thing missing is the
        // reason.
        Oa.pick(0, 0);
        tap(root.findViewById(R.id.tv_endTime));
        Oa.pick(0, 1);
        View form = root;
        String hours = hours(root);
        await(() -> findText(form, "外出时长(" + hours + ")小时") != null);
        // Submitting with an empty reason is refused with this toast and nothing is saved.
        tap(root.findViewById(R.id.btn_postsss));
        awaitToast("请输入请假理由");
        shown((EditText) root.findViewById(R.id.et_massage)).setText("拜访客户");
        tap(root.findViewById(R.id.btn_postsss));
        awaitToast("操作成功");
        // A going-out request is stored with type "5", unlike the "3" used for leave.
        assertEquals("5", where("oa_approvals", "approvalSettingsExplain", "拜访客户").get(0).get("approvalSettingsType"));
        // The owner filed this one, so it waits under the owner's name in the owner's own list.
        waiting("王店长的外出");    // the owner's request, under the owner's name
    }

    @Test
    public void reissuesAMissedClockIn() {
        Activity mine = Robolectric.buildActivity(OaCardreissueActivity.class, Oa.intent(OaCardreissueActivity.class)).setup().get();
        View root = mine.getWindow().getDecorView();
        // The monthly quota loads from the backend: one reissue used, two left.
        await(() -> findText(root, "本月已申请1次补卡，剩余2次") != null);
        // Tapping the missed-clock-in row starts the fill-card form with that attendance record.
        tap(Oa.row(root, "上班 09:00 缺卡"));
        await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent fill = shadowOf(mine).getNextStartedActivity();
        // Only the target class is checked here; the intent is then opened below to run the form.
        assertEquals(OaMyFillCardActivity.class.getName(), fill.getComponent().getClassName());

        View form = Oa.open(fill);
        // The form shows the signed-in owner's name once its data has loaded.
        await(() -> findText(form, "王店长") != null);
        shown((EditText) form.findViewById(R.id.et_massage)).setText("忘记打卡");
        tap(form.findViewById(R.id.btn_post));
        awaitToast("补卡成功");
        Map<String, Object> asked = where("oa_approvals", "approvalSettingsExplain", "忘记打卡").get(0);
        assertEquals("1", asked.get("approvalSettingsType"));
        // The request points at the attendance record of the tapped row.
        assertEquals("71", asked.get("attendlog_id"));
        assertEquals("忘记打卡", asked.get("approvalSettingsExplain"));
    }

    @Test
    public void approvesALeaveRequestWaitingForMe() {
        // The sick-leave request must already be in the owner's waiting list after reset.
        AppCompatActivity waiting = waiting("请假类型      病假");
        tap(Oa.row(waiting.getWindow().getDecorView(), "请假类型      病假"));
        // The detail screen is built from the intent the row tap started.
        View detail = Oa.open(shadowOf(waiting).getNextStartedActivity());
        await(() -> findText(detail, "感冒发烧") != null);
        assertNotNull(findText(detail, "李店员的请假"));
        tap(detail.findViewById(R.id.btn_post));
        awaitToast("操作成功");
        // Approving sets the request's state to "1" in its oa_approvals row.
        assertEquals("1", where("oa_approvals", "approvalSettingsLog_id", 1).get(0).get("approvalSettingsState"));
    }
}
