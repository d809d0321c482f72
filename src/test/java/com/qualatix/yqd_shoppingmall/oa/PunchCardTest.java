package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.amap.api.location.AMapLocation;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Not_Fight;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Punch_Card;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Punching_Card_Record;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** 打卡 and 无法打卡 show the network time (a page's Date header); inside the rule's range a tap clocks in, and the
     *  check-in shows on the clock-in screen and in today's row of 打卡记录. */
    @Test
    public void clockInInsideTheRange() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡");
        Activity_Punch_Card screen = Robolectric.buildActivity(Activity_Punch_Card.class, open).setup().get();
        TextView time = screen.findViewById(R.id.tv_time);
        long end = System.currentTimeMillis() + 30000;
        while (!time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        OaSteps.waitForText(screen.getWindow().getDecorView(), "上班09:00");
        assertEquals("未打卡", clockedIn(screen));

        // the device's position, 50 m from the shop's clock-in point
        AMapLocation here = new AMapLocation("gps");
        here.setErrorCode(0);
        here.setLatitude(31.2308);
        here.setLongitude(121.4737);
        here.setProvince("上海市");
        here.setCity("上海市");
        here.setDistrict("黄浦区");
        here.setStreet("人民路");
        here.setNumber("1号");
        OaSteps.waitFor(() -> ReflectionHelpers.getField(screen, "latitude") != null);
        screen.onLocationChanged(here);
        OaSteps.idle();
        assertEquals("已进入打卡区域", ((TextView) screen.findViewById(R.id.tv_DkNumber)).getText().toString());

        OaSteps.click(screen, R.id.ll_daka);
        List<Map<String, Object>> checkins = Backend.rows("moa_checkins");
        OaSteps.waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> mine = checkins.get(checkins.size() - 1);
        assertEquals("10", mine.get("location_result"));
        assertEquals("101", mine.get("store_user_id"));
        String at = new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(String.valueOf(mine.get("user_check_time"))) * 1000));
        OaSteps.waitFor(() -> at.equals(clockedIn(screen)));

        OaSteps.click(screen, R.id.tv_title_right);
        Activity_Punching_Card_Record records = Robolectric.buildActivity(Activity_Punching_Card_Record.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        OaSteps.waitForText(records.getWindow().getDecorView(), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        OaSteps.waitForText(records.getWindow().getDecorView(), at);

        // 无法打卡 shows the network time too
        OaSteps.click(screen, R.id.tv_noDaka);
        Activity_Not_Fight cannot = Robolectric.buildActivity(Activity_Not_Fight.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) cannot.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /** What the clock-in screen's row of the 09:00 clock-in shows beside it. */
    private static String clockedIn(Activity_Punch_Card screen) {
        OaSteps.layout(screen);
        View row = (View) OaSteps.find(screen.getWindow().getDecorView(), "上班09:00").getParent();
        return ((TextView) row.findViewById(R.id.tv_Dakatime)).getText().toString();
    }

    /** 打卡记录 (top right of 打卡) shows the chosen month's missed clock-ins and each day's clock-ins. */
    @Test
    public void monthlyRecords() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡");
        Activity_Punch_Card screen = Robolectric.buildActivity(Activity_Punch_Card.class, open).setup().get();
        OaSteps.click(screen, R.id.tv_title_right);
        Activity_Punching_Card_Record records = Robolectric.buildActivity(Activity_Punching_Card_Record.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(OaSteps.text(records, R.id.tv_choose).matches("\\d{4}-\\d\\d"));
        OaSteps.click(records, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "12月");
        OaSteps.waitFor(() -> "累计缺卡1次，迟到0分钟".equals(OaSteps.text(records, R.id.tv_number)));
        OaSteps.waitForText(records.getWindow().getDecorView(), "2026-12-15");
        OaSteps.waitForText(records.getWindow().getDecorView(), "缺卡");

        OaSteps.click(records, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "11月");
        OaSteps.waitFor(() -> "累计缺卡0次，迟到0分钟".equals(OaSteps.text(records, R.id.tv_number)));
        assertEquals(null, OaSteps.find(records.getWindow().getDecorView(), "2026-12-15"));
    }
}
