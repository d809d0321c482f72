package com.qualatix.yqd_shoppingmall.resources;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.qualatix.yqd_shoppingmall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout of the app inflates in an AppCompat-themed activity: no missing class, attribute or resource. */
    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        Field[] layouts = R.layout.class.getFields();
        for (Field f : layouts) {
            try {
                inflater.inflate(f.getInt(null), new FrameLayout(activity), true);   // attached, so <merge> layouts inflate too
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(f.getName() + ": " + t + (cause == t ? "" : " <- " + cause));
            }
        }
        assertTrue("no layouts found", layouts.length > 800);
        assertTrue(failures.size() + " of " + layouts.length + " layouts do not inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
