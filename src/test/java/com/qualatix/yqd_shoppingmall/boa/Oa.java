package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The owner logged in through the older login, and opening a screen of the older OA group by intent (nothing in
 *  the program reaches them: README). */
final class Oa {

    private Oa() {
    }

    static void signIn() {
        Backend.reset();
        OldLogin.as(OldLogin.OWNER);
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static View open(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) (Class<?>) classOf(intent);
        return Robolectric.buildActivity(c, intent).setup().get().getWindow().getDecorView();
    }

    /** Turns wheel `wheel` of the open picker by `delta` (as a swipe would) and taps 确定. */
    static void pick(int wheel, int delta) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(root, wheels);
        NumberPicker w = wheels.get(wheel);
        int old = w.getValue();
        shown(w).setValue(old + delta);
        NumberPicker.OnValueChangeListener turned = shadowOf(w).getOnValueChangeListener();
        if (delta != 0 && turned != null) {
            turned.onValueChange(w, old, old + delta);
        }
        Steps.tap(Steps.findText(root, "确定"));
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

    /** The row of a list that shows this text (the list's direct child around it). */
    static View row(View root, String text) {
        View row = Steps.findText(root, text);
        while (!(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
