package com.qualatix.yqd_shoppingmall.home;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.Activity_Login;
import com.qualatix.yqd_shoppingmall.activity.Activity_Select_Shop;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;

import java.util.function.BooleanSupplier;

/** Logging in as a user does, the Home tab's menu, tapping by text and waiting for replies. */
public final class StoreLogin {

    private StoreLogin() {
    }

    /** Logs in on the newer login screen as a user does (the phone, password abc123), picks the shop at that place
     *  of the shop list (the boss 13800000001: 0 旗舰店, 1 东门分店; the staff member 13800000002: 0 旗舰店) and opens
     *  the main screen, which shows its Home tab. */
    public static MainActivity main(String phone, int shop) {
        Steps.enableTaps();
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        shown((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        shown((TextView) login.findViewById(R.id.et_phone_password)).setText("abc123");
        click(login.findViewById(R.id.tv_sub));
        Activity_Select_Shop shops = open(login, Activity_Select_Shop.class).get();
        RecyclerView list = shops.findViewById(R.id.my_recycler);
        click(Lists.row(list, shop).findViewById(R.id.tv_select));
        shown = open(shops, MainActivity.class);
        return shown.get();
    }

    private static ActivityController<MainActivity> shown;

    /** Closes the main screen that main() opened last, as leaving the app does: its tabs let go of the
     *  EventBus, where a later test's event would otherwise reach them with this login's token. */
    public static void close() {
        if (shown != null) {
            shown.close();
            shown = null;
        }
    }

    /** The main screen's Home tab. */
    public static Fragment_Home home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Home) {
                return (Fragment_Home) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** Taps the entry of that title in the Home tab's menu and opens the screen it starts. */
    static <T extends Activity> ActivityController<T> menu(MainActivity main, String title, Class<T> screen) {
        RecyclerView menu = home(main).getView().findViewById(R.id.my_recycler);
        tap(menu, title);
        return open(main, screen);
    }

    /** Waits until the screen has started one of that class (passing over others) and opens it as Android would. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup();
    }

    /** The intent with which the screen started one of that class (waiting for it, passing over others). */
    static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row or item of the list that shows the text, once the list shows it (scrolled on as a user does). */
    static void tap(View list, String text) {
        View v = Lists.find(list, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Taps a view as a user does, then lets the main looper run what the tap posted
     *  (ButterKnife's click debouncing re-enables clicks through a posted task). */
    static void click(android.view.View view) {
        shown(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the row at index in the open option picker (the wheel dialog) and taps its confirm. */
    static void pick(int index) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        android.view.ViewGroup box = (android.view.ViewGroup) content.getChildAt(0);
        android.view.ViewGroup bar = (android.view.ViewGroup) box.getChildAt(0);
        android.view.ViewGroup wheels = (android.view.ViewGroup) box.getChildAt(1);
        shown((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(index);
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
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
