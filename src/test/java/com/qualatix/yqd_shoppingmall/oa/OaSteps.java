package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.Fragment_OA;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The signed-in state a store login leaves, the OA tab, and waiting for replies. */
final class OaSteps {

    private OaSteps() {
    }

    /** Signs in the boss (store_user_id 101, shop 10) or the staff member (103) as the store login would. */
    static void signIn(boolean boss) {
        Map<String, Object> user = Backend.rows("users").get(boss ? 0 : 1);
        String token = boss ? "T-BOSS" : "T-STAFF";
        user.put("token", token);
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "token", token);
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "store_user_id", String.valueOf(user.get("store_user_id")));
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "hierarchy_id", "10");
    }

    /** Shows the OA tab and waits for its rights check. */
    static Fragment_OA oaTab() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_OA oa = new Fragment_OA();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, oa).commitNow();
        Thread.sleep(300);
        idle();
        layout(oa.getView());
        return oa;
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
