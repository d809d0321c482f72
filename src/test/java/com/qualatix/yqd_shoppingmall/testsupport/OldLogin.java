package com.qualatix.yqd_shoppingmall.testsupport;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LoginActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** The older login as a user goes through it: the seed's phone and password on LoginActivity, up to the main screen it opens. */
public final class OldLogin {

    /** The seed's shop owner (boss_id "0", user 1, shops 1 and 2). */
    public static final String OWNER = "13800000001";
    /** The seed's agent/staff login (boss_id "1", user 2, shop 1). */
    public static final String STAFF = "13800000002";
    /** The seed's shop manager 陈店长 (level 2, boss_id "0", user 5, shop 1). */
    public static final String MANAGER = "13800000005";

    private OldLogin() {
    }

    /** Logs in as the phone's user and answers the intent that LoginActivity sent to BossMainActivity. */
    public static Intent as(String phone) {
        // ButterKnife's click debounce is a static flag that a posted runnable turns back on; a
        // test that ended before that runnable ran would leave the next test's taps ignored
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // each test is a fresh install, but the app's static user info keeps a shop the test before picked
        // (全部门店 is "0"); a new install has none
        SPEngine.getSPEngine().getUserInfo().setErp_new_shop_id("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        shown((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        shown((TextView) login.findViewById(R.id.et_phone_password)).setText("abc123");
        Steps.tap(login.findViewById(R.id.btn_register));
        Intent[] main = new Intent[1];
        Steps.await(() -> {
            for (Intent next; main[0] == null && (next = shadowOf(login).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(BossMainActivity.class.getName())) {
                    main[0] = next;
                }
            }
            return main[0] != null;
        });
        return main[0];
    }
}
