package com.qualatix.yqd_shoppingmall.shop;

import static com.qualatix.yqd_shoppingmall.shop.Screens.await;
import static com.qualatix.yqd_shoppingmall.shop.Screens.awaitToast;
import static com.qualatix.yqd_shoppingmall.shop.Screens.find;
import static com.qualatix.yqd_shoppingmall.shop.Screens.row;
import static com.qualatix.yqd_shoppingmall.shop.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AllFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.PersonalCenterFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.marketing.Steps;
import com.qualatix.yqd_shoppingmall.activity.subject.PrivateOrderActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The consumer side: the customer's own screens, opened with the intents their callers send. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.reset();
        Screens.signInBoss();
        SPEngine.getSPEngine().getUserInfo().setUser_id("3");     // the customer who placed order SN1001
    }

    @Test
    public void cancelAnUnpaidOrderFromMyOrders() {
        // The personal center's "待付款" entry sends index 1.
        PrivateOrderActivity orders = Robolectric.buildActivity(PrivateOrderActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        await(() -> page(orders) != null && find(page(orders), "订单号:SN1001") != null);
        assertNull(find(page(orders), "订单号:SN1002"));     // another customer's, and shipped
        find(page(orders), "取消订单").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("取消订单成功");
        assertEquals("4", row("shop_orders", "order_guid_id", "G1001").get("order_state"));
        await(() -> find(page(orders), "订单号:SN1001") == null);
    }

    @Test
    public void customerCenterShowsTheCustomerAndOpensTheirUnpaidOrders() {
        SPEngine.getSPEngine().getUserInfo().setBoss_id("10");     // a customer, as login leaves it
        // The main screen's "mine" tab shows this fragment.
        Steps.Tab.shown = new PersonalCenterFragment();
        Steps.Tab center = Robolectric.buildActivity(Steps.Tab.class).setup().get();
        await(() -> text(center, R.id.tv_name).equals("张三"));
        assertEquals("顾客", text(center, R.id.tv_consume));
        assertEquals(View.GONE, center.findViewById(R.id.tv_group_chat).getVisibility());
        assertEquals("ZHANG3", SPEngine.getSPEngine().getUserInfo().getInvite_code());
        center.findViewById(R.id.btn_wait_pay).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(PrivateOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
    }

    /** The "待支付" page: every tab is an AllFragment, told its list by the "type" argument (2). */
    private static View page(PrivateOrderActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllFragment && f.getArguments().getInt("type") == 2) {
                return f.getView();
            }
        }
        return null;
    }
}
