/*
 * Robolectric tests of the member-management screens: the member list, assigning members to staff,
 * adding and editing members, follow-up records, purchase records, tags and points. The backend is
 * started once per class and reset before each test. Each test enters through StoreLogin (login,
 * then a Home menu item or a member row) and drives the views with click, tap and pick. It waits
 * with waitFor, often on private lists read through ReflectionHelpers, and then checks toasts,
 * views and rows of Backend tables. Rows are fetched by index in seeded order, so the expected
 * numbers rely on the seeded data, such as three customers.
 */
package com.qualatix.yqd_shoppingmall.home;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.CMR.activity.ActivityIntegralSubsidiary;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Add_Member_Msg;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Add_labe;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Buy_Order;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Member_lable;
import com.qualatix.yqd_shoppingmall.CMR.activity.IntegralManagermentsActivity;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Member_List;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Membership_Details;
import com.qualatix.yqd_shoppingmall.CMR.activity.CrmAddRecordActivity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.testsupport.Lists;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CrmTest {

    /**
     * Started once for the class; the reset before each test drops members, tags and records added
     * by earlier tests.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
    }

    /** The member list (Home menu 会员列表) shows the shop's members, not another shop's. */
    @Test
    public void memberListShowsShopMembers() throws Exception {
        // The second argument of `main` picks the shop; 0 is used throughout, except for the
        // staff-less shop in addMemberWithoutLevelOrFollower, which uses 1.
        Activity_Member_List list = StoreLogin.menu(StoreLogin.main("13800000001", 0), "会员列表", Activity_Member_List.class).get();
        TextView count = ReflectionHelpers.getField(list, "tv_number");
        // Two of the three seeded customers belong to this shop; the count label reads them from
        // the screen's private field.
        StoreLogin.waitFor(() -> "共2位客户".equals(count.getText().toString()));
        RecyclerView rows = list.findViewById(R.id.rv_crm_customer);   // the member rows as the screen's window lays them out
        // A child count above zero means the rows were actually laid out in the window, not only
        // held by the adapter.
        StoreLogin.waitFor(() -> rows.getChildCount() > 0);
    }

    /** 会员管理 on the member list (Home menu 会员列表) assigns the ticked unassigned members to the picked staff member
     *  (nothing goes without a tick); they leave 未分配 and show under 已分配 with their new follower, whose count of
     *  followers in the staff picker grows. */
    @Test
    public void assignMembersToStaff() throws Exception {
        Activity_Member_List list = StoreLogin.menu(StoreLogin.main("13800000001", 0), "会员列表", Activity_Member_List.class).get();
        // The member list's right title button opens the 会员管理 screen, which reuses
        // ActivityIntegralSubsidiary.
        StoreLogin.click(list.findViewById(R.id.tv_title_right));
        ActivityIntegralSubsidiary manage = StoreLogin.open(list, ActivityIntegralSubsidiary.class).get();
        // Tab 0 is the 未分配 page; `page` finds it by its "type" argument.
        android.support.v4.app.Fragment page = page(manage, 0);
        List<?> members = ReflectionHelpers.getField(page, "mPailist");
        List<?> staff = ReflectionHelpers.getField(page, "mUserListData");
        // One unassigned member and four staff must both have loaded before the buttons are used.
        StoreLogin.waitFor(() -> members.size() == 1 && staff.size() == 4);
        android.view.View view = page.getView();
        StoreLogin.click(view.findViewById(R.id.btn_choose));
        // With nothing ticked, the assign button only shows this toast and opens no picker.
        assertEquals("请选择要分配的会员", ShadowToast.getTextOfLatestToast());
        StoreLogin.click(view.findViewById(R.id.cb_all));
        StoreLogin.click(view.findViewById(R.id.btn_choose));
        // The most recent popup window is the staff picker that the assign button just opened.
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The counts before assigning: one follower for the first staff member and none for the
        // boss.
        assertEquals("已分配（1位）", fans(pop, "李店员"));
        assertEquals("已分配（0位）", fans(pop, "王店长"));
        StoreLogin.tap(pop.findViewById(R.id.rv_popData), "李店员");
        StoreLogin.click(pop.findViewById(R.id.btn_post));
        StoreLogin.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Switching the pager to tab 1 makes the 已分配 page show and load.
        shown((android.support.v4.view.ViewPager) manage.findViewById(R.id.student_pager)).setCurrentItem(1);   // 已分配
        android.support.v4.app.Fragment assigned = page(manage, 1);
        List<?> done = ReflectionHelpers.getField(assigned, "mPailist");
        List<?> followers = ReflectionHelpers.getField(assigned, "mUserListData");
        // Two assigned members: the one assigned before plus the one just moved.
        StoreLogin.waitFor(() -> done.size() == 2 && followers.size() == 4);
        android.view.View anna = Lists.row(assigned.getView().findViewById(R.id.rv_crm_customer), "Anna");
        assertEquals("跟进人：李店员", ((TextView) anna.findViewById(R.id.tv_genjin)).getText().toString());
        // The same list object read from page 0 at the start is now empty, so the 未分配 page
        // reloaded in place.
        assertTrue(members.isEmpty());
        StoreLogin.click(assigned.getView().findViewById(R.id.cb_all));   // the staff list of 已分配 counts the new followers
        StoreLogin.click(assigned.getView().findViewById(R.id.btn_choose));
        pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The staff member's count rises from 1 to 2, matching the two members now assigned.
        assertEquals("已分配（2位）", fans(pop, "李店员"));
    }

    /** The follower count that the staff row of that name shows in the assignment popup. */
    private static String fans(android.view.View pop, String name) {
        // Finds the staff row by the name it shows, then reads that row's count text.
        android.view.View row = Lists.row(pop.findViewById(R.id.rv_popData), name);
        return ((TextView) row.findViewById(R.id.tv_count)).getText().toString();
    }

    /** Members added with 新增会员 (Home menu) are stored and show the picked sex and store in their edit form (from their page in 会员列表); a phone
     *  that is already a member's is refused with the server's reason. */
    @Test
    public void addedMembersShowTheirSexInTheEditForm() throws Exception {
        com.qualatix.yqd_shoppingmall.activity.MainActivity main = StoreLogin.main("13800000001", 0);
        // Each entry is a name, phone and sex. The third phone already belongs to a seeded member,
        // and its empty sex marks the form that is expected to be refused.
        String[][] members = {{"陈静", "13900000009", "女"}, {"刘洋", "13900000010", "男"}, {"周玲", "13900000001", ""}};
        for (String[] m : members) {
            // A fresh form is opened from the menu for each member.
            Activity_Add_Member_Msg add = StoreLogin.menu(main, "新增会员", Activity_Add_Member_Msg.class).get();
            List<String> shops = ReflectionHelpers.getField(add, "mMerchantList");
            // The two shops must have loaded before the store picker is opened, or it would have
            // nothing to pick.
            StoreLogin.waitFor(() -> shops.size() == 2);
            shown((EditText) add.findViewById(R.id.tv_add_edit_name)).setText(m[0]);
            shown((EditText) add.findViewById(R.id.tv_add_edit_iphone)).setText(m[1]);
            StoreLogin.click(add.findViewById(R.id.rl_membership_edit_sex));
            // In the sex picker, option 1 is 女 and option 0 is 男.
            StoreLogin.pick("女".equals(m[2]) ? 1 : 0);
            StoreLogin.click(add.findViewById(R.id.rl_membership_mendian));
            StoreLogin.pick(0);
            StoreLogin.click(add.findViewById(R.id.btn_post));
            // Ends on either outcome, saved and closing or refused with the server's toast, so the
            // assertion below decides which was right.
            StoreLogin.waitFor(() -> add.isFinishing() || "该手机号已是会员".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(!m[2].isEmpty(), add.isFinishing());   // 张敏's phone: the form stays open
        }
        Activity_Member_List list = StoreLogin.menu(main, "会员列表", Activity_Member_List.class).get();
        // Only the first two members were saved, so the refused one is skipped.
        for (String[] m : java.util.Arrays.copyOf(members, 2)) {
            StoreLogin.tap(list.findViewById(R.id.rv_crm_customer), m[0]);
            Activity_Membership_Details details = StoreLogin.open(list, Activity_Membership_Details.class).get();
            TextView name = details.findViewById(R.id.tv_user_name);
            StoreLogin.waitFor(() -> m[0].equals(name.getText().toString()));
            StoreLogin.click(details.findViewById(R.id.iv_check));
            Activity_Add_Member_Msg edit = StoreLogin.open(details, Activity_Add_Member_Msg.class).get();
            // The edit form shows the sex as text even though it is stored as an id.
            assertEquals(m[2], ((TextView) edit.findViewById(R.id.tv_add_edit_sex)).getText().toString());
            assertEquals("旗舰店", ((TextView) edit.findViewById(R.id.tv_add_mendian)).getText().toString());
        }
        // Five rows: three seeded plus the two added.
        assertEquals(5, Backend.rows("customers").size());
        // Index 3 is the first added member, right after the three seeded rows.
        Map<String, Object> row = Backend.rows("customers").get(3);   // the picked sex and store go as their ids
        assertEquals("13900000009", row.get("username"));
        // "20" is the id stored for 女; editMember expects the same value for the seeded female
        // member.
        assertEquals("20", row.get("gender"));
        // "10" is the id of the first store, which shows as 旗舰店 in the forms above.
        assertEquals("10", row.get("hierarchy_id"));
    }

    /** Without a name, or with a malformed phone, nothing is sent. */
    @Test
    public void addMemberChecksNameAndPhone() throws Exception {
        // The phone is valid but the name is empty, so the name check fails first.
        Activity_Add_Member_Msg add = addMember();
        shown((EditText) add.findViewById(R.id.tv_add_edit_iphone)).setText("13900000009");
        StoreLogin.click(add.findViewById(R.id.btn_post));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        shown((EditText) add.findViewById(R.id.tv_add_edit_name)).setText("陈静");
        // Seven digits, too short to pass the phone check.
        shown((EditText) add.findViewById(R.id.tv_add_edit_iphone)).setText("1390000");
        StoreLogin.click(add.findViewById(R.id.btn_post));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Still only the three seeded customers, so neither attempt reached the server.
        assertEquals(3, Backend.rows("customers").size());
    }

    /** 新增会员 in a shop without staff (the boss's 东门分店): confirming the empty follower picker picks nothing, and a
     *  member saved without a level or a follower is stored with empty ids for them. */
    @Test
    public void addMemberWithoutLevelOrFollower() throws Exception {
        // Shop 1 has no staff, so the follower picker opened below has no options.
        Activity_Add_Member_Msg add = StoreLogin.menu(StoreLogin.main("13800000001", 1), "新增会员", Activity_Add_Member_Msg.class).get();
        List<String> shops = ReflectionHelpers.getField(add, "mMerchantList");
        StoreLogin.waitFor(() -> shops.size() == 2);
        StoreLogin.click(add.findViewById(R.id.rl_membership_genjin));
        // Confirming an empty picker has to leave the follower unset without throwing.
        confirmPicker();
        shown((EditText) add.findViewById(R.id.tv_add_edit_name)).setText("陈静");
        shown((EditText) add.findViewById(R.id.tv_add_edit_iphone)).setText("13900000009");
        StoreLogin.click(add.findViewById(R.id.rl_membership_edit_sex));
        // Option 1 is 女; store option 1 is the second of the two loaded shops.
        StoreLogin.pick(1);
        StoreLogin.click(add.findViewById(R.id.rl_membership_mendian));
        StoreLogin.pick(1);
        StoreLogin.click(add.findViewById(R.id.btn_post));
        StoreLogin.waitFor(add::isFinishing);
        Map<String, Object> row = Backend.rows("customers").get(3);
        assertEquals("陈静", row.get("realname"));
        // A level and follower that were never picked are sent and stored as empty strings.
        assertEquals("", row.get("client_level_id"));
        assertEquals("", row.get("follow_store_user_id"));
    }

    /** Taps the confirm of the open option picker (the wheel dialog) as it stands, with or without options. */
    private static void confirmPicker() {
        // The wheel picker is taken to be the latest dialog; its content's first child's first
        // child is its button bar.
        android.view.ViewGroup content = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The confirm button is taken as the bar's last child, so this depends on the picker's
        // layout order.
        StoreLogin.click(bar.getChildAt(bar.getChildCount() - 1));
    }

    /** A member's page shows the member and the follow-up history; a new follow-up record is stored and listed. */
    @Test
    public void detailsAndFollowUpRecord() throws Exception {
        Activity_Membership_Details details = member("张敏").get();
        TextView name = details.findViewById(R.id.tv_user_name);
        StoreLogin.waitFor(() -> "张敏".equals(name.getText().toString()));
        RecyclerView records = details.findViewById(R.id.rv_record);
        // The member starts with one seeded follow-up record.
        StoreLogin.waitFor(() -> records.getAdapter().getItemCount() == 1);

        StoreLogin.click(details.findViewById(R.id.btn_add_record));
        // The intent is checked before the screen is built, which proves the button targets the
        // record form.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CrmAddRecordActivity.class.getName(), next.getComponent().getClassName());
        CrmAddRecordActivity add = Robolectric.buildActivity(CrmAddRecordActivity.class, next).setup().get();
        StoreLogin.click(add.findViewById(R.id.btn_post));
        // An empty remark is refused before anything is sent.
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        shown((EditText) add.findViewById(R.id.et_remarks)).setText("到店看了婚戒");
        StoreLogin.click(add.findViewById(R.id.btn_post));
        StoreLogin.waitFor(add::isFinishing);
        // Index 1 follows the single seeded record.
        Map<String, Object> row = Backend.rows("customer_tracts").get(1);
        // The record is tied to the member's id ("1"), and its author is the logged-in user.
        assertEquals("1", row.get("client_user_id"));
        assertEquals("到店看了婚戒", row.get("remarks"));
        assertEquals("王店长", row.get("tract_user_realname"));
    }

    /** A newer follow-up record without pictures, listed above a record with one when the member's page comes back,
     *  shows no pictures. */
    @Test
    public void recordWithoutPicturesShowsNone() throws Exception {
        // Gives the seeded record a picture before the page loads, so the first row has a picture
        // to show.
        Backend.rows("customer_tracts").get(0).put("pic", "/uploads/ring.jpg");
        ActivityController<Activity_Membership_Details> page = member("张敏");
        RecyclerView records = page.get().findViewById(R.id.rv_record);
        RecyclerView pics = Lists.row(records, 0).findViewById(R.id.rv_pic);
        // The picture list gets its adapter asynchronously, so the wait covers both a null adapter
        // and its item count.
        StoreLogin.waitFor(() -> pics.getAdapter() != null && pics.getAdapter().getItemCount() == 1);
        // Pausing and then resuming makes the page load its records again, so it picks up the row
        // added in between.
        page.pause();
        // A copy of the seeded record with a higher id and no picture, which lists above the old
        // one.
        Map<String, Object> newer = new java.util.LinkedHashMap<>(Backend.rows("customer_tracts").get(0));
        newer.put("id", 2);
        newer.put("pic", "");
        Backend.rows("customer_tracts").add(newer);
        page.resume();
        StoreLogin.waitFor(() -> records.getAdapter().getItemCount() == 2);
        // Row 0 is now the newer record. Its picture list must be unset or empty even though this
        // row position showed a picture before.
        RecyclerView shown = Lists.row(records, 0).findViewById(R.id.rv_pic);
        assertTrue(shown.getAdapter() == null || shown.getAdapter().getItemCount() == 0);
    }

    /** A member's page (a row of Home menu 会员列表) sums the member's sales orders, a new sale at the till included;
     *  the purchase count opens the member's purchase record, which lists those orders, the newest first. */
    @Test
    public void purchaseRecord() throws Exception {
        // Every field is copied from the first seeded sale, so the copy is another sale to the
        // same member and by the same staff member.
        Map<String, Object> sale = new java.util.LinkedHashMap<>(Backend.rows("sale_orders").get(0));   // a new sale to 张敏
        sale.put("id", 4);
        sale.put("order_id", 4);
        sale.put("order_number", "XS20261218001");
        sale.put("paid_in_amount", "880.00");
        sale.put("create_time", "2026-12-18 09:30:00");
        Backend.rows("sale_orders").add(sale);
        Activity_Membership_Details details = member("张敏").get();
        TextView count = details.findViewById(R.id.tv_order_count);
        // Three orders: two seeded sales to this member plus the new one.
        StoreLogin.waitFor(() -> "3".equals(count.getText().toString()));
        // The total includes the new 880.00, so the two seeded sales add up to 4240.00.
        assertEquals("5120.00", ((TextView) details.findViewById(R.id.tv_order_money)).getText().toString());
        assertEquals("已消费", ((TextView) details.findViewById(R.id.tv_sates)).getText().toString());
        StoreLogin.click(count);
        Activity_Buy_Order orders = StoreLogin.open(details, Activity_Buy_Order.class).get();
        RecyclerView rows = orders.findViewById(R.id.m_recycler);
        // The list has loaded once an older seeded order is found in it.
        Lists.find(rows, "XS20261208001");
        // Row 0 is the order with the latest create_time, which is the one added here.
        android.view.View newest = Lists.row(rows, 0);
        assertEquals("XS20261218001", ((TextView) newest.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("2026-12-18 09:30:00", ((TextView) newest.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("￥880.00", ((TextView) newest.findViewById(R.id.tv_real_price)).getText().toString());
        assertEquals("李店员", ((TextView) newest.findViewById(R.id.tv_vice_name)).getText().toString());
        // One item and a discount of 0.0, as shown by the row's own formatting.
        assertEquals("共1件, 优惠￥0.0", ((TextView) newest.findViewById(R.id.tv_discounts_price)).getText().toString());
        // The next newest order comes second.
        assertEquals("XS20261217001", ((TextView) Lists.row(rows, 1).findViewById(R.id.tv_order_number)).getText().toString());
    }

    /** From a member's page (a row of Home menu 会员列表), a new customer tag is added under a category, another tag is
     *  picked and the member's tags are saved; the member's page then shows both of the member's tags. */
    @Test
    public void tagMemberAndAddTag() throws Exception {
        ActivityController<Activity_Membership_Details> page = member("张敏");
        Activity_Membership_Details details = page.get();
        // The member's chosen tags, read privately; one seeded tag is expected.
        List<?> chosen = ReflectionHelpers.getField(details, "mChooseLableList");
        StoreLogin.waitFor(() -> chosen.size() == 1);
        assertTrue(shows(details, "喜欢黄金"));
        StoreLogin.click(details.findViewById(R.id.iv_edi));
        // Pausing before the tag screen opens lets the resume below reload the member's tags.
        page.pause();
        Activity_Member_lable tags = StoreLogin.open(details, Activity_Member_lable.class).get();
        List<?> categories = ReflectionHelpers.getField(tags, "mYiji");
        // One tag category must have loaded before a tag can be picked.
        StoreLogin.waitFor(() -> categories.size() == 1);

        // The tag screen's right title button opens the form for a new tag.
        StoreLogin.click(tags.findViewById(R.id.tv_title_right));
        Activity_Add_labe add = StoreLogin.open(tags, Activity_Add_labe.class).get();
        shown((EditText) add.findViewById(R.id.et_bq)).setText("喜欢珍珠");
        StoreLogin.click(add.findViewById(R.id.tv_qd));
        // A tag name without a category is refused with this toast.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        StoreLogin.click(add.findViewById(R.id.tv_fl));
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The category is picked by its shown name from the popup list.
        StoreLogin.tap(pop.findViewById(R.id.rv_data), "偏好");
        StoreLogin.click(add.findViewById(R.id.tv_qd));
        StoreLogin.waitFor(add::isFinishing);
        // Index 3 follows the three seeded tags.
        Map<String, Object> tag = Backend.rows("customer_tags").get(3);
        assertEquals("喜欢珍珠", tag.get("tag_name"));
        // "1" is the id of the 偏好 category picked above.
        assertEquals("1", tag.get("parent_id"));

        StoreLogin.tap(tags.findViewById(R.id.rv_data), "喜欢钻石");
        StoreLogin.click(tags.findViewById(R.id.btn_post));
        StoreLogin.waitFor(tags::isFinishing);
        // The saved tag ids are stored as a bracketed list: the seeded tag 2 plus the picked tag
        // 3.
        assertEquals("[2,3]", Backend.rows("customers").get(0).get("client_tags_id"));
        page.resume();
        StoreLogin.waitFor(() -> shows(details, "喜欢钻石"));
        // The seeded tag is still shown, so saving kept it rather than replacing it.
        assertTrue(shows(details, "喜欢黄金"));
    }

    /** 修改积分 on a member's points history (from the member's page) adds the points: the history lists the change
     *  and the member's page shows the new balance. */
    @Test
    public void adjustPoints() throws Exception {
        ActivityController<Activity_Membership_Details> page = member("张敏");
        TextView balance = page.get().findViewById(R.id.tv_integral);
        // The member's seeded balance is 1200.
        StoreLogin.waitFor(() -> "1200".equals(balance.getText().toString()));
        StoreLogin.click(balance);
        // The member's page is paused so that its resume at the end reloads the balance.
        page.pause();
        ActivityController<ActivityIntegralSubsidiary> history = StoreLogin.open(page.get(), ActivityIntegralSubsidiary.class);
        // Tab 0 lists every points record; three are seeded.
        List<?> all = ReflectionHelpers.getField(page(history.get(), 0), "mDataList");
        StoreLogin.waitFor(() -> all.size() == 3);
        // The history's right title button opens 修改积分.
        StoreLogin.click(history.get().findViewById(R.id.tv_title_right));
        history.pause();
        IntegralManagermentsActivity points = StoreLogin.open(history.get(), IntegralManagermentsActivity.class).get();
        StoreLogin.click(points.findViewById(R.id.btn_post));
        // The value is checked first, then the change method.
        assertEquals("请输入积分值！", ShadowToast.getTextOfLatestToast());
        shown((EditText) points.findViewById(R.id.et_vu)).setText("100");
        StoreLogin.click(points.findViewById(R.id.btn_post));
        assertEquals("请选择变动方式！", ShadowToast.getTextOfLatestToast());
        StoreLogin.click(points.findViewById(R.id.ll_fangshi));
        // Option 0 is the 增加积分 method, which the new history row shows.
        StoreLogin.pick(0);
        StoreLogin.click(points.findViewById(R.id.btn_post));
        StoreLogin.waitFor(points::isFinishing);
        history.resume();
        // A fourth record appears after the resume reloads the history.
        StoreLogin.waitFor(() -> all.size() == 4);
        // The newest record comes first, so row 0 is the change just made.
        android.view.View added = Lists.row((RecyclerView) page(history.get(), 0).getView().findViewById(R.id.m_recycler), 0);
        assertEquals("+100", ((TextView) added.findViewById(R.id.tv_zhi)).getText().toString());
        assertEquals("增加积分", ((TextView) added.findViewById(R.id.tv_huohao)).getText().toString());
        page.resume();
        // 1200 plus the 100 added gives 1300.
        StoreLogin.waitFor(() -> "1300".equals(balance.getText().toString()));
    }

    /** Opens the page of the member of that name from the member list (Home menu 会员列表). */
    private static ActivityController<Activity_Membership_Details> member(String name) throws Exception {
        // Opens the member list anew from a fresh login each time, so calls do not share screens.
        Activity_Member_List list = StoreLogin.menu(StoreLogin.main("13800000001", 0), "会员列表", Activity_Member_List.class).get();
        StoreLogin.tap(list.findViewById(R.id.rv_crm_customer), name);
        // Returns the controller rather than the activity so callers can pause and resume the
        // member's page.
        return StoreLogin.open(list, Activity_Membership_Details.class);
    }

    /** Opens the member form from the Home menu's 新增会员. */
    private static Activity_Add_Member_Msg addMember() {
        return StoreLogin.menu(StoreLogin.main("13800000001", 0), "新增会员", Activity_Add_Member_Msg.class).get();
    }

    /** The member's page shows the tag in its tag row, as its window lays it out. */
    private static boolean shows(Activity_Membership_Details details, String tag) {
        TextView shown = com.qualatix.yqd_shoppingmall.marketing.Steps.findText(details.findViewById(R.id.fl), tag);
        // A height above zero means the tag was laid out, not only present in the view tree.
        return shown != null && shown.getHeight() > 0;
    }

    /** The edit button on a member's page opens the filled-in form; a changed name and remark are saved to the same member, the phone stays. */
    @Test
    public void editMember() throws Exception {
        Activity_Membership_Details details = member("张敏").get();
        TextView shown = details.findViewById(R.id.tv_user_name);
        StoreLogin.waitFor(() -> "张敏".equals(shown.getText().toString()));
        // The check icon on the member's page opens the edit form.
        StoreLogin.click(details.findViewById(R.id.iv_check));
        Activity_Add_Member_Msg edit = Robolectric.buildActivity(Activity_Add_Member_Msg.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.tv_add_edit_name);
        assertEquals("张敏", name.getText().toString());
        assertEquals("女", ((TextView) edit.findViewById(R.id.tv_add_edit_sex)).getText().toString());
        // In edit mode the phone field is disabled.
        assertFalse(edit.findViewById(R.id.tv_add_edit_iphone).isEnabled());
        shown(name).setText("张敏敏");
        shown((EditText) edit.findViewById(R.id.tv_add_edit_bz)).setText("喜欢古法金");
        StoreLogin.click(edit.findViewById(R.id.btn_post));
        StoreLogin.waitFor(edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Still three rows, so editing updated the member instead of adding one.
        assertEquals(3, Backend.rows("customers").size());
        Map<String, Object> row = Backend.rows("customers").get(0);
        assertEquals("张敏敏", row.get("realname"));
        assertEquals("喜欢古法金", row.get("remark"));
        // The phone, sex and tags are unchanged by an edit that only touched the name and remark.
        assertEquals("13900000001", row.get("username"));
        assertEquals("20", row.get("gender"));
        assertEquals("[2]", row.get("client_tags_id"));
    }

    /** A follow-up record with a picked photo uploads the photo first and stores the record with its URL. */
    @Test
    public void followUpWithPhoto() throws Exception {
        Activity_Membership_Details details = member("张敏").get();
        StoreLogin.click(details.findViewById(R.id.btn_add_record));
        CrmAddRecordActivity add = Robolectric.buildActivity(CrmAddRecordActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        shown((EditText) add.findViewById(R.id.et_remarks)).setText("试戴了钻戒，发了照片");
        // The add-picture icon starts a picker for a result.
        StoreLogin.click(add.findViewById(R.id.iv_addpro));
        android.content.Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // A small temporary file with a .jpg suffix serves as the picked photo.
        java.io.File photo = java.io.File.createTempFile("tract", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia(photo.getPath(), 1, 1);
        // The compressed path is set to the same file, alongside the original path.
        media.setCompressPath(photo.getPath());
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // The result is delivered to the request the screen made, with the picked list under
        // "picture.result".
        shadowOf(add).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("picture.result", picked));
        // The picked photo appears in the form before anything is sent.
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        StoreLogin.click(add.findViewById(R.id.btn_post));
        StoreLogin.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = Backend.rows("customer_tracts").get(1);
        assertEquals("试戴了钻戒，发了照片", row.get("remarks"));
        // The stored images hold an uploaded URL and no comma, so exactly one picture was
        // uploaded.
        assertTrue(String.valueOf(row.get("images")).contains("/uploads/"));
        assertFalse(String.valueOf(row.get("images")).contains(","));
    }

    /** The points on a member's page open the points history: all records, and the deductions tab only the deduction. */
    @Test
    public void viewPoints() throws Exception {
        Activity_Membership_Details details = member("张敏").get();
        TextView shown = details.findViewById(R.id.tv_user_name);
        StoreLogin.waitFor(() -> "张敏".equals(shown.getText().toString()));
        // Tapping the balance opens the points history.
        StoreLogin.click(details.findViewById(R.id.tv_integral));
        ActivityIntegralSubsidiary points = Robolectric.buildActivity(ActivityIntegralSubsidiary.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("积分明细", ((TextView) points.findViewById(R.id.tv_title_name)).getText().toString());
        android.support.v4.view.ViewPager pager = points.findViewById(R.id.student_pager);
        // Tab 0 lists all three seeded records.
        List<?> allRows = ReflectionHelpers.getField(page(points, 0), "mDataList");
        StoreLogin.waitFor(() -> allRows.size() == 3);
        shown(pager).setCurrentItem(2);   // the 支出 tab
        // The pager creates the tab-2 page only once it is shown, so `page` returns null until
        // then.
        StoreLogin.waitFor(() -> page(points, 2) != null);
        android.support.v4.app.Fragment spent = page(points, 2);
        List<?> spentRows = ReflectionHelpers.getField(spent, "mDataList");
        // Only the single deduction is listed under 支出.
        StoreLogin.waitFor(() -> spentRows.size() == 1);
        android.view.View row = Lists.row((RecyclerView) spent.getView().findViewById(R.id.m_recycler), 0);
        assertEquals("-200", ((TextView) row.findViewById(R.id.tv_zhi)).getText().toString());
        assertEquals("积分兑换", ((TextView) row.findViewById(R.id.tv_huohao)).getText().toString());
    }

    /** The page of the pager (points history or member assignment) for that tab. */
    private static android.support.v4.app.Fragment page(ActivityIntegralSubsidiary points, int tab) {
        // Pages are matched by their "type" argument, not by position. A page whose arguments lack
        // "type" reads as 0 and matches tab 0, and a tab that has not been created yet gives null.
        for (android.support.v4.app.Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == tab) {
                return f;
            }
        }
        return null;
    }
}
