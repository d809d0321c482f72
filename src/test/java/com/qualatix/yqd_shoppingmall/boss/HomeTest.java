/*
 * Drives the home tab of the older main screen under Robolectric against an in-process backend,
 * and checks that dashboard figures, statistics screens and linked lists match the rows each test
 * adds. Each test starts from a reset backend and a signed-in login. It adds rows through the
 * sold, stockedIn, boughtBack and returned helpers, then opens the tab through BossSteps. It then
 * waits with await until the text or chart address, which loads asynchronously, shows the expected
 * value. Expected totals add the seed's goods to the helpers' amounts, and chart pages are fetched
 * through page to check the HTML the WebView would show.
 */
package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.click;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.find;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.tap;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.FragmentV2.Home.NewHomeFragmentV2;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmOderListActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmAddPotentialActivity;
import com.qualatix.yqd_shoppingmall.yjs.QualityPolicyActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.DepositListActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.AllTxFragment;
import com.qualatix.yqd_shoppingmall.mine.activity.DwtzActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.MessageCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OAActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OrderDetailActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.yjs.RecyclingStatisticalActivity;
import com.qualatix.yqd_shoppingmall.yjs.ReturnofStatisticsActivity;
import com.qualatix.yqd_shoppingmall.yjs.StatisticalDetailsActivity;
import com.qualatix.yqd_shoppingmall.yjs.StatisticsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Home tab of the older main screen: the shopkeeper dashboard and the stock statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class HomeTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the whole class; the reset in setUp keeps each test apart.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Resets before signing in so rows added by an earlier test never reach this one's
        // figures; every helper below appends to the tables this restores.
        Backend.reset();
        // The no-argument signIn is the login the tests treat as the owner; tests for other roles
        // sign in again over it.
        signIn();
    }

    /** An order of the shop today, one line per {name, category, 1 gold / 0 not, price}, as the till records it. */
    @SafeVarargs
    private static void sold(String shop, String orderId, java.util.List<String>... lines) {
        // Today's orders go through the dated overload, which in turn sets the seller to 李店员, the
        // staff login of the salesman test.
        sold(java.time.LocalDate.now(), shop, orderId, lines);
    }

    @SafeVarargs
    private static void sold(java.time.LocalDate day, String shop, String orderId, java.util.List<String>... lines) {
        // Every order added without a seller is booked to 李店员, so it counts among that login's own
        // sales.
        sold("李店员", day, shop, orderId, lines);
    }

    @SafeVarargs
    private static void sold(String seller, java.time.LocalDate day, String shop, String orderId, java.util.List<String>... lines) {
        // Builds one goods_list entry per line, in the order given; each line must hold at least
        // four strings or get throws. Every entry gets discount 9.00 and the same seller.
        java.util.List<java.util.Map<String, Object>> goods = new java.util.ArrayList<>();
        for (java.util.List<String> line : lines) {
            java.util.Map<String, Object> item = new java.util.LinkedHashMap<>();
            item.put("goods_name", line.get(0));
            item.put("category_name", line.get(1));
            item.put("is_gold", line.get(2));
            item.put("real_price", line.get(3));
            item.put("discount", "9.00");
            item.put("seller", seller);
            goods.add(item);
        }
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        // The id is 100 plus the rows already in the table, so each added order gets the next free
        // id within a test.
        row.put("id", 100 + Backend.rows("boss_orders").size());
        row.put("merchant_id", shop);
        row.put("order_id", orderId);
        // LocalDate prints as yyyy-MM-dd, so create_time matches the yyyy-MM-dd HH:mm:ss shape of
        // the other tables, always at ten in the morning.
        row.put("create_time", day + " 10:00:00");
        row.put("goods_list", goods);
        Backend.rows("boss_orders").add(row);
    }

    @Test
    public void dashboardFiguresTheOrdersOfThePickedShopAndPeriod() {
        sold("1", "9002", java.util.Arrays.asList("足金戒指", "黄金", "1", "3000.00"), java.util.Arrays.asList("钻石耳钉", "钻石", "0", "2000.00"));
        // the day before the period (this month): the period before it
        sold(java.time.LocalDate.now().withDayOfMonth(1).minusDays(1), "1", "8901", java.util.Arrays.asList("足金手镯", "黄金", "1", "8500.00"));
        // lin1 is the home tab; openTab returns the main screen with it selected.
        BossMainActivity main = openTab(R.id.lin1);
        // the seed's bracelet sold today (5200.00) and these two lines
        await(() -> text(main, R.id.tv_order_sell_price).equals("10200.00"));
        // the owner's sections show, the staff's does not
        assertTrue(main.findViewById(R.id.tv_order_sell_price).isShown() && main.findViewById(R.id.tv_refund_price).isShown()
                && main.findViewById(R.id.tv_statistics_thtj).isShown() && main.findViewById(R.id.my_recycler).isShown());
        // The staff-only sales figure stays hidden for the owner, the reverse of the salesman
        // test.
        assertFalse(main.findViewById(R.id.tv_staff_order_sell_price).isShown());
        // 10200.00 this period against 8500.00 before: (10200 - 8500) / 8500 = 0.2, shown as 20%.
        assertEquals("20%", text(main, R.id.tv_order_sell_price_rate));   // on the 8500.00 before
        // Gold pieces are those with is_gold 1: the ring here and the seed's bracelet.
        assertEquals("2", text(main, R.id.tv_sjjs));
        // Gold sales: 3000.00 for the ring plus 5200.00 for the bracelet.
        assertEquals("8200.00", text(main, R.id.tv_sjje));
        // Gold's share of sales: 8200 / 10200 = 0.8039..., shown to one decimal.
        assertEquals("80.4", text(main, R.id.tv_sjzb));
        // Only the diamond earrings carry is_gold 0.
        assertEquals("1", text(main, R.id.tv_fsjjs));
        assertEquals("1.50", text(main, R.id.tv_associated_rate));   // three pieces over two orders
        // 5200 / 10200 = 0.5098..., rounded to two places.
        assertEquals("0.51", text(main, R.id.tv_stock_sales_ratio));   // the 5200.00 stocked in over the sales
        // The owner's shop counts two customers here, against one for 二分店 below.
        assertEquals("2", text(main, R.id.tv_total_number));
        assertEquals("1", text(main, R.id.tv_after_purchasing));   // 张三 sold a necklace back today
        await(() -> shows(main, "33.3%"));   // 钻石's share of the pieces
        // 二分店 sold nothing: it answers zeros
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(NewHomeFragmentV2.class.getName());
        // The title only offers shops once the fragment's private shop list is filled, so the test
        // waits on that field; a click before then gets an empty picker, as the
        // confirm-before-shops test shows.
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(home, "mMerchant_nameList").size() == 2);
        click(main, R.id.tv_title_name);
        // After this pick the title reads 二分店 and the figures are asked again for that shop alone.
        BossSteps.pick(1);
        assertEquals("二分店", text(main, R.id.tv_title_name));
        // 二分店 has no orders in the period, so its sales fall to 0.00 while one customer remains.
        await(() -> text(main, R.id.tv_order_sell_price).equals("0.00"));
        assertEquals("0", text(main, R.id.tv_sjjs));
        assertEquals("1", text(main, R.id.tv_total_number));
    }

    @Test
    public void salesmanHomeFiguresHisOwnSalesOfThePeriod() {
        // Signing in again replaces the owner login from setUp.
        signIn(OldLogin.STAFF);   // 李店员, level 3
        sold("1", "9002", java.util.Arrays.asList("足金戒指", "黄金", "1", "3000.00"), java.util.Arrays.asList("钻石耳钉", "钻石", "0", "2000.00"));
        // A sale by another seller in the same shop and period; it must be left out, which is why
        // his total stays 10200.00 and not 18200.00.
        sold("孙店员", java.time.LocalDate.now(), "1", "9003", java.util.Arrays.asList("足金手镯", "黄金", "1", "8000.00"));   // another's sale
        // Dated the last day of the previous month, so it falls in the comparison period; the
        // default seller makes it his own earlier sale.
        sold(java.time.LocalDate.now().withDayOfMonth(1).minusDays(1), "1", "8901", java.util.Arrays.asList("足金手镯", "黄金", "1", "8500.00"));
        BossMainActivity main = openTab(R.id.lin1);
        // the seed's bracelet he sold today (5200.00) and his two lines
        await(() -> text(main, R.id.tv_staff_order_sell_price).equals("10200.00"));
        assertTrue(main.findViewById(R.id.tv_staff_order_sell_price).isShown());
        // Same arithmetic as the owner's: (10200 - 8500) / 8500 = 20%.
        assertEquals("20%", text(main, R.id.tv_staff_order_sell_price_rate));   // on his 8500.00 before
        assertEquals("2", text(main, R.id.tv_sjjs));
        // Gold sales again add the 3000.00 ring and the 5200.00 bracelet; the other seller's gold
        // bracelet is not among them.
        assertEquals("8200.00", text(main, R.id.tv_sjje));
        assertEquals("1", text(main, R.id.tv_total_number));   // his customer 张三, who sold a necklace back today
        assertEquals("1", text(main, R.id.tv_after_purchasing));
        // the owner's sections and the shop picker stay hidden
        for (int id : new int[]{R.id.tv_order_sell_price, R.id.tv_refund_price, R.id.tv_statistics_ddlb, R.id.tv_associated_rate, R.id.my_recycler, R.id.iv_title}) {
            // Each owner view in the list, including the title arrow iv_title, must be hidden for
            // this login.
            assertFalse(main.findViewById(id).isShown());
        }
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(NewHomeFragmentV2.class.getName());
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(home, "mMerchant_nameList").size() == 2);   // 旗舰店 and 全部门店, had he a picker
        // With the list filled, this click would open the picker for an owner.
        click(main, R.id.tv_title_name);
        // Passes only if no showing dialog holds a wheel, so this login gets no shop picker even
        // with two shops loaded.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && com.qualatix.yqd_shoppingmall.testsupport.Wheels.first(d.getWindow().getDecorView()) != null));
    }

    /** The owner taps the title and 确定 before the shops have come: nothing is picked, and once they come he picks one. */
    @Test
    public void ownerConfirmsTheShopPickerBeforeTheShopsCome() {
        // Declared outside the synchronized block so the screen and title are still usable once
        // the lock is released.
        BossMainActivity main;
        String title;
        // the backend serves every request under the lock of its rows
        synchronized (((java.util.Map<?, ?>) System.getProperties().get("backend.state")).get("tables")) {
            // While this block holds the lock, the backend cannot answer, so the shop list is
            // still empty when the picker opens.
            main = openTab(R.id.lin1);
            title = text(main, R.id.tv_title_name);
            click(main, R.id.tv_title_name);
            // Confirming the empty picker must leave the title unchanged.
            tapInDialog("确定");
            // Checked while the lock is still held, so no late answer can change the title before
            // the assertion.
            assertEquals(title, text(main, R.id.tv_title_name));
        }
        // Outside the lock the pending requests are answered and the shop list fills.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(NewHomeFragmentV2.class.getName());
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(home, "mMerchant_nameList").size() == 2);
        click(main, R.id.tv_title_name);
        BossSteps.pick(1);
        // The second pick works normally once the list holds both shops.
        assertEquals("二分店", text(main, R.id.tv_title_name));
    }

    @Test
    public void managerPicksHisShopInTheTitle() {
        signIn(OldLogin.MANAGER);   // 陈店长, level 2, 店长 of 旗舰店
        BossMainActivity main = openTab(R.id.lin1);
        // At first only the seed's sale at his shop counts.
        await(() -> text(main, R.id.tv_order_sell_price).equals("5200.00"));   // the seed's bracelet sold today at 旗舰店
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(NewHomeFragmentV2.class.getName());
        // The manager's list holds a single shop.
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(home, "mMerchant_nameList").size() == 1);
        // Added after the first load, so it only shows once the figures are asked again.
        sold("1", "9002", java.util.Arrays.asList("足金戒指", "黄金", "1", "3000.00"));
        click(main, R.id.tv_title_name);
        // Wheels.first finds the first NumberPicker among the views of the latest dialog.
        android.widget.NumberPicker wheel = com.qualatix.yqd_shoppingmall.testsupport.Wheels.first(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The wheel offers his shop and nothing else.
        assertEquals(java.util.Arrays.asList("旗舰店"), java.util.Arrays.asList(wheel.getDisplayedValues()));
        BossSteps.pick(0);
        assertEquals("旗舰店", text(main, R.id.tv_title_name));
        await(() -> text(main, R.id.tv_order_sell_price).equals("8200.00"));   // asked again, with the ring sold since
        // Two gold pieces now: the seed's bracelet and the new ring.
        assertEquals("2", text(main, R.id.tv_sjjs));
    }

    @Test
    public void dashboardEmptiesTheCategoriesOfAPeriodWithoutSales() {
        sold("1", "9002", java.util.Arrays.asList("足金戒指", "黄金", "1", "3000.00"), java.util.Arrays.asList("钻石耳钉", "钻石", "0", "2000.00"));
        // The added order and the seed's bracelet give three pieces in this month's categories.
        BossMainActivity main = openTab(R.id.lin1);
        await(() -> shows(main, "33.3%"));   // 钻石: one of the three pieces, with the seed's bracelet
        // the period ends, then starts, a year back: nothing was sold then
        yearBack(main, R.id.tv_endTime);
        // The end is moved first, then the start, so both land on today's date a year back.
        yearBack(main, R.id.tv_startTime);
        // LocalDate.toString gives the same yyyy-MM-dd text the date fields show.
        String day = java.time.LocalDate.now().minusYears(1).toString();
        assertEquals(day, text(main, R.id.tv_startTime));
        assertEquals(day, text(main, R.id.tv_endTime));
        // With no sales in that period, the total falls to 0.00 and the category rows empty.
        await(() -> text(main, R.id.tv_order_sell_price).equals("0.00"));
        await(() -> ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.my_recycler)).getChildCount() == 0);
        // The 33.3% share from this month must not linger.
        assertEquals(false, shows(main, "33.3%"));
    }

    /** Opens the date picker of the view, turns its year wheel one year back and taps 确定. */
    private static void yearBack(android.app.Activity screen, int field) {
        // The view may be any field that opens a date picker when clicked; the returns screen
        // passes its month title.
        click(screen, field);
        // Turns the year wheel of the open dialog back by one.
        com.qualatix.yqd_shoppingmall.testsupport.Wheels.turnYearInDialog(-1);
        tapInDialog("确定");
    }

    @Test
    public void dashboardCountsTheCustomersAddedThisMonth() {
        BossMainActivity main = openTab(R.id.lin1);
        await(() -> text(main, R.id.tv_new_add_user).equals("0"));   // the seed's customers came earlier
        // Goes through the customers tab lin3 into customer management, adding customers through
        // the app's own form.
        click(main, R.id.lin3);
        click(main, R.id.ll_crm_customers);
        CrmCustomersManagementActivity customers = follow(main, CrmCustomersManagementActivity.class);
        // Three tries: a full entry, one with an empty phone, and one that repeats that name with
        // a phone.
        for (String[] customer : new String[][]{{"赵六", "13900000009"}, {"钱七", ""}, {"钱七", "13900000010"}}) {
            click(customers, R.id.iv_crm_add_customers);
            CrmAddPotentialActivity form = follow(customers, CrmAddPotentialActivity.class);
            shown((EditText) form.findViewById(R.id.tv_add_edit_name)).setText(customer[0]);
            shown((EditText) form.findViewById(R.id.tv_add_edit_iphone)).setText(customer[1]);
            shown(form.findViewById(R.id.bt_add_edit_save)).performClick();
            awaitToast(customer[1].isEmpty() ? "电话号码不能为空" : "添加成功");   // without a phone nobody is added
        }
        // Two customers were saved, so five rows means the backend started with three.
        assertEquals(5, Backend.rows("boss_customers").size());
        click(main, R.id.lin1);
        // Calls the SwipeRefreshLayout's private listener directly, as a pull-down would; without
        // it the tab keeps its earlier count of 0.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(main.findViewById(R.id.m_swipe), "mListener").onRefresh();   // pulled down
        // Both saved customers were added this month.
        await(() -> text(main, R.id.tv_new_add_user).equals("2"));
        assertEquals("2", text(main, R.id.tv_new_add_number));
    }

    @Test
    public void stockStatisticsFigureTheStockOfEachGoodsType() {
        // The last argument sets goods_type "3", the type the detail's diamond chart reads later.
        stockedIn("1", "11", 2, "2000.00", "2600.00", 2, "3");   // two diamond pieces
        BossMainActivity main = openTab(R.id.lin1);
        // Opens the stock statistics screen from its home entry.
        shown(main.findViewById(R.id.tv_statistics_kctj)).performClick();
        StatisticsActivity stats = follow(main, StatisticsActivity.class);
        // Period 1 is the 近7日 page.
        View week = inbound(stats, 1);
        // with the seed's bracelet of yesterday (4300.00, 5200.00, 1 piece)
        await(() -> chart(week, R.id.wed_chengben).contains("stock.html?kind=stock&count_type=cost&time_type=1&warehouse_id=0&cost=6300.00&price=7800.00&num=3"));
        // Cost 4300.00 + 2000.00 = 6300.00, price 5200.00 + 2600.00 = 7800.00, and 1 + 2 = 3
        // pieces.
        String shown = page(chart(week, R.id.wed_chengben));   // the page the chart's WebView loads
        assertTrue(shown, shown.contains("<h3>近7日库存统计</h3>") && shown.contains("总成本：6300.00 元")
                && shown.contains("标签总额：7800.00 元") && shown.contains("总件数：3 件"));
        // The piece count opens the per-type detail screen.
        shown(week.findViewById(R.id.tv_jianshu)).performClick();
        StatisticalDetailsActivity detail = follow(stats, StatisticalDetailsActivity.class);
        // The detail is told through its intent extras to figure pieces, as type 2.
        assertEquals(2, detail.getIntent().getIntExtra("type", 0));
        assertEquals("总件数", text(detail, R.id.tv_type));
        // The unit label shows only once the detail has loaded.
        await(() -> find(detail.getWindow().getDecorView(), "单位：件") != null);
        // Finds the detail's 近7日 fragment by its arguments' type 1, as inbound does on the
        // statistics screen.
        View days = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type") == 1).findFirst().get().getView();
        // The diamond chart holds only the rows stocked with goods_type 3.
        await(() -> chart(days, R.id.wen_zuanshi).contains("cost=2000.00&price=2600.00&num=2"));
        assertTrue(chart(days, R.id.wen_zuanshi).startsWith("https://app.prod.example/charts/stock.html?kind=stock&count_type=num&goods_type=3&time_type=1&"));
        // The plain-gold chart holds only the seed's bracelet.
        await(() -> chart(days, R.id.wedSujin).contains("cost=4300.00&price=5200.00&num=1"));
        assertEquals("库存总成本：", text(detail, R.id.tv_kucun));
    }

    /** Goods stocked into a shop's warehouse some days ago, as the stock system records them. */
    private static void stockedIn(String shop, String warehouse, int daysAgo, String cost, String price, int num) {
        // Without a type, goods are stocked as goods_type "2".
        stockedIn(shop, warehouse, daysAgo, cost, price, num, "2");
    }

    private static void stockedIn(String shop, String warehouse, int daysAgo, String cost, String price, int num, String goodsType) {
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        // Same id scheme as sold: 100 plus the rows so far.
        row.put("id", 100 + Backend.rows("boss_stock_in").size());
        row.put("merchant_id", shop);
        row.put("warehouse_id", warehouse);
        // Every row gets the same goods name; only goods_type sorts rows into the detail charts.
        row.put("goods_name", "足金吊坠");
        row.put("cost", cost);
        row.put("price", price);
        row.put("num", num);
        row.put("goods_type", goodsType);
        // in_time counts whole days back from now and keeps the time of day, so 3 days back falls
        // inside 近7日 and 20 only inside 近1月.
        row.put("in_time", java.time.LocalDateTime.now().minusDays(daysAgo).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        Backend.rows("boss_stock_in").add(row);
    }

    /** The inbound page of that period (1 近7日, 2 近1月, ...). */
    private static View inbound(StatisticsActivity stats, int period) {
        // Picks the fragment whose arguments carry the period under "type"; get throws if the
        // screen has no such page.
        return stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type") == period).findFirst().get().getView();
    }

    /** The chart address the page's WebView loaded last. */
    private static String chart(View page, int web) {
        // String.valueOf turns a WebView that has loaded nothing into the text "null", so await
        // conditions calling contains or startsWith on it stay false instead of throwing.
        return String.valueOf(shadowOf((WebView) page.findViewById(web)).getLastLoadedUrl());
    }

    @Test
    public void inboundStatisticsFigureTheStockInOfThePeriodAndShop() {
        // Shop 1, three days back: inside both the week and the month.
        stockedIn("1", "11", 3, "3000.00", "4500.00", 2);
        // Shop 2, twenty days back: inside the month only.
        stockedIn("2", "21", 20, "1000.00", "1500.00", 1);
        BossMainActivity main = openTab(R.id.lin1);
        shown(main.findViewById(R.id.tv_statistics_rktj)).performClick();
        StatisticsActivity stats = follow(main, StatisticsActivity.class);
        assertEquals("入库统计", text(stats, R.id.tv_title_name));
        View week = inbound(stats, 1), month = inbound(stats, 2);
        // the seed's bracelet came in yesterday (4300.00, 5200.00, 1 piece)
        await(() -> chart(week, R.id.wed_bianqian).contains("stock.html?kind=in&count_type=price&time_type=1&warehouse_id=0&cost=7300.00&price=9700.00&num=3"));
        // Before any shop is picked, the month adds shop 2's row to the week's: 9700.00 + 1500.00
        // = 11200.00 and 3 + 1 = 4 pieces.
        await(() -> chart(month, R.id.wed_bianqian).contains("price=11200.00&num=4"));
        // 入库总成本 is the head warehouse's (new_shop_id 0): the owner's shops are not, so its chart stays hidden
        await(() -> chart(week, R.id.wed_chengben).startsWith("https://app.prod.example/charts/stock.html?kind=in&count_type=cost&"));
        // The cost chart's address still loads, but the view is hidden for this login.
        assertEquals(View.GONE, week.findViewById(R.id.wed_chengben).getVisibility());
        // 总件数 opens a chart per goods type of each period, from the same rows
        shown(week.findViewById(R.id.tv_jianshu)).performClick();
        StatisticalDetailsActivity detail = follow(stats, StatisticalDetailsActivity.class);
        View days = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type") == 1).findFirst().get().getView();
        // Goods type 1 holds only the seed's bracelet.
        await(() -> chart(days, R.id.wedSujin).contains("kind=in&count_type=num&goods_type=1&time_type=1&warehouse_id=&cost=4300.00&price=5200.00&num=1"));
        // Goods type 2, the stockedIn default, holds the shop 1 row; the shop 2 row is older than
        // the week.
        await(() -> chart(days, R.id.wen_qiangxian).contains("kind=in&count_type=num&goods_type=2&time_type=1&warehouse_id=&cost=3000.00&price=4500.00&num=2"));
        // No diamonds came in this week, yet the chart still loads with a zero count.
        await(() -> chart(days, R.id.wen_zuanshi).contains("num=0"));
        // picking 二分店 inside the screen figures its stock-in alone
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(stats, "mMerchant_nameList").size() == 2);
        click(stats, R.id.tv_chooseName);
        BossSteps.pick(1);
        assertEquals("二分店", text(stats, R.id.tv_chooseName));
        // For 二分店 alone, the month holds just its one row.
        await(() -> chart(month, R.id.wed_bianqian).contains("cost=1000.00&price=1500.00&num=1"));
        String shown = page(chart(month, R.id.wed_bianqian));   // the page the chart's WebView loads
        assertTrue(shown, shown.contains("<h3>近1月入库统计</h3>") && shown.contains("总成本：1000.00 元")
                && shown.contains("标签总额：1500.00 元") && shown.contains("总件数：1 件"));
        // 二分店 has no stock-in this week, so the week's price falls to 0.00.
        await(() -> chart(week, R.id.wed_bianqian).contains("price=0.00"));
    }

    @Test
    public void withdrawalListShowsEveryRequestOfTheShop() {
        BossMainActivity main = openTab(R.id.lin1);
        shown(main.findViewById(R.id.tv_statistics_tixian)).performClick();
        DepositListActivity deposits = follow(main, DepositListActivity.class);
        assertEquals("提现管理", text(deposits, R.id.tv_title_name));
        android.view.View page = deposits.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllTxFragment).findFirst().get().getView();   // the 全部 tab
        // Waits until both sellers' requests have loaded in the 全部 tab, then checks their amounts
        // and that both statuses are listed.
        await(() -> find(page, "李店员") != null && find(page, "赵店员") != null);
        assertTrue(find(page, "200.00") != null && find(page, "150.00") != null);
        assertTrue(find(page, "待提现") != null && find(page, "已提现") != null);
    }

    @Test
    public void oaHeadlinesOpenTheOaScreen() {
        BossMainActivity main = openTab(R.id.lin1);
        View entry = main.findViewById(R.id.tv_statistics_oa);
        // The OA entry must be visible on the home tab before it is clicked.
        assertTrue(entry.isShown());
        assertEquals("OA头条", text(main, R.id.tv_statistics_oa));
        shown(entry).performClick();
        OAActivity oa = follow(main, OAActivity.class);
        android.view.ViewGroup content = oa.findViewById(android.R.id.content);
        // The screen's content holds exactly one child, its inflated page, and that page is shown.
        assertTrue(content.getChildCount() == 1 && content.getChildAt(0).isShown());   // its page, activity_oa
    }

    @Test
    public void messageCenterOpensTheShopNotices() {
        BossMainActivity main = openTab(R.id.lin1);
        shown(main.findViewById(R.id.iv_mas)).performClick();
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);
        // Waits for the notice category to load before tapping a notice in it.
        await(() -> shows(center, "店务通知"));
        tap(center, "周末盘点安排");
        DwtzActivity notices = follow(center, DwtzActivity.class);
        // MessageType travels as the string "1", so getStringExtra and not an int extra reads it.
        assertEquals("1", notices.getIntent().getStringExtra("MessageType"));
        await(() -> shows(notices, "周六闭店后盘点库存"));
        // The notice list shows who posted it.
        assertEquals(true, shows(notices, "王店长"));
    }

    private CrmOderListActivity openOrders() {
        // The order list opens from the home tab's 订单 entry.
        BossMainActivity main = openTab(R.id.lin1);
        shown(main.findViewById(R.id.tv_statistics_ddlb)).performClick();
        CrmOderListActivity orders = follow(main, CrmOderListActivity.class);
        // Returns only once the first order's goods show, so every caller starts from a loaded
        // list.
        await(() -> shows(orders, "黄金手镯"));
        return orders;
    }

    /** A tab's title sits in its tab view, which selects the page when tapped. */
    private static void tapTab(CrmOderListActivity orders, String title) {
        shown((android.view.View) find(orders.getWindow().getDecorView(), title).getParent()).performClick();
        // Idles the main looper so the pager has switched before the caller reads its current
        // item.
        BossSteps.idle();
    }

    @Test
    public void customerOrdersListTheShopsSalesBuyBacksAndGifts() {
        CrmOderListActivity orders = openOrders();
        assertTrue(shows(orders, "已完成"));
        assertTrue(shows(orders, "5200.00"));
        assertTrue(shows(orders, "李店员"));
        tapTab(orders, "回收单");
        // 回收单 is the second page of the pager.
        assertEquals(1, orders.view_pager.getCurrentItem());
        await(() -> shows(orders, "旧金项链"));
        assertTrue(shows(orders, "货号:HS0001"));
        tapTab(orders, "赠品单");
        // 赠品单 is the third page.
        assertEquals(2, orders.view_pager.getCurrentItem());
        await(() -> shows(orders, "纯银手链"));
        assertTrue(shows(orders, "500积分"));
    }

    @Test
    public void issuesTheQualityWarrantyOfASoldPiece() {
        CrmOderListActivity orders = openOrders();
        // The first order line's 查看 button opens its warranty.
        shown(orders.findViewById(R.id.btn_check)).performClick();
        QualityPolicyActivity policy = follow(orders, QualityPolicyActivity.class);
        // The warranty screen is told which policy to show through the policy_id extra.
        assertEquals("7001", policy.getIntent().getStringExtra("policy_id"));
        WebView page = (WebView) policy.findViewById(R.id.wedView);
        // The warranty page loads from the policy id in its address.
        await(() -> "https://app.prod.example/warranty/7001.html".equals(shadowOf(page).getLastLoadedUrl()));
        shown(policy.findViewById(R.id.btn_post)).performClick();
        // Confirms the upload dialog that the post button raises.
        tapInDialog("确定");
        awaitToast("上传成功");
        // After a successful upload the screen closes itself.
        assertTrue(policy.isFinishing());
        // The upload writes a warranty row whose queue is "4"; get(0) takes it as the first row of
        // that table.
        assertEquals("4", Backend.rows("boss_warranties").get(0).get("queue"));
    }

    /** Goods bought back by the shop today. */
    private static void boughtBack(String shop, String title, String price, String weight) {
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        // Same id scheme as the other helpers: 100 plus the rows so far.
        row.put("id", 100 + Backend.rows("boss_recoveries").size());
        row.put("merchant_id", shop);
        row.put("title", title);
        row.put("recovery_price", price);
        // Every buy-back row carries price 60.00; the totals are built from recovery_price.
        row.put("price", "60.00");
        row.put("weight", weight);
        // Today's time, in the same yyyy-MM-dd HH:mm:ss pattern as the other tables.
        row.put("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        Backend.rows("boss_recoveries").add(row);
    }

    @Test
    public void buyBackStatisticsFigureTheMonthsBuyBacksOfThePickedShop() {
        boughtBack("1", "铂金", "600.00", "10.00");
        boughtBack("1", "黄金", "900.00", "2.00");
        BossMainActivity main = openTab(R.id.lin1);
        shown(main.findViewById(R.id.tv_statistics_hstj)).performClick();
        RecyclingStatisticalActivity stats = follow(main, RecyclingStatisticalActivity.class);
        // the seed's necklace of today (1800.00, 20 g) and these two
        await(() -> text(stats, R.id.tv_moneyCount).equals("3300.00"));
        // Three pieces: the seed's necklace and the two added here.
        assertEquals("3", text(stats, R.id.tv_num));
        await(() -> shows(stats, "铂金") && shows(stats, "黄金"));
        // 黄金 sums 1800.00 + 900.00 = 2700.00 and weighs 20 + 2 = 22 g, printed with two decimals.
        assertTrue(shows(stats, "2700.00") && shows(stats, "22.00"));   // 黄金: its sum and weight
        assertTrue(shows(stats, "回收总额(元)"));
        // Fetches the chart page the WebView loaded and checks its heading and totals.
        String shown = page(shadowOf((WebView) stats.findViewById(R.id.wedView)).getLastLoadedUrl());   // its chart
        assertTrue(shown, shown.contains("旗舰店 " + java.time.YearMonth.now() + " 回收统计")
                && shown.contains("回收总额：3300.00 元") && shown.contains("回收件数：3 件"));
        // 二分店 bought nothing back this month
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(stats, "mMerchant_nameList").size() == 2);
        // The buy-back screen has its own shop picker, beside its title.
        click(stats, R.id.tv_chooseName);
        BossSteps.pick(1);
        // 二分店 has no buy-backs this month, so both totals fall to zero.
        await(() -> text(stats, R.id.tv_moneyCount).equals("0.00"));
        assertEquals("0", text(stats, R.id.tv_num));
    }

    /** A return to the shop this month, as the till records it. */
    private static void returned(String shop, String title, String price, String weight) {
        // Returns booked without a brand get brand 12.
        returned(shop, title, price, weight, 12);
    }

    private static void returned(String shop, String title, String price, String weight, int brand) {
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("id", 100 + Backend.rows("boss_returns").size());
        row.put("shop_id", shop);
        // goods_name is the title with 退货 appended.
        row.put("goods_name", title + "退货");
        row.put("title", title);
        row.put("brand_id", brand);
        row.put("price", price);
        row.put("weight", weight);
        // Stamped with the current time, so every return falls in this month.
        row.put("return_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        Backend.rows("boss_returns").add(row);
    }

    @Test
    public void returnStatisticsShowThePickedShopsReturnsOfTheMonth() {
        // Three returns to 二分店, two with the default brand and one with brand 11, worth 2500.00 in
        // all.
        returned("2", "素金类", "1200.00", "8.5");
        returned("2", "镶嵌类", "800.00", "3.2");
        returned("2", "素金类", "500.00", "2.0", 11);
        BossMainActivity main = openTab(R.id.lin1);
        shown(main.findViewById(R.id.tv_statistics_thtj)).performClick();
        ReturnofStatisticsActivity stats = follow(main, ReturnofStatisticsActivity.class);
        // the brand row
        await(() -> shows(stats, "周生生") && shows(stats, "六福"));
        // the login's shop: the seed's ring returned today
        await(() -> text(stats, R.id.tv_moneyCount).equals("5200.00"));
        // One piece: the seed's ring.
        assertEquals("1", text(stats, R.id.tv_num));
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(stats, "mMerchant_nameList").size() == 2);
        click(stats, R.id.tv_chooseName);
        BossSteps.pick(1);
        assertEquals("二分店", text(stats, R.id.tv_chooseName));
        // With no brand picked, all three rows count: 1200.00 + 800.00 + 500.00 = 2500.00.
        await(() -> text(stats, R.id.tv_moneyCount).equals("2500.00"));
        assertEquals("3", text(stats, R.id.tv_num));
        // the brand tab 六福 keeps its returns
        tap(stats, "六福");
        // The 六福 tab keeps the two default-brand rows: 1200.00 + 800.00 = 2000.00 over 2 pieces.
        await(() -> text(stats, R.id.tv_moneyCount).equals("2000.00"));
        assertEquals("2", text(stats, R.id.tv_num));
        // a row per kind: 1 of the 2 pieces, the kind's sum and weight
        await(() -> shows(stats, "镶嵌类"));
        // 素金类 holds 1 of the 2 pieces, 50.0%; its weight 8.5 prints with two decimals.
        assertTrue(shows(stats, "素金类") && shows(stats, "50.0%") && shows(stats, "1200.00") && shows(stats, "8.50"));
        String shown = page(shadowOf((WebView) stats.findViewById(R.id.wedView)).getLastLoadedUrl());   // its chart
        assertTrue(shown, shown.contains("二分店 " + java.time.YearMonth.now() + " 退货统计")
                && shown.contains("退货总额：2000.00 元") && shown.contains("退货件数：2 件"));
        // a year back nothing was returned: the figures, chart and rows of this month go
        yearBack(stats, R.id.tv_title_name);
        // After yearBack the title shows that month in the yyyy年MM月 pattern.
        assertEquals(java.time.YearMonth.now().minusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月")),
                text(stats, R.id.tv_title_name));
        // With no returns, the totals view is hidden rather than showing zeros.
        await(() -> !stats.findViewById(R.id.tv_moneyCount).isShown());
        // The chart and the list rows are hidden along with the totals.
        assertFalse(stats.findViewById(R.id.wedView).isShown() || stats.findViewById(R.id.rv_data).isShown());
        // The empty-state container shows 暂无数据 instead.
        assertTrue(find(stats.findViewById(R.id.rl_noDataMyRent), "暂无数据").isShown());
    }

    @Test
    public void customerOrderDetailShowsTheBill() {
        CrmOderListActivity orders = openOrders();
        assertTrue(shows(orders, "总毛利润：1200.00元"));   // the owner (level 1) sees the gross profit
        tap(orders, "已完成");
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        // The tapped order's id travels in the Order_id extra.
        assertEquals("9001", detail.getIntent().getStringExtra("Order_id"));
        // The order number shows once the detail has loaded.
        await(() -> text(detail, R.id.tv_order_no).equals("SO20200103001"));
        assertEquals("张三", text(detail, R.id.tv_customer_name));
        assertEquals("5200.00", text(detail, R.id.tv_order_info_totals));
        assertEquals("微信支付", text(detail, R.id.tv_pay_way));
        assertTrue(shows(detail, "黄金手镯"));
        // no points or prepaid deduction, no old gold
        for (int row : new int[]{R.id.tv_jf_dikou, R.id.tv_yc_dikou, R.id.tv_jljine}) {
            // Each deduction row in the list is hidden for this order.
            assertFalse(detail.findViewById(row).isShown());
        }
        assertTrue(detail.findViewById(R.id.tv_linrun).isShown());   // the profit row, for level 1
        // The profit matches the gross profit the list showed.
        assertEquals("1200.00", text(detail, R.id.tv_linrun));
        // the bangle was not returned, as the order list has it: no 退货 mark, its 查看 offered
        View line = ((android.support.v7.widget.RecyclerView) detail.findViewById(R.id.rv_order_detail)).getChildAt(0);
        // No 退货 watermark on the bangle's line.
        assertFalse(line.findViewById(R.id.iv_shuiyin).isShown());
        assertTrue(line.findViewById(R.id.btn_check).isShown());
    }

    @Test
    public void salesRankingOpensTheSalesStatisticsOfThePickedShop() {
        // Sold in shop 2, so the page for the picked shop has something to show.
        sold("2", "9003", java.util.Arrays.asList("足金戒指", "黄金", "1", "3000.00"), java.util.Arrays.asList("钻石耳钉", "钻石", "0", "2000.00"));
        BossMainActivity main = openTab(R.id.lin1);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(NewHomeFragmentV2.class.getName());
        await(() -> ReflectionHelpers.<java.util.List<?>>getField(home, "mMerchant_nameList").size() == 2);
        click(main, R.id.tv_title_name);
        BossSteps.pick(1);
        assertEquals("二分店", text(main, R.id.tv_title_name));
        shown(main.findViewById(R.id.tv_statistics_xfph)).performClick();
        YuLanActivity page = follow(main, YuLanActivity.class);
        // The sales statistics screen is opened as type 1.
        assertEquals(1, page.getIntent().getIntExtra("type", 0));
        assertEquals("销售统计", text(page, R.id.tv_title_name));
        WebView web = (WebView) page.findViewById(R.id.wb_yulan);
        // The address carries the picked shop as both merchant_id and new_shop_id.
        assertEquals("http://mall.example/eStore/salesStatistics/index?company_id=&user_id=1&merchant_id=2&new_shop_id=2",
                shadowOf(web).getLastLoadedUrl());
        // the page the WebView loads: 二分店's sales
        String shown = page(shadowOf(web).getLastLoadedUrl());
        // 3000.00 + 2000.00 = 5000.00, in one order of two pieces.
        assertTrue(shown, shown.contains("二分店 销售统计") && shown.contains("销售总额：5000.00 元") && shown.contains("订单：1 单，2 件"));
        // Split by is_gold: the ring is gold, the earrings are not.
        assertTrue(shown, shown.contains("黄金：3000.00 元") && shown.contains("非黄金：2000.00 元"));
    }

    /** The page at this address, as a WebView gets it. */
    private static String page(String url) {
        try {
            // Opens the address directly over HTTP, as the WebView would, since the shadow WebView
            // renders nothing.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // The content type is the failure message, and it must start with text/html.
            assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
            try (java.io.InputStream in = c.getInputStream()) {
                // Reads the whole body as UTF-8 so the Chinese headings compare as text.
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // Wraps IOException so callers need no throws clause and the test simply fails.
            throw new AssertionError(e);
        }
    }
}
