/*
 * Covers the potential customer screens: the managed list and its add form, the basic information
 * page, and the follow-up fragment that assigns customers to staff. Screens that no tile reaches
 * are started with an intent or hosted in a bare FragmentActivity. Private fields such as the
 * count label, the customer list Pdata and the staff list mNameDate are read through reflection,
 * so tests can wait for asynchronous loads before tapping. Assertions then check the toasts and
 * the rows left in the backend tables.
 */
package com.qualatix.yqd_shoppingmall.bcrm;

import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.await;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.click;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.crm;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.follow;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.open;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.popup;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.rows;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.text;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPotentialCustomersActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPotentialCustomersBasicInformationActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPotentialCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmOtherFollowFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Potential customers (潜客): the list, the basic information and assigning them to staff. */
@RunWith(RobolectricTestRunner.class)
public class PotentialCustomerTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        Bcrm.signIn();
    }

    /** The list shows the shop's potential customers (status 0) with their names and count. */
    @Test
    public void listsPotentialCustomers() {
        CrmPotentialCustomersManagementActivity list = crm(R.id.ll_crm_potential, CrmPotentialCustomersManagementActivity.class);
        // The count label is a private field; its text changing is the sign that the first load
        // has returned.
        TextView total = ReflectionHelpers.getField(list, "tv_number");
        await(() -> "共1位潜客".equals(total.getText().toString()));
        RecyclerView rows = list.findViewById(R.id.rv_data);   // as the screen's window lays it out, under its header
        // Child 0 is the header, so more than one child means at least one customer row is bound.
        await(() -> rows.getChildCount() > 1);
        assertEquals("李四", text(rows.getChildAt(1), R.id.tv_name));
    }

    /** The owner's CRM tab, 潜客管理, then its title button: the add form needs a sex, then adds the customer to the shop's list table. */
    @Test
    public void addsAPotentialCustomerFromTheCrmTab() {
        CrmPotentialCustomersManagementActivity list = crm(R.id.ll_crm_potential, CrmPotentialCustomersManagementActivity.class);
        click(list, R.id.tv_title_right);
        CrmPotentialCustomersActivity add = follow(list, CrmPotentialCustomersActivity.class);
        assertTrue(add.findViewById(R.id.et_name).isShown() && add.findViewById(R.id.btn_post).isShown());
        type(add, R.id.et_name, "赵女士");
        type(add, R.id.et_phone, "13900000021");
        // Name and phone alone are refused until a sex is chosen.
        click(add, R.id.btn_post);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_sex);
        // Confirming the picker without moving it keeps its default choice, which the label then
        // shows as 男.
        Bcrm.confirm("确定");
        assertEquals("男", text(add.getWindow().getDecorView(), R.id.tv_sex));
        click(add, R.id.btn_post);
        await(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Index 3, because the three seeded customers come first; status 0 marks the new row as a
        // potential customer.
        assertEquals("0", String.valueOf(Backend.rows("boss_customers").get(3).get("status")));
    }

    /** 基本信息 shows the customer's stored details and the phone its caller passed. */
    @Test
    public void showsBasicInformation() {
        // nothing in the program opens CrmPotentialCustomersBasicInformationActivity: opened with the extras its code reads
        CrmPotentialCustomersBasicInformationActivity info = open(CrmPotentialCustomersBasicInformationActivity.class,
                new Intent().putExtra("user_id", "601").putExtra("phone", "13900000011"));
        // The name comes from a load keyed by user_id 601, so it is awaited, while the phone is
        // read from the extra and checked without waiting.
        View root = info.getWindow().getDecorView();
        await(() -> "陈小姐".equals(text(root, R.id.et_name)));
        assertEquals("13900000011", text(root, R.id.et_phone));
        assertEquals("上海市静安区", text(root, R.id.et_address));
        assertEquals("2027-05-20", text(root, R.id.tv_getDay));
    }

    /** 其他跟进: unassigned potential customers are listed; assigning needs a tick, then the ticked one goes to the picked staff member. */
    @Test
    public void assignsAPotentialCustomerToStaff() {
        // nothing in the program hosts CrmOtherFollowFragment: hosted in a bare activity
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CrmOtherFollowFragment page = new CrmOtherFollowFragment();
        // commitNow attaches the fragment synchronously, so page.getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<?> customers = ReflectionHelpers.getField(page, "Pdata");
        List<?> staff = ReflectionHelpers.getField(page, "mNameDate");
        // Both the two unassigned customers and the two staff members must be loaded before the
        // buttons are used.
        await(() -> customers.size() == 2 && staff.size() == 2);
        View view = page.getView();
        click(view.findViewById(R.id.btn_choose));
        // With nothing ticked, 分配 is refused before any popup opens.
        assertEquals("请选择潜客", ShadowToast.getTextOfLatestToast());
        View row = rows(view.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals("陈小姐", text(row, R.id.tv_name));
        // Tapping the row ticks it; it is the first stored prospect, which is read at index 0
        // below.
        click(row);
        click(view.findViewById(R.id.btn_choose));
        View pop = popup();
        click(rows(pop.findViewById(R.id.rv_popData)).getChildAt(0));
        click(pop.findViewById(R.id.btn_post));
        Map<String, Object> chen = Backend.rows("crm_prospects").get(0);
        // The await polls this row until the assignment sets is_fen to 1. The first person in the
        // popup has id 2.
        await(() -> "1".equals(chen.get("is_fen")));
        assertEquals("2", chen.get("maintainer_id"));
        assertEquals("李店员", chen.get("maintainer_user_name"));
        // The unticked second prospect keeps is_fen 2, and the list then reloads without the
        // assigned one.
        assertEquals("2", Backend.rows("crm_prospects").get(1).get("is_fen"));
        await(() -> customers.size() == 1);
    }

    /** 其他跟进: once the staff list has reloaded after an assignment, the next one needs a staff member picked again. */
    @Test
    public void nextAssignmentNeedsTheStaffPickedAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CrmOtherFollowFragment page = new CrmOtherFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<?> customers = ReflectionHelpers.getField(page, "Pdata");
        List<?> staff = ReflectionHelpers.getField(page, "mNameDate");
        await(() -> customers.size() == 2 && staff.size() == 2);
        // Kept to compare by identity: once the staff list is reloaded it holds new objects, so
        // staff.get(0) != picked shows that the reload happened.
        Object picked = staff.get(0);
        View view = page.getView();
        click(rows(view.findViewById(R.id.rv_data)).getChildAt(0));
        click(view.findViewById(R.id.btn_choose));
        View pop = popup();
        click(rows(pop.findViewById(R.id.rv_popData)).getChildAt(0));
        click(pop.findViewById(R.id.btn_post));
        // The next assignment is tried only after that reload, so the earlier pick cannot carry
        // over.
        await(() -> customers.size() == 1 && staff.size() == 2 && staff.get(0) != picked);
        View row = rows(view.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals("周先生", text(row, R.id.tv_name));
        click(row);
        click(view.findViewById(R.id.btn_choose));
        // The popup is posted without tapping anyone, so the request is refused and the second
        // prospect stays at is_fen 2.
        click(popup().findViewById(R.id.btn_post));
        assertEquals("请选择要分配的员工", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Backend.rows("crm_prospects").get(1).get("is_fen"));
    }
}
