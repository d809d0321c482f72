package com.qualatix.yqd_shoppingmall.bmarketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What the marketing tests do as a user: sign in as the boss, follow a started screen, wait, find and tap text. */
final class BmUi {

    private BmUi() {
    }

    /** The seed's boss (user 1, shop 1) signed in on the older main screen. */
    static void boss() {
        SPEngine.UserInfo user = SPEngine.getSPEngine().getUserInfo();
        user.setUser_id("1");
        user.setBoss_id("0");
        user.setShop_id("1");
        user.setUserType(1);
        SPEngine.getSPEngine().setIsLogin(true);
        shadowOf(RuntimeEnvironment.application).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Builds the screen that {@code from} started last, with the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return open(screen, next);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    /** Waits until the screen shows the text. */
    static void awaitText(final Activity screen, final String text) {
        await(() -> shows(screen, text));
    }

    /** Taps the nearest clickable view around the text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** The item view of the list row that shows the text. */
    static View row(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the text in the dialog shown last. */
    static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the view of the id in the popup window shown last. */
    static void tapInPopup(int id) {
        popup().findViewById(id).performClick();
        idle();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
