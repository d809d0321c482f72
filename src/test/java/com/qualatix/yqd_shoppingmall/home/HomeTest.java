package com.qualatix.yqd_shoppingmall.home;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Add_Member_Msg;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Member_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Allot_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Inventory;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Recycler_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Redemption_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Retreat_Product;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order;
import com.qualatix.yqd_shoppingmall.Home.Fragment_Home;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Member_BI;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Report_Business_BI;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_BI;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Staff_Performance;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_ScanGood;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.mine.fragment.MineFragment;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;
import com.qualatix.yqd_shoppingmall.yjs.ScanGoodActivity;
import com.qualatix.yqd_shoppingmall.yjs.ScanLoginActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** The Home tab shows the shop's menu and today's figures; picking the other shop in its shop picker shows that shop's sales of today. */
    @Test
    public void shopPickerShowsThatShopsFigures() throws Exception {
        sale("3600.00", LocalDateTime.now(), "1");
        sale("1500.00", LocalDateTime.now().minusDays(7), "0");
        MainActivity main = StoreLogin.main("13800000001", 0);
        View v = StoreLogin.home(main).getView();
        RecyclerView menu = v.findViewById(R.id.my_recycler);
        StoreLogin.waitFor(() -> menu.getAdapter().getItemCount() == 3);
        TextView shop = v.findViewById(R.id.tv_company_name);
        assertEquals("旗舰店", shop.getText().toString());
        StoreLogin.click(shop);
        StoreLogin.pick(1);
        TextView amount = v.findViewById(R.id.tv_sale_price);
        StoreLogin.waitFor(() -> "3600.00".equals(amount.getText().toString()));
        assertEquals("东门分店", shop.getText().toString());
        assertEquals("1", ((TextView) v.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("3600.00", ((TextView) v.findViewById(R.id.tv_unit_price)).getText().toString());
        assertEquals("共 0 项待处理", ((TextView) v.findViewById(R.id.tv_assistant_number)).getText().toString());
    }

    /** The owner opens the main screen again, taps the College tab and leaves (back twice) before the Home and College
     *  tabs have their answers; the answers come in while the screen goes, and are dropped once it is gone. */
    @Test
    public void leavesTheMainScreenBeforeItsTabsAnswer() throws Exception {
        Intent asked = StoreLogin.main("13800000001", 0).getIntent();
        okhttp3.Dispatcher calls = com.qualatix.yqd_shoppingmall.http.EdbHttpClient.getInstance().getOkHttpClient().dispatcher();
        ActivityController<MainActivity> again;
        // the backend serves every request under the lock of its rows
        synchronized (((java.util.Map<?, ?>) System.getProperties().get("backend.state")).get("tables")) {
            again = Robolectric.buildActivity(MainActivity.class, asked).setup();
            StoreLogin.click(again.get().findViewById(R.id.l_college));
            for (int i = 0; i < 2; i++) {
                again.get().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            }
            assertTrue(again.get().isFinishing());
            again.pause().stop();
        }
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            Thread.sleep(10);
        }
        again.destroy();
        Steps.settle();
    }

    /** A screen's handler that throws while reading a reply is told the request failed (解析失败), as for any request
     *  the app cannot read, instead of the exception running loose on the main thread. */
    @Test
    public void aReplyTheHandlerCannotReadIsReportedAsAFailure() throws Exception {
        MainActivity main = StoreLogin.main("13800000001", 0);
        String[] failed = new String[1];
        EdbHttpClient.getInstance().postRequestNormal(0, main, "http://api.mall.example/store/authority.user/appMenu", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String content) {
                throw new IllegalStateException("unreadable: " + content);
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String content) {
                failed[0] = content;
            }

            @Override
            public void onCancel() {
            }
        });
        StoreLogin.waitFor(() -> failed[0] != null);
        assertEquals("解析失败", failed[0]);
    }

    /** 陈店长 (店长 of 旗舰店, his one shop) logs in on the newer login: the main screen opens at 旗舰店. */
    @Test
    public void managerLogsInAtHisShop() throws Exception {
        MainActivity main = StoreLogin.main("13800000005", 0);
        StoreLogin.waitFor(() -> "1".equals(com.qualatix.yqd_shoppingmall.utils.SPUtil.getParam(main, "hierarchy_type_id", "")));
        assertEquals("旗舰店", com.qualatix.yqd_shoppingmall.utils.SPUtil.getParam(main, "shopName", ""));
        assertEquals("105", com.qualatix.yqd_shoppingmall.utils.SPUtil.getParam(main, "store_user_id", ""));
    }

    /** The Home tab's pending notices follow the shop picked in its shop picker: logged in at 东门分店, where none waits,
     *  picking 旗舰店 counts and lists the owner's two pending notices there (not the handled one), and picking 东门分店
     *  again empties the list. */
    @Test
    public void noticesFollowThePickedShop() throws Exception {
        MainActivity main = StoreLogin.main("13800000001", 1);
        View v = StoreLogin.home(main).getView();
        TextView shop = v.findViewById(R.id.tv_company_name);
        TextView count = v.findViewById(R.id.tv_assistant_number);
        RecyclerView notices = v.findViewById(R.id.assistant_recycler);
        java.util.List<?> shops = ReflectionHelpers.getField(StoreLogin.home(main), "listHierarchy");
        StoreLogin.waitFor(() -> shops.size() == 2 && "共 0 项待处理".equals(count.getText().toString()));
        assertEquals("东门分店", shop.getText().toString());
        StoreLogin.click(shop);
        StoreLogin.pick(0);
        StoreLogin.waitFor(() -> "共 2 项待处理".equals(count.getText().toString()));
        assertEquals("旗舰店", shop.getText().toString());
        assertEquals(2, notices.getAdapter().getItemCount());
        assertEquals("李店员的请假申请待您审批", ((TextView) Lists.row(notices, 0).findViewById(R.id.tv_notice)).getText().toString());
        assertEquals("上周经营周报已生成", ((TextView) Lists.row(notices, 1).findViewById(R.id.tv_notice)).getText().toString());
        StoreLogin.click(shop);
        StoreLogin.pick(1);
        StoreLogin.waitFor(() -> "共 0 项待处理".equals(count.getText().toString()));
        StoreLogin.waitFor(() -> notices.getChildCount() == 0);
        assertEquals("东门分店", shop.getText().toString());
    }

    /** Each entry of the shop's menu on the Home tab opens its screen. */
    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        MainActivity host = StoreLogin.main("13800000001", 0);
        Fragment_Home home = Steps.tab(host, R.id.l_home, Fragment_Home.class);
        RecyclerView menu = home.getView().findViewById(R.id.my_recycler);
        StoreLogin.waitFor(() -> menu.getAdapter().getItemCount() == 3);
        Class<?>[][] screens = {
                {Activity_InStorage_List.class, Activity_Allot_List.class, Activity_Product_Inventory.class},
                {Activity_Sell_Order.class, Activity_Retreat_Product.class, Activity_Recycler_Order.class,
                        Activity_Redemption_Order.class, Activity_Member_List.class, Activity_Add_Member_Msg.class},
                {Activity_Report_Business_BI.class, Activity_Sell_BI.class, Activity_Member_BI.class}};
        for (int g = 0; g < screens.length; g++) {
            RecyclerView entries = Lists.row(menu, g).findViewById(R.id.my_recycler);
            assertEquals(screens[g].length, entries.getChildCount());
            for (int i = 0; i < screens[g].length; i++) {
                StoreLogin.click(entries.getChildAt(i));
                assertEquals(screens[g][i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    /** The scan button's screen decodes the QR code in a camera frame and opens the authorisation of that code; confirming stores it. */
    @Test
    public void scanAuthorisesTheScannedOrder() throws Exception {
        Intent next = scan(homeScan(), "AUTH20261217001");
        assertEquals(Activity_ScanGood.class.getName(), next.getComponent().getClassName());
        assertEquals("AUTH20261217001", next.getStringExtra("code"));

        Activity_ScanGood good = Robolectric.buildActivity(Activity_ScanGood.class, next).setup().get();
        TextView name = good.findViewById(R.id.tv_goodName);
        StoreLogin.waitFor(() -> "足金福字吊坠".equals(name.getText().toString()));
        assertEquals("2278.00", ((TextView) good.findViewById(R.id.tv_discount_prize)).getText().toString());
        StoreLogin.click(good.findViewById(R.id.btn_confirm));
        StoreLogin.waitFor(good::isFinishing);
        assertEquals("20", authorization().get("authorize_status"));
        assertEquals("1", String.valueOf(authorization().get("authorize_user_id")));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** A scan-login code (from the scan button of the older screens) opens the scan-login screen; confirming logs the code in. */
    @Test
    public void scanLoginConfirms() throws Exception {
        Intent next = scan(olderScan(), "https://app.mall.example/qr?code_type=1&qr_code=LOGIN8K2");
        assertEquals(ScanLoginActivity.class.getName(), next.getComponent().getClassName());
        ScanLoginActivity login = Robolectric.buildActivity(ScanLoginActivity.class, next).setup().get();
        StoreLogin.click(login.findViewById(R.id.btn_confirm));
        StoreLogin.waitFor(login::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        java.util.Map<String, Object> row = code("LOGIN8K2");
        assertEquals("1", row.get("is_login"));
        assertEquals("1", row.get("user_id"));
    }

    /** The other scan-login screen (View.ScanLoginActivity) opens on the scan-login layout. */
    @Test
    public void otherScanLoginScreenOpens() {
        com.qualatix.yqd_shoppingmall.View.ScanLoginActivity login =
                Robolectric.buildActivity(com.qualatix.yqd_shoppingmall.View.ScanLoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.btn_confirm).isShown());
    }

    /** A code already handled closes the authorisation screen with the server's reason. */
    @Test
    public void usedCodeIsRefused() throws Exception {
        authorization().put("authorize_status", "20");
        Activity_ScanGood good = Robolectric.buildActivity(Activity_ScanGood.class, scan(homeScan(), "AUTH20261217001")).setup().get();
        StoreLogin.waitFor(good::isFinishing);
        assertEquals("授权码无效或已处理", ShadowToast.getTextOfLatestToast());
    }

    /** 取消登录 on a scan-login code (the Home tab's scan button) cancels the pending code; the code, scanned again, is
     *  refused with the server's reason and the screen stays open, as for a code the server never made. */
    @Test
    public void scanLoginCodeIsUsedOnce() throws Exception {
        MainActivity main = StoreLogin.main("13800000001", 0);
        ScanLoginActivity login = Robolectric.buildActivity(ScanLoginActivity.class,
                scan(homeScan(main), "https://app.mall.example/qr?code_type=1&qr_code=LOGIN8K2")).setup().get();
        StoreLogin.click(login.findViewById(R.id.btn_cancel));
        StoreLogin.waitFor(login::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", code("LOGIN8K2").get("is_login"));
        for (String qr : new String[]{"LOGIN8K2", "LOGIN404"}) {
            ScanLoginActivity again = Robolectric.buildActivity(ScanLoginActivity.class,
                    scan(homeScan(main), "https://app.mall.example/qr?code_type=1&qr_code=" + qr)).setup().get();
            StoreLogin.click(again.findViewById(R.id.btn_confirm));
            StoreLogin.waitFor(() -> "二维码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(again.isFinishing());
            ShadowToast.reset();
        }
        assertEquals("2", code("LOGIN8K2").get("is_login"));
        assertEquals(2, Backend.rows("code_logins").size());
    }

    /** The assistant (the Home tab's 店务助手) counts and lists the shop's pending notices, a new one included, and its
     *  title button opens the handled ones; a notice opens the approval or announcement it names. */
    @Test
    public void assistantListsPendingNotices() throws Exception {
        java.util.Map<String, Object> notice = new java.util.LinkedHashMap<>(Backend.rows("store_notices").get(0));
        notice.put("id", 4);
        notice.put("content", "赵导购的补卡申请待您审批");
        Backend.rows("store_notices").add(notice);
        MainActivity main = StoreLogin.main("13800000001", 0);
        StoreLogin.click(StoreLogin.home(main).getView().findViewById(R.id.fl_assistant));
        Activity_Assistant pending = StoreLogin.open(main, Activity_Assistant.class).get();
        TextView total = pending.findViewById(R.id.tv_assistant_member);
        StoreLogin.waitFor(() -> "共3项待处理".equals(total.getText().toString()));
        View third = Lists.row((RecyclerView) pending.findViewById(R.id.m_recycler), 2);
        assertEquals("赵导购的补卡申请待您审批", ((TextView) third.findViewById(R.id.tv_notice)).getText().toString());
        View first = Lists.row((RecyclerView) pending.findViewById(R.id.m_recycler), 0);   // a notice opens the row it names
        assertEquals("李店员的请假申请待您审批", ((TextView) first.findViewById(R.id.tv_notice)).getText().toString());
        StoreLogin.click(first);
        Activity_Approval_Details leave = StoreLogin.open(pending, Activity_Approval_Details.class).get();
        TextView leaveTitle = leave.findViewById(R.id.tv_name);
        StoreLogin.waitFor(() -> "李店员的请假".equals(leaveTitle.getText().toString()));
        StoreLogin.click(pending.findViewById(R.id.tv_title_right));
        Activity_Assistant done = StoreLogin.open(pending, Activity_Assistant.class).get();
        java.util.List<?> doneRows = ReflectionHelpers.getField(done, "beanArrayList");
        StoreLogin.waitFor(() -> doneRows.size() == 1);
        StoreLogin.tap(done.findViewById(R.id.m_recycler), "元旦放假通知");
        Activity_Announcement_Details announcement = StoreLogin.open(done, Activity_Announcement_Details.class).get();
        TextView title = announcement.findViewById(R.id.tv_title);
        StoreLogin.waitFor(() -> "元旦放假通知".equals(title.getText().toString()));
        assertEquals("1月1日放假一天", ((TextView) announcement.findViewById(R.id.tv_context)).getText().toString());
    }

    /** The business report (Home menu 经营周报) sums the shop's sales of the week shown, against the week before; the left arrow shows that week. */
    @Test
    public void weeklyReportFollowsThePeriod() throws Exception {
        sale("3600.00", LocalDateTime.now(), "1");
        sale("2200.00", LocalDateTime.now(), "0");
        sale("1500.00", LocalDateTime.now().minusDays(7), "0");
        Activity_Report_Business_BI report = StoreLogin.menu(StoreLogin.main("13800000001", 1), "经营周报", Activity_Report_Business_BI.class).get();
        TextView amount = report.findViewById(R.id.tv_sale_amount);
        StoreLogin.waitFor(() -> "5800.00".equals(amount.getText().toString()));
        assertEquals("2", ((TextView) report.findViewById(R.id.tv_sale_num)).getText().toString());
        assertEquals("286.7%", ((TextView) report.findViewById(R.id.tv_sale_amount_to_qoq_rate)).getText().toString());
        TextView newCustomers = report.findViewById(R.id.tv_new_this_time);
        StoreLogin.waitFor(() -> "3600.00".equals(newCustomers.getText().toString()));
        StoreLogin.click(report.findViewById(R.id.iv_switch_left));
        StoreLogin.waitFor(() -> "1500.00".equals(amount.getText().toString()));
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_sale_num)).getText().toString());
    }

    /** The sales analysis (Home menu 销售分析) shows the picked shop's sales of the week shown, and of the week before after the left arrow. */
    @Test
    public void salesChartsFollowShopAndPeriod() throws Exception {
        sale("3600.00", LocalDateTime.now(), "1");
        sale("2200.00", LocalDateTime.now(), "0");
        sale("1500.00", LocalDateTime.now().minusDays(7), "0");
        Activity_Sell_BI sales = StoreLogin.menu(StoreLogin.main("13800000001", 0), "销售分析", Activity_Sell_BI.class).get();
        java.util.List<?> shops = ReflectionHelpers.getField(sales, "listHierarchy");
        StoreLogin.waitFor(() -> shops.size() == 2);
        StoreLogin.click(sales.findViewById(R.id.tv_shop));
        StoreLogin.pick(1);
        TextView amount = sales.findViewById(R.id.tv_price);
        StoreLogin.waitFor(() -> "5800.00".equals(amount.getText().toString()));
        TextView orders = sales.findViewById(R.id.tv_order_number);
        StoreLogin.waitFor(() -> "2".equals(orders.getText().toString()));
        assertEquals("5800.00", ((TextView) sales.findViewById(R.id.tv_max_price)).getText().toString());
        assertEquals("828.57", ((TextView) sales.findViewById(R.id.tv_avg_price)).getText().toString());
        StoreLogin.click(sales.findViewById(R.id.iv_switch_left));
        StoreLogin.waitFor(() -> "1500.00".equals(amount.getText().toString()));
        StoreLogin.waitFor(() -> "1".equals(orders.getText().toString()));
    }

    /** A member added on the Home tab (新增会员) counts in the member analysis (会员分析) of this week, not of the week before. */
    @Test
    public void memberChartCountsNewMembers() throws Exception {
        MainActivity main = StoreLogin.main("13800000001", 1);
        Activity_Add_Member_Msg add = StoreLogin.menu(main, "新增会员", Activity_Add_Member_Msg.class).get();
        java.util.List<?> shops = ReflectionHelpers.getField(add, "mMerchantList");
        StoreLogin.waitFor(() -> shops.size() == 2);
        shown((android.widget.EditText) add.findViewById(R.id.tv_add_edit_name)).setText("周玲");
        shown((android.widget.EditText) add.findViewById(R.id.tv_add_edit_iphone)).setText("13900000008");
        StoreLogin.click(add.findViewById(R.id.rl_membership_edit_sex));
        StoreLogin.pick(1);
        StoreLogin.click(add.findViewById(R.id.rl_membership_mendian));
        StoreLogin.pick(1);
        StoreLogin.click(add.findViewById(R.id.btn_post));
        StoreLogin.waitFor(add::isFinishing);
        Activity_Member_BI members = StoreLogin.menu(main, "会员分析", Activity_Member_BI.class).get();
        TextView count = members.findViewById(R.id.tv_price);
        StoreLogin.waitFor(() -> "1".equals(count.getText().toString()));
        View women = Lists.row((RecyclerView) members.findViewById(R.id.my_recycler), 1);   // the gender table names its rows
        assertEquals("女", ((TextView) women.findViewById(R.id.tv_11)).getText().toString());
        StoreLogin.click(members.findViewById(R.id.iv_switch_left));
        StoreLogin.waitFor(() -> "0".equals(count.getText().toString()));
    }

    // Activity_Staff_Performance has no caller (README, jobs out of reach): opened directly
    /** Staff performance switches between its performance and sales-target pages. */
    @Test
    public void staffPerformancePages() {
        Activity_Staff_Performance staff = Robolectric.buildActivity(Activity_Staff_Performance.class, new Intent()).setup().get();
        android.support.v4.view.ViewPager pager = staff.findViewById(R.id.my_viewPager);
        assertEquals(0, pager.getCurrentItem());
        StoreLogin.click(staff.findViewById(R.id.l_aims));
        assertEquals(1, pager.getCurrentItem());
        boolean aimsShown = false;   // the sales-targets page with its charts
        for (android.support.v4.app.Fragment f : staff.getSupportFragmentManager().getFragments()) {
            aimsShown |= f instanceof com.qualatix.yqd_shoppingmall.Home.fragment.Fragment_Sales_Aimss
                    && f.getView().findViewById(R.id.barChart) != null && f.getView().findViewById(R.id.my_pie) != null;
        }
        assertTrue(aimsShown);
        StoreLogin.click(staff.findViewById(R.id.l_performance));
        assertEquals(0, pager.getCurrentItem());
    }

    /** A pending notice on the Home tab shows its kind and opens the item behind it (the weekly-report notice opens the report). */
    @Test
    public void noticeOpensItsItem() throws Exception {
        MainActivity host = StoreLogin.main("13800000001", 0);
        Fragment_Home home = Steps.tab(host, R.id.l_home, Fragment_Home.class);
        RecyclerView notices = home.getView().findViewById(R.id.assistant_recycler);
        StoreLogin.waitFor(() -> notices.getAdapter().getItemCount() == 2);
        View report = Lists.row(notices, 1);
        assertEquals("上周经营周报已生成", ((TextView) report.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals("报告", ((TextView) report.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("立即查看", ((TextView) report.findViewById(R.id.tv_hint)).getText().toString());
        StoreLogin.click(report);
        assertEquals(Activity_Report_Business_BI.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A goods code (code_type 2) from the scan button opens goods authorisation with the goods' discount; confirming stores it. */
    @Test
    public void scanGoodsAuthorises() throws Exception {
        Intent next = scan(olderScan(), "https://app.mall.example/qr?code_type=2&qr_code=GOODS20261217");
        assertEquals(ScanGoodActivity.class.getName(), next.getComponent().getClassName());
        ScanGoodActivity good = Robolectric.buildActivity(ScanGoodActivity.class, next).setup().get();
        TextView name = good.findViewById(R.id.tv_goodName);
        StoreLogin.waitFor(() -> "足金福字吊坠".equals(name.getText().toString()));
        assertEquals("¥2278.00", ((TextView) good.findViewById(R.id.tv_discount_prize)).getText().toString());
        StoreLogin.click(good.findViewById(R.id.btn_confirm));
        StoreLogin.waitFor(good::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", code("GOODS20261217").get("is_login"));
    }

    /** Scanning a goods code that no goods has, from the Home tab's scan button, shows the server's refusal. */
    @Test
    public void unknownGoodsCodeIsRefused() throws Exception {
        Intent next = scan(homeScan(), "https://app.mall.example/qr?code_type=2&qr_code=GOODS404");
        ScanGoodActivity good = Robolectric.buildActivity(ScanGoodActivity.class, next).setup().get();
        StoreLogin.waitFor(() -> "二维码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) good.findViewById(R.id.tv_goodName)).getText().toString());
    }

    /** A sale of the east shop (hierarchy 11) as the till stores it: amount, time, and whether its buyer is new. */
    private static void sale(String amount, LocalDateTime when, String isNew) {
        java.util.Map<String, Object> goods = new java.util.LinkedHashMap<>();
        goods.put("goods_name", "足金手链");
        goods.put("goods_type_name", "黄金");
        goods.put("band_name", "金源");
        goods.put("sale_price", amount);
        java.util.Map<String, Object> order = new java.util.LinkedHashMap<>();
        order.put("id", 100 + Backend.rows("sale_orders").size());
        order.put("hierarchy_id", "11");
        order.put("client_user_id", "3");
        order.put("main_store_user_id", "102");
        order.put("paid_in_amount", amount);
        order.put("is_new_customer", isNew);
        order.put("create_time", when.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.put("goods", new java.util.ArrayList<>(java.util.Collections.singletonList(goods)));
        Backend.rows("sale_orders").add(order);
    }

    /** The backend's row of that scanned code. */
    private static java.util.Map<String, Object> code(String qr) {
        for (java.util.Map<String, Object> row : Backend.rows("code_logins")) {
            if (qr.equals(row.get("qr_code"))) {
                return row;
            }
        }
        throw new AssertionError("no code " + qr);
    }

    private static java.util.Map<String, Object> authorization() {
        for (java.util.Map<String, Object> row : Backend.rows("authorizations")) {
            if ("AUTH20261217001".equals(row.get("code"))) {
                return row;
            }
        }
        throw new AssertionError("no authorization row");
    }

    /** Logs the boss in on the newer login, taps the Home tab's scan button and answers the scanner's intent. */
    private static Intent homeScan() {
        return homeScan(StoreLogin.main("13800000001", 0));
    }

    /** Taps the scan button of the main screen's Home tab and answers the scanner's intent. */
    private static Intent homeScan(MainActivity main) {
        grantCamera();
        StoreLogin.click(StoreLogin.home(main).getView().findViewById(R.id.iv_scan));
        return StoreLogin.started(main, CaptureActivity.class);
    }

    /** Logs the owner in on the older login, taps the scan button of its 我的 tab and answers the scanner's intent. */
    private static Intent olderScan() {
        BossMainActivity main = Robolectric.buildActivity(BossMainActivity.class, OldLogin.as(OldLogin.OWNER)).setup().get();
        grantCamera();
        StoreLogin.click(main.findViewById(R.id.lin5));
        // the 我的 tab's own scan button (the hidden Home tab holds one too)
        StoreLogin.click(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())
                .getView().findViewById(R.id.iv_scanning));
        return StoreLogin.started(main, CaptureActivity.class);
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the scanner with the caller's intent, shows the camera a blank frame (it keeps scanning)
     *  and then a frame with the QR code of the text; answers the screen the scanner opened. */
    private static Intent scan(Intent caller, String text) throws Exception {
        ActivityController<CaptureActivity> scan = Robolectric.buildActivity(CaptureActivity.class, caller).setup();
        SurfaceView surface = findSurface((ViewGroup) scan.get().getWindow().getDecorView());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            c.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(scan.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        ShadowCamera shadowCamera = shadowOf(camera);
        shadowCamera.invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        for (Intent early; (early = shadowOf(scan.get()).getNextStartedActivity()) != null; ) {
            assertEquals(null, early.getComponent());   // no screen yet, only the main screen's permission requests
        }
        shadowCamera.invokePreviewCallback(frame(text, size.width, size.height));
        assertTrue(scan.get().isFinishing());
        return shadowOf(scan.get()).getNextStartedActivity();
    }

    private static SurfaceView findSurface(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof SurfaceView) {
                return (SurfaceView) c;
            }
            if (c instanceof ViewGroup && findSurface((ViewGroup) c) != null) {
                return findSurface((ViewGroup) c);
            }
        }
        return null;
    }


    /** An NV21 preview frame whose luminance shows the QR code of the text (grey chroma). */
    private static byte[] frame(String text, int w, int h) throws Exception {
        int side = Math.min(w, h) - 40;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 200);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (m.get(x, y)) {
                    nv21[(y + 20) * w + x + 20] = 20;
                }
            }
        }
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        return nv21;
    }
}
