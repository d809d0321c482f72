/*
 * Checks the newer main screen for a logged-in owner. It verifies that each bottom tab shows its
 * fragment, that the mine tab shows the user's name and shop, and that an optional newer release
 * offered at start downloads the package named in the version row. setUp writes the same token to
 * the server's first user row and to SPUtil preferences, along with hierarchy_id 10 and
 * store_user_id 101. The update test instead opens the main screen through StoreLogin.main and
 * fakes a Wi-Fi connection. It then drives the dialog and runs DownloadService by hand, and
 * compares the saved file byte for byte with the server's copy.
 */
package com.qualatix.yqd_shoppingmall.start;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.start.Flow.await;
import static com.qualatix.yqd_shoppingmall.start.Flow.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.College.Fragment_College;
import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.Marketing.Fragment_Marketing;
import com.qualatix.yqd_shoppingmall.Mine.Fragment_Mine;
import com.qualatix.yqd_shoppingmall.OA.Fragment_OA;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.home.StoreLogin;
import com.qualatix.yqd_shoppingmall.service.DownloadService;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.Util;

import backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** The newer main screen: its five tabs, and the update check it makes at start. */
@RunWith(RobolectricTestRunner.class)
public class NewMainTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        Flow.loggedOut();
        // The owner has logged in and picked the flagship shop.
        Backend.rows("users").get(0).put("token", "t-boss");
        // The application context is used, so the values land in the preferences the activities
        // later read through SPUtil.
        Context app = RuntimeEnvironment.getApplication();
        SPUtil.setParam(app, "token", "t-boss");
        SPUtil.setParam(app, "hierarchy_id", "10");
        SPUtil.setParam(app, "store_user_id", "101");
    }

    @Test
    public void eachTabOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setUp does not set shopName. Waiting for 旗舰店 shows the main screen has fetched and
        // stored the user's shop before the tabs are checked.
        await("the user's shop", () -> "旗舰店".equals(SPUtil.getParam(main, "shopName", "")));
        ViewPager pager = main.findViewById(R.id.my_viewPager);
        int[] tabs = {R.id.l_home, R.id.l_oa, R.id.l_marketing, R.id.l_college, R.id.l_mine};
        Class<?>[] pages = {Fragment_Home.class, Fragment_OA.class, Fragment_Marketing.class, Fragment_College.class, Fragment_Mine.class};
        // Tabs are pressed from last to first, so every click moves the pager off the page it was
        // on. For example, i = 4 presses l_mine and expects pager item 4 with an attached
        // Fragment_Mine whose view has been built.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(main, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            Class<?> type = pages[i];
            // The fragment is found by class among all of the manager's fragments, not by
            // position. orElseThrow fails the test if no fragment of that class exists.
            Fragment page = main.getSupportFragmentManager().getFragments().stream()
                    .filter(type::isInstance).findFirst().orElseThrow(AssertionError::new);
            assertTrue(type.getSimpleName(), page.isAdded() && page.getView() != null);
        }
        // After the loop the pager sits on the home tab, so the mine tab is pressed again before
        // its views are read.
        click(main, R.id.l_mine);
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment_Mine).findFirst().get().getView();
        TextView name = mine.findViewById(R.id.tv_name);
        // The name arrives from the server later, so it is polled. The shop name is read only
        // once, since 旗舰店 was already stored before the loop.
        await("the user on the mine tab", () -> "王店长".equals(name.getText().toString()));
        assertEquals("旗舰店", ((TextView) mine.findViewById(R.id.tv_shop_name)).getText().toString());
    }

    /** A release newer than the app, published as an optional update, is offered at start; 立即更新 downloads the package the version row names. */
    @Test
    public void anOfferedUpdateDownloadsTheApk() throws Exception {
        // The first versions row is edited in place before the main screen starts, so the check at
        // start sees version 2, force 20 and this log text.
        Map<String, Object> version = Backend.rows("versions").get(0);
        version.put("version", "2");
        version.put("force", "20");
        version.put("log", "修复了已知问题");
        MainActivity main = StoreLogin.main("13800000001", 0);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set on the activity's ConnectivityManager before the test
        // waits for the offer.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // updateOffer is called twice: once inside the poll, which only yields a boolean, and once
        // more to take the dialog itself.
        await("the update offer", () -> updateOffer() != null);
        Dialog offer = updateOffer();
        assertEquals("修复了已知问题", ((TextView) offer.findViewById(R.id.tv_dialog_update_version_info)).getText().toString());
        shown(offer.findViewById(R.id.btn_ialog_update_version_update)).performClick();

        Intent download = shadowOf(main).getNextStartedService();
        // Started services are read one by one until the DownloadService intent appears. If none
        // matches, getNextStartedService returns null and getComponent fails the test with an
        // exception.
        while (!DownloadService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(main).getNextStartedService();   // the live SDK's service started first
        }
        // The service must be handed exactly the url that the version row holds.
        assertEquals(version.get("url"), download.getStringExtra("url"));
        // Robolectric does not run started services on its own. The service is therefore built
        // from the captured intent, and its start command is run by hand with start id 1.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        await("the download", () -> "下载成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The file the service saved must match the server's stored package byte for byte. The
        // stubs path is relative to the directory the tests run from.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/uploads/app.apk")), Files.readAllBytes(Util.getApkDownloadPathFile().toPath()));
    }

    /** The last update offer still showing; a loading dialog may have come and gone over it. */
    private static Dialog updateOffer() {
        Dialog offer = null;
        // Every shown dialog is scanned, and the last one still showing that contains the update
        // text view wins. Dialogs without that view, such as a loading dialog, are skipped, and
        // the result is null when no offer is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_dialog_update_version_info) != null) {
                offer = d;
            }
        }
        return offer;
    }
}
