package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Attendance_Statistics_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Punch_Card;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Shop_Attendance_Statistics;
import com.qualatix.yqd_shoppingmall.OA.activity.Activtiy_Attendance_Statistics;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = OaSteps.PHONE)
public class AttendanceStatisticsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** The boss clocks in twice today (late after 09:00 or early before 18:00, by the rule); 考勤统计 of this month then
     *  counts his check-ins with the seeded ones: staff with exceptions (the boss missed one, 李店员 came 12 minutes late)
     *  and without (赵导购, so the gauge shows 1 of 3), and the month's applications by kind. 更多 lists the staff with the
     *  exception type picked, a row opens their days, and its shop chooser offers the shops (东门分店 has no one late);
     *  another month shows its own counts (none with exceptions: a full gauge). */
    @Test
    public void monthFiguresAndNormalShare() throws Exception {
        Activity_Punch_Card punch = OaSteps.punchCard();
        int late = OaSteps.minutes("09:00", OaSteps.hhmm(OaSteps.clockIn(punch))) > 0 ? 1 : 0;
        int early = OaSteps.minutes(OaSteps.hhmm(OaSteps.clockIn(punch)), "18:00") > 0 ? 1 : 0;

        Intent open = OaSteps.tap(OaSteps.oaTab(), "考勤统计");
        Activtiy_Attendance_Statistics screen = Robolectric.buildActivity(Activtiy_Attendance_Statistics.class, open).setup().get();
        View root = screen.getWindow().getDecorView();
        TextView normal = screen.findViewById(R.id.tv_zhengchang);
        OaSteps.click(screen, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "12月");
        OaSteps.waitFor(() -> "正常1人".equals(normal.getText().toString()));
        assertEquals("异常2人", OaSteps.text(screen, R.id.tv_yichang));
        assertEquals(String.valueOf(1 + late), OaSteps.text(screen, R.id.tv1));
        assertEquals(String.valueOf(early), OaSteps.text(screen, R.id.tv2));
        assertEquals("1", OaSteps.text(screen, R.id.tv4));
        assertEquals(33, (int) ReflectionHelpers.getField(screen.findViewById(R.id.hv_half), "mProgress"));
        assertEquals("累计考勤异常" + (1 + late + early) + "次", beside(root, "王店长", R.id.tv_count));
        assertEquals("1", beside(root, "请假", R.id.tv_number));

        OaSteps.click(screen, R.id.tv_more);
        Activity_Shop_Attendance_Statistics staff = Robolectric.buildActivity(Activity_Shop_Attendance_Statistics.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        View list = staff.getWindow().getDecorView();
        okhttp3.Dispatcher calls = EdbHttpClient.getInstance().getOkHttpClient().dispatcher();
        OaSteps.waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && !((Dialog) ReflectionHelpers.getField(staff, "loadingDailogs")).isShowing());
        OaSteps.idle();
        assertNull("早退 first: 李店员 never left early", OaSteps.find(list, "李店员"));
        assertEquals(early == 1, OaSteps.find(list, "王店长") != null);
        OaSteps.click(staff, R.id.tv_chooseType);
        OaSteps.pick(0, 1);
        OaSteps.waitForText(list, "迟到1次(12分钟)");
        assertEquals(late == 1, OaSteps.find(list, "王店长") != null);
        OaSteps.tapRow(list, "李店员");
        Activity_Attendance_Statistics_Details days = Robolectric.buildActivity(Activity_Attendance_Statistics_Details.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        OaSteps.waitForText(days.getWindow().getDecorView(), "2026-12-15");
        OaSteps.waitForText(days.getWindow().getDecorView(), "迟到(12分钟)");
        OaSteps.click(staff, R.id.tv_chooseShop);
        OaSteps.pick(0, 1);
        assertEquals("东门分店", OaSteps.text(staff, R.id.tv_chooseShop));
        OaSteps.waitFor(() -> OaSteps.find(list, "李店员") == null);

        OaSteps.click(screen, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "11月");
        OaSteps.waitFor(() -> "正常2人".equals(normal.getText().toString()));
        assertEquals("异常0人", OaSteps.text(screen, R.id.tv_yichang));
        assertEquals(100, (int) ReflectionHelpers.getField(screen.findViewById(R.id.hv_half), "mProgress"));
        assertEquals("0", OaSteps.text(screen, R.id.tv1));
        assertEquals("1", beside(root, "补卡", R.id.tv_number));
        assertNull(OaSteps.find(root, "请假"));

        // a picker closed with 取消 keeps the month; the next one confirms it as it opens
        OaSteps.click(screen, R.id.tv_choose);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        OaSteps.idle();
        OaSteps.click(screen, R.id.tv_choose);
        ShadowDialog.getLatestDialog().findViewById(R.id.finish).performClick();
        assertEquals("2026-11", OaSteps.text(screen, R.id.tv_choose));
    }

    /** The text of the view with this id in the list row that shows the label. */
    private static String beside(View root, String label, int id) {
        OaSteps.idle();
        View row = OaSteps.find(root, label);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
