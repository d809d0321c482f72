package com.qualatix.yqd_shoppingmall.mine;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.pickImage;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.signIn;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Mine.Fragment_Mine;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_Result;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_Setting;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_UpdatePass;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_UserInfo;
import com.qualatix.yqd_shoppingmall.Mine.bean.userInfo;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.Activity_Verification;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Backend.reset();
        signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mineTabShowsTheUserAndLeadsToProfileFeedbackAndSettings() {
        MainActivity main = StoreLogin.main("13800000001", 0);
        android.view.View tab = Steps.tab(main, R.id.l_mine, Fragment_Mine.class).getView();
        await(() -> "王店长".equals(((TextView) tab.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("旗舰店", ((TextView) tab.findViewById(R.id.tv_shop_name)).getText().toString());

        tap(tab.findViewById(R.id.ll_user_info));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_UserInfo.class.getName(), profile.getComponent().getClassName());
        Activity_UserInfo info = Robolectric.buildActivity(Activity_UserInfo.class, profile).setup().get();
        assertEquals("王店长", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());

        tap(tab.findViewById(R.id.ll_feedback));
        assertEquals(Activity_Result.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(tab.findViewById(R.id.ll_setting));
        assertEquals(Activity_Setting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity_UpdatePass typePasswords(String old, String fresh) {
        Activity_Setting setting = Robolectric.buildActivity(Activity_Setting.class, new Intent()).setup().get();
        assertEquals("设置", ((TextView) setting.findViewById(R.id.tv_title_name)).getText().toString());
        tap(setting.findViewById(R.id.ll_psw));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(Activity_UpdatePass.class.getName(), next.getComponent().getClassName());
        Activity_UpdatePass pass = Robolectric.buildActivity(Activity_UpdatePass.class, next).setup().get();
        ((EditText) pass.findViewById(R.id.et_psw)).setText(old);
        ((EditText) pass.findViewById(R.id.et_psw_1)).setText(fresh);
        tap(pass.findViewById(R.id.tv_sub));
        return pass;
    }

    @Test
    public void changesThePasswordFromSettings() {
        Activity_UpdatePass pass = typePasswords("abc123", "abc456");
        awaitToast("密码修改成功");
        assertTrue(pass.isFinishing());
        assertEquals("abc456", Backend.rows("users").get(0).get("password"));
    }

    @Test
    public void refusesAShortPasswordAndAWrongOldOne() {
        typePasswords("abc123", "abc");
        assertEquals("新密码输入不正确", ShadowToast.getTextOfLatestToast());
        Activity_UpdatePass pass = typePasswords("wrong1", "abc456");
        awaitToast("原密码错误");
        assertEquals(false, pass.isFinishing());
        assertEquals("abc123", Backend.rows("users").get(0).get("password"));
    }

    @Test
    public void logsOutAndOpensTheAgreement() {
        Activity_Setting setting = Robolectric.buildActivity(Activity_Setting.class, new Intent()).setup().get();
        tap(setting.findViewById(R.id.ll_agreement));
        Intent agreement = shadowOf(setting).getNextStartedActivity();
        assertEquals(YuLanActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("3", agreement.getStringExtra("type"));

        tap(setting.findViewById(R.id.tv_edit));
        tapInDialog("确定");
        assertEquals("", SPUtil.getParam(setting, "token", "x"));
        assertEquals(Activity_Verification.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void resultPageClosesOnSubmit() {
        Activity_Result result = Robolectric.buildActivity(Activity_Result.class, new Intent()).setup().get();
        assertEquals("意见反馈", ((TextView) result.findViewById(R.id.tv_title_name)).getText().toString());
        tap(result.findViewById(R.id.tv_sub));
        assertTrue(result.isFinishing());
    }

    @Test
    public void uploadsANewAvatar() throws Exception {
        userInfo info = new Gson().fromJson("{\"avatar\":\"\",\"realname\":\"王店长\",\"username\":\"13800000001\","
                + "\"hierarchy_name\":\"旗舰店\",\"hiredate\":\"2019-03-01\"}", userInfo.class);
        Activity_UserInfo screen = Robolectric.buildActivity(Activity_UserInfo.class,
                new Intent().putExtra("userInfo", info)).setup().get();
        assertEquals("王店长", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("旗舰店", ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        tap(screen.findViewById(R.id.iv_pic));
        pickImage(screen);
        awaitToast("修改成功");
        String avatar = String.valueOf(Backend.rows("users").get(0).get("avatar"));
        assertTrue(avatar, avatar.startsWith("http"));
        await(() -> !Backend.rows("uploads").isEmpty());
    }
}
