/*
 * Drives the live-course screens under Robolectric against an in-process backend, and checks what
 * the backend's tables and the streaming client recorded. Before each test the backend data is
 * reset, the live SDK is signed out and the camera, audio, storage and Bluetooth permissions are
 * granted. The first test fills the create-course form, setting its times through the date-time
 * wheel dialog, and checks the stored course row. The other two tests start a live from the class
 * list, tapping again until the SDK's course list has arrived. One then checks a room that fails
 * to start; the other checks that the room's camera, mute, beauty and stop controls reach the
 * streaming client and the SDK command log.
 */
package com.qualatix.yqd_shoppingmall.live;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.follow;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.pickImage;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.row;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Backend;
import backend.LiveRoom;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveClassListActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ZhiBoHomeUserActivity;
import com.zalrerex.cloudlivepublish.presenter.SettingManager;
import com.zalrerex.livestreaming.RESClient;
import com.zalrerex.whiteboard.view.CloudWhiteBoardView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The host creates a live course from the live class list, and works the controls while live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LiveStudioTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; setUp only clears its data between tests.
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        // Signing out before each test means the class list starts its SDK login afresh, so no SDK
        // user carries over from an earlier test.
        Live.signOutOfSdk();
        // Granted before any screen opens, so no test depends on a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH);
    }

    /** Turns the time picker shown last to next year's date of today at the given time, and confirms. */
    private static void pickTime(int hour, int minute) {
        // The wheels are gathered in pre-order view order, and the values array below is matched
        // to them by index.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // The first wheel goes one step past what it shows, so the day is a year on. The -1
        // entries leave the second and third wheels (month and day) as they are, and the last two
        // get the hour and minute. For pickTime(21, 30), wheels 3 and 4 end at 21 and 30.
        int[] values = {wheels.get(0).getValue() + 1, -1, -1, hour, minute};
        for (int i = 0; i < values.length; i++) {
            if (values[i] >= 0) {
                int old = wheels.get(i).getValue();
                // NumberPicker.setValue does not notify its OnValueChangeListener, so the next
                // line calls the listener by hand with the old and new values; otherwise the
                // dialog would keep its previous time.
                shown(wheels.get(i)).setValue(values[i]);
                shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), old, values[i]);
            }
        }
        tapInDialog("确定");
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        // Recursion only enters ViewGroups; a NumberPicker is itself a ViewGroup, so any views
        // inside it are searched as well.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The live SDK posted a command holding this text (copied: the server may be adding one). */
    private static boolean sent(String part) {
        // A row without a cmd becomes the text "null" through String.valueOf, so it does not match
        // an ordinary fragment.
        return new ArrayList<>(Backend.rows("live_sdk_cmds")).stream().anyMatch(c -> String.valueOf(c.get("cmd")).contains(part));
    }

    @Test
    public void createsACourseWithTimesAndCover() throws Exception {
        LiveClassListActivity list = Live.fromMine(R.id.tv_Class, LiveClassListActivity.class);
        // The list has to show the existing course before the add button is tapped.
        row(list, "春季新品直播");
        tap(list.findViewById(R.id.btn_post));
        ZhiBoHomeUserActivity create = follow(list, ZhiBoHomeUserActivity.class);
        assertEquals("新建直播课程", ((TextView) create.findViewById(R.id.tv_title_name)).getText().toString());
        // The saved course must carry this host account (checked at the end), so the form is only
        // filled once the screen's thirdAccount field, read by reflection, holds it.
        await(() -> "host1".equals(ReflectionHelpers.getField(create, "thirdAccount")));

        shown((EditText) create.findViewById(R.id.et_title)).setText("新年珠宝直播");
        shown((EditText) create.findViewById(R.id.et_Shapetitle)).setText("新年新款抢先看");
        tap(create.findViewById(R.id.tv_startTime));
        pickTime(20, 0);
        tap(create.findViewById(R.id.tv_endTime));
        pickTime(21, 30);
        // The expected day is computed independently: today plus one year, in the same yyyy-MM-dd
        // form the screen uses, matching the year step in pickTime.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime());
        assertEquals(day + " 20:00", ((TextView) create.findViewById(R.id.tv_startTime)).getText().toString());
        assertEquals(day + " 21:30", ((TextView) create.findViewById(R.id.tv_endTime)).getText().toString());

        // Posting before a cover image is chosen is refused with this toast.
        tap(create.findViewById(R.id.btn_post));
        assertEquals("请添加分享图片", ShadowToast.getTextOfLatestToast());

        tap(create.findViewById(R.id.tv_addPic));
        pickImage(create);
        tap(create.findViewById(R.id.btn_post));
        awaitToast("创建成功");
        assertTrue(create.isFinishing());
        assertTrue(list.isFinishing());   // the list closes; opening it again logs in to the SDK anew
        Map<String, Object> course = where("live_courses", "course_name", "新年珠宝直播").get(0);
        assertEquals("新年新款抢先看", course.get("intro"));
        assertEquals(day + " 20:00", course.get("start_time"));
        assertEquals(day + " 21:30", course.get("end_time"));
        assertEquals("host1", course.get("thirdAccount"));
        // The course image must be the path the upload returned, so the picture is uploaded first
        // and its result stored.
        assertEquals(Backend.rows("bm_uploads").get(0).get("fileImage"), course.get("img"));
    }

    @Test
    public void opensTheLinePickerBeforeTheLiveHasStarted() {
        LiveClassListActivity list = Live.fromMine(R.id.tv_Class, LiveClassListActivity.class);
        View start = row(list, "春季新品直播").findViewById(R.id.btn_live);
        // Waits until the live SDK knows the host's user before the start button is tried.
        await(() -> Live.sdkUser("王店长", "900190"));
        await(() -> {
            // Cleared before each try so that a toast from an earlier tap is not mistaken for this
            // one. A tap that raises no toast leaves null, which also ends the loop.
            ShadowToast.reset();
            tap(start);
            return !"申请直播失败，请重试".equals(ShadowToast.getTextOfLatestToast());
        });
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Backend.rows("live_sdk_courses").clear();   // gone from the live service meanwhile: the live does not start
        LiveActivity room = follow(list, LiveActivity.class);
        // With the course gone from the SDK's list, the room's status line reports the failed
        // start.
        await(() -> "开启直播失败".equals(((TextView) room.findViewById(R.id.tv_hotTime)).getText().toString()));
        tap(room.findViewById(R.id.btn_chaoqing));
        View lines = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With no live started, the line picker still opens but its list has no rows.
        assertEquals(0, ((RecyclerView) lines.findViewById(R.id.rv_data)).getAdapter().getItemCount());
    }

    @Test
    public void swapsCameraMutesClosesCameraAndTurnsOnBeautyWhileLive() {
        // LiveRoom is started here but not in the previous test; here the room goes on to show
        // 直播中.
        LiveRoom.start();
        LiveClassListActivity list = Live.fromMine(R.id.tv_Class, LiveClassListActivity.class);
        View start = row(list, "春季新品直播").findViewById(R.id.btn_live);
        await(() -> Live.sdkUser("王店长", "900190"));
        await(() -> {   // until the SDK's course list is in, a tap only says "try again"
            ShadowToast.reset();
            tap(start);
            return !"申请直播失败，请重试".equals(ShadowToast.getTextOfLatestToast());
        });
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        LiveActivity room = follow(list, LiveActivity.class);
        await(() -> "直播中".equals(((TextView) room.findViewById(R.id.tv_hotTime)).getText().toString()));
        assertTrue(room.findViewById(R.id.white_board) instanceof CloudWhiteBoardView);
        // Cleared after the room is live, so index 0 below is the first call made by the
        // camera-swap tap.
        RESClient.calls.clear();

        tap(room.findViewById(R.id.btn_zhuang));
        assertEquals("swapCamera", RESClient.calls.get(0));

        tap(room.findViewById(R.id.iv_more));
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView mic = more.findViewById(R.id.tv_msf);
        tap(mic);
        assertTrue(RESClient.calls.contains("setMute true"));
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom); the microphone icon switches to its muted image.
        assertEquals(R.mipmap.mkf_pre, shadowOf(mic.getCompoundDrawables()[1]).getCreatedFromResId());

        tap(more.findViewById(R.id.tv_sxt));
        assertTrue(RESClient.calls.contains("setVideoEnabled false"));
        assertEquals(R.mipmap.sxt_close, shadowOf(((TextView) more.findViewById(R.id.tv_sxt)).getCompoundDrawables()[1]).getCreatedFromResId());
        // Closing the camera also posts a camera command to the live SDK, which is waited for
        // because it may arrive after the tap returns.
        await(() -> sent("\"cmd\":\"camera\",\"type\":102"));

        // The current flag is read first, so the check holds whichever way beauty starts: the tap
        // must flip it, and the last client call must carry the new value.
        boolean blur = SettingManager.isOpenSkinBlurFunction();
        tap(more.findViewById(R.id.tv_my));
        assertEquals(!blur, SettingManager.isOpenSkinBlurFunction());
        assertEquals("setSkinBlur " + !blur, RESClient.calls.get(RESClient.calls.size() - 1));

        // Ending the live asks for confirmation first; only after 确定 are the stop command sent and
        // the room closed.
        tap(more.findViewById(R.id.tv_endLive));
        tapInDialog("确定");
        await(() -> sent("\"cmd\":\"stop\""));
        await(() -> room.isFinishing());
    }
}
