package com.qualatix.yqd_shoppingmall.oa;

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

import com.qualatix.yqd_shoppingmall.OA.Fragment_OA;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_My_Subsidiary;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Logging in, the OA tab of the main screen, and waiting for replies. */
final class OaSteps {

    private static MainActivity main;
    private static boolean staff;

    private OaSteps() {
    }

    /** Logs the boss (store_user_id 101, shop 10) or the staff member (103) in on the login screen. */
    static void signIn(boolean boss) {
        staff = !boss;
        main = StoreLogin.main(boss ? "13800000001" : "13800000002", 0);
    }

    /** Shows the OA tab of the main screen; a staff member's waits for its rights check to drop 打卡设置. */
    static Fragment_OA oaTab() throws InterruptedException {
        Fragment_OA oa = Steps.tab(main, R.id.l_oa, Fragment_OA.class);
        if (staff) {
            waitFor(() -> {
                layout(oa.getView());
                return find(oa.getView(), "考勤统计") != null && find(oa.getView(), "打卡设置") == null;
            });
        }
        layout(oa.getView());
        return oa;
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
                layout(root);
                if (find(root, text) == null) {
                    fields.scrollBy(0, 100);
                }
                return find(root, text) != null;
            });
        }
    }

    /** Taps the OA tab's grid entry with this label and returns the screen it opens. */
    static Intent tap(Fragment_OA oa, String label) {
        layout(oa.getView());
        tapRow(oa.getView(), label);
        return shadowOf(oa.getActivity()).getNextStartedActivity();
    }

    /** Taps the list row showing this text (the nearest clickable view around it). */
    static void tapRow(View root, String text) {
        layout(root);
        View row = find(root, text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    /** Lays the screen out until a view shows this text. */
    static void waitForText(View root, String text) throws InterruptedException {
        waitFor(() -> {
            layout(root);
            return find(root, text) != null;
        });
    }

    /** Turns wheel number `wheel` of the open picker by `delta` (as a swipe would) and taps 确定. */
    static void pick(int wheel, int delta) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (delta != 0) {
            List<NumberPicker> wheels = new ArrayList<>();
            wheels(root, wheels);
            NumberPicker w = wheels.get(wheel);
            int old = w.getValue();
            w.setValue(old + delta);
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
        dialog.findViewById(R.id.finish).performClick();
        idle();
    }

    /** Swipes the wheel one row at a time, as a finger would, until it shows the entry in its middle. */
    private static void swipeTo(PickerView wheel, String entry) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 1080, 700);
        List<String> entries = ReflectionHelpers.getField(wheel, "mDataList");
        float y = 350, row = 700 / 7f * 1.6f;
        for (int at; (at = ReflectionHelpers.<Integer>getField(wheel, "mCurrentSelected")) != entries.indexOf(entry); ) {
            float to = at > entries.indexOf(entry) ? y + row : y - row;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, to, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, to, 0));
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
        a.findViewById(id).performClick();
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

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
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
