package com.qualatix.yqd_shoppingmall.oa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** Staff may read notices but not publish: the rights check hides the write button. */
    @Test
    public void staffCannotPublish() throws Exception {
        OaSteps.signIn(false);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "公告");
        Activity_Announcement list = Robolectric.buildActivity(Activity_Announcement.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "元旦放假通知");
        OaSteps.waitFor(() -> list.findViewById(R.id.tv_title_right).getVisibility() == View.GONE);
        assertEquals(2, Backend.rows("oa_notices").size());
    }
}
