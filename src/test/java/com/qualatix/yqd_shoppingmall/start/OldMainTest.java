/*
 * Drives the older main screen, BossMainActivity, under Robolectric against the local Backend
 * server. Before each test the backend tables go back to their seed rows and the app is logged
 * out. Logged-in tests get the intent that OldLogin.as sees LoginActivity send, and build the main
 * screen from it. The tests check several things: the tab fragments (looked up by class-name
 * tags), the tab index kept in SPEngine, the app_starts row the start writes, and the return to
 * login when the session check fails.
 */
package com.qualatix.yqd_shoppingmall.start;

import static com.qualatix.yqd_shoppingmall.start.Flow.await;
import static com.qualatix.yqd_shoppingmall.start.Flow.awaitStarted;
import static com.qualatix.yqd_shoppingmall.start.Flow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.qualatix.yqd_shoppingmall.Fragment.CRM.NewCommercialCollegeFragment;
import com.qualatix.yqd_shoppingmall.FragmentV2.Home.NewHomeFragmentV2;
import com.qualatix.yqd_shoppingmall.FragmentV2.Marketing.MarketingFragment;
import com.qualatix.yqd_shoppingmall.FragmentV2.Users.CrmHomeFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.Activity_register_login;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.MineFragment;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.fragment.CrmMemberManagment;

import backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The older main screen: its five tabs, the owner's CRM home, the login gate and the session check. */
@RunWith(RobolectricTestRunner.class)
public class OldMainTest {

    @BeforeClass
    public static void server() {
        // Backend.start returns at once after its first call in the JVM, so every test class can
        // call it and all sandboxes share one server.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Resetting first matters because tests change rows, such as the users row removed below;
        // without it one test's writes would leak into the next.
        Backend.reset();
        Flow.loggedOut();
    }

    /** Logs in on the older login screen and opens the main screen it leads to. */
    private static BossMainActivity loggedIn(String phone) {
        // setup() takes the activity through create, start and resume, so the session check and
        // the first tab run before the test taps.
        return Robolectric.buildActivity(BossMainActivity.class, OldLogin.as(phone)).setup().get();
    }

    @Test
    public void eachTabOpensItsPage() {
        BossMainActivity main = loggedIn(OldLogin.STAFF);
        int[] tabs = {R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4, R.id.lin5};
        // pages runs parallel to tabs: index i pairs each tab view with the fragment it must show,
        // for example lin3 with CrmMemberManagment for staff.
        Class<?>[] pages = {NewHomeFragmentV2.class, MarketingFragment.class, CrmMemberManagment.class,
                NewCommercialCollegeFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(pages[i].getName());
            assertTrue(pages[i].getSimpleName(), page != null && page.isVisible());
            // The stored tab index follows the tap: tapping lin3 (i = 2) must record 2.
            assertEquals(i, SPEngine.getSPEngine().getUserInfo().getTabIndex());
        }
        // The session check passed (no way back to login) and the start was recorded.
        await("the start record", () -> Backend.rows("app_starts").size() == 1);
        // User 2 is the seed's STAFF login; String.valueOf compares the id whatever type the row
        // holds it in.
        assertEquals("2", String.valueOf(Backend.rows("app_starts").get(0).get("user_id")));
        // Drains every intent the screen started; none of them may open Activity_register_login.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next), next.getComponent() != null
                    && next.getComponent().getClassName().equals(Activity_register_login.class.getName()));
        }
    }

    @Test
    public void theOwnersCrmTabIsTheCrmHome() {
        // For the owner, lin3 shows CrmHomeFragment, where the staff login gets
        // CrmMemberManagment.
        BossMainActivity main = loggedIn(OldLogin.OWNER);
        click(main, R.id.lin3);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(CrmHomeFragment.class.getName()).isVisible());
        click(main, R.id.ll_crm_customers);
        awaitStarted(main, CrmCustomersManagementActivity.class);
    }

    @Test
    public void aLoggedOutUsersTabOpensTheLoginGate() {
        // No login intent is given here, and setUp logged out, so the screen starts with no
        // session.
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class).setup().get();
        click(main, R.id.lin5);
        awaitStarted(main, SplashActivity.class);
        // The gate opens instead of the page: no MineFragment may be added.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()));
    }

    @Test
    public void aFailedSessionCheckSendsTheUserBackToLogin() {
        // The login runs while the user row still exists, so it succeeds; only the session check
        // made when the main screen starts meets the removed row.
        Intent logged = OldLogin.as(OldLogin.STAFF);
        Backend.rows("users").remove(Flow.user(OldLogin.STAFF));   // the account is closed meanwhile
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, logged).setup().get();
        await("the expiry notice", () -> "您的身份已过期，请退出重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Advances the main looper 1.5 s so that work the screen posts after the notice can run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_register_login.class.getName(), next.getComponent().getClassName());
        // The failed check clears the session: the login flag is off and the user type is back to
        // 0.
        assertFalse(SPEngine.getSPEngine().getIsLogin());
        assertEquals(0, SPEngine.getSPEngine().getUserInfo().getUserType());
    }
}
