package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopCatActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the shop tests do on a screen: sign in, follow a started screen, wait, read and find views. */
final class Screens {

    private Screens() {
    }

    /** Logs in as the phone's user, opens the main screen's 我的 tab and its 交易中心, then taps the center's entry. */
    static <T extends Activity> T fromTradingCenter(String phone, int entry, Class<T> screen) {
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, OldLogin.as(phone)).setup().get();
        Steps.tap(main.findViewById(R.id.lin5));
        Steps.tap(main.findViewById(R.id.tv_mine_trading_center));
        TradingCenterActivity center = follow(main, TradingCenterActivity.class);
        Steps.tap(center.findViewById(entry));
        return follow(center, screen);
    }

    /** Waits for the screen {@code from} starts (past the system's permission prompts) and builds it with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = next(from)) != null);
        if (!screen.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next[0]);
        }
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Taps the first goods line of an order list once it shows the order, and follows the order screen it opens. */
    static <T extends Activity> T openOrder(Activity list, String sn, Class<T> screen) {
        await(() -> shows(list, "订单号:" + sn));
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.rv_order_des);
        await(() -> goods.getChildCount() > 0);
        shown(goods.getChildAt(0)).performClick();
        return follow(list, screen);
    }

    /** The agent's trading center › 订单管理: a paid order's 再次购买 opens its good's page. */
    static ProductDetailsActivity productPage(String sn, String name) {
        MyOrderActivity orders = fromTradingCenter(OldLogin.STAFF, R.id.tv_orderManageAgent, MyOrderActivity.class);
        await(() -> find(orders.getWindow().getDecorView(), "订单号:" + sn) != null);
        Steps.tap(cell(find(orders.getWindow().getDecorView(), "订单号:" + sn)).findViewById(R.id.btn_qx));
        ProductDetailsActivity product = follow(orders, ProductDetailsActivity.class);
        await(() -> text(product, R.id.tv_jewelry_name).equals(name)
                && !ReflectionHelpers.<List<?>>getField(product, "mGoodSizeList").isEmpty());
        return product;
    }

    /** Taps the tab of that title (the TabLayout over R.id.view_pager) and answers the view of the page it shows. */
    static View tab(android.support.v4.app.FragmentActivity screen, String title) {
        Steps.tapTitled(screen.findViewById(R.id.tab_layout), title);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) screen.findViewById(R.id.view_pager);
        return page(screen.getSupportFragmentManager(), "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    private static View page(android.support.v4.app.FragmentManager fm, String tag) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            View in = tag.equals(f.getTag()) ? f.getView() : page(f.getChildFragmentManager(), tag);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) holding the view. */
    static View cell(View inside) {
        assertNotNull(inside);
        View v = inside;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Follows into the shopping bag once it shows this text. The bag loads its lines in onCreate and again in onResume,
     *  and the later reply puts new, unticked lines in place; taps wait for that reply (or 2 s, had it come first). */
    static ShopCatActivity bag(Activity from, String shown) {
        ShopCatActivity bag = follow(from, ShopCatActivity.class);
        await(() -> shows(bag, shown));
        List<?> lines = ReflectionHelpers.getField(bag, "data");
        Object first = lines.get(0);
        long end = System.currentTimeMillis() + 2000;
        await(() -> lines.get(0) != first || System.currentTimeMillis() > end);
        return bag;
    }

    /** An empty shopping bag's 去逛逛 opens the customer center; its 我的 tab is tapped. */
    static MainActivity centerFromEmptyBag(ShopCatActivity bag) {
        await(() -> bag.findViewById(R.id.tv_empty_cart_tobuy).isShown());
        Steps.tap(bag.findViewById(R.id.tv_empty_cart_tobuy));
        MainActivity center = follow(bag, MainActivity.class);
        Steps.tap(center.findViewById(R.id.rb_mine));
        return center;
    }

    /** The next screen {@code from} started, past the system's permission prompts; null if none. */
    static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    static void await(BooleanSupplier done) {
        Steps.await(done);
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    /** Types into a PayPwdEditText (its inner EditText). */
    static void typePassword(View payPwd, String digits) {
        for (int i = 0; i < ((ViewGroup) payPwd).getChildCount(); i++) {
            if (((ViewGroup) payPwd).getChildAt(i) instanceof EditText) {
                shown((EditText) ((ViewGroup) payPwd).getChildAt(i)).setText(digits);
                return;
            }
        }
        throw new AssertionError("no input in the password field");
    }

    /** Clicks the button of the latest dialog that reads text. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        shown(button).performClick();
    }

    static Map<String, Object> row(String table, String field, Object value) {
        for (Map<String, Object> row : backend.Backend.rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        throw new AssertionError("no " + table + " row with " + field + "=" + value);
    }

    static View find(View root, String text) {
        return Steps.findText(root, text);
    }

    /** The screen's photo box (opener), then 从手机相册选择 on its sheet (field setDialog): the album's pick and the crop
     *  screen's result are fed back as those screens would (the crop writes the file the screen named, fileCropUri). */
    static void albumPhoto(Activity screen, View opener) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);     // the phone's storage
        shown(opener).performClick();
        shown(ReflectionHelpers.<View>getField(ReflectionHelpers.getField(screen, "setDialog"), "bt2")).performClick();
        Intent pick = startedFor(screen, Intent.ACTION_PICK);
        java.io.File photo = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "photo.jpg");
        jpeg(photo);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent crop = startedFor(screen, "com.android.camera.action.CROP");
        jpeg(ReflectionHelpers.getField(screen, "fileCropUri"));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** The screen the activity started for a result with this action (past any others it started). */
    private static Intent startedFor(Activity from, String action) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        throw new AssertionError("nothing started for " + action);
    }

    /** A small picture written where the file goes. */
    private static void jpeg(java.io.File to) {
        to.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(to)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
