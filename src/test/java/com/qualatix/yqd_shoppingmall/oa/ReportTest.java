package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_List;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** 我收到的 lists the reports sent to the boss; one opens with its content. */
    @Test
    public void readAReceivedReport() throws Exception {
        OaSteps.signIn(true);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "我收到的");
        Activity_Log_List list = Robolectric.buildActivity(Activity_Log_List.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "李店员的日报");
        OaSteps.tapRow(root, "李店员的日报");
        Intent details = shadowOf(list).getNextStartedActivity();
        Activity_Log_Details screen = Robolectric.buildActivity(Activity_Log_Details.class, details).setup().get();
        assertEquals("接待顾客8位", ((TextView) screen.findViewById(R.id.tv_context)).getText().toString());
    }
}
