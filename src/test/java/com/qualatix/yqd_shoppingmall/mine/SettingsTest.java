/*
 * Checks the Mine tab's screens against a backend that is started once per class and reset before
 * each test. Each test logs the boss in with StoreLogin.main and taps a Mine row through fromMine.
 * follow then builds whichever screen that row started, and the Steps helpers drive it. Results
 * are checked in toasts, started intents, shared preferences and backend rows, so a server-side
 * change is seen as well as the UI's answer. StoreLogin.close runs after every test, because every
 * test signs in anew.
 */
package com.qualatix.yqd_shoppingmall.mine;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.follow;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.pickImage;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Mine.Fragment_Mine;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_Result;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_Setting;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_UpdatePass;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_UserInfo;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.Activity_Verification;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mine tab of the newer main screen: settings, password change, logout, agreements, profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // The reset restores rows that an earlier test changed. changesThePasswordFromSettings
        // stores "abc456", but refusesAShortPasswordAndAWrongOldOne expects the seeded "abc123" to
        // still be there.
        Backend.reset();
    }

    @After
    public void leave() {
        // Each test opens its main screen through StoreLogin.main, so each one ends with
        // StoreLogin.close.
        StoreLogin.close();
    }

    /** Logs the boss in on the login screen, opens the Mine tab (waiting for his name there), taps its row
     *  (ll_user_info, ll_feedback, ll_setting) and opens the screen that row starts. */
    private <T extends Activity> T fromMine(int row, Class<T> screen) {
        // The second argument picks which of the user's shops to sign in at. 0 gives 旗舰店, as the
        // shop-name check below confirms, while AnnouncementTest passes 1 to sign in at 東门分店.
        MainActivity main = StoreLogin.main("13800000001", 0);
        View tab = Steps.tab(main, R.id.l_mine, Fragment_Mine.class).getView();
        // The name arrives in an HTTP reply, so the main looper runs until it shows. The shop name
        // is only read after that, once the page has loaded.
        await(() -> "王店长".equals(((TextView) tab.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("旗舰店", ((TextView) tab.findViewById(R.id.tv_shop_name)).getText().toString());
        // follow asserts that the next started intent targets the expected class, then builds that
        // screen with Robolectric from the intent.
        tap(tab.findViewById(row));
        return follow(main, screen);
    }

    private Activity_Setting settings() {
        Activity_Setting setting = fromMine(R.id.ll_setting, Activity_Setting.class);
        // The title check shows that the screen built from the intent really is the settings page.
        assertEquals("设置", ((TextView) setting.findViewById(R.id.tv_title_name)).getText().toString());
        return setting;
    }

    /** Settings › 修改密码: types the old and the new password and submits. */
    private Activity_UpdatePass typePasswords(Activity_Setting setting, String old, String fresh) {
        tap(setting.findViewById(R.id.ll_psw));
        Activity_UpdatePass pass = follow(setting, Activity_UpdatePass.class);
        // et_psw takes the old password and et_psw_1 the new one.
        shown((EditText) pass.findViewById(R.id.et_psw)).setText(old);
        shown((EditText) pass.findViewById(R.id.et_psw_1)).setText(fresh);
        // This returns without waiting. A locally refused input toasts at once, while the server's
        // verdict comes later, so callers read or await the toast themselves.
        tap(pass.findViewById(R.id.tv_sub));
        return pass;
    }

    @Test
    public void changesThePasswordFromSettings() {
        // "abc123" is the seeded password, the same one the refusal test finds unchanged.
        Activity_UpdatePass pass = typePasswords(settings(), "abc123", "abc456");
        awaitToast("密码修改成功");
        assertTrue(pass.isFinishing());
        // The first users row holds the account whose password was changed.
        assertEquals("abc456", Backend.rows("users").get(0).get("password"));
    }

    @Test
    public void refusesAShortPasswordAndAWrongOldOne() {
        Activity_Setting setting = settings();
        // "abc" is refused before any request is sent, which is why the toast can be read at once
        // without awaiting. The six-character "abc456" gets through the same check.
        typePasswords(setting, "abc123", "abc");
        assertEquals("新密码输入不正确", ShadowToast.getTextOfLatestToast());
        // The same settings screen is tapped again. follow takes the next started intent, which is
        // this second password screen.
        Activity_UpdatePass pass = typePasswords(setting, "wrong1", "abc456");
        awaitToast("原密码错误");
        // After the server refuses the old password, the screen stays open and the stored password
        // is unchanged.
        assertEquals(false, pass.isFinishing());
        assertEquals("abc123", Backend.rows("users").get(0).get("password"));
    }

    @Test
    public void logsOutAndOpensTheAgreement() {
        Activity_Setting setting = settings();
        tap(setting.findViewById(R.id.ll_agreement));
        // The agreement intent is only read, not built, which clears it from the queue. Because of
        // that, the intent read after logout is the one logout started.
        Intent agreement = shadowOf(setting).getNextStartedActivity();
        assertEquals(YuLanActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("3", agreement.getStringExtra("type"));

        // tv_edit is the logout entry. It opens a confirm dialog, and tapInDialog taps 确定 in the
        // dialog shown last.
        tap(setting.findViewById(R.id.tv_edit));
        tapInDialog("确定");
        // The default "x" tells a token stored as an empty string apart from a key that is
        // missing.
        assertEquals("", SPUtil.getParam(setting, "token", "x"));
        assertEquals(Activity_Verification.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    /** Settings › 用户协议 and 隐私政策 open their pages without the warranty page's 更换图片 and 分享. */
    @Test
    public void agreementPagesShowNoPictureButtons() {
        Activity_Setting setting = settings();
        // Each row starts a YuLanActivity, and follow consumes that intent before the next row is
        // tapped.
        for (int row : new int[]{R.id.ll_agreement, R.id.ll_policy}) {
            tap(setting.findViewById(row));
            YuLanActivity page = follow(setting, YuLanActivity.class);
            assertEquals(row == R.id.ll_agreement ? "用户协议" : "隐私政策", ((TextView) page.findViewById(R.id.tv_title_name)).getText().toString());
            for (String label : new String[]{"更换图片", "分享"}) {
                View button = Steps.findText(Steps.root(page), label);
                // The buttons must be present in the layout but not shown. A missing button fails
                // as well.
                assertTrue(label, button != null && !button.isShown());
            }
        }
    }

    @Test
    public void resultPageClosesOnSubmit() {
        Activity_Result result = fromMine(R.id.ll_feedback, Activity_Result.class);
        assertEquals("意见反馈", ((TextView) result.findViewById(R.id.tv_title_name)).getText().toString());
        // Submitting with nothing typed is enough to close the feedback screen.
        tap(result.findViewById(R.id.tv_sub));
        assertTrue(result.isFinishing());
    }

    @Test
    public void uploadsANewAvatar() throws Exception {
        Activity_UserInfo screen = fromMine(R.id.ll_user_info, Activity_UserInfo.class);
        assertEquals("王店长", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("旗舰店", ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        // This is the same hire date that AddressBookTest finds on the boss's staff card.
        assertEquals("2018-03-01", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());   // as OA's staff card shows it
        tap(screen.findViewById(R.id.iv_pic));
        // Tapping the picture opens the picker. pickImage answers its request with a temporary
        // image file, and the upload follows from that answer.
        pickImage(screen);
        awaitToast("修改成功");
        String avatar = String.valueOf(Backend.rows("users").get(0).get("avatar"));
        assertTrue(avatar, avatar.startsWith("http"));
        // This is awaited rather than asserted, so it holds however the stored upload row is timed
        // against the toast.
        await(() -> !Backend.rows("uploads").isEmpty());
    }
}
