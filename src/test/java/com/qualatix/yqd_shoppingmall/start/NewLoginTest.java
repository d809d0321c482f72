/*
 * Drives the newer login screens under Robolectric against a backend started once for the class,
 * and checks both the screens that open and the values that end up stored. Each test builds an
 * activity, fills fields with type and presses views with click. It then passes the intent
 * returned by awaitStarted to the next Robolectric.buildActivity call, so a chain of screens is
 * walked one started activity at a time. Results are read on the server side from user rows and
 * Backend.rows tables, and on the device side from SPUtil preferences.
 */
package com.qualatix.yqd_shoppingmall.start;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.start.Flow.await;
import static com.qualatix.yqd_shoppingmall.start.Flow.awaitStarted;
import static com.qualatix.yqd_shoppingmall.start.Flow.click;
import static com.qualatix.yqd_shoppingmall.start.Flow.type;
import static com.qualatix.yqd_shoppingmall.start.Flow.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.Activity_ForgetPassword;
import com.qualatix.yqd_shoppingmall.activity.Activity_Login;
import com.qualatix.yqd_shoppingmall.activity.Activity_Select_Shop;
import com.qualatix.yqd_shoppingmall.activity.Activity_Verification;
import com.qualatix.yqd_shoppingmall.activity.Activity_Verification_Login;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.Activity_register_login;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The newer login chain (the /store backend): password and SMS login, shop choice, reset, expired session. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginTest {

    /**
     * The backend is started once for the whole class and not per test. Per-test state is reset in
     * setUp instead.
     */
    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Runs before every test. Assertions such as the empty token on 13800000001 rely on rows
        // starting over here rather than keeping what an earlier test wrote.
        Backend.reset();
        Flow.loggedOut();
    }

    @Test
    public void passwordLoginWithTwoShopsPicksAShopThenOpensTheMainScreen() {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_phone_password, "abc123");
        click(login, R.id.tv_sub);
        // awaitStarted returns the intent that the login screen started. Building the next
        // activity from it is how the test steps onto the shop screen with the same extras.
        Activity_Select_Shop shops = Robolectric.buildActivity(Activity_Select_Shop.class,
                awaitStarted(login, Activity_Select_Shop.class)).setup().get();
        RecyclerView list = shops.findViewById(R.id.my_recycler);
        // The shop list fills after a reply arrives, so the test polls until the adapter reports
        // two items. Only then does it touch a row, because getChildAt(1) has nothing to return
        // before that.
        await("the shop list", () -> list.getAdapter().getItemCount() == 2);
        // Index 1 is the second row. The later assertions expect choosing it to store 东门分店 locally
        // and to set hierarchy_id 11 on the server row.
        shown(list.getChildAt(1).findViewById(R.id.tv_select)).performClick();
        awaitStarted(shops, MainActivity.class);
        // String.valueOf lets the comparison hold whether the row keeps the id as a number or as
        // text.
        assertEquals("11", String.valueOf(user("13800000001").get("hierarchy_id")));
        assertEquals(user("13800000001").get("token"), SPUtil.getParam(shops, "token", ""));
        assertEquals("东门分店", SPUtil.getParam(shops, "shopName", ""));
        // The stored password is compared with the empty default, so the test passes only if no
        // password was written to preferences.
        assertEquals("", SPUtil.getParam(shops, "password", ""));
    }

    /** The login page's 登录 tab logs in on the /store backend and opens the main screen; the password is not kept. */
    @Test
    public void loginPageTabOpensTheMainScreen() {
        Activity_register_login page = Robolectric.buildActivity(Activity_register_login.class).setup().get();
        type(page, R.id.et_phone_number, "13800000002");
        type(page, R.id.et_phone_password, "abc123");
        // The agreement box is ticked before btn_register is pressed, the same order a user
        // follows on this page.
        shown((CheckBox) page.findViewById(R.id.cb_login)).setChecked(true);
        click(page, R.id.btn_register);
        awaitStarted(page, MainActivity.class);
        assertEquals(user("13800000002").get("token"), SPUtil.getParam(page, "token", ""));
        assertEquals("", SPUtil.getParam(page, "password", ""));
    }

    /** 《用户协议》 and 《隐私政策》 on the login screen open the viewer on pages (text/html) titled as the screen is. */
    @Test
    public void agreementAndPrivacyArePages() throws Exception {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        // Each pair holds a link view id and a selector, 0 for the user agreement and 1 for the
        // privacy policy. The selector picks both the expected title and a phrase expected in that
        // page's body.
        for (int[] link : new int[][]{{R.id.tv_3, 0}, {R.id.tv_4, 1}}) {
            click(login, link[0]);
            // awaitStarted is called once per link, right after that link's click, so each pass
            // looks at the viewer its own link started.
            YuLanActivity page = Robolectric.buildActivity(YuLanActivity.class, awaitStarted(login, YuLanActivity.class)).setup().get();
            String title = ((TextView) page.findViewById(R.id.tv_title_name)).getText().toString();
            assertEquals(link[1] == 0 ? "用户协议" : "隐私政策", title);
            // what the WebView loads, fetched as it would be
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_yulan)).getLastLoadedUrl()).openConnection();
            // The full content type is asserted, charset included, so a reply without the utf-8
            // charset fails here.
            assertEquals("text/html; charset=utf-8", c.getContentType());
            String html = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The html is passed as the failure message, so a mismatch prints the page body. The
            // check needs both a title tag equal to the screen title and a phrase from that page's
            // text.
            assertTrue(html, html.contains("<title>" + title + "</title>") && html.contains(link[1] == 0 ? "本协议" : "不会向第三方出售"));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_phone_password, "abc999");
        click(login, R.id.tv_sub);
        // The refusal text comes from the server reply, so the toast is polled. Before any toast
        // exists, String.valueOf yields the text null and polling goes on.
        await("the refusal", () -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No next activity and a still-empty token show that the refused login neither moved on
        // nor issued a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", user("13800000001").get("token"));
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        type(login, R.id.et_phone_number, "");
        type(login, R.id.et_phone_password, "abc123");
        click(login, R.id.tv_sub);
        // There is no await here, so the toast must already exist right after the click. That
        // shows the empty-phone check runs on the device before any request.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", user("13800000001").get("token"));
    }

    @Test
    public void smsCodeLoginOfAOneShopUserOpensTheMainScreen() {
        Activity_Verification phone = Robolectric.buildActivity(Activity_Verification.class).setup().get();
        type(phone, R.id.et_phone_number, "13800000002");
        click(phone, R.id.tv_sub);
        Intent codeScreen = awaitStarted(phone, Activity_Verification_Login.class);
        // The code screen receives the number through the phone extra.
        assertEquals("13800000002", codeScreen.getStringExtra("phone"));
        // Index 0 assumes this is the only code sent so far in the test.
        assertEquals("13800000002", Backend.rows("sms_codes").get(0).get("user_phone"));
        Activity_Verification_Login code = Robolectric.buildActivity(Activity_Verification_Login.class, codeScreen).setup().get();
        // No submit click follows, because typing the four-digit code is expected to start the
        // login by itself.
        type(code, R.id.et_code, "1234");
        // This user has one shop, so no shop picker comes between the code screen and
        // MainActivity.
        awaitStarted(code, MainActivity.class);
        assertEquals(user("13800000002").get("token"), SPUtil.getParam(code, "token", ""));
        assertEquals("13800000002", SPUtil.getParam(code, "username", ""));
    }

    @Test
    public void passwordResetBySmsCodeLetsTheNewPasswordIn() {
        Activity_ForgetPassword reset = Robolectric.buildActivity(Activity_ForgetPassword.class).setup().get();
        type(reset, R.id.et_phone_number, "13800000002");
        TextView send = reset.findViewById(R.id.tv_send_code);
        // Before anything is pressed, the send button must be visible and show its initial label.
        assertTrue(send.isShown());
        assertEquals("获取验证码", send.getText().toString());
        click(reset, R.id.tv_send_code);
        await("the code", () -> Backend.rows("sms_codes").size() == 1);
        // After sending, the test requires the label to turn into a countdown ending in 秒 and the
        // button to be disabled while it runs.
        await("the countdown", () -> send.getText().toString().endsWith("秒") && !send.isEnabled());
        type(reset, R.id.et_code, "1234");
        type(reset, R.id.et_psw, "new456");
        // Both password fields get the same value. et_psw_1 is the confirmation field.
        type(reset, R.id.et_psw_1, "new456");
        click(reset, R.id.tv_sub);
        // A successful reset returns to the password login screen instead of logging in. The new
        // password is then read from the server row.
        awaitStarted(reset, Activity_Login.class);
        assertEquals("new456", user("13800000002").get("password"));
        assertEquals("", SPUtil.getParam(reset, "password", ""));
    }

    @Test
    public void aReplyWithCode3SendsTheUserBackToLogin() {
        // No token is stored, so the main screen's user request answers code 3.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitStarted(main, Activity_Login.class);
        // isFinishing shows that MainActivity closes itself as well as starting the login screen.
        assertTrue(main.isFinishing());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
