package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.amap.api.location.AMapLocation;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySchedulingShiftList;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySelectCompanyAddress;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Add_ClockTime;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Add_ClockTimeRule;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_Set;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_SetRule;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Scheduling_Settings;
import com.qualatix.yqd_shoppingmall.OA.activity.Acvitiy_Shift_Cycle_Rule;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockRuleTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** 打卡设置 lists the shop's rule; a new rule's clock-in address comes from the address screen once the device is located. */
    @Test
    public void newRuleTakesTheLocatedAddress() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡设置");
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, open).setup().get();
        View root = rules.getWindow().getDecorView();
        OaSteps.waitForText(root, "旗舰店考勤");
        shown(rules.findViewById(R.id.tv_title_right)).performClick();
        Intent create = shadowOf(rules).getNextStartedActivity();
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class, create).setup().get();
        OaSteps.click(rule, R.id.tv_setClockPosition);
        ShadowActivity.IntentForResult pick = shadowOf(rule).getNextStartedActivityForResult();
        assertEquals(ActivitySelectCompanyAddress.class.getName(), pick.intent.getComponent().getClassName());

        ActivitySelectCompanyAddress address = Robolectric.buildActivity(ActivitySelectCompanyAddress.class, pick.intent).setup().get();
        // confirming before the device has a position is refused
        shown(address.findViewById(R.id.tv_title_right)).performClick();
        assertEquals("请先定位公司地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!address.isFinishing());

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
        assertEquals(10, shadow.getResultCode());
        assertEquals(31.2304, shadow.getResultIntent().getDoubleExtra("latitude", 0), 1e-9);

        shadowOf(rule).receiveResult(pick.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("上海市黄浦区人民路1号", ((TextView) rule.findViewById(R.id.tv_setClockPosition)).getText().toString());
    }

    /** A shift rule opens 排班设置; its 班次周期 screen adds days and gives a day a shift from the picker (nothing is sent). */
    @Test
    public void shiftCycleDaysTakeAShift() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡设置");
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, open).setup().get();
        View root = rules.getWindow().getDecorView();
        OaSteps.waitForText(root, "旗舰店考勤");
        OaSteps.tapRow(root, "旗舰店考勤");
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class,
                shadowOf(rules).getNextStartedActivity()).setup().get();
        OaSteps.waitFor(() -> "按照班次上下班".equals(OaSteps.text(rule, R.id.tv_chooseRule)));
        OaSteps.click(rule, R.id.tv_SetkaTime);
        Activity_Scheduling_Settings settings = Robolectric.buildActivity(Activity_Scheduling_Settings.class,
                shadowOf(rule).getNextStartedActivity()).setup().get();
        assertEquals("排班设置", OaSteps.text(settings, R.id.tv_title_name));
        OaSteps.click(settings, R.id.tv_setPaiBan);
        ActivitySchedulingShiftList shifts = Robolectric.buildActivity(ActivitySchedulingShiftList.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("排班班次", OaSteps.text(shifts, R.id.tv_title_name));
        OaSteps.click(settings, R.id.tv_setZhouqi);
        Acvitiy_Shift_Cycle_Rule cycle = Robolectric.buildActivity(Acvitiy_Shift_Cycle_Rule.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View days = cycle.getWindow().getDecorView();
        OaSteps.waitForText(days, "第一天");
        OaSteps.click(cycle, R.id.btn_add);
        OaSteps.waitForText(days, "第二天");
        OaSteps.tapRow(days, "第二天");
        OaSteps.pick(0, 1);
        OaSteps.waitForText(days, "中班");
        assertEquals("请设置", ((TextView) ((View) OaSteps.find(days, "第一天").getParent()).findViewById(R.id.tv_Time)).getText().toString());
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
        for (int shown = 1; shown < 4; shown++) {
            assertEquals(shown + 1, list.getAdapter().getItemCount());   // the shifts and the footer
            assertTrue(OaSteps.find(root, "添加班次").isShown());
            OaSteps.tapRow(root, "添加班次");
        }
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(OaSteps.find(root, "添加班次").isShown());
        OaSteps.tapRow(root, "添加班次");
        assertEquals("最多添加4个班次", ShadowToast.getTextOfLatestToast());
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
