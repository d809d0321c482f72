package com.qualatix.yqd_shoppingmall.marketing;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What a user does on the newer main screens (logging in: home.StoreLogin.main): open a tab, wait for replies, tap by text. */
public final class Steps {

    private Steps() {
    }

    /** ButterKnife ignores taps until the main looper re-enables them; a test that ended right
     *  after a tap leaves them ignored for the next one. */
    public static void enableTaps() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends a test as the app's process ends: the replies its screens still wait for run within it, and its screens,
     *  which Robolectric never destroys, leave the EventBus (static, so kept across a class's tests), where a later
     *  test's refresh would have them load again and answer into that test. */
    public static void settle() {
        okhttp3.Dispatcher calls = EdbHttpClient.getInstance().getOkHttpClient().dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Taps a tab of the main screen (R.id.l_home ... R.id.l_mine) and returns the page it shows. */
    public static <F extends Fragment> F tab(MainActivity main, int tab, Class<F> page) {
        tap(main.findViewById(tab));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                while (shadowOf(main).getNextStartedActivity() != null) {
                    // what the main screen started so far (permission requests) is not the tab's doing
                }
                return page.cast(f);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Runs the main looper until the condition holds (HTTP replies come from other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        shown(v).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void awaitToast(String text) {
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last was \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    /** The first view under root showing this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that holds this title (a tab's title sits in its tab view, which selects the page). */
    public static void tapTitled(View root, String title) {
        View v = findText(root, title);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Taps the button with this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(findText(dialog.getWindow().getDecorView(), text));
    }

    /** The dialog shown last holds a view with this text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Answers the picture picker the screen opened with one compressed image file. */
    public static void pickImage(Activity screen) throws java.io.IOException {
        pickImages(screen, 1);
    }

    /** The same with n photos picked at once, each of its own bytes. */
    public static void pickImages(Activity screen, int n) throws java.io.IOException {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            java.io.File file = java.io.File.createTempFile("pick", ".jpg");
            java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, (byte) (3 + i)});
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia(file.getPath(), 1, 1);
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("picture.result", picked));
    }

    /** Rows of a table whose field has this value. */
    public static List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        for (Map<String, Object> r : Backend.rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Stands in for the main screen's pager: shows one tab fragment, as the tab bar does. */
    public static class Tab extends AppCompatActivity {
        public static Fragment shown;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            box.setId(View.generateViewId());
            setContentView(box);
            getSupportFragmentManager().beginTransaction().add(box.getId(), shown).commitNow();
        }
    }

    /** Starts the screen the given screen asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, next).setup().get();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the screen shows the text, then returns the list row holding it. */
    public static View row(Activity a, String text) {
        return row(root(a), text);
    }

    /** Waits until the views under root show the text, then returns the list row holding it. */
    public static View row(View root, String text) {
        await(() -> findText(root, text) != null);
        View v = findText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
