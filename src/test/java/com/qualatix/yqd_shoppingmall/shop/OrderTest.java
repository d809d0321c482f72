package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.row;
import static com.qualatix.yqd_shoppingmall.shop.Screens.shows;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.WaitPayFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.qualatix.yqd_shoppingmall.activity.subject.MyOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RerutnDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReturnManagementActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        goods(orderRow(orders, sn)).performClick();
        return Screens.follow(orders, OrderDetailsActivity.class);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void cancelAnUnpaidOrder() {
        OrderDetailsActivity order = detail("SN1001");
        await(() -> text(order, R.id.tv_order_state).equals("待买家付款"));
        assertEquals("取消订单", text(order, R.id.btn_qx));
        assertEquals("¥1200.00", text(order, R.id.tv_order_real_pay_money));
        order.findViewById(R.id.btn_qx).performClick();
        confirm();
        awaitToast("取消订单成功");
        await(() -> text(order, R.id.tv_order_state).equals("订单已取消"));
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
        order.findViewById(R.id.btn_zt).performClick();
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
        toShip.findViewById(R.id.btn_zt).performClick();
        SalesReturnActivity ask = Screens.follow(orders, SalesReturnActivity.class);
        await(() -> shows(ask, "足金手镯"));
        assertTrue(shows(ask, "X1"));
        ask.findViewById(R.id.btn_post).performClick();
        assertEquals("请添加描述", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.rows("refunds").isEmpty());

        ((EditText) ask.findViewById(R.id.tv_problem_ms)).setText("尺寸不合适");
        ask.findViewById(R.id.btn_post).performClick();
        awaitToast("退货申请成功");
        assertTrue(ask.isFinishing());
        Map<String, Object> refund = Backend.rows("refunds").get(0);
        assertEquals("G1005", refund.get("order_id"));
        assertEquals("尺寸不合适", refund.get("goods_explain"));
        assertEquals("2", refund.get("user_id"));

        // opened again, the list shows the return in progress, and its goods open the progress screen
        MyOrderActivity again = myOrders("订单号:SN1005");
        View returning = orderRow(again, "SN1005");
        await(() -> Screens.find(returning, "退货申请中") != null);
        assertTrue(Screens.find(returning, "足金手镯") != null);
        goods(returning).performClick();
        Intent progress = Screens.next(again);
        assertEquals(RerutnDetailsActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("G1005", progress.getStringExtra("order_id"));
    }

    @Test
    public void myOrdersByStatusAndConfirmingReceiptFromTheRow() {
        MyOrderActivity orders = myOrders("订单号:SN1002");
        assertTrue(Screens.find(orderRow(orders, "SN1002"), "配送中") != null);
        assertEquals(null, Screens.find(page(orders, WaitPayFragment.class), "订单号:SN1002"));   // shipped, not to pay

        orderRow(orders, "SN1002").findViewById(R.id.btn_zt).performClick();   // 确认收货
        confirm();
        awaitToast("确认收货成功");
        assertEquals("3", row("shop_orders", "order_guid_id", "G1002").get("order_state"));
        await(() -> Screens.find(page(orders, AllFragment.class), "已完成") != null);   // the list reloads with the order done
    }

    @Test
    public void bossAgreesToAReturn() {
        OldLogin.as(OldLogin.STAFF);
        // nothing in the program opens ReturnManagementActivity, so it is opened directly
        ReturnManagementActivity returns = Robolectric.buildActivity(ReturnManagementActivity.class, new Intent()).setup().get();
        returns.findViewById(R.id.rb_friends).performClick();     // the customers' returns tab
        await(() -> shows(returns, "订单号SN1003"));
        assertTrue(shows(returns, "退货申请中"));
        Screens.find(returns.getWindow().getDecorView(), "同意退货").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null);
        View popup = app.getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btn_queding).performClick();
        assertEquals("请输入同意退款理由", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.eti_content)).setText("同意退货，请寄回");
        popup.findViewById(R.id.btn_queding).performClick();
        awaitToast("同意退货申请成功");
        Map<String, Object> refund = row("boss_refunds", "order_guid_id", "G1003");
        assertEquals("0", refund.get("agreenOrNot"));
        assertEquals("同意退货，请寄回", refund.get("admin_explain"));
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
