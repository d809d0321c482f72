package com.qualatix.yqd_shoppingmall.live;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.utils.KeyValueStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The way to the live screens (the owner's, or another seed login's): the older login, the main screen's 我的 tab and its live entries. */
final class Live {

    private Live() {
    }

    /** Forgets the live SDK's user (and the token its gateway calls send), which are static and cached across
     *  test methods, so that a wait on it waits for the login of the test that runs now. */
    static void signOutOfSdk() {
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication(), "cloudLive_cache").remove("cloudLive_user");
        ReflectionHelpers.setStaticField(DataRepository.class, "user", null);
    }

    /** The live SDK's user is the one this room password logs in to. */
    static boolean sdkUser(String nickname, String roomid) {
        return DataRepository.getUser() != null && nickname.equals(DataRepository.getUser().nickname)
                && roomid.equals(DataRepository.getUser().roomid);
    }

    /** Logs in as the owner and taps an entry of the 我的 tab (直播课程 tv_Class, 开通直播 tv_hotShop,
     *  直播统计 tv_LiveStatistics, 直播提现 tv_LiveWithdrawMoney); returns the screen it opens. */
    static <T extends Activity> T fromMine(int entry, Class<T> screen) {
        return open(mine(OldLogin.OWNER), entry, screen);
    }

    /** Logs in with the seed login's phone and shows the main screen's 我的 tab. */
    static BossMainActivity mine(String phone) {
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, OldLogin.as(phone)).setup().get();
        tap(main.findViewById(R.id.lin5));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's permission prompts are not the tab's doing
        }
        return main;
    }

    /** Taps an entry of the 我的 tab once it shows; returns the screen it opens. */
    static <T extends Activity> T open(BossMainActivity main, int entry, Class<T> screen) {
        await(() -> main.findViewById(entry).isShown());   // 直播统计 shows for the owner only
        tap(main.findViewById(entry));
        return follow(main, screen);
    }

    /** Builds the screen the last tap started, with the intent it was started with. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(String.valueOf(next), screen.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
