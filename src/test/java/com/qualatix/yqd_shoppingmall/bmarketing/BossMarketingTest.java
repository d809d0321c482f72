package com.qualatix.yqd_shoppingmall.bmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AddTinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MarketingCenterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TinyLeafletsActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.ActivitiesShopListActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Marketing tools of the older main screen: bargain and distribution hub, flyers, prepaid shops. */
@RunWith(RobolectricTestRunner.class)
public class BossMarketingTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        SPEngine.UserInfo user = SPEngine.getSPEngine().getUserInfo();
        user.setUser_id("1");
        user.setBoss_id("0");
        user.setShop_id("1");
        user.setUserType(1);
        SPEngine.getSPEngine().setIsLogin(true);
        shadowOf(RuntimeEnvironment.application).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void marketingCenterOpensTheBargainListInProgress() {
        MarketingCenterActivity center = Robolectric.buildActivity(MarketingCenterActivity.class, new Intent()).setup().get();
        center.findViewById(R.id.rl_bargaining).performClick();
        final BargainingActivity hub = follow(center, BargainingActivity.class);
        assertEquals("砍价活动", text(hub, R.id.tv_title_name));
        await(() -> shows(hub, "周末砍价乐"));
    }

    @Test
    public void newFlyerIsSaved() {
        TinyLeafletsActivity list = Robolectric.buildActivity(TinyLeafletsActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.tv_title_right).performClick();
        AddTinyLeafletsActivity add = follow(list, AddTinyLeafletsActivity.class);
        ((EditText) add.findViewById(R.id.et_flyer_name)).setText("圣诞特惠");
        ((EditText) add.findViewById(R.id.et_flyer_desc)).setText("全场八折");
        add.findViewById(R.id.btn_post).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> rows = Backend.rows("bm_flyers");
        assertEquals(1, rows.size());
        assertEquals("圣诞特惠", rows.get(0).get("flyer_name"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void flyerWithoutNameIsRefused() {
        AddTinyLeafletsActivity add = Robolectric.buildActivity(AddTinyLeafletsActivity.class, new Intent()).setup().get();
        add.findViewById(R.id.btn_post).performClick();
        idle();
        assertEquals("请输入传单名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.rows("bm_flyers").size());
    }

    @Test
    public void prepaidShopPickerReturnsTheTickedShop() {
        Intent intent = new Intent().putExtra("edit", "");
        final ActivitiesShopListActivity pick = Robolectric.buildActivity(ActivitiesShopListActivity.class, intent).setup().get();
        await(() -> shows(pick, "旗舰店"));
        tap(pick, "旗舰店");
        pick.findViewById(R.id.btn_post).performClick();
        assertEquals(1, shadowOf(pick).getResultCode());
        assertEquals("旗舰店", shadowOf(pick).getResultIntent().getStringExtra("MESSAGE"));
        assertEquals("1", shadowOf(pick).getResultIntent().getStringExtra("DATA"));
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) {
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

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    private static void tap(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View root, String text) {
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
