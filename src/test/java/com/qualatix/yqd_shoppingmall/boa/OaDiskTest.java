/*
 * Robolectric tests drive the network disk screen against the backend that startBackend starts
 * once for the class. The first test follows one path across four screens: the root disk list, the
 * activity feed that its file-activity line opens, the same disk activity rebuilt from the folder
 * intent, and the file viewer whose WebView loads the file. The second test grows the first feed
 * entry to five files before the disk screen is built, then checks how the feed shortens that
 * list. Each screen is reached through the intent the screen before it started.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaENetworkDiskActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaFileWedViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The network disk: folders, a file in one, opened in the file viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaDiskTest {

    /**
     * Runs once before any test in the class, so both tests share one backend start.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    @Test
    public void opensAFolderAndAFile() {
        // The disk screen is built by hand rather than opened, so the test keeps the Activity and
        // can read the intents it starts.
        Activity disk = Robolectric.buildActivity(OaENetworkDiskActivity.class, Oa.intent(OaENetworkDiskActivity.class)).setup().get();
        View root = disk.getWindow().getDecorView();
        // Both the folder row and the feed line appear only after setup, so each is awaited before
        // any tap.
        await(() -> findText(root, "规章制度") != null);
        await(() -> findText(root, "王店长上传了 员工手册.pdf") != null);
        // the running line of file activity opens the activity feed with who did what to which file
        tap(findText(root, "王店长上传了 员工手册.pdf"));
        // getNextStartedActivity consumes the feed intent, so the intent read after the folder tap
        // is the folder's own.
        View feed = Oa.open(shadowOf(disk).getNextStartedActivity());
        await(() -> findText(feed, "员工手册.pdf") != null);
        assertNotNull(findText(feed, "王店长上传了 员工手册.pdf"));
        assertNotNull(findText(feed, "店长"));   // the badge shows the last two characters of the name
        tap(Oa.row(root, "规章制度").findViewById(R.id.iv_bg));
        Intent folder = shadowOf(disk).getNextStartedActivity();
        // A missing extra reads as the default 0, so the assert fails instead of passing when no
        // folder id is sent.
        assertEquals(5, folder.getIntExtra("directory_id", 0));

        // The folder opens in a second instance of the same disk activity, driven only by the
        // directory_id intent.
        Activity inFolder = Robolectric.buildActivity(OaENetworkDiskActivity.class, folder).setup().get();
        View files = inFolder.getWindow().getDecorView();
        await(() -> findText(files, "员工手册") != null);
        tap(Oa.row(files, "员工手册").findViewById(R.id.iv_bg));
        Intent file = shadowOf(inFolder).getNextStartedActivity();
        assertEquals(OaFileWedViewActivity.class.getName(), file.getComponent().getClassName());

        View viewer = Oa.open(file);
        assertNotNull(findText(viewer, "员工手册"));
        // The shadow reports the last URL the viewer's WebView was asked to load.
        assertEquals("http://static.example/disk/handbook.pdf", shadowOf((WebView) viewer.findViewById(R.id.wedview)).getLastLoadedUrl());
    }

    /** An entry of five files in the activity feed shows the first two and sums up the other three. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFiveFileEntrySumsUpTheLastThree() {
        List<Map<String, Object>> files = (List<Map<String, Object>>) Backend.rows("oa_file_log").get(0).get("file_info");
        // Four copies of the first file are appended, each one a new HashMap so that renaming it
        // leaves the original entry unchanged; the entry then lists five files, the original first
        // and these four in order.
        for (String name : new String[] {"排班表.pdf", "通讯录.pdf", "价目表.pdf", "培训.pdf"}) {
            Map<String, Object> file = new HashMap<>(files.get(0));
            file.put("field_name", name);
            files.add(file);
        }
        // The rows are changed before the screen is built, so its load already sees five files.
        Activity disk = Robolectric.buildActivity(OaENetworkDiskActivity.class, Oa.intent(OaENetworkDiskActivity.class)).setup().get();
        View root = disk.getWindow().getDecorView();
        await(() -> findText(root, "王店长上传了 员工手册.pdf") != null);
        tap(findText(root, "王店长上传了 员工手册.pdf"));
        View feed = Oa.open(shadowOf(disk).getNextStartedActivity());
        // With five files the first two names show and the other three are only counted; 价目表.pdf
        // is the fourth file, so it must be absent.
        await(() -> findText(feed, "以及其他3文件") != null);
        assertNotNull(findText(feed, "排班表.pdf"));
        assertNull(findText(feed, "价目表.pdf"));
    }
}
