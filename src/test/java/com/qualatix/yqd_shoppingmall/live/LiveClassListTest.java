package com.qualatix.yqd_shoppingmall.live;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.signIn;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.LiveClassListActivity;
import com.zalrerex.cloudlivepublish.model.DataRepository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Live management opened from the mine tab: the host's classes, the live SDK login, going live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LiveClassListTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        signIn(RuntimeEnvironment.getApplication());
        OldLogin.as(OldLogin.OWNER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH);
    }

    @Test
    public void listsClassesLogsInToTheSdkAndGoesLive() {
        Activity list = Robolectric.buildActivity(LiveClassListActivity.class, new Intent()).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> findText(root, "春季新品直播") != null);
        await(() -> DataRepository.getUser() != null);
        assertEquals("王店长", DataRepository.getUser().nickname);

        View row = findText(root, "春季新品直播");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        final View live = row.findViewById(R.id.btn_live);
        await(() -> {
            tap(live);
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("501", started.getStringExtra("course_id"));
    }
}
