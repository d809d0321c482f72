package com.qualatix.yqd_shoppingmall.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** The logged-in state the login leaves behind (the token in SPUtil and in the user's row), and waiting for replies. */
final class StoreLogin {

    private StoreLogin() {
    }

    /** Logs the boss (13800000001, shop hierarchy 10) in as Activity_Login would. */
    static void boss() {
        Map<String, Object> user = Backend.rows("users").get(0);
        user.put("token", "T-BOSS");
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "token", "T-BOSS");
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "shopName", "旗舰店");
    }

    /** Taps a view as a user does, then lets the main looper run what the tap posted
     *  (ButterKnife's click debouncing re-enables clicks through a posted task). */
    static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the row at index in the open option picker (the wheel dialog) and taps its confirm. */
    static void pick(int index) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        android.view.ViewGroup box = (android.view.ViewGroup) content.getChildAt(0);
        android.view.ViewGroup bar = (android.view.ViewGroup) box.getChildAt(0);
        android.view.ViewGroup wheels = (android.view.ViewGroup) box.getChildAt(1);
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(index);
        click(bar.getChildAt(bar.getChildCount() - 1));
    }

    /** Taps the button of that text in the open dialog (SelfDialog3's 确定/取消). */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            if (text.equals(((android.widget.TextView) v).getText().toString())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Idles the main looper until the condition holds (HTTP replies arrive on background threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
