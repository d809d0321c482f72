/*
 * Walks the launcher and the older login chain under Robolectric. The flows covered are splash to
 * start screen, phone and password login, the two registrations, owner verification by hand,
 * password reset, tourist login and the franchise agreement. Screens are chained by passing the
 * intent from awaitStarted to the next buildActivity, with launch, loginFromStartScreen, logOut
 * and touristLogin as shared walks. Outcomes are checked on the server through user rows and
 * Backend.rows, and on the device through SPEngine, whose login flag, level and user id show which
 * account the app holds. One test swaps MyApplication's static request queue for one that always
 * fails, and restores it in a finally block.
 */
package com.qualatix.yqd_shoppingmall.start;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.start.Flow.await;
import static com.qualatix.yqd_shoppingmall.start.Flow.awaitStarted;
import static com.qualatix.yqd_shoppingmall.start.Flow.click;
import static com.qualatix.yqd_shoppingmall.start.Flow.type;
import static com.qualatix.yqd_shoppingmall.start.Flow.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.Activity_FranchiseAgreement;
import com.qualatix.yqd_shoppingmall.activity.SplashActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.Activity_register_login;
import com.qualatix.yqd_shoppingmall.activity.subject.AuthenticationActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossInformationActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ForgetPasswordActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.LoginActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.qualatix.yqd_shoppingmall.activity.subject.MyHome_Activity;
import com.qualatix.yqd_shoppingmall.activity.subject.RegisterActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RegisterOrdinaryActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SettingAgentActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.TouristsLoginActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import backend.Backend;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/** The start and the older login chain (the /api backend): launcher, login, registrations, verification, reset. */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        Flow.loggedOut();
    }


    /** Launches the app as the launcher does and follows the splash to the start screen. */
    private static MyHome_Activity launch() {
        // The intent comes from the package manager, so the test also proves the manifest's
        // launcher entry points at SplashActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash must finish itself right after setup. The activity it started is then built
        // as the start screen.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MyHome_Activity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theLauncherOpensTheStartScreen() {
        MyHome_Activity home = launch();
        // Its two registrations and the login are on show.
        assertTrue(home.findViewById(R.id.button).isShown() && home.findViewById(R.id.button2).isShown()
                && home.findViewById(R.id.button3).isShown());
        // Logged out: the start screen stays.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static LoginActivity loginFromStartScreen() {
        MyHome_Activity home = Robolectric.buildActivity(MyHome_Activity.class).setup().get();
        // button3 is the start screen's login entry, and the returned LoginActivity is built from
        // the intent it started.
        click(home, R.id.button3);
        return Robolectric.buildActivity(LoginActivity.class, awaitStarted(home, LoginActivity.class)).setup().get();
    }

    @Test
    public void loginOpensTheBossMainScreen() {
        LoginActivity login = loginFromStartScreen();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_phone_password, "abc123");
        click(login, R.id.btn_register);
        awaitStarted(login, BossMainActivity.class);
        // A successful old login sets the SPEngine login flag, user type 1 and user id 1. A
        // non-empty token on the server row shows one was issued.
        assertTrue(SPEngine.getSPEngine().getIsLogin());
        assertEquals(1, SPEngine.getSPEngine().getUserInfo().getUserType());
        assertEquals("1", SPEngine.getSPEngine().getUserInfo().getUser_id());
        assertFalse(((String) user("13800000001").get("token")).isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = loginFromStartScreen();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_phone_password, "abc999");
        click(login, R.id.btn_register);
        // The old backend's refusal text differs from the newer screen's. Neither the login flag
        // nor the navigation may change.
        await("the refusal", () -> "用户或者密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SPEngine.getSPEngine().getIsLogin());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity login = loginFromStartScreen();
        type(login, R.id.et_phone_password, "abc123");
        click(login, R.id.btn_register);
        // The phone field is simply left untouched here. The expected toast ends in a full-width
        // exclamation mark.
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        // One second of main looper time is run after the toast. A request sent despite the check
        // would then have had time to start a screen or write a token before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", user("13800000001").get("token"));
    }

    @Test
    public void registrationWithAnSmsCodeLeadsToTheOwnerDetails() {
        MyHome_Activity home = Robolectric.buildActivity(MyHome_Activity.class).setup().get();
        click(home, R.id.button2);
        RegisterOrdinaryActivity reg = Robolectric.buildActivity(RegisterOrdinaryActivity.class,
                awaitStarted(home, RegisterOrdinaryActivity.class)).setup().get();
        // 13900000009 is used as the new account's phone, and its row is looked up by that phone
        // after registering.
        type(reg, R.id.et_phone_number_register, "13900000009");
        click(reg, R.id.btn_send_register);
        await("the code", () -> Backend.rows("sms_codes").size() == 1);
        type(reg, R.id.et_name_register, "小张");
        type(reg, R.id.et_auth_code_register, "1234");
        type(reg, R.id.et_password_register, "abc123");
        // et_name and et_number take the owner's name and phone. The created row must keep the
        // phone as boss_phone.
        type(reg, R.id.et_name, "王店长");
        type(reg, R.id.et_number, "13800000001");
        shown((CheckBox) reg.findViewById(R.id.check_user_register)).setChecked(true);
        click(reg, R.id.btn_register);
        // Registering moves on to the owner details screen and leaves the user logged in with
        // level 1 in SPEngine.
        awaitStarted(reg, BossInformationActivity.class);
        Map<String, Object> created = user("13900000009");
        assertEquals("abc123", created.get("password"));
        assertEquals("小张", created.get("user_nickname"));
        assertEquals("13800000001", created.get("boss_phone"));
        assertEquals("1", SPEngine.getSPEngine().getUserInfo().getLevel());
        assertTrue(SPEngine.getSPEngine().getIsLogin());
    }

    @Test
    public void theOrdinaryTabOfBossRegistrationOpensTheOrdinaryRegistration() {
        MyHome_Activity home = Robolectric.buildActivity(MyHome_Activity.class).setup().get();
        click(home, R.id.button);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                awaitStarted(home, RegisterActivity.class)).setup().get();
        // rb_menu_reg_1 on the owner registration screen must start the ordinary registration
        // screen.
        click(reg, R.id.rb_menu_reg_1);
        awaitStarted(reg, RegisterOrdinaryActivity.class);
    }

    /** 我的 › 设置 › 退出登录: the login page it opens. */
    private static Activity_register_login logOut(BossMainActivity main) {
        // lin5 opens the 我的 tab and tv_mine_setting then opens settings. Both clicks go to the
        // same main activity.
        click(main, R.id.lin5);
        click(main, R.id.tv_mine_setting);
        SettingAgentActivity settings = Robolectric.buildActivity(SettingAgentActivity.class,
                awaitStarted(main, SettingAgentActivity.class)).setup().get();
        click(settings, R.id.tv_logout);
        return Robolectric.buildActivity(Activity_register_login.class, awaitStarted(settings, Activity_register_login.class)).setup().get();
    }

    @Test
    public void bossRegistrationOpensATrialShop() {
        // 李店员 (level 3) logs out on this phone first: 我的 › 设置 › 退出登录
        logOut(Robolectric.buildActivity(BossMainActivity.class, OldLogin.as(OldLogin.STAFF)).setup().get());
        // After the staff logout the launcher is followed again, this time for the owner
        // registration.
        MyHome_Activity home = launch();
        click(home, R.id.button);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                awaitStarted(home, RegisterActivity.class)).setup().get();
        type(reg, R.id.et_name, "小李");
        type(reg, R.id.et_phone_number, "13900000008");
        click(reg, R.id.btn_send);
        await("the code", () -> Backend.rows("sms_codes").size() == 1);
        type(reg, R.id.et_auth_code, "1234");
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_boss_name, "王店长");
        type(reg, R.id.et_boss_number, "13800000001");
        // check_user is pressed with click rather than setChecked, so the box's own click handling
        // runs.
        click(reg, R.id.check_user);
        click(reg, R.id.btn_register);
        Intent next = awaitStarted(reg, BossMainActivity.class);
        // The toast is read right after the main screen starts, before another toast can replace
        // it.
        assertEquals("试用开店成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SPEngine.getSPEngine().getUserInfo().getLevel());
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.ll_staff_btn).isShown());   // the owner's home, not the staff's
        assertFalse(main.findViewById(R.id.ll_staff).isShown());
        Map<String, Object> created = user("13900000008");
        assertEquals("小李", created.get("user_nickname"));
        // is_agent is compared as text, so both a numeric and a text 1 pass.
        assertEquals("1", String.valueOf(created.get("is_agent")));
        assertTrue(SPEngine.getSPEngine().getIsLogin());
        // later the new owner logs in with the phone and password: not yet verified, he gets the owner details
        Flow.loggedOut();
        LoginActivity login = loginFromStartScreen();
        type(login, R.id.et_phone_number, "13900000008");
        type(login, R.id.et_phone_password, "abc123");
        click(login, R.id.btn_register);
        BossInformationActivity details = Robolectric.buildActivity(BossInformationActivity.class,
                awaitStarted(login, BossInformationActivity.class)).setup().get();
        // The unverified owner still holds level 1 after this login.
        assertEquals("1", SPEngine.getSPEngine().getUserInfo().getLevel());
        // one press of back (down, then up) opens one login page
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        awaitStarted(details, Activity_register_login.class);
        // A second started activity would mean back was acted on at both key down and key up, so
        // none may follow.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void passwordResetBySmsCode() {
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(reset, R.id.et_phone_number, "13800000002");
        click(reset, R.id.btn_send);
        await("the code", () -> Backend.rows("sms_codes").size() == 1);
        type(reset, R.id.et_auth_code, "1234");
        type(reset, R.id.et_password, "new456");
        click(reset, R.id.btn_register);
        // Both the server password and the confirmation toast are polled, because each follows the
        // reply.
        await("the reset", () -> "new456".equals(user("13800000002").get("password")));
        await("the confirmation", () -> "用户修改密码成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void ownerDetailsVerifiedByHandOpenTheBossMainScreen() {
        // A new unverified user is copied from 13800000002's row, with id 9, its own phone and
        // is_identity 0. The copy keeps the other fields, including the abc123 password used
        // below.
        Map<String, Object> fresh = new LinkedHashMap<>(user("13800000002"));
        fresh.put("id", 9L);
        fresh.put("user_id", 9L);
        fresh.put("user_phone", "13900000003");
        fresh.put("is_identity", 0L);
        // The added map is the same object that is asserted at the end, so server-side changes to
        // this row are read straight from fresh.
        Backend.rows("users").add(fresh);
        LoginActivity login = loginFromStartScreen();
        type(login, R.id.et_phone_number, "13900000003");
        type(login, R.id.et_phone_password, "abc123");
        click(login, R.id.btn_register);
        BossInformationActivity details = Robolectric.buildActivity(BossInformationActivity.class,
                awaitStarted(login, BossInformationActivity.class)).setup().get();
        // tv_problem leads from the owner details to verification by hand.
        click(details, R.id.tv_problem);
        AuthenticationActivity byHand = Robolectric.buildActivity(AuthenticationActivity.class,
                awaitStarted(details, AuthenticationActivity.class)).setup().get();
        type(byHand, R.id.et_names, "张三");
        type(byHand, R.id.et_identity_cards, "11010519491231002X");
        type(byHand, R.id.et_zhifu_numbers, "zhangsan@example.com");
        shown((CheckBox) byHand.findViewById(R.id.cb_users)).setChecked(true);
        // the phone has lost its connection when he first sends the form
        RequestQueue online = MyApplication.getQueue();
        // The offline queue has no cache, and its network throws NoConnectionError for every
        // request, so the first submit fails at once with a connection error.
        RequestQueue offline = new RequestQueue(new NoCache(), request -> { throw new NoConnectionError(); });
        offline.start();
        // While this static field holds the offline queue, requests the screen sends through it
        // fail.
        ReflectionHelpers.setStaticField(MyApplication.class, "requestQueue", offline);
        try {
            click(byHand, R.id.btn_attestations);
            // btn_attestations is read as a field of the activity. Its coming back enabled shows
            // the failure path re-enabled the submit.
            await("the button back after the failure", () -> byHand.btn_attestations.isEnabled());
        } finally {
            // The finally block restores the real queue and stops the offline one even when the
            // wait fails, so the retry and later tests are not left offline.
            ReflectionHelpers.setStaticField(MyApplication.class, "requestQueue", online);
            offline.stop();
        }
        // back online, he sends it again
        click(byHand, R.id.btn_attestations);
        awaitStarted(byHand, BossMainActivity.class);
        // The hand-verified form must set is_identity to 1 and real_name to 张三 on the row added
        // above.
        assertEquals("1", String.valueOf(fresh.get("is_identity")));
        assertEquals("张三", fresh.get("real_name"));
    }

    /** From the login page, 游客登录 with a phone and the code sent to it. */
    private static TouristsLoginActivity touristLogin(Activity_register_login page, String phone) {
        click(page, R.id.btn_tourists);
        TouristsLoginActivity tourist = Robolectric.buildActivity(TouristsLoginActivity.class,
                awaitStarted(page, TouristsLoginActivity.class)).setup().get();
        // The count taken before sending lets the wait expect exactly one more code, so the helper
        // also works when codes were already sent earlier in the test.
        int sent = Backend.rows("sms_codes").size();
        type(tourist, R.id.et_phone_number, phone);
        click(tourist, R.id.btn_sendCode);
        await("the code", () -> Backend.rows("sms_codes").size() == sent + 1);
        type(tourist, R.id.et_auth_code, "1234");
        shown((CheckBox) tourist.findViewById(R.id.cb_loginXY)).setChecked(true);
        click(tourist, R.id.btn_tourists_login);
        // Only the login button is pressed and nothing is awaited. Callers decide whether to wait
        // for BossMainActivity or for a refusal.
        return tourist;
    }

    @Test
    public void aTouristAccountFromTheLoginPage() {
        Activity_register_login page = Robolectric.buildActivity(Activity_register_login.class).setup().get();
        TouristsLoginActivity tourist = touristLogin(page, "13900000007");
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class,
                awaitStarted(tourist, BossMainActivity.class)).setup().get();
        Map<String, Object> row = user("13900000007");
        // The new row is flagged is_tourist 1, and SPEngine holds level 3 for the tourist.
        assertEquals("1", String.valueOf(row.get("is_tourist")));
        assertEquals("3", SPEngine.getSPEngine().getUserInfo().getLevel());
        assertTrue(SPEngine.getSPEngine().getIsLogin());
        // he logs out (我的 › 设置 › 退出登录) and comes back by 游客登录 with the same phone: the same account
        page = logOut(main);
        // The user count taken here lets the test show that logging back in as the same tourist
        // adds no row.
        int users = Backend.rows("users").size();
        touristLogin(page, "13800000002");   // 李店员's phone is no tourist's
        // A phone that is already registered as a normal user is refused with this toast.
        Steps.awaitToast("手机号码已注册");
        // The screen returned by touristLogin is passed straight to awaitStarted, since the helper
        // itself waits for nothing.
        awaitStarted(touristLogin(page, "13900000007"), BossMainActivity.class);
        // The app must hold the same user id as the row created by the first tourist login.
        assertEquals(String.valueOf(row.get("user_id")), SPEngine.getSPEngine().getUserInfo().getUser_id());
        assertEquals("3", SPEngine.getSPEngine().getUserInfo().getLevel());
        assertEquals(users, Backend.rows("users").size());
        // with a password set by 忘记密码, 登录 opens his home too
        Flow.loggedOut();
        LoginActivity login = loginFromStartScreen();
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class,
                awaitStarted(login, ForgetPasswordActivity.class)).setup().get();
        type(reset, R.id.et_phone_number, "13900000007");
        // No code is requested on this reset screen before 1234 is typed, unlike the other reset
        // test. Codes were already sent to this phone earlier in the test.
        type(reset, R.id.et_auth_code, "1234");
        type(reset, R.id.et_password, "new456");
        click(reset, R.id.btn_register);
        // Success is taken to be the reset screen finishing. The still-built login screen is then
        // typed into again.
        await("the reset", reset::isFinishing);
        type(login, R.id.et_phone_number, "13900000007");
        type(login, R.id.et_phone_password, "new456");
        click(login, R.id.btn_register);
        awaitStarted(login, BossMainActivity.class);
        // The tourist row keeps an empty boss_name even after the password login.
        assertEquals("", row.get("boss_name"));
        assertEquals(String.valueOf(row.get("user_id")), SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Test
    public void theLoginPageShowsTheFranchiseAgreement() {
        Activity_register_login page = Robolectric.buildActivity(Activity_register_login.class).setup().get();
        click(page, R.id.tv_loginXieyi);
        Activity_FranchiseAgreement agreement = Robolectric.buildActivity(Activity_FranchiseAgreement.class,
                awaitStarted(page, Activity_FranchiseAgreement.class)).setup().get();
        assertEquals("加盟协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // Steps.findText searches the agreement window's view tree for the agreement body text.
        assertNotNull(Steps.findText(agreement.getWindow().getDecorView(), "（加盟协议正文）"));
    }
}
