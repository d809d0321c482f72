package com.qualatix.yqd_shoppingmall.bmarketing;

import com.qualatix.yqd_shoppingmall.testsupport.Shown;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.HxActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.testsupport.Wheels;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the marketing tests do as a user: sign in as the boss, follow a started screen, wait, find and tap text. */
final class BmUi {

    /** A tall screen, so that lists below the placeholder headers get room for their rows. */
    static final String TALL = "w411dp-h1600dp";

    private BmUi() {
    }

    /** The intent the last login sent to the main screen. */
    private static Intent main;
    private static final Map<Activity, ActivityController<?>> built = new HashMap<>();

    /** The seed's owner (user 1, shop 1) logs in on the older login screen. */
    static void boss() {
        signIn(OldLogin.OWNER);
    }

    /** Logs in as OldLogin.OWNER or OldLogin.STAFF. */
    static void signIn(String phone) {
        shadowOf(RuntimeEnvironment.application).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        main = OldLogin.as(phone);
    }

    /** Opens the main screen the login led to and taps the tab (R.id.lin1 .. lin5). */
    static BossMainActivity tab(int tab) {
        BossMainActivity screen = open(BossMainActivity.class, main);
        Shown.shown(screen.findViewById(tab)).performClick();
        idle();
        return screen;
    }

    /** The tab, once the user has granted what the main screen asks for on each resume (location, phone state). */
    private static BossMainActivity grantedTab(int tab) {
        shadowOf(RuntimeEnvironment.application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        return tab(tab);
    }

    /** Taps the 营销 tab's grid tile and builds the screen it starts. */
    static <T extends Activity> T tile(String label, Class<T> screen) {
        BossMainActivity main = grantedTab(R.id.lin2);
        tap(main, label);
        return follow(main, screen);
    }

    /** 我的 › 交易中心, then its entry of that id, and builds the screen the entry starts. */
    static <T extends Activity> T tradingCenter(int entry, Class<T> screen) {
        BossMainActivity main = grantedTab(R.id.lin5);
        Shown.shown(main.findViewById(R.id.tv_mine_trading_center)).performClick();
        TradingCenterActivity trading = follow(main, TradingCenterActivity.class);
        Shown.shown(trading.findViewById(entry)).performClick();
        idle();
        return follow(trading, screen);
    }

    /** 我的 › 交易中心 › 营销中心 */
    static MarketingCenterActivity marketingCenter() {
        return tradingCenter(R.id.tv_marketingCenter, MarketingCenterActivity.class);
    }

    /** 我的 › 交易中心 › 营销中心 › 工具, then the tool of that id in its popup. */
    static <T extends Activity> T tool(int tool, Class<T> screen) {
        MarketingCenterActivity center = marketingCenter();
        Shown.shown(center.findViewById(R.id.rl_tool)).performClick();
        tapInPopup(tool);
        return follow(center, screen);
    }

    /** The scanner that {@code from} started: its 手动输入核销码, where the code is typed and sent. */
    static HxActivity typeCode(Activity from, String code) {
        CaptureActivity scan = follow(from, CaptureActivity.class);
        tap(scan, "手动输入核销码");
        HxActivity hx = follow(scan, HxActivity.class);
        Shown.shown((EditText) hx.findViewById(R.id.et_hx_code)).setText(code);
        Shown.shown(hx.findViewById(R.id.bt_hx)).performClick();
        idle();
        return hx;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        built.put(controller.get(), controller);
        return controller.get();
    }

    /** The system takes the screen down, as once it has finished. */
    static void takeDown(Activity screen) {
        built.get(screen).pause().stop().destroy();
    }

    /** The screen comes to the front again, as when the screen it started finishes. */
    static void back(Activity screen) {
        built.get(screen).pause().resume();
        idle();
    }

    /** Builds the screen that {@code from} started last, with the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return open(screen, next);
    }

    /** Answers the picture selector the screen opened last with one picked (compressed) image. */
    static void pickImage(Activity screen) throws java.io.IOException {
        Steps.pickImages(screen, 1);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) {
        Steps.await(done);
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
        Shown.shown(v).performClick();
        idle();
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Types into the screen's field of that id, once it is shown. */
    static void type(Activity screen, int id, String text) {
        Shown.shown((TextView) screen.findViewById(id)).setText(text);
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

    /** Turns the year wheel of the time picker shown last one year on, as a swipe does. */
    static void nextYearInDialog() {
        Wheels.turnYearInDialog(1);
    }

    /** Picks a span from now to a year on with the time pickers that the two views open. */
    static void nowToNextYear(Activity screen, int start, int end) {
        Shown.shown(screen.findViewById(start)).performClick();
        tapInDialog("确定");
        Shown.shown(screen.findViewById(end)).performClick();
        nextYearInDialog();
        tapInDialog("确定");
    }

    /** Opens the music picker with the view of the id until it lists the track: the list may still be loading, so the
     *  picker is closed and opened again, as a user would. */
    static void openTracks(Activity form, int opener, String track) {
        Shown.shown(form.findViewById(opener)).performClick();
        await(() -> {
            if (find(popup(), track) != null) {
                return true;
            }
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
            Shown.shown(form.findViewById(opener)).performClick();
            return false;
        });
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the view of the id in the popup window shown last. */
    static void tapInPopup(int id) {
        Shown.shown(popup().findViewById(id)).performClick();
        idle();
    }

    /** The shown view of the id (a screen and its pages may each carry one). */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
