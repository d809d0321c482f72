package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.amap.api.location.AMapLocation;
import com.qualatix.yqd_shoppingmall.OA.activity.ActivitySelectCompanyAddress;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_Set;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_SetRule;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockRuleTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        OaSteps.signIn(true);
    }

    /** 打卡设置 lists the shop's rule; a new rule's clock-in address comes from the address screen once the device is located. */
    @Test
    public void newRuleTakesTheLocatedAddress() throws Exception {
        Intent open = OaSteps.tap(OaSteps.oaTab(), "打卡设置");
        Activity_Oa_Set rules = Robolectric.buildActivity(Activity_Oa_Set.class, open).setup().get();
        View root = rules.getWindow().getDecorView();
        OaSteps.waitForText(root, "旗舰店考勤");
        rules.findViewById(R.id.tv_title_right).performClick();
        Intent create = shadowOf(rules).getNextStartedActivity();
        Activity_Oa_SetRule rule = Robolectric.buildActivity(Activity_Oa_SetRule.class, create).setup().get();
        rule.findViewById(R.id.tv_setClockPosition).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(rule).getNextStartedActivityForResult();
        assertEquals(ActivitySelectCompanyAddress.class.getName(), pick.intent.getComponent().getClassName());

        ActivitySelectCompanyAddress address = Robolectric.buildActivity(ActivitySelectCompanyAddress.class, pick.intent).setup().get();
        // confirming before the device has a position is refused
        address.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请先定位公司地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!address.isFinishing());

        AMapLocation here = new AMapLocation("gps");
        here.setErrorCode(0);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAddress("上海市黄浦区人民路1号");
        address.onLocationChanged(here);
        assertEquals("上海市黄浦区人民路1号", ((EditText) address.findViewById(R.id.et_address)).getText().toString());
        address.findViewById(R.id.tv_title_right).performClick();
        assertTrue(address.isFinishing());
        ShadowActivity shadow = shadowOf(address);
        assertEquals(10, shadow.getResultCode());
        assertEquals(31.2304, shadow.getResultIntent().getDoubleExtra("latitude", 0), 1e-9);

        shadowOf(rule).receiveResult(pick.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("上海市黄浦区人民路1号", ((TextView) rule.findViewById(R.id.tv_setClockPosition)).getText().toString());
    }
}
