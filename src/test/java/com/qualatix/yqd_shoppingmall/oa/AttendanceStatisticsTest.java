package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Shop_Attendance_Statistics;
import com.qualatix.yqd_shoppingmall.OA.activity.Activtiy_Attendance_Statistics;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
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

    /** 考勤统计 shows the chosen month's counts, the gauge the share of staff without exceptions (3 of 4: 75%), and the
     *  month's staff with exceptions behind 更多; another month shows its own counts. */
    @Test
    public void monthFiguresAndNormalShare() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "考勤统计");
        Activtiy_Attendance_Statistics screen = Robolectric.buildActivity(Activtiy_Attendance_Statistics.class, open).setup().get();
        TextView normal = screen.findViewById(R.id.tv_zhengchang);
        OaSteps.click(screen, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "12月");
        OaSteps.waitFor(() -> "正常3人".equals(normal.getText().toString()));
        assertEquals("异常1人", ((TextView) screen.findViewById(R.id.tv_yichang)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv1)).getText().toString());
        assertEquals(75, (int) ReflectionHelpers.getField(screen.findViewById(R.id.hv_half), "mProgress"));
        OaSteps.click(screen, R.id.tv_more);
        Activity_Shop_Attendance_Statistics staff = Robolectric.buildActivity(Activity_Shop_Attendance_Statistics.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        OaSteps.waitForText(staff.getWindow().getDecorView(), "李店员");

        OaSteps.click(screen, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "11月");
        OaSteps.waitFor(() -> "正常4人".equals(normal.getText().toString()));
        assertEquals("异常0人", ((TextView) screen.findViewById(R.id.tv_yichang)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv1)).getText().toString());
    }
}
