package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.testsupport.Wheels;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user of the older main screen does: sign in, open a tab, wait for replies, find text. */
final class BossSteps {

    private BossSteps() {
    }

    private static Intent main;

    /** Logs in on the older login screen (OldLogin.OWNER or OldLogin.STAFF); openTab opens the main screen it leads to. */
    static void signIn(String phone) {
        main = OldLogin.as(phone);
    }

    /** The owner (13800000001, user 1, shop 1) logs in. */
    static void signIn() {
        signIn(OldLogin.OWNER);
    }

    /** Opens the main screen and taps the tab (R.id.lin1 .. lin5). */
    static BossMainActivity openTab(int tabId) {
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, BossSteps.main).setup().get();
        shown(main.findViewById(tabId)).performClick();
        idle();
        return main;
    }

    /** Builds the screen a tap started, with the intent it was started with. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null && next.getAction() != null
                && next.getAction().endsWith("REQUEST_PERMISSIONS")) {   // the system's permission prompt
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a view and lets the screen settle (ButterKnife ignores a second tap until then). */
    static void click(Activity screen, int id) {
        shown(screen.findViewById(id)).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (HTTP replies come from other threads). */
    static void await(BooleanSupplier done) {
        Steps.await(done);
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen shows a view with exactly this text. */
    static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text where a user would: the nearest view around it that takes clicks. */
    static void tap(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        shown(v).performClick();
        idle();
    }

    /** Taps the button with this text in the dialog shown last. */
    static void tapInDialog(String text) {
        shown(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)).performClick();
        idle();
    }

    /** Turns the wheel of the picker shown last to the option at this index and taps 确定. */
    static void pick(int index) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {   // a progress dialog may have come after the picker
            NumberPicker wheel = Wheels.first(shown.get(i).getWindow().getDecorView());
            if (wheel != null && shown.get(i).isShowing()) {
                shown(wheel).setValue(index);
                shown(find(shown.get(i).getWindow().getDecorView(), "确定")).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no picker shown");
    }

    static View find(View root, String text) {
        return Steps.findText(root, text);
    }
}
