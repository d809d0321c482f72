package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Backend;


import com.amap.api.location.AMapLocation;
import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.OA.Fragment_OA;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_My_Subsidiary;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Punch_Card;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Logging in, the OA tab of the main screen, and waiting for replies. */
final class OaSteps {

    /** An ordinary phone's screen, where the OA screens' lists show the rows a user sees. */
    static final String PHONE = "w411dp-h891dp";

    private static MainActivity main;
    private static boolean staff;

    private OaSteps() {
    }

    /** Logs the boss (store_user_id 101, shop 10) or the staff member (103) in on the login screen. */
    static void signIn(boolean boss) {
        signIn(boss ? "13800000001" : "13800000002");
    }

    private static void signIn(String phone) {
        staff = phone.equals("13800000002");
        main = StoreLogin.main(phone, 0);
    }

    /** Another user signs in, on a phone of their own: the last login's main screen is closed, and this phone has not
     *  opened the app before (its login goes on to the shop list). */
    static void signInElsewhere(boolean boss) {
        signInElsewhere(boss ? "13800000001" : "13800000002");
    }

    /** signInElsewhere by phone: the boss 13800000001, the staff member 13800000002 (店员) or 赵导购 13800000004 (导购,
     *  store_user_id 104, the second approver of 李店员的请假). */
    static void signInElsewhere(String phone) {
        StoreLogin.close();
        SPUtil.setParam(org.robolectric.RuntimeEnvironment.getApplication(), "isAppOpened", false);
        signIn(phone);
    }

    /** The main screen of the last sign-in. */
    static MainActivity main() {
        return main;
    }

