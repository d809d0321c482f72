/*
 * Drives the clock-in screen, its monthly records screen and the cannot-clock-in screen under
 * Robolectric against the Backend. The backend starts once for the class. Before each test it is
 * reset and the setup signs in with signIn(true), so every test starts from the same seeded data
 * and user. Screens are built from the intents their predecessors start and are read through
 * shadowOf. Most checks wait through OaSteps because the screens fill their views from backend
 * replies after setup returns.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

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

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {

    @BeforeClass
    public static void startBackend() {
        // Started once per class; each test then only resets it.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset comes before sign-in, so the sign-in and each test see the seed data and not rows
        // written by an earlier test.
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** 打卡 and 无法打卡 show the network time (a page's Date header); inside the rule's range a tap clocks in for 上班09:00,
     *  a second for 下班18:00; the check-ins show on the clock-in screen, and in today's row of 打卡记录 marked 迟 (late) or
     *  退 (left early) by the rule's times, with the month's late minutes. */
    @Test
    public void clockInInsideTheRange() throws Exception {
        Activity_Punch_Card screen = OaSteps.punchCard();
        TextView time = screen.findViewById(R.id.tv_time);
        // The clock shows HH:mm:ss once it has a time; if the pattern fails, the message prints
        // the actual text.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // Before any tap, the 09:00 row reads 未打卡.
        assertEquals("未打卡", clockedIn(screen));
        // This label is what the screen shows inside the clock-in range, which the test relies on
        // before tapping.
        assertEquals("已进入打卡区域", ((TextView) screen.findViewById(R.id.tv_DkNumber)).getText().toString());

        // The first tap returns the request the screen sent, so its location result and user id
        // can be checked.
        Map<String, Object> in = OaSteps.clockIn(screen);
        assertEquals("10", in.get("location_result"));
        assertEquals("101", in.get("store_user_id"));
        // The 09:00 row must then show the same hh:mm that the request carried.
        String at = OaSteps.hhmm(in);
        assertEquals(at, clockedIn(screen));
        // A second tap on the same screen is the 18:00 clock-out.
        String off = OaSteps.hhmm(OaSteps.clockIn(screen));
        // Late is the minutes from 09:00 to the clock-in and early is the minutes from the
        // clock-out to 18:00. Math.max clamps each at 0, so a clock-in at or before 09:00 gives
        // late 0 and no 迟 mark.
        int late = Math.max(0, OaSteps.minutes("09:00", at)), early = Math.max(0, OaSteps.minutes(off, "18:00"));

        // The title's right button starts the records screen, whose intent is taken from the
        // shadow.
        OaSteps.click(screen, R.id.tv_title_right);
        Activity_Punching_Card_Record records = Robolectric.buildActivity(Activity_Punching_Card_Record.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        View month = records.getWindow().getDecorView();
        // Today's row is found by its yyyy-MM-dd date; the waits cover the screen's asynchronous
        // load.
        OaSteps.waitForText(month, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        OaSteps.waitForText(month, at);
        OaSteps.waitForText(month, off);
        // The summary joins the missed count with the computed late minutes; a clock-in two
        // minutes after 09:00 makes it end with 迟到2分钟.
        assertEquals("累计缺卡1次，迟到" + late + "分钟", OaSteps.text(records, R.id.tv_number));
        // Each mark is present exactly when its minutes are above zero.
        assertEquals(late > 0, OaSteps.find(month, "迟") != null);
        assertEquals(early > 0, OaSteps.find(month, "退") != null);

        // 无法打卡 shows the network time too
        OaSteps.click(screen, R.id.tv_noDaka);
        // Built from the intent the tap started, this screen's own clock must also show HH:mm:ss.
        Activity_Not_Fight cannot = Robolectric.buildActivity(Activity_Not_Fight.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) cannot.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /** 无法打卡 asks the time server only off the main thread (on its clock's ticks), so opening it never waits on it. */
    @Test
    public void cannotClockInAsksTheTimeOffTheMainThread() throws Exception {
        Activity_Punch_Card screen = OaSteps.punchCard();
        // Copy-on-write, because the selector may be called on a background thread while the test
        // thread reads the list.
        List<Thread> asking = new CopyOnWriteArrayList<>();
        ProxySelector direct = ProxySelector.getDefault();
        // Connections consult the default selector for each address. This wrapper records which
        // thread asks for the time server's host, then hands every call to the previous selector
        // unchanged.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("www.ntsc.ac.cn".equals(uri.getHost())) {
                    asking.add(Thread.currentThread());
                }
                return direct.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress at, IOException e) {
                direct.connectFailed(uri, at, e);
            }
        });
        try {
            OaSteps.click(screen, R.id.tv_noDaka);
            Robolectric.buildActivity(Activity_Not_Fight.class, shadowOf(screen).getNextStartedActivity()).setup();
            // Advancing the main looper two seconds lets the screen's clock ticks run, which is
            // when it asks for the time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Waits until at least one request was seen, so the next assertion cannot pass on an
            // empty list.
            OaSteps.waitFor(() -> !asking.isEmpty());
            assertFalse(asking.contains(Looper.getMainLooper().getThread()));
        } finally {
            // Restored in finally, so a failure here still leaves later tests with the normal
            // selector.
            ProxySelector.setDefault(direct);
        }
    }

    /** What the clock-in screen's row of the 09:00 clock-in shows beside it. */
    private static String clockedIn(Activity_Punch_Card screen) {
        // Idles first so that posted updates reach the row before it is read.
        OaSteps.idle();
        // The time sits in the same parent row as the 上班09:00 label, so that label's parent is
        // searched.
        View row = (View) OaSteps.find(screen.getWindow().getDecorView(), "上班09:00").getParent();
        return ((TextView) row.findViewById(R.id.tv_Dakatime)).getText().toString();
    }

    /** 打卡记录 (top right of 打卡) shows the chosen month's missed clock-ins and each day's clock-ins; the same month of
     *  another year has none. */
    @Test
    public void monthlyRecords() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡");
        Activity_Punch_Card screen = Robolectric.buildActivity(Activity_Punch_Card.class, open).setup().get();
        OaSteps.click(screen, R.id.tv_title_right);
        Activity_Punching_Card_Record records = Robolectric.buildActivity(Activity_Punching_Card_Record.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The month picker starts on a yyyy-MM month.
        assertTrue(OaSteps.text(records, R.id.tv_choose).matches("\\d{4}-\\d\\d"));
        OaSteps.click(records, R.id.tv_choose);
        OaSteps.pickMonth("2026年", "12月");
        // Waits because the summary reloads after a month is picked.
        OaSteps.waitFor(() -> "累计缺卡1次，迟到0分钟".equals(OaSteps.text(records, R.id.tv_number)));
        OaSteps.waitForText(records.getWindow().getDecorView(), "2026-12-15");
        OaSteps.waitForText(records.getWindow().getDecorView(), "缺卡");

        OaSteps.click(records, R.id.tv_choose);
        OaSteps.pickMonth("2025年", "12月");
        OaSteps.waitFor(() -> "累计缺卡0次，迟到0分钟".equals(OaSteps.text(records, R.id.tv_number)));
        // Switching to the same month a year earlier must clear the day listed before.
        assertEquals(null, OaSteps.find(records.getWindow().getDecorView(), "2026-12-15"));
    }
}
