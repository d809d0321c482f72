/*
 * Exercises the CRM tab of the older main screen through BossSteps, against a backend that is
 * reset before each test, so row counts and indexes start from the same seeded data. Most tests
 * sign in as staff, open the tab, and follow the screen each tap starts, asserting on intent
 * extras, shown texts and rows in boss_customers or boss_distributions. The assignment tests
 * switch to the owner through lurkers(), which reaches the assignment screen through the
 * potential-customer list, then drive its unassigned page, staff popup and assigned page.
 */
package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.click;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.find;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.idle;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmCustomerScreenActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPotentialCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmUnassignedLurkersActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.AllocatedFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.UndistributedFragment;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmAddPotentialActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmScreenListActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** CRM tab of the older main screen as the staff/agent login sees it: the shop's customers and adding a potential customer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CrmTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset restores the seeded rows that the index-based reads below rely on: three
        // customers, so an added one lands at index 3.
        Backend.reset();
        signIn(OldLogin.STAFF);   // the owner's CRM tab is the CRM home instead
    }

    /**
     * Opens the add form from the tab's add button, fills it and saves, then returns the form
     * without waiting, so each caller awaits the toast it expects.
     */
    private CrmAddPotentialActivity openAddForm(BossMainActivity main, String name, String phone) {
        shown(main.findViewById(R.id.iv_crm_add_customers)).performClick();
        return save(follow(main, CrmAddPotentialActivity.class), name, phone);
    }

    /**
     * Clicks save without idling; the reply arrives later and is checked by the caller's
     * awaitToast.
     */
    private static CrmAddPotentialActivity save(CrmAddPotentialActivity form, String name, String phone) {
        shown((EditText) form.findViewById(R.id.tv_add_edit_name)).setText(name);
        shown((EditText) form.findViewById(R.id.tv_add_edit_iphone)).setText(phone);
        shown(form.findViewById(R.id.bt_add_edit_save)).performClick();
        return form;
    }

    @Test
    public void listsTheShopsCustomersAndAddsAPotentialOne() {
        BossMainActivity main = openTab(R.id.lin3);
        // The count line is awaited first because the customers load asynchronously after the tab
        // opens.
        await(() -> shows(main, "共2位客户"));
        assertTrue(shows(main, "客户管理"));

        shown(main.findViewById(R.id.iv_crm_add_customers)).performClick();
        CrmAddPotentialActivity form = follow(main, CrmAddPotentialActivity.class);
        assertFalse(form.findViewById(R.id.rl_dp).isShown());   // 所属店铺: the login's own shop, none to pick
        // the 类型 picker offers the shop's categories
        await(() -> ReflectionHelpers.<List<?>>getField(form, "category").size() == 2);
        click(form, R.id.rl_pl);
        // Index 1 is the second category, which shows as its label here and is stored as category
        // "2" in the intention.
        BossSteps.pick(1);
        assertEquals("项链", text(form, R.id.tv_add_edit_lx));
        save(form, "赵六", "13900000009");
        awaitToast("添加成功");
        assertTrue(form.isFinishing());
        // The three seeded rows take indexes 0 to 2, so the added customer is the fourth row.
        Map<String, Object> added = Backend.rows("boss_customers").get(3);
        assertEquals("赵六", added.get("username"));
        assertEquals("13900000009", added.get("tel"));
        assertEquals("1", added.get("merchant_id"));
        // The test never touches sex, so "2" is the value stored when that choice is left as it
        // is.
        assertEquals("2", added.get("sex"));
        // intention is stored as a JSON string; passing it as the message prints it if the check
        // does not hold.
        assertTrue(String.valueOf(added.get("intention")), String.valueOf(added.get("intention")).contains("\"category\":\"2\""));
    }

    @Test
    public void refusesANameWithSymbols() {
        BossMainActivity main = openTab(R.id.lin3);
        // A # in the name must be refused by the form itself, leaving the form open and the table
        // at its three seeded rows.
        CrmAddPotentialActivity form = openAddForm(main, "赵#六", "13900000009");
        awaitToast("不能输入非法字符！");
        assertFalse(form.isFinishing());
        assertEquals(3, Backend.rows("boss_customers").size());
    }

    @Test
    public void filtersTheMembers() {
        BossMainActivity main = openTab(R.id.lin3);
        shown(main.findViewById(R.id.tv_title_right)).performClick();
        CrmCustomerScreenActivity filter = follow(main, CrmCustomerScreenActivity.class);
        // Each date field opens a dialog that is confirmed without changing its value.
        click(filter, R.id.tv_customer_screen_start_time);
        tapInDialog("确定");
        click(filter, R.id.tv_customer_screen_end_time);
        tapInDialog("确定");
        click(filter, R.id.rb_customer_screen_member);
        click(filter, R.id.bt_customer_screen_confirm);
        CrmScreenListActivity list = follow(filter, CrmScreenListActivity.class);
        // Choosing the member option sends status "1", and the start time shown on the filter is
        // passed on unchanged as startTime.
        assertEquals("1", list.getIntent().getStringExtra("status"));
        assertEquals(text(filter, R.id.tv_customer_screen_start_time), list.getIntent().getStringExtra("startTime"));
        assertEquals("全部会员", text(list, R.id.tv_title_name));
        // Only one seeded customer is a member in range, so the member is listed and the potential
        // customer is not.
        await(() -> shows(list, "共1位客户"));
        assertTrue(shows(list, "张三"));
        assertFalse(shows(list, "李四"));
    }

    @Test
    public void filterAsksForTheMonthsFirst() {
        BossMainActivity main = openTab(R.id.lin3);
        shown(main.findViewById(R.id.tv_title_right)).performClick();
        CrmCustomerScreenActivity filter = follow(main, CrmCustomerScreenActivity.class);
        click(filter, R.id.rb_customer_screen_member);
        click(filter, R.id.bt_customer_screen_confirm);
        awaitToast("请选择时间");
        assertFalse(filter.isFinishing());
    }

    /**
     * Looks the popup up on every call rather than keeping it, so it always returns the newest
     * PopupWindow's content.
     */
    private static View popup() {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest.getContentView();
    }

    /** Ticks the box of the customer's row on the 未分配 page. */
    private static void tick(View page, String name) {
        // Climbs from the name text to the first ancestor that holds iv_Box, which is the
        // customer's row; a name that is not shown makes find return null and this loop throw a
        // NullPointerException.
        View row = find(page, name);
        while (row.findViewById(R.id.iv_Box) == null) {
            row = (View) row.getParent();
        }
        shown(row.findViewById(R.id.iv_Box)).performClick();
        idle();
    }

    /**
     * The owner signs in and opens the customers' assignment screen: CRM tab (the CRM home), 潜客管理, its head row.
     * The salesman (level 3) has no shop picker, so his CRM tab never heads with the all-shops row that opened it.
     */
    private static CrmUnassignedLurkersActivity lurkers() {
        // Switching to the owner replaces the intent that openTab builds the main screen from.
        signIn(OldLogin.OWNER);
        BossMainActivity main = openTab(R.id.lin3);
        click(main, R.id.ll_crm_potential);
        CrmPotentialCustomersManagementActivity potential = follow(main, CrmPotentialCustomersManagementActivity.class);
        RecyclerView rows = potential.findViewById(R.id.rv_data);
        // The head row can be tapped only once the list has rendered its rows.
        await(() -> rows.getChildCount() > 0);
        click(potential, R.id.ll_all);
        return follow(potential, CrmUnassignedLurkersActivity.class);
    }

    private static Fragment page(CrmUnassignedLurkersActivity lurkers, Class<?> kind) {
        // Takes the first attached fragment of the given class; get() throws if no such page was
        // created.
        return lurkers.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
    }

    @Test
    public void assignsUnassignedCustomersOfTheShopToAStaffMember() {
        CrmUnassignedLurkersActivity lurkers = lurkers();   // the owner's shop 1
        Fragment unassigned = page(lurkers, UndistributedFragment.class);
        View page = unassigned.getView();
        // Only shop 1's unassigned customer is counted; the assigned one and the other shop's are
        // left out.
        await(() -> find(page, "共1位客户") != null);
        assertTrue(find(page, "李四") != null);
        assertTrue(find(page, "张三") == null && find(page, "王五") == null);   // assigned; another shop's
        tick(page, "李四");
        // mNameDate is the fragment's staff list read by reflection; the chooser is opened only
        // after it fills, so the popup has a name to tap.
        List<?> staffList = ReflectionHelpers.getField(unassigned, "mNameDate");
        await(() -> !staffList.isEmpty());
        shown(page.findViewById(R.id.btn_choose)).performClick();
        idle();
        // Posting with no staff member selected must raise the choose-staff toast and keep the
        // popup.
        shown(popup().findViewById(R.id.btn_post)).performClick();   // no staff member picked yet
        awaitToast("请选择要分配的员工");
        View staff = find(popup(), "李店员");
        // Climbs to the nearest ancestor that takes clicks, as BossSteps.tap does, but inside the
        // popup.
        while (!staff.hasOnClickListeners()) {
            staff = (View) staff.getParent();
        }
        shown(staff).performClick();
        idle();
        shown(popup().findViewById(R.id.btn_post)).performClick();
        // The success text reports how many customers were assigned, here 1.
        await(() -> find(popup(), "已成功将1个客户分配给李店员") != null);
        // the same screen at once: 未分配 no longer offers 李四, 已分配 lists him with 张三
        await(() -> find(page, "共0位客户") != null && find(page, "李四") == null);
        View assignedNow = page(lurkers, AllocatedFragment.class).getView();
        await(() -> find(assignedNow, "共2位客户") != null && find(assignedNow, "李四") != null);
        // The second seeded customer, index 1, now carries the staff name in oa_user_id.
        assertEquals("李店员", Backend.rows("boss_customers").get(1).get("oa_user_id"));
        // String.valueOf turns a missing value into the text "null", which replace strips, so both
        // null and empty count as unassigned.
        assertEquals("", String.valueOf(Backend.rows("boss_customers").get(2).get("oa_user_id")).replace("null", ""));   // 王五 stays
        // The newest distribution record is the last row; it must name customer 502 and the staff
        // member.
        Map<String, Object> record = Backend.rows("boss_distributions").get(Backend.rows("boss_distributions").size() - 1);
        assertEquals("502", record.get("erp_user_id"));
        assertEquals("李店员", record.get("oa_user_name"));
        // opened again, the screen lists 李四 under 已分配 with 张三 and leaves 未分配 empty
        CrmUnassignedLurkersActivity again = lurkers();
        View assigned = page(again, AllocatedFragment.class).getView();
        await(() -> find(assigned, "共2位客户") != null);
        assertTrue(find(assigned, "李四") != null && find(assigned, "张三") != null);
        View left = page(again, UndistributedFragment.class).getView();
        assertTrue(find(left, "李四") == null);
    }

    @Test
    public void customersAddedInTheAppCanBeAssigned() {
        BossMainActivity main = openTab(R.id.lin3);
        // The second entry has an empty phone and is refused; the third repeats its name with a
        // phone, so two customers are added in all.
        for (String[] customer : new String[][]{{"赵六", "13900000009"}, {"钱七", ""}, {"钱七", "13900000010"}}) {
            openAddForm(main, customer[0], customer[1]);
            awaitToast(customer[1].isEmpty() ? "电话号码不能为空" : "添加成功");   // without a phone nobody is added
        }
        Fragment unassigned = page(lurkers(), UndistributedFragment.class);   // the shop's, with 李四
        View page = unassigned.getView();
        // Three unassigned customers: the seeded one plus the two just added.
        await(() -> find(page, "共3位客户") != null);
        assertTrue(find(page, "赵六") != null && find(page, "钱七") != null && find(page, "null") == null);   // their source shows
        tick(page, "赵六");
        tick(page, "钱七");
        List<?> staffList = ReflectionHelpers.getField(unassigned, "mNameDate");
        await(() -> !staffList.isEmpty());
        shown(page.findViewById(R.id.btn_choose)).performClick();
        idle();
        View staff = find(popup(), "李店员");
        while (!staff.hasOnClickListeners()) {
            staff = (View) staff.getParent();
        }
        shown(staff).performClick();
        idle();
        shown(popup().findViewById(R.id.btn_post)).performClick();
        await(() -> find(popup(), "已成功将2个客户分配给李店员") != null);
        // Rows 3 and 4 are the two added customers; subList's end index 5 is exclusive.
        for (Map<String, Object> customer : Backend.rows("boss_customers").subList(3, 5)) {
            assertEquals("李店员", customer.get("oa_user_id"));
        }
        assertEquals("", String.valueOf(Backend.rows("boss_customers").get(1).get("oa_user_id")).replace("null", ""));   // 李四 stays
    }
}
