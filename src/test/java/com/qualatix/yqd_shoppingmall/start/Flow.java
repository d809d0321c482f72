package com.qualatix.yqd_shoppingmall.start;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import backend.Backend;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the start tests do as a user: type, click, and wait for the backend's reply on the main looper. */
final class Flow {

    private Flow() {
    }

    /** Runs the main looper until the condition holds (replies arrive from background threads). */
    static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the activity starts the target (skipping other intents, e.g. permission requests) and returns that intent. */
    static Intent awaitStarted(Activity from, Class<?> target) {
        Intent[] found = new Intent[1];
        await(target.getSimpleName() + " to start", () -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void type(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        assertNotNull(v);
        shown(v).setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        assertTrue(shown(v).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user store is a process-wide singleton: each test starts logged out, on the first tab. */
    static void loggedOut() {
        SPEngine.getSPEngine().setIsLogin(false);
        SPEngine.UserInfo u = SPEngine.getSPEngine().getUserInfo();
        u.setUserType(0);
        u.setUser_id("");
        u.setShop_id("");
        u.setBoss_id("");
        u.setLevel("");
        u.setTabIndex(0);
    }

    /** The backend's user row with this phone, or null. */
    static Map<String, Object> user(String phone) {
        for (Map<String, Object> u : Backend.rows("users")) {
            if (phone.equals(u.get("user_phone"))) {
                return u;
            }
        }
        return null;
    }
}
