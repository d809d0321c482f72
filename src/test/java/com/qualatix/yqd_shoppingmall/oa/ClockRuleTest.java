/*
 * Exercises the 打卡设置 screens that build an attendance rule: the rule list, the rule form, and the
 * screens the form opens for the clock-in address, the staff who clock in, shift scheduling and
 * clock times. Each screen is built by hand from the intent the previous one started. A result is
 * fed back with receiveResult, using the result code the test expects, so each handoff is checked
 * one step at a time. Several of these intents go through OaSteps.parcel before the next screen is
 * built from them. The shift, setTime and clock helpers reach into the 添加打卡时间 list and the
 * platform's time picker dialog.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import backend.Backend;

import com.amap.api.location.AMapLocation;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySchedulingShiftList;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySelectCompanyAddress;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Add_ClockTime;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Add_ClockTimeRule;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_Set;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_SetRule;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Scheduling_Settings;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Select_Puncher;
import com.qualatix.yqd_shoppingmall.OA.activity.Acvitiy_Shift_Cycle_Rule;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClockRuleTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // The reset before each test is what lets shiftCycleDaysTakeAShift expect exactly one
        // moa_rules row and aRuleWithTwoShiftsIsListedAndReopened read the saved rule at index 1.
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** 打卡设置 lists the shop's rule; a new rule's clock-in address comes from the address screen once the device is located. */
    @Test
    public void newRuleTakesTheLocatedAddress() throws Exception {
        // OaSteps.tap returns the intent the tapped OA entry started, not a running screen, so the
        // list is built from that intent here.
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡设置");
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, open).setup().get();
        View root = rules.getWindow().getDecorView();
        // Waiting for the seeded rule's name means the list has finished loading before its title
        // button is pressed.
        OaSteps.waitForText(root, "旗舰店考勤");
        // The right title button starts the form for a new rule; tapping a listed rule instead
        // opens that rule, as shiftCycleDaysTakeAShift does.
        shown(rules.findViewById(R.id.tv_title_right)).performClick();
        Intent create = shadowOf(rules).getNextStartedActivity();
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class, create).setup().get();
        OaSteps.click(rule, R.id.tv_setClockPosition);
        // The address is asked for with startActivityForResult, so the pending request holds the
        // intent that builds the picker and is later handed to receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(rule).getNextStartedActivityForResult();
        assertEquals(ActivitySelectCompanyAddress.class.getName(), pick.intent.getComponent().getClassName());

        ActivitySelectCompanyAddress address = Robolectric.buildActivity(ActivitySelectCompanyAddress.class, pick.intent).setup().get();
        // confirming before the device has a position is refused
        shown(address.findViewById(R.id.tv_title_right)).performClick();
        assertEquals("请先定位公司地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!address.isFinishing());

        // The location is built by hand and delivered straight to the screen's listener; an error
        // code of 0 marks it as a successful fix, and its address text is what the screen copies
        // into et_address.
        AMapLocation here = new AMapLocation("gps");
        here.setErrorCode(0);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAddress("上海市黄浦区人民路1号");
        address.onLocationChanged(here);
        assertEquals("上海市黄浦区人民路1号", ((EditText) address.findViewById(R.id.et_address)).getText().toString());
        shown(address.findViewById(R.id.tv_title_right)).performClick();
        assertTrue(address.isFinishing());
        ShadowActivity shadow = shadowOf(address);
        // 10 is the result code the address picker finishes with; the two-shift test passes the
        // same value to receiveResult.
        assertEquals(10, shadow.getResultCode());
        // The latitude comes back as a double extra and is compared within 1e-9.
        assertEquals(31.2304, shadow.getResultIntent().getDoubleExtra("latitude", 0), 1e-9);

        // The form only sees the picker's answer once it is delivered here; without this call
        // tv_setClockPosition would keep its old text.
        shadowOf(rule).receiveResult(pick.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("上海市黄浦区人民路1号", ((TextView) rule.findViewById(R.id.tv_setClockPosition)).getText().toString());
    }

    /** A new rule opens with no picker shown; with 东门分店 (no staff) picked as its shop, 打卡人员 lists none of 旗舰店's staff. */
    @Test
    public void anotherShopReplacesTheStaff() throws Exception {
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, OaSteps.tap(OaSteps.oaTab(), "打卡设置")).setup().get();
        OaSteps.waitForText(rules.getWindow().getDecorView(), "旗舰店考勤");
        shown(rules.findViewById(R.id.tv_title_right)).performClick();
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class, shadowOf(rules).getNextStartedActivity()).setup().get();
        // The list object is read once and kept, so the later wait on staff::isEmpty sees only
        // changes the form makes to this same object.
        List<?> staff = ReflectionHelpers.getField(rule, "mUserDataList");
        // Both the staff and the shop names must be loaded before the shop chooser can offer 东门分店.
        OaSteps.waitFor(() -> !staff.isEmpty() && !ReflectionHelpers.<List<?>>getField(rule, "mShopName").isEmpty());
        // Searches every dialog shown so far for a 确定 button; finding one would mean a picker
        // opened by itself while the form loaded.
        for (Dialog shownDialog : ShadowDialog.getShownDialogs()) {
            assertNull("a picker at load", OaSteps.find(shownDialog.getWindow().getDecorView(), "确定"));
        }
        OaSteps.click(rule, R.id.tv_chooseShop);
        // OaSteps.pick(0, 1) selects 东门分店, as the next assertion confirms.
        OaSteps.pick(0, 1);
        assertEquals("东门分店", OaSteps.text(rule, R.id.tv_chooseShop));
        // 东门分店 has no staff, so the kept list becomes empty once that shop's staff have loaded.
        OaSteps.waitFor(staff::isEmpty);
        OaSteps.click(rule, R.id.tv_setRulePeople);
        // The staff picker is built from the form's for-result intent after it goes through
        // OaSteps.parcel.
        Activity_Select_Puncher people = Robolectric.buildActivity(Activity_Select_Puncher.class,
                OaSteps.parcel(shadowOf(rule).getNextStartedActivityForResult().intent)).setup().get();
        assertNull(OaSteps.find(people.getWindow().getDecorView(), "李店员"));
    }

    /** A shift rule opens 排班设置; its 班次周期 screen adds days and gives a day a shift from the picker (nothing is sent). */
    @Test
    public void shiftCycleDaysTakeAShift() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡设置");
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, open).setup().get();
        View root = rules.getWindow().getDecorView();
        OaSteps.waitForText(root, "旗舰店考勤");
        // Tapping the seeded rule opens it for editing rather than creating a new one.
        OaSteps.tapRow(root, "旗舰店考勤");
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class,
                shadowOf(rules).getNextStartedActivity()).setup().get();
        // The wait on 按照班次上下班 confirms the rule's kind has loaded; with that kind, tv_SetkaTime
        // opens 排班设置, while on a new rule it opens 添加打卡时间.
        OaSteps.waitFor(() -> "按照班次上下班".equals(OaSteps.text(rule, R.id.tv_chooseRule)));
        OaSteps.click(rule, R.id.tv_SetkaTime);
        Activity_Scheduling_Settings settings = Robolectric.buildActivity(Activity_Scheduling_Settings.class,
                shadowOf(rule).getNextStartedActivity()).setup().get();
        assertEquals("排班设置", OaSteps.text(settings, R.id.tv_title_name));
        // 排班班次 is only checked to open by its title; the test goes back to the settings screen to
        // open 班次周期.
        OaSteps.click(settings, R.id.tv_setPaiBan);
        ActivitySchedulingShiftList shifts = Robolectric.buildActivity(ActivitySchedulingShiftList.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("排班班次", OaSteps.text(shifts, R.id.tv_title_name));
        OaSteps.click(settings, R.id.tv_setZhouqi);
        Acvitiy_Shift_Cycle_Rule cycle = Robolectric.buildActivity(Acvitiy_Shift_Cycle_Rule.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View days = cycle.getWindow().getDecorView();
        OaSteps.waitForText(days, "第一天");
        // btn_add appends the next day, 第二天, after the one the cycle starts with.
        OaSteps.click(cycle, R.id.btn_add);
        OaSteps.waitForText(days, "第二天");
        // Tapping the new day opens a picker; OaSteps.pick(0, 1) then gives it 中班.
        OaSteps.tapRow(days, "第二天");
        OaSteps.pick(0, 1);
        OaSteps.waitForText(days, "中班");
        // The first day still reads 请设置, so only the tapped day took the shift.
        assertEquals("请设置", ((TextView) ((View) OaSteps.find(days, "第一天").getParent()).findViewById(R.id.tv_Time)).getText().toString());
        // Still only the seeded rule: nothing on these screens was saved.
        assertEquals(1, Backend.rows("moa_rules").size());
    }

    /** A new rule's 固定上下班 times: 添加打卡时间 starts with one shift, and its footer 添加班次 adds more, up to four. */
    @Test
    @Config(qualifiers = OaSteps.PHONE)
    public void theFooterAddsShiftsUpToFour() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡设置");
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, open).setup().get();
        OaSteps.waitForText(rules.getWindow().getDecorView(), "旗舰店考勤");
        shown(rules.findViewById(R.id.tv_title_right)).performClick();
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class,
                shadowOf(rules).getNextStartedActivity()).setup().get();
        // On a new rule, tv_SetkaTime is shown and opens 添加打卡时间 for a result.
        assertTrue(rule.findViewById(R.id.tv_SetkaTime).isShown());
        OaSteps.click(rule, R.id.tv_SetkaTime);
        Activity_Add_ClockTime times = Robolectric.buildActivity(Activity_Add_ClockTime.class,
                OaSteps.parcel(shadowOf(rule).getNextStartedActivityForResult().intent)).setup().get();
        assertTrue(times.findViewById(R.id.btn_add).isShown());
        OaSteps.click(times, R.id.btn_add);
        Activity_Add_ClockTimeRule shifts = Robolectric.buildActivity(Activity_Add_ClockTimeRule.class,
                OaSteps.parcel(shadowOf(times).getNextStartedActivityForResult().intent)).setup().get();
        View root = shifts.getWindow().getDecorView();
        android.support.v7.widget.RecyclerView list = shifts.findViewById(R.id.rv_timeList);
        OaSteps.waitForText(root, "09:00");
        // Each pass checks that the list holds the shifts so far plus one footer row, then taps
        // the footer: 1 shift gives 2 items, and after three taps there are 4 shifts and 5 items.
        for (int shown = 1; shown < 4; shown++) {
            assertEquals(shown + 1, list.getAdapter().getItemCount());   // the shifts and the footer
            assertTrue(OaSteps.find(root, "添加班次").isShown());
            OaSteps.tapRow(root, "添加班次");
        }
        // At four shifts the footer is still shown, but a fifth tap is refused with a toast and
        // the count stays at 5.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(OaSteps.find(root, "添加班次").isShown());
        OaSteps.tapRow(root, "添加班次");
        assertEquals("最多添加4个班次", ShadowToast.getTextOfLatestToast());
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /** A 固定上下班 rule made with two shifts (a second shift starting before the first ends is refused; set times can change) is listed with
     *  its times and shop, and reopens with its shifts (still refusing that early start), clock-in limits and work days. */
    @Test
    @Config(qualifiers = OaSteps.PHONE)
    public void aRuleWithTwoShiftsIsListedAndReopened() throws Exception {
        // The list's controller is kept so the list can later be paused and resumed, which makes
        // it load again.
        ActivityController<Activity_Oa_Set> shown = Robolectric.buildActivity(Activity_Oa_Set.class, OaSteps.tap(OaSteps.oaTab(), "打卡设置")).setup();
        Activity_Oa_Set rules = shown.get();
        View list = rules.getWindow().getDecorView();
        OaSteps.waitForText(list, "旗舰店考勤");
        shown(rules.findViewById(R.id.tv_title_right)).performClick();
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class, shadowOf(rules).getNextStartedActivity()).setup().get();
        // Waits until mUserDataList and mShangDaka are both filled before any chooser on the form
        // is opened.
        OaSteps.waitFor(() -> !ReflectionHelpers.<List<?>>getField(rule, "mUserDataList").isEmpty()
                && !ReflectionHelpers.<List<?>>getField(rule, "mShangDaka").isEmpty());
        shown((EditText) rule.findViewById(R.id.et_ruleName)).setText("早晚班考勤");
        shown((EditText) rule.findViewById(R.id.et_ruleFanwei)).setText("200");
        OaSteps.click(rule, R.id.tv_setRulePeople);
        Intent ask = shadowOf(rule).getNextStartedActivityForResult().intent;
        Activity_Select_Puncher people = Robolectric.buildActivity(Activity_Select_Puncher.class, OaSteps.parcel(ask)).setup().get();
        OaSteps.waitForText(people.getWindow().getDecorView(), "李店员");
        OaSteps.tapRow(people.getWindow().getDecorView(), "李店员");
        OaSteps.click(people, R.id.btn_save);
        // 11 is the result code the staff picker is expected to return; its result intent also
        // goes through OaSteps.parcel.
        shadowOf(rule).receiveResult(ask, 11, OaSteps.parcel(shadowOf(people).getResultIntent()));
        OaSteps.click(rule, R.id.tv_setClockPosition);
        ask = shadowOf(rule).getNextStartedActivityForResult().intent;
        ActivityController<ActivitySelectCompanyAddress> picker = Robolectric.buildActivity(ActivitySelectCompanyAddress.class, ask).setup();
        ActivitySelectCompanyAddress address = picker.get();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAddress("上海市黄浦区人民路1号");
        address.onLocationChanged(here);
        shown(address.findViewById(R.id.tv_title_right)).performClick();
        // 10, as in newRuleTakesTheLocatedAddress, is the address picker's result code.
        shadowOf(rule).receiveResult(ask, 10, shadowOf(address).getResultIntent());
        // finished, the picker goes as on a device, and its own (real) location client with it: left running, that client
        // reports a failure of its own a few clock seconds later, a 定位失败 toast that can land after the toasts checked below
        picker.pause().stop().destroy();
        // The three choosers are set with pick(0, 0), pick(0, 1) and pick(0, 1); the reopened rule
        // is later checked for 提前30分钟, 延后60分钟 and 记录为地点异常.
        OaSteps.click(rule, R.id.tv_setRuleDuty);
        OaSteps.pick(0, 0);
        OaSteps.click(rule, R.id.tv_setRuleOutDuty);
        OaSteps.pick(0, 1);
        OaSteps.click(rule, R.id.tv_setRuleIsClock);
        OaSteps.pick(0, 1);

        // 添加打卡时间: 09:00-12:00 and 13:00-18:00 from Monday to Friday
        OaSteps.click(rule, R.id.tv_SetkaTime);
        Intent askTimes = shadowOf(rule).getNextStartedActivityForResult().intent;
        Activity_Add_ClockTime times = Robolectric.buildActivity(Activity_Add_ClockTime.class, OaSteps.parcel(askTimes)).setup().get();
        OaSteps.click(times, R.id.btn_add);
        Intent askShifts = shadowOf(times).getNextStartedActivityForResult().intent;
        Activity_Add_ClockTimeRule shifts = Robolectric.buildActivity(Activity_Add_ClockTimeRule.class, OaSteps.parcel(askShifts)).setup().get();
        View root = shifts.getWindow().getDecorView();
        OaSteps.waitForText(root, "09:00");
        // The first shift starts at 09:00; its end is set to 12:00 before the second shift is
        // added, so that end bounds the second shift's start.
        setTime(shift(shifts, 0, R.id.tv_endTime), 12, 0);
        OaSteps.tapRow(root, "添加班次");
        // 11:00 falls before the first shift's 12:00 end, so it is refused with a toast and the
        // second shift's start stays 请设置.
        setTime(shift(shifts, 1, R.id.tv_StartTime), 11, 0);
        assertEquals("上班时间不能小于下班时间", ShadowToast.getTextOfLatestToast());
        assertEquals("请设置", ((TextView) shift(shifts, 1, R.id.tv_StartTime)).getText().toString());
        setTime(shift(shifts, 1, R.id.tv_StartTime), 13, 0);
        setTime(shift(shifts, 1, R.id.tv_endTime), 18, 0);
        // set shifts change: the first ends at 11:30 and the second starts at 12:30, then both go back
        setTime(shift(shifts, 0, R.id.tv_endTime), 11, 30);
        setTime(shift(shifts, 1, R.id.tv_StartTime), 12, 30);
        assertEquals("11:30 12:30", ((TextView) shift(shifts, 0, R.id.tv_endTime)).getText() + " " + ((TextView) shift(shifts, 1, R.id.tv_StartTime)).getText());
        setTime(shift(shifts, 0, R.id.tv_endTime), 12, 0);
        setTime(shift(shifts, 1, R.id.tv_StartTime), 13, 0);
        // Here tv_SetkaTime opens a popup of week days rather than a screen, so the popup is found
        // as the application's latest popup window.
        OaSteps.click(shifts, R.id.tv_SetkaTime);
        View days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String day : new String[] {"周一", "周二", "周三", "周四", "周五"}) {
            OaSteps.tapRow(days, day);
        }
        shown(days.findViewById(R.id.tv_confirm)).performClick();
        // Results flow back up: 11 from the shifts screen to 添加打卡时间, then 15 from 添加打卡时间 to the
        // rule form, each intent through OaSteps.parcel.
        OaSteps.click(shifts, R.id.tv_title_right);
        shadowOf(times).receiveResult(askShifts, 11, OaSteps.parcel(shadowOf(shifts).getResultIntent()));
        OaSteps.click(times, R.id.tv_back);
        shadowOf(rule).receiveResult(askTimes, 15, OaSteps.parcel(shadowOf(times).getResultIntent()));
        OaSteps.click(rule, R.id.tv_title_right);
        OaSteps.waitFor(rule::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // back on the list, reloaded
        shown.pause().resume();
        OaSteps.waitForText(list, "早晚班考勤");
        // The name's parent is taken as the row that holds tv_time and tv_shopName.
        View row = (View) OaSteps.find(list, "早晚班考勤").getParent();
        // The row shows the days joined by commas and only the first shift's span, 09:00-12:00.
        assertEquals("周一,周二,周三,周四,周五 09:00-12:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("旗舰店", ((TextView) row.findViewById(R.id.tv_shopName)).getText().toString());
        OaSteps.tapRow(list, "早晚班考勤");
        Activity_Oa_SetRule again = Robolectric.buildActivity(Activity_Oa_SetRule.class, shadowOf(rules).getNextStartedActivity()).setup().get();
        OaSteps.waitFor(() -> "早晚班考勤".equals(OaSteps.text(again, R.id.et_ruleName)));
        assertEquals("周一,周二,周三,周四,周五 09:00-12:00", OaSteps.text(again, R.id.tv_SetkaTime));
        assertEquals("提前30分钟", OaSteps.text(again, R.id.tv_setRuleDuty));
        assertEquals("延后60分钟", OaSteps.text(again, R.id.tv_setRuleOutDuty));
        assertEquals("记录为地点异常", OaSteps.text(again, R.id.tv_setRuleIsClock));
        OaSteps.click(again, R.id.tv_SetkaTime);
        Activity_Add_ClockTime savedTimes = Robolectric.buildActivity(Activity_Add_ClockTime.class,
                OaSteps.parcel(shadowOf(again).getNextStartedActivityForResult().intent)).setup().get();
        OaSteps.waitForText(savedTimes.getWindow().getDecorView(), "09:00～12:00");
        OaSteps.tapRow(savedTimes.getWindow().getDecorView(), "周一,周二,周三,周四,周五");
        Activity_Add_ClockTimeRule savedShifts = Robolectric.buildActivity(Activity_Add_ClockTimeRule.class,
                OaSteps.parcel(shadowOf(savedTimes).getNextStartedActivityForResult().intent)).setup().get();
        OaSteps.waitForText(savedShifts.getWindow().getDecorView(), "18:00");
        assertEquals("13:00", ((TextView) shift(savedShifts, 1, R.id.tv_StartTime)).getText().toString());
        assertEquals("12:00", ((TextView) shift(savedShifts, 0, R.id.tv_endTime)).getText().toString());
        // the reopened shifts still bound each other: the second cannot start before the first ends
        setTime(shift(savedShifts, 1, R.id.tv_StartTime), 11, 0);
        assertEquals("上班时间不能小于下班时间", ShadowToast.getTextOfLatestToast());
        assertEquals("13:00", ((TextView) shift(savedShifts, 1, R.id.tv_StartTime)).getText().toString());

        // saved again as it is (编辑), it keeps its shifts
        OaSteps.click(again, R.id.tv_title_right);
        OaSteps.waitFor(again::isFinishing);
        // Index 1 is the rule saved after the one seeded rule; its first time group stores the
        // days as 1 to 5 and one checkin_time entry for each of the two shifts.
        Map<?, ?> group = (Map<?, ?>) ((List<?>) Backend.rows("moa_rules").get(1).get("attendance_time_array")).get(0);
        assertEquals("1,2,3,4,5", group.get("work_day"));
        assertEquals(2, ((List<?>) group.get("checkin_time")).size());
    }

    /** The view of this id in the shift at that place of the 添加打卡时间 list. */
    private static View shift(Activity_Add_ClockTimeRule shifts, int position, int id) {
        // Runs pending UI work so the list's holders are laid out;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // the next line would then throw.
        OaSteps.idle();
        android.support.v7.widget.RecyclerView list = shifts.findViewById(R.id.rv_timeList);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the time, turns the clock of the picker it opens to hour:minute and taps OK. */
    private static void setTime(View time, int hour, int minute) {
        shown(time).performClick();
        // The click must leave a TimePickerDialog as the latest dialog; any other dialog fails the
        // cast.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        TimePicker clock = shown(clock(dialog.getWindow().getDecorView()));
        clock.setHour(hour);
        clock.setMinute(minute);
        // Only the positive button applies the time; OaSteps.idle then lets the screen's check and
        // any toast run before the caller asserts.
        shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        OaSteps.idle();
    }

    private static TimePicker clock(View v) {
        // A depth-first search: the loop runs only while v is a ViewGroup that is not itself a
        // TimePicker, and it returns the first picker found among the children.
        for (int i = 0; !(v instanceof TimePicker) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TimePicker found = clock(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // A TimePicker is returned as itself; a leaf view, or a group with no picker inside, gives
        // null.
        return v instanceof TimePicker ? (TimePicker) v : null;
    }
}
