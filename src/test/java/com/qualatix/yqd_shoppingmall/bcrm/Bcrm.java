package com.qualatix.yqd_shoppingmall.bcrm;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What a shopkeeper does on the older CRM screens: sign in, tap, wait for replies, read rows. */
final class Bcrm {

    private Bcrm() {
    }

    /** The intent the last login sent to the main screen. */
    private static Intent main;

    /** The owner (13800000001, user 1, shop 1) logs in on the older login screen. */
    static void signIn() {
        signIn(OldLogin.OWNER);
    }

    /** Logs in as that seed login instead (OldLogin.MANAGER: the shop manager, whose CRM tab is the CRM home too). */
    static void signIn(String phone) {
        main = OldLogin.as(phone);
    }

    /** Opens the main screen the login led to, taps its CRM tab (CrmHomeFragment for the owner), then the entry, and builds the screen it starts. */
    static <T extends Activity> T crm(int entry, Class<T> screen) {
        BossMainActivity home = open(BossMainActivity.class, main);
        click(home, R.id.lin3);
        click(home, entry);
        return follow(home, screen);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Builds the screen a tap started, with the intent it was started with. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return open(screen, next);
    }

    static void click(View v) {
        shown(v).performClick();
        idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        shown((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (HTTP replies come from other threads). */
    static void await(BooleanSupplier done) {
        Steps.await(done);
    }

    /** The list with the row views its window laid out. */
    static RecyclerView rows(View list) {
        idle();
        return (RecyclerView) list;
    }

    static int count(Activity screen, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) screen.findViewById(id)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps 确定 (or 取消) in the confirm dialog shown last. */
    static void confirm(String button) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        click(found);
    }

    static View find(View root, String text) {
        return Steps.findText(root, text);
    }
}