    /** Taps the Home tab's assistant (智能助手) and opens the screen it starts. */
    static Activity_Assistant assistant() {
        shown(home().getView().findViewById(R.id.fl_assistant)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(Activity_Assistant.class.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(Activity_Assistant.class, next).setup().get();
    }

    /** Shows the OA tab of the main screen; a staff member's waits for its rights check to drop 打卡设置. */
    static Fragment_OA oaTab() throws InterruptedException {
        Fragment_OA oa = Steps.tab(main, R.id.l_oa, Fragment_OA.class);
        if (staff) {
            waitFor(() -> find(oa.getView(), "考勤统计") != null && find(oa.getView(), "打卡设置") == null);
        }
        return oa;
    }

    /** Opens 打卡 from the OA tab once it shows the network time and the rule's times, with the device 50 m from the
     *  shop's clock-in point. */
    static Activity_Punch_Card punchCard() throws InterruptedException {
        Activity_Punch_Card screen = Robolectric.buildActivity(Activity_Punch_Card.class, tap(oaTab(), "打卡")).setup().get();
        TextView time = screen.findViewById(R.id.tv_time);
        long end = System.currentTimeMillis() + 30000;
        while (!time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        waitForText(screen.getWindow().getDecorView(), "上班09:00");
        AMapLocation here = new AMapLocation("gps");
        here.setErrorCode(0);
        here.setLatitude(31.2308);
        here.setLongitude(121.4737);
        here.setProvince("上海市");
        here.setCity("上海市");
        here.setDistrict("黄浦区");
        here.setStreet("人民路");
        here.setNumber("1号");
        waitFor(() -> ReflectionHelpers.getField(screen, "latitude") != null);
        screen.onLocationChanged(here);
        idle();
        return screen;
    }

    /** Taps 打卡 and returns the check-in the backend stored, once the screen has reloaded the day. */
    static Map<String, Object> clockIn(Activity_Punch_Card screen) throws InterruptedException {
        List<Map<String, Object>> checkins = Backend.rows("moa_checkins");
        int before = checkins.size();
        click(screen, R.id.ll_daka);
        waitFor(() -> checkins.size() > before && "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = checkins.get(checkins.size() - 1);
        waitForText(screen.getWindow().getDecorView(), hhmm(stored));
        return stored;
    }

    /** The time of a stored check-in as the screens show it. */
    static String hhmm(Map<String, Object> checkin) {
        return new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(String.valueOf(checkin.get("user_check_time"))) * 1000));
    }

    /** The minutes from the first HH:mm time to the second. */
    static int minutes(String from, String to) {
        return (Integer.parseInt(to.substring(0, 2)) - Integer.parseInt(from.substring(0, 2))) * 60
                + Integer.parseInt(to.substring(3)) - Integer.parseInt(from.substring(3));
    }

    /** Waits until the details' approval chain shows these approvers ("name status"), step by step. */
    static void chainShows(Activity_Approval_Details details, String... approvers) throws InterruptedException {
        try {
            waitFor(() -> chain(details).equals(Arrays.asList(approvers)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(approvers), chain(details));
        }
    }

    private static List<String> chain(Activity_Approval_Details details) {
        List<String> out = new ArrayList<>();
        RecyclerView steps = details.findViewById(R.id.rv_approve);
        for (int i = 0; i < steps.getChildCount(); i++) {
            RecyclerView approvers = steps.getChildAt(i).findViewById(R.id.rv_item);
            for (int j = 0; j < approvers.getChildCount(); j++) {
                View a = approvers.getChildAt(j);
                out.add((((TextView) a.findViewById(R.id.tv_name)).getText() + " " + ((TextView) a.findViewById(R.id.tv_status)).getText()).trim());
            }
        }
        return out;
    }

    /** The actions the details offer, those of 同意, 转审, 驳回 and 撤销申请 that their window shows, space-separated. */
    static String actions(Activity_Approval_Details details) {
        StringBuilder out = new StringBuilder();
        for (String action : new String[] {"同意", "转审", "驳回", "撤销申请"}) {
            View v = find(details.getWindow().getDecorView(), action);
            out.append(v != null && v.isShown() ? (out.length() > 0 ? " " : "") + action : "");
        }
        return out.toString();
    }

    /** The Home tab of the last sign-in's main screen. */
    static Fragment_Home home() {
        return StoreLogin.home(main);
    }

    /** Waits until the Home tab's assistant shows this count of pending notices (共 N 项待处理). */
    static void homeCounts(int pending) throws InterruptedException {
        TextView count = home().getView().findViewById(R.id.tv_assistant_number);
        try {
            waitFor(() -> ("共 " + pending + " 项待处理").equals(count.getText().toString()));
        } catch (AssertionError e) {
            assertEquals("共 " + pending + " 项待处理", count.getText().toString());
        }
    }

    /** Opens 我申请的 from the OA tab, then the application with this title; returns its details once shown. */
    static Activity_Approval_Details myApplication(String title) throws InterruptedException {
        Activity_My_Subsidiary list = Robolectric.buildActivity(Activity_My_Subsidiary.class, tap(oaTab(), "我申请的")).setup().get();
        waitForText(list.getWindow().getDecorView(), title);
        tapRow(list.getWindow().getDecorView(), title);
        Activity_Approval_Details details = Robolectric.buildActivity(Activity_Approval_Details.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitForText(details.getWindow().getDecorView(), "审批中");
        return details;
    }

    /** Waits until the details show each text, in order, scrolling their list of fields down as a user would. */
    static void detailsShow(Activity_Approval_Details details, String... texts) throws InterruptedException {
        View root = details.getWindow().getDecorView();
        RecyclerView fields = details.findViewById(R.id.rv_data);
        for (String text : texts) {
            waitFor(() -> {
                if (find(root, text) == null) {
                    fields.scrollBy(0, 100);
                }
                return find(root, text) != null;
            });
        }
    }

    /** Taps the OA tab's grid entry with this label and returns the screen it opens. */
    static Intent tap(Fragment_OA oa, String label) {
        tapRow(oa.getView(), label);
        return shadowOf(oa.getActivity()).getNextStartedActivity();
    }

    /** Taps the list row showing this text (the nearest clickable view around it). */
    static void tapRow(View root, String text) {
        idle();
        View row = find(root, text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        shown(row).performClick();
        idle();
    }

    /** Waits until a view of the screen, as its window lays it out, shows this text. */
    static void waitForText(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
    }

    /** Turns wheel number `wheel` of the open picker by `delta` (as a swipe would) and taps 确定. */
    static void pick(int wheel, int delta) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (delta != 0) {
            List<NumberPicker> wheels = new ArrayList<>();
            wheels(root, wheels);
            NumberPicker w = wheels.get(wheel);
            int old = w.getValue();
            shown(w).setValue(old + delta);
            if (shadowOf(w).getOnValueChangeListener() != null) {
                shadowOf(w).getOnValueChangeListener().onValueChange(w, old, old + delta);
            }
        }
        tapRow(root, "确定");
        idle();
    }

    /** Swipes the year and the month wheel of the open month picker to these entries, then taps its finish button. */
    static void pickMonth(String year, String month) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        swipeTo(dialog.findViewById(R.id.pickerYear), year);
        swipeTo(dialog.findViewById(R.id.pickerView), month);
        shown(dialog.findViewById(R.id.finish)).performClick();
        idle();
    }

    /** Swipes the wheel one row at a time, as a finger would, until it shows the entry in its middle. */
    private static void swipeTo(PickerView wheel, String entry) {
        List<String> entries = ReflectionHelpers.getField(wheel, "mDataList");
        float y = wheel.getHeight() / 2f, row = wheel.getHeight() / 7f * 1.6f;
        for (int at, n = 0; (at = ReflectionHelpers.<Integer>getField(wheel, "mCurrentSelected")) != entries.indexOf(entry); n++) {
            assertTrue("the wheel does not turn to " + entry, n < entries.size());
            float to = at > entries.indexOf(entry) ? y + row : y - row;
            long t = SystemClock.uptimeMillis();
            shown(wheel).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
            shown(wheel).dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, to, 0));
            shown(wheel).dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, to, 0));
        }
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the view of this id, then lets the main looper run (ButterKnife takes the next tap only after that). */
    static void click(Activity a, int id) {
        shown(a.findViewById(id)).performClick();
        idle();
    }

    /** The intent as the receiving screen gets it on a device: parcelled, so its lists are copies. */
    static Intent parcel(Intent in) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        out.setExtrasClassLoader(OaSteps.class.getClassLoader());
        return out;
    }

    /** The text a view of this id shows. */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View find(View v, String text) {
        return Steps.findText(v, text);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (HTTP replies arrive on background threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
