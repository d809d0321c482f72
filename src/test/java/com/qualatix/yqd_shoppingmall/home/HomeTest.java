package com.qualatix.yqd_shoppingmall.home;

import static org.junit.Assert.assertEquals;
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
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.MainActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.ScanGoodActivity;
import com.qualatix.yqd_shoppingmall.yjs.ScanLoginActivity;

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
        StoreLogin.boss();
    }

    /** The Home tab shows today's figures, the shop's menu and its pending notices. */
    @Test
    public void dashboardShowsTodayAndMenu() throws Exception {
        MainActivity host = Steps.login("13800000001");
        Fragment_Home home = Steps.tab(host, R.id.l_home, Fragment_Home.class);
        View v = home.getView();
        TextView orders = v.findViewById(R.id.tv_order_number);
        StoreLogin.waitFor(() -> "3".equals(orders.getText().toString()));
        assertEquals("12860.00", ((TextView) v.findViewById(R.id.tv_sale_price)).getText().toString());
        assertEquals("2", ((TextView) v.findViewById(R.id.tv_add_member)).getText().toString());
        assertEquals("共 2 项待处理", ((TextView) v.findViewById(R.id.tv_assistant_number)).getText().toString());
        RecyclerView menu = v.findViewById(R.id.my_recycler);
        StoreLogin.waitFor(() -> menu.getAdapter().getItemCount() == 3);
        assertEquals("旗舰店", ((TextView) v.findViewById(R.id.tv_company_name)).getText().toString());
    }

    /** Each entry of the shop's menu on the Home tab opens its screen. */
    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        MainActivity host = Steps.login("13800000001");
        Fragment_Home home = Steps.tab(host, R.id.l_home, Fragment_Home.class);
        RecyclerView menu = home.getView().findViewById(R.id.my_recycler);
        StoreLogin.waitFor(() -> menu.getAdapter().getItemCount() == 3);
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 720, 4000);
        Class<?>[][] screens = {
                {Activity_InStorage_List.class, Activity_Allot_List.class, Activity_Product_Inventory.class},
                {Activity_Sell_Order.class, Activity_Retreat_Product.class, Activity_Recycler_Order.class,
                        Activity_Redemption_Order.class, Activity_Member_List.class, Activity_Add_Member_Msg.class},
                {Activity_Report_Business_BI.class, Activity_Sell_BI.class, Activity_Member_BI.class}};
        for (int g = 0; g < screens.length; g++) {
            RecyclerView entries = menu.getChildAt(g).findViewById(R.id.my_recycler);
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
        Intent next = scan(new Intent(), "AUTH20261217001");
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
        SPEngine.getSPEngine().getUserInfo().setUser_id("1");
        Intent next = scan(new Intent(), "https://app.mall.example/qr?code_type=1&qr_code=LOGIN8K2");
        assertEquals(ScanLoginActivity.class.getName(), next.getComponent().getClassName());
        ScanLoginActivity login = Robolectric.buildActivity(ScanLoginActivity.class, next).setup().get();
        StoreLogin.click(login.findViewById(R.id.btn_confirm));
        StoreLogin.waitFor(login::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        java.util.Map<String, Object> row = Backend.rows("code_logins").get(0);
        assertEquals("LOGIN8K2", row.get("qr_code"));
        assertEquals("1", row.get("is_login"));
        assertEquals("1", row.get("user_id"));
    }

    /** A code already handled closes the authorisation screen with the server's reason. */
    @Test
    public void usedCodeIsRefused() throws Exception {
        authorization().put("authorize_status", "20");
        Intent intent = new Intent().putExtra("code", "AUTH20261217001");
        Activity_ScanGood good = Robolectric.buildActivity(Activity_ScanGood.class, intent).setup().get();
        StoreLogin.waitFor(good::isFinishing);
        assertEquals("授权码无效或已处理", ShadowToast.getTextOfLatestToast());
    }

    /** The assistant (Home 店务助手) lists the pending notices, and its title button opens the handled ones. */
    @Test
    public void assistantListsPendingNotices() throws Exception {
        Activity_Assistant pending = Robolectric.buildActivity(Activity_Assistant.class, new Intent().putExtra("type", 10)).setup().get();
        TextView total = pending.findViewById(R.id.tv_assistant_member);
        StoreLogin.waitFor(() -> "共2项待处理".equals(total.getText().toString()));
        java.util.List<?> rows = ReflectionHelpers.getField(pending, "beanArrayList");
        assertEquals(2, rows.size());
        StoreLogin.click(pending.findViewById(R.id.tv_title_right));
        Intent handled = shadowOf(pending).getNextStartedActivity();
        assertEquals(20, handled.getIntExtra("type", 0));
        Activity_Assistant done = Robolectric.buildActivity(Activity_Assistant.class, handled).setup().get();
        java.util.List<?> doneRows = ReflectionHelpers.getField(done, "beanArrayList");
        StoreLogin.waitFor(() -> doneRows.size() == 1);
    }

    /** The weekly business report (Home menu 经营周报) shows the week's sales, customers and refunds. */
    @Test
    public void weeklyReportShowsTheWeek() throws Exception {
        Activity_Report_Business_BI report = Robolectric.buildActivity(Activity_Report_Business_BI.class, new Intent()).setup().get();
        TextView amount = report.findViewById(R.id.tv_sale_amount);
        StoreLogin.waitFor(() -> "36800.00".equals(amount.getText().toString()));
        TextView refunds = report.findViewById(R.id.tv_refund_amount);
        StoreLogin.waitFor(() -> "980.00".equals(refunds.getText().toString()));
        TextView newCustomers = report.findViewById(R.id.tv_new_this_time);
        StoreLogin.waitFor(() -> "9800.00".equals(newCustomers.getText().toString()));
    }

    /** The sales and member charts (Home menu 销售分析/会员分析) show the period's totals. */
    @Test
    public void salesAndMemberCharts() throws Exception {
        Activity_Sell_BI sales = Robolectric.buildActivity(Activity_Sell_BI.class, new Intent()).setup().get();
        TextView amount = sales.findViewById(R.id.tv_price);
        StoreLogin.waitFor(() -> "19200.00".equals(amount.getText().toString()));
        assertEquals("12860.00", ((TextView) sales.findViewById(R.id.tv_max_price)).getText().toString());
        Activity_Member_BI members = Robolectric.buildActivity(Activity_Member_BI.class, new Intent()).setup().get();
        TextView count = members.findViewById(R.id.tv_price);
        StoreLogin.waitFor(() -> "2".equals(count.getText().toString()));
    }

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
        MainActivity host = Steps.login("13800000001");
        Fragment_Home home = Steps.tab(host, R.id.l_home, Fragment_Home.class);
        RecyclerView notices = home.getView().findViewById(R.id.assistant_recycler);
        StoreLogin.waitFor(() -> notices.getAdapter().getItemCount() == 2);
        notices.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        notices.layout(0, 0, 720, 1280);
        View report = notices.getChildAt(1);
        assertEquals("上周经营周报已生成", ((TextView) report.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals("报告", ((TextView) report.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("立即查看", ((TextView) report.findViewById(R.id.tv_hint)).getText().toString());
        StoreLogin.click(report);
        assertEquals(Activity_Report_Business_BI.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A goods code (code_type 2) from the scan button opens goods authorisation with the goods' discount; confirming stores it. */
    @Test
    public void scanGoodsAuthorises() throws Exception {
        SPEngine.getSPEngine().getUserInfo().setUser_id("1");
        Intent next = scan(new Intent(), "https://app.mall.example/qr?code_type=2&qr_code=GOODS20261217");
        assertEquals(ScanGoodActivity.class.getName(), next.getComponent().getClassName());
        ScanGoodActivity good = Robolectric.buildActivity(ScanGoodActivity.class, next).setup().get();
        TextView name = good.findViewById(R.id.tv_goodName);
        StoreLogin.waitFor(() -> "足金福字吊坠".equals(name.getText().toString()));
        assertEquals("¥2278.00", ((TextView) good.findViewById(R.id.tv_discount_prize)).getText().toString());
        StoreLogin.click(good.findViewById(R.id.btn_confirm));
        StoreLogin.waitFor(good::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        java.util.Map<String, Object> row = Backend.rows("code_logins").get(0);
        assertEquals("2", row.get("code_type"));
        assertEquals("GOODS20261217", row.get("qr_code"));
        assertEquals("1", row.get("is_login"));
    }

    private static java.util.Map<String, Object> authorization() {
        for (java.util.Map<String, Object> row : Backend.rows("authorizations")) {
            if ("AUTH20261217001".equals(row.get("code"))) {
                return row;
            }
        }
        throw new AssertionError("no authorization row");
    }

    /** Opens the scanner with the caller's intent, shows the camera a blank frame (it keeps scanning)
     *  and then a frame with the QR code of the text; answers the screen the scanner opened. */
    private static Intent scan(Intent caller, String text) throws Exception {
        ActivityController<CaptureActivity> scan = Robolectric.buildActivity(CaptureActivity.class,
                caller.setClass(RuntimeEnvironment.getApplication(), CaptureActivity.class)).setup();
        SurfaceView surface = findSurface((ViewGroup) scan.get().getWindow().getDecorView());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            c.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(scan.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        ShadowCamera shadowCamera = shadowOf(camera);
        shadowCamera.invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertEquals(null, shadowOf(scan.get()).getNextStartedActivity());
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
