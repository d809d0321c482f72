/*
 * Drives the trading-center screens of the shop app under Robolectric against an in-process
 * backend, checking both what each screen shows and the rows the backend stores. Each test enters
 * through Screens.fromTradingCenter with a login role (OldLogin.OWNER or OldLogin.STAFF) and the
 * id of a trading-center entry, then follows the activities that entry starts. Replies arrive
 * asynchronously, so every read of loaded data goes through await or awaitToast first. The backend
 * is started once for the class and reset before each test, so every test sees the same seeded
 * rows, such as order SN1001 and the shop 旗舰店.
 */
package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.shows;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.ShopManageActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossOrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossPurchaseActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.BossWalletActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.activity.subject.CustomerServiceHTTPActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RechargeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The trading center's shop, purchase orders, wallet and customer-service screens. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Runs once before any test in the class; every test reads and writes through this one
     * backend.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Resets before each test so rows written by one test, such as a recharge or a renamed shop,
     * never reach the next; the fixed table indexes read later, get(0) and get(1), rely on this.
     */
    @Before
    public void reset() {
        Backend.reset();
    }

    @Test
    public void bossConfirmsTheMoneyOfAPurchaseOrder() {
        // the owner's trading center: its 订单管理 opens the purchases
        BossPurchaseActivity orders = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_orderManageBoss, BossPurchaseActivity.class);
        // The details screen of order SN1001, reached from the purchase list; its fields load
        // later, so the order state is awaited before any other field is read.
        BossOrderDetailsActivity details = Screens.openOrder(orders, "SN1001", BossOrderDetailsActivity.class);
        await(() -> text(details, R.id.tv_order_state).equals("待收款"));
        assertEquals("¥200.00", text(details, R.id.tv_order_caigou_money));
        assertEquals("李代理", text(details, R.id.tv_agency));
        assertEquals("张三", text(details, R.id.tv_order_username));
        // On an order in state 待收款, btn_zt asks for confirmation in an AlertDialog, and the change
        // is made only through that dialog's positive button.
        shown(details.findViewById(R.id.btn_zt)).performClick();
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // After confirmation the screen moves to 待发货, and the stored order_state becomes "1"; the
        // row is looked up by its GUID G1001, not by the number SN1001 shown in the list.
        await(() -> text(details, R.id.tv_order_state).equals("待发货"));
        assertEquals("1", Screens.row("shop_orders", "order_guid_id", "G1001").get("order_state"));
        assertEquals("发货", text(details, R.id.btn_zt));
    }

    @Test
    public void purchaseTabsListTheirOrdersOrSayThereAreNone() {
        BossPurchaseActivity orders = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_orderManageBoss, BossPurchaseActivity.class);
        // The page of the 待发货 tab fills in later, so the test waits for SN1005 to appear before
        // checking that the empty-state view is hidden.
        android.view.View toShip = Screens.tab(orders, "待发货");
        await(() -> Screens.find(toShip, "订单号:SN1005") != null);
        assertFalse(toShip.findViewById(R.id.rl_noDataMyRent).isShown());
        android.view.View other = Screens.tab(orders, "其他");     // no order done yet
        await(() -> other.findViewById(R.id.rl_noDataMyRent).isShown());
        assertTrue(Screens.find(other, "暂无数据").isShown());
    }

    @Test
    public void rechargeAsksForAnAmountAndStaysUnpaid() {
        // the owner's wallet (the trading center's 财务管理) tops up from its 充值
        BossWalletActivity wallet = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_moneyManafer, BossWalletActivity.class);
        // With the amount field still empty, pressing pay only shows a toast, and no recharge row
        // is written.
        shown(wallet.findViewById(R.id.btn_Pay)).performClick();
        RechargeActivity recharge = Screens.follow(wallet, RechargeActivity.class);
        shown(recharge.findViewById(R.id.btn_pay)).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.rows("recharges").isEmpty());

        shown((EditText) recharge.findViewById(R.id.et_money)).setText("100");
        shown(recharge.findViewById(R.id.btn_pay)).performClick();
        // With 100 entered, a row is written for shop_id "1" and pay_state stays "0", while the
        // screen reports 充值未完成.
        awaitToast("充值未完成");
        Map<String, Object> row = Backend.rows("recharges").get(0);
        assertEquals("100", row.get("money"));
        assertEquals("1", row.get("shop_id"));
        assertEquals("0", row.get("pay_state"));
    }

    @Test
    public void chatWithCustomerService() {
        // the agent's order list (trading center › 订单管理) opens an order, whose 联系客服 opens the chat
        MyOrderActivity orders = Screens.fromTradingCenter(OldLogin.STAFF, R.id.tv_orderManageAgent, MyOrderActivity.class);
        // The STAFF login reaches the same order SN1001 through its own order list and the
        // customer-facing details screen.
        OrderDetailsActivity order = Screens.openOrder(orders, "SN1001", OrderDetailsActivity.class);
        shown(order.findViewById(R.id.btn_custem)).performClick();
        CustomerServiceHTTPActivity chat = Screens.follow(order, CustomerServiceHTTPActivity.class);
        await(() -> shows(chat, "您好，有什么可以帮您？"));
        shown(chat.findViewById(R.id.btn_send)).performClick();
        // An empty message is refused by toast before anything is sent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        shown((EditText) chat.findViewById(R.id.et_message)).setText("手镯有货吗");
        shown(chat.findViewById(R.id.btn_send)).performClick();
        // Waiting for the field to clear orders the table read below after the write.
        await(() -> text(chat, R.id.et_message).isEmpty());     // cleared once the message is stored
        await(() -> shows(chat, "手镯有货吗"));
        // Index 1, because one row already precedes the new message after reset; user_Aid "2" and
        // user_Bid "10" are the ids this STAFF login and order produce.
        Map<String, Object> row = Backend.rows("chat_messages").get(1);
        assertEquals("2", row.get("user_Aid"));
        assertEquals("10", row.get("user_Bid"));
        assertEquals("手镯有货吗", row.get("content"));
    }

    @Test
    public void renameTheShopAndChangeItsPhones() {
        // the owner's trading center: its 店铺管理 opens the shop settings
        ShopManageActivity manage = Screens.fromTradingCenter(OldLogin.OWNER, R.id.tv_shop_manager, ShopManageActivity.class);
        // Waits until the stored name 旗舰店 has loaded before editing the three fields.
        await(() -> text(manage, R.id.tv_shopName).equals("旗舰店"));
        shown((EditText) manage.findViewById(R.id.tv_shopName)).setText("王氏珠宝");
        shown((EditText) manage.findViewById(R.id.tv_tellPhone)).setText("021-87654321");
        shown((EditText) manage.findViewById(R.id.tv_phone)).setText("13900000008");
        // tv_title_right is the title-bar save action; a successful save shows 修改成功 and finishes
        // the screen.
        shown(manage.findViewById(R.id.tv_title_right)).performClick();   // 保存
        awaitToast("修改成功");
        assertTrue(manage.isFinishing());
        // After reset shop_msgs holds the shop at index 0; the three edits land in merchant_name,
        // merchant_phone and manager_phone.
        Map<String, Object> shop = Backend.rows("shop_msgs").get(0);
        assertEquals("王氏珠宝", shop.get("merchant_name"));
        assertEquals("021-87654321", shop.get("merchant_phone"));
        assertEquals("13900000008", shop.get("manager_phone"));
    }
}
