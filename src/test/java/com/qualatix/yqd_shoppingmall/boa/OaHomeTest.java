/*
 * Robolectric tests cover the older attendance home and two screens it leads to, with the backend
 * started once for the class. The first test hosts the home fragment in Steps.Tab, waits for the
 * attendance figures and the feed, hands the fragment a location fix, punches in, checks the
 * stored row and then follows the abnormal clock-in link. The second checks that the abnormal
 * clock-in form will not post without a photo. The third reads the monthly summary and moves the
 * year picker back one year.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.amap.api.location.AMapLocation;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaHomeFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaAbnormalClockActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaPunchingCardRecordActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/** The older OA home (clock in/out) in the main screen's tab host, and the abnormal clock-in it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaHomeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
        // a phone has a device id; Robolectric's has none, and a punch cannot send a null one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @Test
    public void showsAttendanceAndClocksIn() {
        OaHomeFragment home = new OaHomeFragment();
        // The fragment goes into the static slot before the host activity is built, and the test
        // keeps its own reference so the later location fix reaches this same instance.
        Steps.Tab.shown = home;
        Steps.Tab tab = Robolectric.buildActivity(Steps.Tab.class).setup().get();
        View root = tab.getWindow().getDecorView();
        // The attendance counts arrive after setup, so one figure is awaited before the other
        // label is checked.
        await(() -> findText(root, "18") != null);
        assertNotNull(findText(root, "迟到"));
        await(() -> findText(root, "王店长上传了 员工手册.pdf") != null);

        // the phone reports a fix beside the shop's clock-in point
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(23.1065);
        here.setLongitude(113.3246);
        // The fix is passed straight to the fragment's listener method, so no location client runs
        // in the test.
        home.onLocationChanged(here);
        // The in-range label is awaited before the punch tap, so the punch happens only after the
        // fix has been taken in.
        await(() -> findText(root, "已进入打卡区域") != null);
        tap(root.findViewById(R.id.ll_data));
        await(() -> !Backend.rows("oa_attend_log").isEmpty());
        Map<String, Object> punch = Backend.rows("oa_attend_log").get(0);
        assertEquals("1", punch.get("user_id"));
        // Both values are stored as strings, so they are compared with "1" and not with the int 1.
        assertEquals("1", punch.get("punch_time"));
        assertEquals(Utils.getAndroidId(tab), punch.get("machine_code"));   // the device as the confirm dialog's punch names it

        // The abnormal clock-in link is on the same home view, and its intent is read from the
        // host activity that started it.
        tap(root.findViewById(R.id.tv_noKa));
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(OaAbnormalClockActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void abnormalClockInAsksForAPhotoFirst() {
        // punch_time goes in as an int extra, not a string.
        View root = Oa.open(Oa.intent(OaAbnormalClockActivity.class).putExtra("punch_time", 1));
        await(() -> findText(root, "旗舰珠宝-王店长") != null);
        tap(root.findViewById(R.id.btn_post));
        awaitToast("请先拍照哦");
        // An empty oa_exceptional table shows that the missing photo stopped the post with nothing
        // written.
        assertEquals(0, Backend.rows("oa_exceptional").size());
    }

    @Test
    public void monthlyClockInLogSumsMissesAndLateness() {
        View root = Oa.open(Oa.intent(OaPunchingCardRecordActivity.class));
        await(() -> findText(root, "累计缺卡1次，迟到12分钟") != null);
        // the year wheel opens on this year, so one row down picks last year
        tap(root.findViewById(R.id.tv_choose));
        // The year wheel is inside the dialog that the choose tap opened, and the test reads that
        // dialog back as the latest one.
        View years = ShadowDialog.getLatestDialog().findViewById(R.id.pickerYear);
        // Each pair is an action and a y position, with x and both times left at 0. The finger
        // presses at the top, drags down by a quarter of the wheel's height and is then lifted; on
        // a 400 px wheel the drag is 100 px.
        int[][] swipe = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, years.getHeight() / 4}, {MotionEvent.ACTION_UP, 0}};
        for (int[] e : swipe) {
            years.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 0, e[1], 0));
        }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.finish));
        Calendar now = Calendar.getInstance();
        // The label should read last year and this month, zero-padded. Calendar.MONTH counts from
        // 0, hence the plus one: month index 2 gives "03".
        assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH) + 1),
                ((TextView) root.findViewById(R.id.tv_choose)).getText().toString());
    }
}
