/*
 * Drives the Mine tab of the older boss main screen under Robolectric against the Backend, whose
 * tables the tests seed, edit and read back. It covers the profile, live-host creation, the staff
 * and commission rankings, the trading center, the performance list and order detail, and the
 * settings screens. Each test starts from a reset Backend and a fresh sign-in, so rows one test
 * adds or edits do not reach the next. Tests that need other data change Backend rows before
 * opening the tab, so the screens load the edited rows. The helpers sold, commissions, sharedSale
 * and line build that data or find rows on screen.
 */
package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.click;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.idle;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmOnTheListFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.AgencyGrossProfitActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AccountNumberActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommonProblemActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.NoticeActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ModifyNicknameActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SettingAgentActivity;
import com.qualatix.yqd_shoppingmall.activity.zhibo.ToCreateHostActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmRankingListActivity;
import com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmTheTotalListFragment;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.mine.activity.MyPerformanceActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OrderDetailActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.TradingCenterActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.ProressDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Mine tab of the older main screen: the profile and the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MineTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test. Each test is isolated by the reset in setUp, not by a
        // restart.
        Backend.start();
    }

    @Before
    public void setUp() {
        // The reset comes before signIn so the sign-in runs against the freshly seeded tables.
        // Tests that need another account call signIn again after this.
        Backend.reset();
        signIn();
    }

    @Test
    public void showsTheProfile() {
        // Every test here, directly or through openSettings, reaches the Mine tab through the
        // R.id.lin5 entry of the main activity that openTab returns.
        BossMainActivity main = openTab(R.id.lin5);
        // Only the name is awaited. Once it has appeared, the position and the 128 count are
        // asserted directly.
        await(() -> text(main, R.id.tv_mine_name).equals("王店长"));
        assertEquals("店长", text(main, R.id.tv_mine_position));
        assertEquals("128", text(main, R.id.tv_mine_god_num));
        await(() -> main.findViewById(R.id.tv_hotShop).getVisibility() == View.VISIBLE);   // the user streams live
        // tv_Class is checked with no wait of its own, right after the tv_hotShop visibility it
        // sits beside.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_Class).getVisibility());
    }

    @Test
    public void staffBecomesALiveHostWithAHeadPicture() throws Exception {
        signIn(OldLogin.STAFF);   // may stream live, not yet a host
        // The staff sign-in replaces the owner signed in by setUp, so this tab loads the staff
        // member's profile and live-host entry.
        BossMainActivity main = openTab(R.id.lin5);
        await(() -> main.findViewById(R.id.tv_hotShop).getVisibility() == View.VISIBLE);
        click(main, R.id.tv_hotShop);
        ToCreateHostActivity host = follow(main, ToCreateHostActivity.class);
        assertEquals("创建主播", text(host, R.id.tv_title_name));
        assertFalse(host.findViewById(R.id.tv_hotId).isShown());   // no host id yet
        click(host, R.id.tv_addPic);
        // The head picture picked here is what the upload checked further down must hold.
        Steps.pickImage(host);
        shown((EditText) host.findViewById(R.id.et_name)).setText("李店员");
        shown((EditText) host.findViewById(R.id.et_password)).setText("246810");
        shown((EditText) host.findViewById(R.id.et_context)).setText("每周五晚上新");
        // Posting sends the name, password and intro typed above. The toast awaited next is the
        // only sign the requests have finished before the host row is read.
        click(host, R.id.btn_post);
        awaitToast("操作成功");   // the host is made, then the uploaded head picture is set
        assertTrue(host.isFinishing());
        // Index 1 assumes the reset seed holds exactly one live_hosts row ahead of the one just
        // made.
        Map<String, Object> made = Backend.rows("live_hosts").get(1);
        assertEquals("2", made.get("user_id"));
        assertEquals("每周五晚上新", made.get("intro"));
        // p_150 holds the head picture's address. String.valueOf turns a missing value into the
        // text null, which fails the prefix check with the value as the assertion message.
        String head = String.valueOf(made.get("p_150"));
        assertTrue(head, head.startsWith("http://app.shop.example//uploads/"));
        // Reading the address back checks that the picture was stored and served, not just
        // recorded: the same three bytes must come back. try-with-resources closes the stream even
        // when the assertion fails.
        try (java.io.InputStream picture = new java.net.URL(head).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, picture.readAllBytes());
        }
        // the entry now opens the host's own profile
        click(main, R.id.tv_hotShop);
        // The same entry opens the same activity class. Only the title, the filled-in name and the
        // visible host id tell the edit mode from the create mode.
        ToCreateHostActivity profile = follow(main, ToCreateHostActivity.class);
        await(() -> text(profile, R.id.tv_title_name).equals("修改主播信息"));
        assertEquals("李店员", text(profile, R.id.et_name));
        assertTrue(profile.findViewById(R.id.tv_hotId).isShown());   // 主播ID
    }

    /** An order of the shop on that day, sold by the staff member, one line per price, as the till records it. */
    private static void sold(java.time.LocalDate day, String shop, String seller, String... prices) {
        // One goods line per price, each with the same goods name and the given seller. Calling
        // with no prices gives an order with an empty goods list.
        java.util.List<Map<String, Object>> goods = new java.util.ArrayList<>();
        for (String price : prices) {
            Map<String, Object> item = new java.util.LinkedHashMap<>();
            item.put("goods_name", "足金戒指");
            item.put("real_price", price);
            item.put("seller", seller);
            goods.add(item);
        }
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        // id and order_id come from the table's current size, so consecutive calls differ. For
        // example, with 3 rows already present the new row gets id 103 and order_id O3.
        row.put("id", 100 + Backend.rows("boss_orders").size());
        row.put("merchant_id", shop);
        row.put("order_id", "O" + Backend.rows("boss_orders").size());
        // LocalDate prints as yyyy-MM-dd, so with the fixed time appended, create_time reads
        // yyyy-MM-dd 10:00:00.
        row.put("create_time", day + " 10:00:00");
        row.put("goods_list", goods);
        Backend.rows("boss_orders").add(row);
    }

    /** 月榜 ranks the staff by their sales in the shop's orders of the last 30 days, 总榜 by all their sales. */
    @Test
    public void staffRankingPutsTheBestSellerFirst() {
        // Dates are built from today, so the 30-day window is hit and missed the same way on any
        // run. Sixty days back always falls outside it.
        java.time.LocalDate today = java.time.LocalDate.now();
        sold(today, "1", "赵店员", "3000.00", "4000.00");   // beside the seed's 5200.00 of 李店员 today
        sold(today.minusDays(60), "1", "孙店员", "9000.00");   // before the month
        sold(today, "2", "周店员", "8000.00");   // another shop
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_ranking)).performClick();
        CrmRankingListActivity ranking = follow(main, CrmRankingListActivity.class);
        CrmOnTheListFragment podium = (CrmOnTheListFragment) ranking.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CrmOnTheListFragment).findFirst().get();
        // Expected monthly podium: the new seller's 3000.00 + 4000.00 = 7000.00 beats the seed's
        // 5200.00. The 9000.00 sale is too old and the 8000.00 one is shop 2's, so neither shows.
        await(() -> podium.tv_name.getText().toString().equals("赵店员"));
        assertEquals("7000.00", podium.tv_monkey.getText().toString());
        assertEquals("李店员", podium.tv_name1.getText().toString());
        assertEquals("5200.00", podium.tv_monkey1.getText().toString());
        assertFalse(shows(ranking, "孙店员"));
        assertFalse(shows(ranking, "周店员"));
        // rb_count switches to the all-time list. It joins the fragment manager as a separate
        // fragment, so the test waits for it before looking it up and casting.
        click(ranking, R.id.rb_count);
        await(() -> ranking.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CrmTheTotalListFragment));
        CrmTheTotalListFragment total = (CrmTheTotalListFragment) ranking.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CrmTheTotalListFragment).findFirst().get();
        // tv_name is null-checked because the total fragment's views can still be unbound when the
        // fragment first appears in the manager.
        await(() -> total.tv_name != null && total.tv_name.getText().toString().equals("孙店员"));
        // All-time order: the old 9000.00 sale now counts and leads, then 7000.00, then 5200.00.
        // Shop 2's sale is still excluded.
        assertEquals("9000.00", total.tv_monkey.getText().toString());
        assertEquals("赵店员", total.tv_name1.getText().toString());
        assertEquals("李店员", total.tv_name2.getText().toString());
        assertFalse(shows(ranking, "周店员"));
    }

    /** The lines of the staff member's last order hold their commission on them, in order (single_price, as 我的业绩 shows it). */
    @SuppressWarnings("unchecked")
    private static void commissions(String... amounts) {
        // Works on the goods_list of the last boss_orders row, so it must follow the sold call it
        // belongs to. Amounts go to lines by position, and more amounts than lines throws
        // IndexOutOfBoundsException.
        java.util.List<Map<String, Object>> lines = (java.util.List<Map<String, Object>>)
                Backend.rows("boss_orders").get(Backend.rows("boss_orders").size() - 1).get("goods_list");
        for (int i = 0; i < amounts.length; i++) {
            lines.get(i).put("single_price", amounts[i]);
        }
    }

    /** 提成 ranks the staff by the commission their lines hold, the largest first, whatever they sold. */
    @Test
    public void commissionRankingPutsTheLargestFirst() {
        java.time.LocalDate today = java.time.LocalDate.now();
        sold(today, "1", "赵店员", "3000.00", "4000.00");   // beside the seed's line of 李店员, commission 260
        // The new seller's commission is 150.00 + 200.00 = 350.00, more than the seed line's 260,
        // although his 7000.00 in sales is not the largest.
        commissions("150.00", "200.00");
        sold(today, "1", "周店员", "9000.00");   // the most sold, the least commission
        commissions("100.00");
        sold(today, "2", "孙店员", "8000.00");   // another shop
        commissions("900.00");
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_ranking)).performClick();
        CrmRankingListActivity ranking = follow(main, CrmRankingListActivity.class);
        CrmOnTheListFragment podium = (CrmOnTheListFragment) ranking.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CrmOnTheListFragment).findFirst().get();
        await(() -> podium.tv_name.getText().toString().equals("周店员"));   // the sales come first
        // Mdata1 is read by reflection. The commission tab is clicked only after that list holds
        // entries.
        await(() -> !org.robolectric.util.ReflectionHelpers.<java.util.List<?>>getField(podium, "Mdata1").isEmpty());
        // The tab is located through its 提成 label and clicked through the label's parent view.
        shown((View) BossSteps.find(ranking.getWindow().getDecorView(), "提成").getParent()).performClick();   // the tab
        // idle lets the tab switch run before the podium is waited on again.
        idle();
        await(() -> podium.tv_name.getText().toString().equals("赵店员"));
        // Expected commission order: 350.00, then the seed's 260, then 100.00 for the top seller
        // by sales. The 900.00 line belongs to shop 2 and stays out.
        assertEquals("350.00", podium.tv_monkey.getText().toString());
        assertEquals("李店员", podium.tv_name1.getText().toString());
        assertEquals("260", podium.tv_monkey1.getText().toString());
        assertEquals("周店员", podium.tv_name2.getText().toString());
        assertEquals("100.00", podium.tv_monkey2.getText().toString());
        // tv_number is the podium's value header, which changes to the commission label along with
        // the tab.
        assertEquals("提成(元)", podium.tv_number.getText().toString());
        assertFalse(shows(ranking, "孙店员"));
    }

    @Test
    public void opensTheTradingCenter() {
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_trading_center)).performClick();
        TradingCenterActivity center = follow(main, TradingCenterActivity.class);
        // the owner's panel counts the shop's trades
        await(() -> text(center, R.id.all_number).equals("45"));
        assertEquals("3", text(center, R.id.today_number));
        assertEquals("100", text(center, R.id.limit_number));
        await(() -> text(center, R.id.btnTitleCenter).equals("王店长"));
        // the gross profit lists the orders with their profit and the total
        click(center, R.id.ll_totalMoney);
        // The SN1002 order and the ¥500.0 total come from the seeded orders. The total is shown
        // with one decimal place.
        AgencyGrossProfitActivity gross = follow(center, AgencyGrossProfitActivity.class);
        await(() -> shows(gross, "订单号：SN1002"));
        assertEquals("¥500.0", text(gross, R.id.tv_lirun));
    }

    @Test
    public void changesTheNicknameFromSettings() {
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_setting)).performClick();
        SettingAgentActivity settings = follow(main, SettingAgentActivity.class);
        shown(settings.findViewById(R.id.rl_cccountNumber)).performClick();
        AccountNumberActivity account = follow(settings, AccountNumberActivity.class);
        // The gender text shows that the account screen has loaded the user before the nickname
        // row is opened.
        await(() -> text(account, R.id.tv_userGender).equals("男"));
        shown(account.findViewById(R.id.rl_modifyNickname)).performClick();
        ModifyNicknameActivity nickname = follow(account, ModifyNicknameActivity.class);
        EditText field = (EditText) nickname.findViewById(R.id.et_modifyNickname);
        // The field first fills with the current nickname. Waiting for it keeps that load from
        // overwriting the new text set next.
        await(() -> field.getText().toString().equals("王店长"));
        shown(field).setText("王总");
        shown(nickname.findViewById(R.id.btnTitleRight)).performClick();
        awaitToast("修改成功");
        assertTrue(nickname.isFinishing());
        // users row 0 is the signed-in owner, so the new nickname must be stored there.
        assertEquals("王总", Backend.rows("users").get(0).get("user_nickname"));
    }

    @Test
    public void showsMySalesPerformance() {
        sold(java.time.LocalDate.now(), "2", "周店员", "8000.00");   // another shop's order
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_performance)).performClick();
        MyPerformanceActivity performance = follow(main, MyPerformanceActivity.class);
        // The seed's own order must be listed, with one item, completed, at 5200.00, while shop
        // 2's 8000.00 order must not appear.
        await(() -> shows(performance, "黄金手镯"));
        assertTrue(shows(performance, "已完成"));
        assertTrue(shows(performance, "5200.00"));
        assertTrue(shows(performance, "共1件商品"));
        assertFalse(shows(performance, "8000.00"));
        assertTrue(shows(performance, "总毛利润：1200.00元"));   // the owner (level 1) sees the gross profit
    }

    /** The seed's order 9001 as a shared sale: 吴店员 assisted 李店员, so its commission (400.00) is more than his own (260.00). */
    @SuppressWarnings("unchecked")
    private static void sharedSale() {
        // Edits the seed's first order and its bill in place. Both the list row and the detail
        // bill carry the commission total, so both are raised to 400.00, and both name the
        // assisting salesman.
        Map<String, Object> order = Backend.rows("boss_orders").get(0);
        ((Map<String, Object>) order.get("maths")).put("tc_money", "400.00");
        ((java.util.List<Object>) order.get("user_list")).add(Map.of("user_type", "3", "user_name", "吴店员"));
        Map<String, Object> bill = Backend.rows("boss_order_details").get(0);
        ((Map<String, Object>) bill.get("count")).put("tc_total_money", "400.00");
        ((Map<String, Object>) bill.get("user_info")).put("minor", Map.of("user_name", "吴店员"));
    }

    /** A salesman (level 3) sees his own commission as 我的提成 on 我的业绩 and in the order, and no gross profit. */
    @Test
    public void salesmanSeesHisOwnCommission() {
        // sharedSale runs before signIn and before opening the tab, so the screens load the edited
        // rows.
        sharedSale();
        signIn(OldLogin.STAFF);
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_performance)).performClick();
        MyPerformanceActivity performance = follow(main, MyPerformanceActivity.class);
        await(() -> shows(performance, "黄金手镯"));
        // His own 260.00 appears, while the order-wide 400.00 and the owner's gross profit must
        // not.
        assertTrue(shows(performance, "我的提成：") && shows(performance, "260.00元"));
        assertFalse(shows(performance, "400.00元") || shows(performance, "总毛利润：1200.00元"));
        BossSteps.tap(performance, "黄金手镯");
        OrderDetailActivity detail = follow(performance, OrderDetailActivity.class);
        await(() -> text(detail, R.id.tv_tcze).equals("我的提成"));
        assertEquals("260.00", text(detail, R.id.tv_commission));
        assertEquals("吴店员", text(detail, R.id.tv_fu_gou));
        assertFalse(detail.findViewById(R.id.tv_linrun).isShown());   // the profit row is the owner's
    }

    /** Another salesman (赵导购, level 3) sees only the orders with a line he sold, 我的提成 being his lines' commission. */
    @Test
    @SuppressWarnings("unchecked")
    public void salesmanSeesOnlyTheOrdersHeSold() {
        // The order and bill are shallow copies. goods_list is replaced by a new list, but the
        // reused line map is shared with order 9001, so only the fresh his map is edited.
        Map<String, Object> order = new java.util.LinkedHashMap<>(Backend.rows("boss_orders").get(0));   // 9001 is 李店员's alone
        Map<String, Object> line = ((java.util.List<Map<String, Object>>) order.get("goods_list")).get(0);
        Map<String, Object> his = new java.util.LinkedHashMap<>(line);
        his.put("goods_name", "足金戒指");
        his.put("member_price", "150.00");
        his.put("seller", "赵导购");
        order.put("id", 2);
        order.put("order_id", "9002");
        // List.of gives an immutable list. The commissions helper, which writes into the last
        // order's lines, would fail on this order.
        order.put("goods_list", java.util.List.of(line, his));   // 9002: a line of 李店员's, then one of his
        Backend.rows("boss_orders").add(order);
        Map<String, Object> bill = new java.util.LinkedHashMap<>(Backend.rows("boss_order_details").get(0));
        bill.put("id", 2);
        bill.put("order_id", "9002");
        Backend.rows("boss_order_details").add(bill);
        // This account is the second salesman named in the method comment. It replaces the owner
        // signed in by setUp.
        signIn("13800000004");
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_performance)).performClick();
        MyPerformanceActivity performance = follow(main, MyPerformanceActivity.class);
        await(() -> shows(performance, "足金戒指"));
        // Exactly one row is listed: 9002 holds a line of his and 9001 holds none.
        assertEquals(1, ((RecyclerView) performance.findViewById(R.id.rv_my_performance)).getAdapter().getItemCount());
        // His commission is his line's 150.00, not the whole order's.
        assertTrue(shows(performance, "150.00元"));
        assertFalse(shows(performance, "260.00元"));   // 李店员's commission, in neither order
        BossSteps.tap(performance, "足金戒指");
        OrderDetailActivity detail = follow(performance, OrderDetailActivity.class);
        await(() -> text(detail, R.id.tv_tcze).equals("我的提成"));
        assertEquals("150.00", text(detail, R.id.tv_commission));
    }

    /** A goods line's row: the view around its name that holds its 已退货 mark. */
    private static View line(android.app.Activity screen, String name) {
        // Climbs from the view showing the name to the first ancestor containing tv_yituihuo.
        // findViewById also matches the view itself. If no ancestor holds it, the climb reaches
        // the window root, whose parent is not a View, and the cast throws.
        View row = BossSteps.find(screen.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.tv_yituihuo) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** 我的业绩 marks no line 已退货; the order's detail marks the line that was returned, and only it. */
    @Test
    @SuppressWarnings("unchecked")
    public void onlyAReturnedLineIsMarkedReturned() {
        Map<String, Object> order = new java.util.LinkedHashMap<>(Backend.rows("boss_orders").get(0));
        Map<String, Object> bill = new java.util.LinkedHashMap<>(Backend.rows("boss_order_details").get(0));
        java.util.List<Map<String, Object>> sold = new java.util.ArrayList<>(), billed = new java.util.ArrayList<>();
        // Each entry is name, price and returned amount. An empty amount leaves the line
        // unreturned, with status 0 and a blank time. The earrings' 1900.00 marks them returned
        // today at 16:00.
        for (String[] g : new String[][]{{"足金戒指", "3000.00", ""}, {"钻石耳钉", "2000.00", "1900.00"}}) {   // the earrings came back
            // Each new line copies the seed order's first line, so any field not set here keeps
            // the seed's value.
            Map<String, Object> line = new java.util.LinkedHashMap<>(((java.util.List<Map<String, Object>>) order.get("goods_list")).get(0));
            line.put("goods_name", g[0]);
            line.put("real_price", g[1]);
            line.put("zb_status", g[2].isEmpty() ? "0" : "1");
            line.put("data_time", g[2].isEmpty() ? "" : java.time.LocalDate.now() + " 16:00:00");
            line.put("data_price", g[2]);
            sold.add(line);
            Map<String, Object> item = new java.util.LinkedHashMap<>(((java.util.List<Map<String, Object>>) bill.get("goods_list")).get(0));
            item.put("goods_name", g[0]);
            item.put("real_price", g[1]);
            item.put("status", g[2].isEmpty() ? "0" : "1");
            // The bill repeats the list line's return under its own keys and reuses the list
            // line's time, so both sides agree.
            item.put("refund_time", line.get("data_time"));
            item.put("retreat_price", g[2]);
            item.put("data_time", line.get("data_time"));
            item.put("data_price", g[2]);
            billed.add(item);
        }
        order.put("id", 2);
        order.put("order_id", "9002");
        order.put("create_time", java.time.LocalDate.now() + " 11:00:00");
        order.put("goods_list", sold);
        Backend.rows("boss_orders").add(order);
        bill.put("id", 2);
        bill.put("order_id", "9002");
        bill.put("goods_list", billed);
        Backend.rows("boss_order_details").add(bill);

        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_performance)).performClick();
        MyPerformanceActivity performance = follow(main, MyPerformanceActivity.class);
        // Both orders must be listed before any row is inspected: the new order's earrings and the
        // seed's bracelet.
        await(() -> shows(performance, "钻石耳钉") && shows(performance, "黄金手镯"));
        for (String name : new String[]{"足金戒指", "钻石耳钉", "黄金手镯"}) {
            // The list shows the 已退货 mark on no line, the returned one included. The return is
            // shown instead by the watermark and time label checked next.
            assertFalse(name, line(performance, name).findViewById(R.id.tv_yituihuo).isShown());
        }
        assertTrue(line(performance, "钻石耳钉").findViewById(R.id.iv_shuiyin).isShown());   // its 退货 watermark and time
        assertEquals("退货时间：", ((TextView) line(performance, "钻石耳钉").findViewById(R.id.tv_time)).getText().toString());

        BossSteps.tap(performance, "钻石耳钉");
        OrderDetailActivity detail = follow(performance, OrderDetailActivity.class);
        // Tapping a line opens its own order's detail, which is identified by the Order_id extra.
        assertEquals("9002", detail.getIntent().getStringExtra("Order_id"));
        await(() -> shows(detail, "足金戒指"));
        assertFalse(line(detail, "足金戒指").findViewById(R.id.tv_yituihuo).isShown());
        ((RecyclerView) detail.findViewById(R.id.rv_order_detail)).scrollToPosition(1);   // the goods box shows one line at a time
        // Once scrolled into view, the second line must carry the returned mark and the 1900.00
        // refund, while the first line did not.
        await(() -> shows(detail, "钻石耳钉"));
        assertTrue(line(detail, "钻石耳钉").findViewById(R.id.tv_yituihuo).isShown());
        assertEquals("1900.00", ((TextView) line(detail, "钻石耳钉").findViewById(R.id.tv_return_money)).getText().toString());
    }

    @Test
    public void changesTheSexFromSettings() {
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_setting)).performClick();
        SettingAgentActivity settings = follow(main, SettingAgentActivity.class);
        shown(settings.findViewById(R.id.rl_cccountNumber)).performClick();
        AccountNumberActivity account = follow(settings, AccountNumberActivity.class);
        await(() -> text(account, R.id.tv_userGender).equals("男"));
        shown(account.findViewById(R.id.rl_modifyGender)).performClick();
        // The finish button is taken from the latest dialog, the gender picker opened by the click
        // above.
        View finish = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.finish);
        await(() -> finish.isShown() && finish.getHeight() > 0);   // below the wheel, in the dialog's own window
        shown(finish).performClick();   // the wheel opens at his own 男: 完成 keeps it
        awaitToast("修改成功");
        // sex is stored as 1 here and as 0 after the wheel moves to 女. String.valueOf lets the
        // comparison work whether the value is stored as text or as a number.
        assertEquals("1", String.valueOf(Backend.rows("users").get(0).get("sex")));
        shown(account.findViewById(R.id.rl_modifyGender)).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.pickerView);
        await(() -> wheel.isShown() && wheel.getHeight() > 0);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The down
        // lands at the wheel's full height, and the move and up land at y 0, so the drag goes
        // upward by the whole wheel.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {   // up a row, to 女
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, action == MotionEvent.ACTION_DOWN ? wheel.getHeight() : 0, 0));
        }
        shown(picker.findViewById(R.id.finish)).performClick();
        // The stored value is awaited before the label, since both follow the same finish click.
        await(() -> "0".equals(String.valueOf(Backend.rows("users").get(0).get("sex"))));
        await(() -> text(account, R.id.tv_userGender).equals("女"));
    }

    /**
     * Shared route for the tests below: the Mine tab, then its settings entry.
     */
    private SettingAgentActivity openSettings() {
        BossMainActivity main = openTab(R.id.lin5);
        shown(main.findViewById(R.id.tv_mine_setting)).performClick();
        return follow(main, SettingAgentActivity.class);
    }

    /** 检查更新 offers nothing while the served version is the app's own; once a newer one is served, 立即更新 downloads it. */
    @Test
    public void offersAnUpdateOnlyWhenANewerVersionIsServed() {
        SettingAgentActivity settings = openSettings();
        // ll_update is the update offer. It must stay hidden both before the check and after a
        // check that finds no newer version.
        View offer = settings.findViewById(R.id.ll_update);
        assertFalse(offer.isShown());
        click(settings, R.id.rl_update);
        long replied = System.currentTimeMillis() + 1000;   // the local stand-in answers within that
        await(() -> System.currentTimeMillis() > replied);
        assertFalse(offer.isShown());
        // versions row 1 is the row whose edit makes the next check find version 1.1 with its log
        // text.
        Map<String, Object> version = Backend.rows("versions").get(1);
        version.put("app_version", "1.1");
        version.put("log", "修复了已知问题");
        click(settings, R.id.rl_update);
        await(offer::isShown);
        assertEquals("修复了已知问题", text(settings, R.id.tv_messageUpdate));
        // Accepting hides the offer and opens a ProressDialog, whose progress label is read
        // through getTv_proress.
        click(settings, R.id.tv_positiveButton);
        assertFalse(offer.isShown());
        TextView progress = ((ProressDialog) ShadowDialog.getLatestDialog()).getTv_proress();
        await(() -> "100.0%".equals(progress.getText().toString()));   // the whole package came
        awaitToast("下载失败");   // the placeholder package is not signed as this app, so it is not installed
    }

    @Test
    public void faqOpensAnAnswer() {
        SettingAgentActivity settings = openSettings();
        click(settings, R.id.rl_problem);
        CommonProblemActivity faq = follow(settings, CommonProblemActivity.class);
        // The title toggles its answer: the first click makes it VISIBLE, the second makes it GONE
        // rather than INVISIBLE.
        click(faq, R.id.tv_leaseTitle1);
        assertEquals(View.VISIBLE, faq.findViewById(R.id.tv_leaseContent1).getVisibility());
        click(faq, R.id.tv_leaseTitle1);
        assertEquals(View.GONE, faq.findViewById(R.id.tv_leaseContent1).getVisibility());
        // Opening the FAQ also leads to a client_stats row with client_type 26. The wait lets that
        // row arrive after the screen shows.
        await(() -> Backend.rows("client_stats").stream().anyMatch(r -> "26".equals(r.get("client_type"))));
    }

    @Test
    public void noticesListTheUsersMessages() {
        SettingAgentActivity settings = openSettings();
        // On the settings screen, the title bar's right button opens the notices list.
        click(settings, R.id.btnTitleRight);
        NoticeActivity notices = follow(settings, NoticeActivity.class);
        await(() -> shows(notices, "系统升级通知"));
        assertTrue(shows(notices, "今晚22点系统升级"));
        // As with the FAQ, opening the notices leads to a client_stats row, here with client_type
        // 14.
        await(() -> Backend.rows("client_stats").stream().anyMatch(r -> "14".equals(r.get("client_type"))));
    }

    @Test
    public void logsOutFromSettings() {
        SettingAgentActivity settings = openSettings();
        click(settings, R.id.tv_logout);
        // The stored login flag is cleared by the time the click returns, before the next screen
        // is checked.
        assertFalse(SPEngine.getSPEngine().getIsLogin());
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The login screen is matched by class name only, from the intent the settings screen
        // started.
        assertEquals("com.qualatix.yqd_shoppingmall.activity.subject.Activity_register_login", next.getComponent().getClassName());
    }
}
