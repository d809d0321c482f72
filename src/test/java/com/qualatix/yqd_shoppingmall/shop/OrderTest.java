package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.row;
import static com.qualatix.yqd_shoppingmall.shop.Screens.shows;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.alipay.sdk.app.PayTask;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitPayFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.qualatix.yqd_shoppingmall.activity.subject.BossSubmitOrder_Activity;
import com.qualatix.yqd_shoppingmall.activity.subject.CommoditylistActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.GoPayActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MainActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyCollectActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RerutnDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReturnManagementActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopCatActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SubmitOrderActivity;
import com.qualatix.yqd_shoppingmall.marketing.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** The staff/agent's own orders (the trading center's 订单管理): detail (cancel, confirm receipt), the list's rows and asking for a return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class OrderTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    /** As MarketingTest: an earlier test's screens stay alive, so their replies and layouts finish here, not in the next test. */
    @After
    public void settle() {
        com.qualatix.yqd_shoppingmall.marketing.Steps.settle();
    }

    /** The agent's trading center (for the owner it opens the purchases): 订单管理 opens the list, whose first tab lists every order. */
    private static MyOrderActivity myOrders(String shown) {
        MyOrderActivity orders = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_orderManageAgent, MyOrderActivity.class);
        await(() -> page(orders, AllFragment.class) != null && Screens.find(page(orders, AllFragment.class), shown) != null);
        return orders;
    }

    /** The row of the all-orders tab that shows the order number. */
    private static View orderRow(MyOrderActivity orders, String sn) {
        View v = Screens.find(page(orders, AllFragment.class), "订单号:" + sn);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first goods line of an order row (tapping it opens the order, or its return). */
    private static View goods(View row) {
        return ((android.support.v7.widget.RecyclerView) row.findViewById(R.id.rv_order_des)).getChildAt(0);
    }

    /** The all-orders tab opens the detail from the order's goods. */
    private static OrderDetailsActivity detail(String sn) {
        MyOrderActivity orders = myOrders("订单号:" + sn);
        shown(goods(orderRow(orders, sn))).performClick();
        return Screens.follow(orders, OrderDetailsActivity.class);
    }

    private static void confirm() {
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    @Test
    public void cancelAnUnpaidOrder() {
        OrderDetailsActivity order = detail("SN1001");
        await(() -> text(order, R.id.tv_order_state).equals("待买家付款"));
        assertEquals("取消订单", text(order, R.id.btn_qx));
        assertEquals("¥1200.00", text(order, R.id.tv_order_real_pay_money));
        assertTrue(order.findViewById(R.id.tv_orderState1).isShown());    // the step bar (ll_states)
        shown(order.findViewById(R.id.btn_qx)).performClick();
        confirm();
        awaitToast("取消订单成功");
        await(() -> text(order, R.id.tv_order_state).equals("订单已取消"));
        assertFalse(order.findViewById(R.id.tv_orderState1).isShown());   // a cancelled order shows who cancelled it instead
        assertEquals("4", row("shop_orders", "order_guid_id", "G1001").get("order_state"));
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        OrderDetailsActivity order = detail("SN1002");
        await(() -> text(order, R.id.tv_order_state).equals("配送中"));
        assertEquals("顺丰速运", text(order, R.id.tv_order_number));
        assertEquals("放门卫", text(order, R.id.tv_message));
        assertTrue(shows(order, "铂金项链"));
        assertEquals("确认收货", text(order, R.id.btn_zt));
        shown(order.findViewById(R.id.btn_zt)).performClick();
        confirm();
        awaitToast("确认收货更新成功");
        await(() -> text(order, R.id.tv_order_state).equals("已完成"));
        assertEquals("3", row("shop_orders", "order_guid_id", "G1002").get("order_state"));
    }

    @Test
    public void askForAReturnFromTheOrderRowThenFollowItsProgress() {
        MyOrderActivity orders = myOrders("订单号:SN1005");
        View toShip = orderRow(orders, "SN1005");
        assertEquals("申请退款", ((android.widget.TextView) toShip.findViewById(R.id.btn_zt)).getText().toString());
        shown(toShip.findViewById(R.id.btn_zt)).performClick();
        SalesReturnActivity ask = Screens.follow(orders, SalesReturnActivity.class);
        await(() -> shows(ask, "足金手镯"));
        assertTrue(shows(ask, "X1"));
        shown(ask.findViewById(R.id.btn_post)).performClick();
        assertEquals("请添加描述", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.rows("refunds").isEmpty());

        Screens.albumPhoto(ask, ask.findViewById(R.id.rl_uploadPhotos));     // a photo of the good, uploaded
        awaitToast("头像上传成功");
        shown((EditText) ask.findViewById(R.id.tv_problem_ms)).setText("尺寸不合适");
        shown(ask.findViewById(R.id.btn_post)).performClick();
        awaitToast("退货申请成功");
        assertTrue(ask.isFinishing());
        Map<String, Object> refund = Backend.rows("refunds").get(0);
        assertEquals("G1005", refund.get("order_id"));
        assertEquals("尺寸不合适", refund.get("goods_explain"));
        assertEquals("2", refund.get("user_id"));
        assertEquals(String.valueOf(Backend.rows("uploads").get(0).get("image")), refund.get("goods_picture"));
        assertTrue(String.valueOf(refund.get("goods_picture")).matches("http://.*/uploads/.*\\.jpg"));

        // opened again, the list shows the return in progress, and its goods open the progress screen
        MyOrderActivity again = myOrders("订单号:SN1005");
        View returning = orderRow(again, "SN1005");
        await(() -> Screens.find(returning, "退货申请中") != null);
        assertTrue(Screens.find(returning, "足金手镯") != null);
        shown(goods(returning)).performClick();
        RerutnDetailsActivity progress = Screens.follow(again, RerutnDetailsActivity.class);
        await(() -> Screens.text(progress, R.id.tv_zt).equals("退货申请中"));
        assertEquals("尺寸不合适", Screens.text(progress, R.id.tv_problem_ms));
        assertEquals("李店员", Screens.text(progress, R.id.tv_returnName));
    }

    /** An order awaiting shipment asks for its refund from its detail too. */
    @Test
    public void askForARefundFromTheDetailOfAnOrderAwaitingShipment() {
        OrderDetailsActivity order = detail("SN1005");
        await(() -> text(order, R.id.tv_order_state).equals("待商家发货"));
        assertEquals("申请退款", text(order, R.id.btn_zt));
        shown(order.findViewById(R.id.btn_zt)).performClick();
        SalesReturnActivity ask = Screens.follow(order, SalesReturnActivity.class);
        await(() -> shows(ask, "足金手镯"));
        shown((EditText) ask.findViewById(R.id.tv_problem_ms)).setText("不想要了");
        shown(ask.findViewById(R.id.btn_post)).performClick();
        awaitToast("退货申请成功");
        assertEquals("G1005", Backend.rows("refunds").get(0).get("order_id"));
    }

    @Test
    public void myOrdersByStatusAndConfirmingReceiptFromTheRow() {
        MyOrderActivity orders = myOrders("订单号:SN1002");
        assertTrue(Screens.find(orderRow(orders, "SN1002"), "配送中") != null);
        assertEquals(null, Screens.find(page(orders, WaitPayFragment.class), "订单号:SN1002"));   // shipped, not to pay

        shown(orderRow(orders, "SN1002").findViewById(R.id.btn_zt)).performClick();   // 确认收货
        confirm();
        awaitToast("确认收货成功");
        assertEquals("3", row("shop_orders", "order_guid_id", "G1002").get("order_state"));
        await(() -> Screens.find(page(orders, AllFragment.class), "已完成") != null);   // the list reloads with the order done
    }

    @Test
    public void aTabWithoutOrdersSaysThereAreNone() {
        MyOrderActivity orders = myOrders("订单号:SN1002");
        View toSend = Screens.tab(orders, "待发货");
        await(() -> Screens.find(toSend, "订单号:SN1005") != null);
        assertFalse(toSend.findViewById(R.id.rl_noDataMyRent).isShown());
        View done = Screens.tab(orders, "已完成");     // none of the agent's orders is done
        await(() -> done.findViewById(R.id.rl_noDataMyRent).isShown());
        assertTrue(Screens.find(done, "暂无数据").isShown());
    }

    @Test
    public void pulledUpTheAllOrdersTabSaysThereAreNoMore() {
        MyOrderActivity orders = myOrders("订单号:SN1005");
        RecyclerView list = (RecyclerView) page(orders, AllFragment.class).findViewById(R.id.rv_all);
        await(() -> list.getAdapter().getItemCount() == 4);     // the agent's three orders, below the list's header row
        long now = SystemClock.uptimeMillis();     // a finger drags the list up
        shown(list).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));     // it asks for page 2 after 3 s
        awaitToast("没有更多数据");
        assertEquals(4, list.getAdapter().getItemCount());     // no order twice
    }

    /** Every text under the view, each between bars. */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return "|" + ((TextView) v).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** The row of an order page that shows the order number, once it does . */
    private static View rowOf(MyOrderActivity orders, Class<?> kind, String sn) {
        await(() -> page(orders, kind) != null && Screens.find(page(orders, kind), "订单号:" + sn) != null);
        return Screens.cell(Screens.find(page(orders, kind), "订单号:" + sn));
    }

    @Test
    public void theAgentSaysItPaidOnce() {
        GoPayActivity pay = orderTheBag();     // an order the agent places in the app
        await(() -> text(pay, R.id.tv_money).equals("¥3000.00"));
        Map<String, Object> order = Backend.rows("shop_orders").get(Backend.rows("shop_orders").size() - 1);
        String sn = String.valueOf(order.get("order_sn"));
        MyOrderActivity orders = myOrders("订单号:" + sn);
        // 待支付's 我已付款 › 确认付款 tells the shop once; the order stays unpaid, and a second tap only reminds
        View unpaid = rowOf(orders, AllFragment.class, sn);
        assertEquals("我已付款", ((TextView) unpaid.findViewById(R.id.btn_zt)).getText().toString());
        shown(unpaid.findViewById(R.id.btn_zt)).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("shop1@pay.example", ((TextView) popup.findViewById(R.id.tv_zhifubao)).getText().toString());     // the shop's account
        assertEquals("订单号" + sn + ",商品款项支付", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        shown(popup.findViewById(R.id.btn_fk)).performClick();
        awaitToast("确认付款成功");
        assertEquals("买家已付款", order.get("pay_note"));
        assertEquals("0", String.valueOf(order.get("order_pay_state")));
        assertEquals(null, row("shop_orders", "order_guid_id", "G1001").get("pay_note"));     // the seeded unpaid order is not told
        await(() -> Screens.find(page(orders, AllFragment.class), "订单号:" + sn) != null && "0".equals(String.valueOf(order.get("goToPayStatus"))));
        View again = rowOf(orders, AllFragment.class, sn);
        await(() -> again.findViewById(R.id.btn_gopay).getVisibility() == View.GONE);   // reloaded: told already
        shown(again.findViewById(R.id.btn_zt)).performClick();
        shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_fk)).performClick();
        assertEquals("您以付款,请耐心等待老板发货", ShadowToast.getTextOfLatestToast());
    }

    /** 足金手镯's two specs put in the bag from its page (加入采购袋); the page. */
    private static ProductDetailsActivity twoLinesInTheBag() {
        ProductDetailsActivity product = Screens.productPage("SN1005", "足金手镯");
        choose(product, R.id.btn_add_cat, null);     // 足金 20g
        awaitToast("加入购物袋成功");
        ShadowToast.reset();
        choose(product, R.id.btn_add_cat, "足金30g");
        awaitToast("加入购物袋成功");
        return product;
    }

    /** The customer center (我的收藏 › 去逛逛) › 购物袋, once it lists its two lines. */
    private static MainActivity centersBag() {
        MyCollectActivity favorites = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_mycollect, MyCollectActivity.class);
        await(() -> favorites.findViewById(R.id.btn_go_shop).isShown());
        Steps.tap(favorites.findViewById(R.id.btn_go_shop));
        MainActivity center = Screens.follow(favorites, MainActivity.class);
        Steps.tap(center.findViewById(R.id.rb_cart));
        RecyclerView bag = (RecyclerView) center.findViewById(R.id.recyclerview);
        await(() -> shows(center, "20g;20g") && bag.getAdapter() != null && bag.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<?> first = bag.getAdapter();     // the page loads its lines when made and again when resumed, each
        long end = System.currentTimeMillis() + 2000;         // reply with new, unticked lines: taps wait for the later one
        await(() -> bag.getAdapter() != first || System.currentTimeMillis() > end);
        return center;
    }

    @Test
    public void theBagDeletesTheTickedLineThenTheSwipedOneTillItIsEmpty() {
        ProductDetailsActivity product = twoLinesInTheBag();
        MainActivity center = centersBag();
        RecyclerView bag = (RecyclerView) center.findViewById(R.id.recyclerview);
        Steps.tap(center.findViewById(R.id.tv_compile));     // 编辑
        Steps.tap(center.findViewById(R.id.btn_delete));
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        Steps.tap(Screens.cell(Screens.find(bag, "20g;20g")).findViewById(R.id.cb_gov));
        Steps.tap(center.findViewById(R.id.btn_delete));
        awaitToast("删除成功");
        await(() -> bag.getAdapter().getItemCount() == 1 && shows(center, "30g;30g") && !shows(center, "20g;20g"));
        assertEquals(1, Backend.rows("cart_items").size());
        // the product page's bag: its line's swipe menu › 删除
        Steps.tap(product.findViewById(R.id.tv_shop_bag));
        ShopCatActivity left = Screens.bag(product, "30g;30g");
        RecyclerView lines = (RecyclerView) left.findViewById(R.id.recyclerview);
        com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout line = (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) lines.getChildAt(0);
        line.smoothOpenRightMenu(0);     // swiped open
        line.computeScroll();
        ShadowToast.reset();
        Steps.tap(((android.view.ViewGroup) line.findViewById(R.id.swipe_right)).getChildAt(1));
        awaitToast("删除成功");
        await(() -> left.findViewById(R.id.tv_empty_cart_tobuy).isShown());     // 购物车是空的
        assertTrue(Backend.rows("cart_items").isEmpty());
    }

    @Test
    public void theCentersBagEmptiedThroughItsDeleteBarListsNothing() {
        twoLinesInTheBag();
        MainActivity center = centersBag();
        Steps.tap(center.findViewById(R.id.tv_compile));     // 编辑
        Steps.tap(center.findViewById(R.id.cb_all));         // 全选
        Steps.tap(center.findViewById(R.id.btn_delete));
        awaitToast("删除成功");
        await(() -> center.findViewById(R.id.tv_empty_cart_tobuy).isShown());     // 购物车是空的
        assertTrue(Backend.rows("cart_items").isEmpty());
        assertFalse(shows(center, "20g;20g") || shows(center, "30g;30g"));     // no line, and no 全选/删除/移入收藏 bar
        assertFalse(center.findViewById(R.id.cb_all).isShown() || center.findViewById(R.id.btn_delete).isShown());
        assertEquals("编辑", text(center, R.id.tv_compile));     // out of edit mode
    }

    @Test
    public void theCentersBagEmptiedBySwipesShowsNoBarTillALineComesBack() {
        ProductDetailsActivity product = twoLinesInTheBag();
        MainActivity center = centersBag();
        RecyclerView bag = (RecyclerView) center.findViewById(R.id.recyclerview);
        for (int left = 1; left >= 0; left--) {     // each line's swipe menu › 删除
            com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout line = (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) bag.getChildAt(0);
            line.smoothOpenRightMenu(0);
            line.computeScroll();
            ShadowToast.reset();
            Steps.tap(((android.view.ViewGroup) line.findViewById(R.id.swipe_right)).getChildAt(1));
            awaitToast("删除成功");
            int n = left;
            await(() -> Backend.rows("cart_items").size() == n && bag.getLayoutManager().getItemCount() == n && bag.getChildCount() == n);
        }
        await(() -> center.findViewById(R.id.tv_empty_cart_tobuy).isShown());
        assertFalse(center.findViewById(R.id.btn_check_out).isShown() || center.findViewById(R.id.btn_delete).isShown());     // no 全选 › 结算 of nothing
        assertEquals("编辑", text(center, R.id.tv_compile));
        ShadowToast.reset();
        choose(product, R.id.btn_add_cat, null);     // 足金 20g again
        awaitToast("加入购物袋成功");
        android.app.Instrumentation back = new android.app.Instrumentation();
        back.callActivityOnPause(center);     // the center comes to the front again, and reloads
        back.callActivityOnResume(center);
        await(() -> shows(center, "20g;20g") && center.findViewById(R.id.btn_check_out).isShown());
        assertTrue(center.findViewById(R.id.tv_compile).isShown() && "编辑".equals(text(center, R.id.tv_compile)));
        assertFalse(center.findViewById(R.id.btn_delete).isShown() || center.findViewById(R.id.tv_empty_cart_tobuy).isShown());
        assertEquals(1, Backend.rows("cart_items").size());
    }

    @Test
    public void theCentersBagListsTheTickedLinesOnItsOrderForm() {
        ProductDetailsActivity product = twoLinesInTheBag();
        assertFalse(product.findViewById(R.id.btn_editor).isShown());    // the owner's call/edit bar is not the staff's
        MainActivity center = centersBag();
        assertFalse(center.findViewById(R.id.btn_delete).isShown());
        Steps.tap(center.findViewById(R.id.btn_check_out));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Steps.tap(center.findViewById(R.id.checkbox_all));
        assertEquals("3000.0", text(center, R.id.tv_shopcart_total));     // each line at its spec's price: 1200 + 1800
        Steps.tap(center.findViewById(R.id.tv_compile));     // 编辑: the delete bar in place of the checkout bar
        assertTrue(center.findViewById(R.id.btn_delete).isShown() && center.findViewById(R.id.btn_collection).isShown());
        assertFalse(center.findViewById(R.id.btn_check_out).isShown());
        Steps.tap(center.findViewById(R.id.tv_compile));     // 完成: the checkout bar again, every line ticked
        assertFalse(center.findViewById(R.id.btn_delete).isShown());
        assertEquals("3000.0", text(center, R.id.tv_shopcart_total));
        Steps.tap(center.findViewById(R.id.btn_check_out));
        BossSubmitOrder_Activity form = Screens.follow(center, BossSubmitOrder_Activity.class);
        assertEquals("共2件", text(form, R.id.tv_ProductNum));
        Steps.tap(form.findViewById(R.id.tv_ProductNum));     // the lines behind the pictures
        CommoditylistActivity lines = Screens.follow(form, CommoditylistActivity.class);
        await(() -> shows(lines, "共2件商品") && shows(lines, "20g"));
        RecyclerView shown = (RecyclerView) lines.findViewById(R.id.rl_commodity);
        assertEquals(2, shown.getAdapter().getItemCount());
        String all = texts(lines.getWindow().getDecorView());
        assertTrue(all, all.contains("|¥1200") && all.contains("|足金手镯|") && all.contains("|X1|"));
        // the second line, below the first: its good, spec and price as the reply gave them
        com.qualatix.yqd_shoppingmall.been.OrderDataEntity.DataEntity second =
                ((com.qualatix.yqd_shoppingmall.been.OrderDataEntity) lines.getIntent().getSerializableExtra("order_id")).getData().get(1);
        assertEquals("30g", second.getGoods_rent_property());
        assertTrue(second.getGoods_rent_sell_price().startsWith("1800"));
        // 提交订单 to the default address: the order is stored unpaid, and the popup with the boss's account opens
        await(() -> text(form, R.id.tv_shipping_address).contains("南京东路2号"));
        shown((EditText) form.findViewById(R.id.edi_content)).setText("周末送");
        Steps.tap(form.findViewById(R.id.btn_submit_order));
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_zhifubao) != null);
        Map<String, Object> order = Backend.rows("shop_orders").get(Backend.rows("shop_orders").size() - 1);
        assertEquals("周末送", order.get("beizhu"));
        assertEquals("2", String.valueOf(order.get("address_id")));
        assertEquals("0", String.valueOf(order.get("order_pay_state")));
    }

    @Test
    public void bossAgreesToAReturn() {
        OldLogin.as(OldLogin.STAFF);
        // nothing in the program opens ReturnManagementActivity, so it is opened directly
        ReturnManagementActivity returns = Robolectric.buildActivity(ReturnManagementActivity.class, new Intent()).setup().get();
        shown(returns.findViewById(R.id.rb_friends)).performClick();     // the customers' returns tab
        await(() -> shows(returns, "订单号SN1003"));
        assertTrue(shows(returns, "退货申请中"));
        shown(Screens.find(returns.getWindow().getDecorView(), "同意退货")).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null);
        View popup = app.getLatestPopupWindow().getContentView();
        shown(popup.findViewById(R.id.btn_queding)).performClick();
        assertEquals("请输入同意退款理由", ShadowToast.getTextOfLatestToast());
        shown((EditText) popup.findViewById(R.id.eti_content)).setText("同意退货，请寄回");
        shown(popup.findViewById(R.id.btn_queding)).performClick();
        awaitToast("同意退货申请成功");
        Map<String, Object> refund = row("boss_refunds", "order_guid_id", "G1003");
        assertEquals("0", refund.get("agreenOrNot"));
        assertEquals("同意退货，请寄回", refund.get("admin_explain"));
    }

    /** Taps the product page's button, then in its popup the spec's tag (else the first spec stays chosen) and the popup's button. */
    private static void choose(ProductDetailsActivity product, int button, String spec) {
        Steps.tap(product.findViewById(button));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        if (spec != null) {
            View tag = Screens.find(popup, spec);
            while (!(tag.getParent() instanceof FlowTagLayout)) {
                tag = (View) tag.getParent();
            }
            shown(tag).performClick();
        }
        Steps.tap(popup.findViewById(R.id.btn_buy));
    }

    /** Submits the order form once it shows the default address, and follows it to the payment screen. */
    private static GoPayActivity submit(SubmitOrderActivity form) {
        await(() -> text(form, R.id.tv_shipping_address).contains("南京东路2号"));
        shown(form.findViewById(R.id.btn_submit_order)).performClick();
        return Screens.follow(form, GoPayActivity.class);
    }

    /** The order list shows the new order (the last one stored), unpaid, with its number, today's time, count, total and goods lines. */
    private static View listed(int count, String total, String... lines) {
        Map<String, Object> order = Backend.rows("shop_orders").get(Backend.rows("shop_orders").size() - 1);
        String sn = String.valueOf(order.get("order_sn"));
        View row = orderRow(myOrders("订单号:" + sn), sn);
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals("共" + count + "件商品", ((TextView) row.findViewById(R.id.tv_prodctNumber)).getText().toString());
        assertEquals(total, ((TextView) row.findViewById(R.id.tv_orderMoney)).getText().toString());
        assertEquals("未支付", ((TextView) row.findViewById(R.id.tv_orderCreateTime)).getText().toString());
        for (String line : lines) {
            assertTrue(line, Screens.find(row, line) != null);
        }
        return row;
    }

    @Test
    public void anOrderBoughtNowIsListedWithItsGoodsAndTotal() {
        ProductDetailsActivity product = Screens.productPage("SN1005", "足金手镯");
        choose(product, R.id.btn_goToBuy, "足金30g");     // 立即购买
        GoPayActivity pay = submit(Screens.follow(product, SubmitOrderActivity.class));
        await(() -> text(pay, R.id.tv_money).equals("¥1800.00"));
        View row = listed(1, "1800.00", "足金手镯", "30g;30g");
        assertTrue(Screens.find(row, "¥1800") != null);
    }

    /** The agent's bag with 足金手镯's two specs (加入采购袋 on its page): 结算, first with nothing ticked, then all, and the
     *  order form submitted; the payment screen it opens. */
    private static GoPayActivity orderTheBag() {
        ProductDetailsActivity product = Screens.productPage("SN1005", "足金手镯");
        choose(product, R.id.btn_add_cat, null);     // 加入采购袋: 足金 20g
        awaitToast("加入购物袋成功");
        ShadowToast.reset();
        choose(product, R.id.btn_add_cat, "足金30g");
        awaitToast("加入购物袋成功");
        Steps.tap(product.findViewById(R.id.tv_shop_bag));
        ShopCatActivity bag = Screens.bag(product, "20g;20g");
        RecyclerView lines = (RecyclerView) bag.findViewById(R.id.recyclerview);
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        assertTrue(bag.findViewById(R.id.btn_check_out).isShown());     // the checkout bar, not the edit mode's delete bar
        assertFalse(bag.findViewById(R.id.btn_delete).isShown());
        assertFalse(bag.findViewById(R.id.tv_empty_cart_tobuy).isShown());     // 购物车是空的 waits for an empty bag
        Steps.tap(bag.findViewById(R.id.btn_check_out));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Steps.tap(bag.findViewById(R.id.checkbox_all));
        assertEquals("3000.0", text(bag, R.id.tv_shopcart_total));     // each line at its spec's price: 1200 + 1800
        Steps.tap(bag.findViewById(R.id.btn_check_out));
        SubmitOrderActivity form = Screens.follow(bag, SubmitOrderActivity.class);
        assertEquals("共2件", text(form, R.id.tv_ProductNum));
        return submit(form);
    }

    @Test
    public void payingForTheBagShowsTheTotalOfItsGoods() {
        PayTask.asked.clear();
        GoPayActivity pay = orderTheBag();
        await(() -> text(pay, R.id.tv_money).equals("¥3000.00"));
        shown(pay.findViewById(R.id.btn_pay)).performClick();
        awaitToast("支付未完成");     // the payment service's stand-in answers unpaid
        assertEquals(1, PayTask.asked.size());
        listed(2, "3000.00", "20g;20g", "30g;30g");
    }

    /** The view of the order page of the given class inside MyOrderActivity's order tab. */
    private static View page(MyOrderActivity orders, Class<?> kind) {
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (kind.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        return null;
    }
}
