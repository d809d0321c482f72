/*
 * Walks a member's profile as the staff login sees it, opened from the CRM tab, and checks the
 * screens it leads to: labels, order records and bills, after-sales records, assignment history,
 * points, basic data and a potential customer's intention. openProfile and writeRecord are the
 * shared entry points, and each next screen is opened with BossSteps.follow, which throws at once
 * if another screen was started. Every test starts from a reset backend, and changes are read back
 * from its tables by index, so they depend on the seeded counts: one label and one after-sales
 * record.
 */
package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.click;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.idle;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.tap;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmDistributionRecordsActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmEditMemberShipDetailActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmLatentCustomerDataActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmPotentialCustomersMessageActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipDetailActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmOderListActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.AddSafeguardActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.IntegralActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.OrderDetailActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.SafeguardActivity;
import com.qualatix.yqd_shoppingmall.yjs.fragment.MemberLabelActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A member's profile, opened from the CRM tab's list: labels and after-sales maintenance records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CustomerProfileTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Each test starts from the seed, so labels or records added by one test never reach
        // another.
        Backend.reset();
        signIn(OldLogin.STAFF);   // the CRM tab lists the members for the staff/agent login
    }

    /** CRM tab › tap the member 张三. */
    private CrmMemberShipAcitvity openProfile() {
        BossMainActivity main = openTab(R.id.lin3);
        await(() -> shows(main, "张三"));
        tap(main, "张三");
        CrmMemberShipAcitvity profile = follow(main, CrmMemberShipAcitvity.class);
        // The member's id 501 travels as a String extra and is the key later rows are checked by.
        assertEquals("501", profile.getIntent().getStringExtra("user_id"));
        // Waiting for the phone ensures the profile's data has arrived before any of its screens
        // is opened.
        await(() -> text(profile, R.id.tv_membership_phone).equals("13900000001"));
        return profile;
    }

    @Test
    public void addsAndRemovesLabels() {
        CrmMemberShipAcitvity profile = openProfile();
        shown(profile.findViewById(R.id.tv_membership_label)).performClick();
        MemberLabelActivity labels = follow(profile, MemberLabelActivity.class);
        await(() -> shows(labels, "VIP"));
        // Tapping a label the member lacks adds it, so the label table grows from one row to two.
        tap(labels, "VIP");
        await(() -> Backend.rows("boss_customer_labels").size() == 2);
        Map<String, Object> added = Backend.rows("boss_customer_labels").get(1);
        assertEquals("501", added.get("erp_user_id"));
        // label_arr holds the label's id as a string.
        assertEquals("1", added.get("label_arr"));

        // Tapping the seeded label removes its row; the row left is the one just added, still with
        // label_arr "1".
        tap(labels, "老客户");
        await(() -> Backend.rows("boss_customer_labels").size() == 1);
        assertEquals("1", Backend.rows("boss_customer_labels").get(0).get("label_arr"));
    }

    /** 订单记录 lists the member's own orders (not 李四's), 我的提成 on each being the commission of the salesman's own lines; 8801 and 李四's 8802 open their bills. */
    @Test
    public void orderRecordListsTheMembersOrdersWithMyCommission() {
        CrmMemberShipAcitvity profile = openProfile();
        click(profile, R.id.tv_membership_order);
        CrmOderListActivity orders = follow(profile, CrmOderListActivity.class);
        await(() -> shows(orders, "黄金手镯") && shows(orders, "铂金戒指"));
        // The other customer's order must not appear in this member's list.
        assertFalse(shows(orders, "珍珠项链"));
        assertTrue(shows(orders, "260.00元") && shows(orders, "100.00元"));   // 8801's other line is 吴店员's
        // 250.00 is the whole order's commission and must not be shown as the salesman's.
        assertFalse(shows(orders, "250.00元"));
        tap(orders, "铂金戒指");   // 8801's bill: his line and 吴店员's, his commission only
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals("8801", detail.getIntent().getStringExtra("Order_id"));
        await(() -> text(detail, R.id.tv_customer_name).equals("张三"));
        assertTrue(shows(detail, "铂金戒指"));
        // The bill's total is the whole order while the commission shown is only the salesman's
        // line.
        assertEquals("3500.00", text(detail, R.id.tv_order_info_totals));
        assertEquals("100.00", text(detail, R.id.tv_commission));   // not the order's 250.00
        // The main and secondary buyer texts are joined with a space so one check covers both.
        assertEquals("李店员 吴店员", text(detail, R.id.tv_zhu_gou) + " " + text(detail, R.id.tv_fu_gou));

        signIn(OldLogin.OWNER);   // 李四's 8802 in the owner's 订单管理: 吴店员 alone, his whole commission
        BossMainActivity main = openTab(R.id.lin1);
        // The statistics entry opens the same order list class without a member, so other
        // customers' orders are listed too.
        click(main, R.id.tv_statistics_ddlb);
        CrmOderListActivity all = follow(main, CrmOderListActivity.class);
        await(() -> shows(all, "铂金戒指"));
        ((RecyclerView) all.findViewById(R.id.rv_order)).scrollToPosition(2);   // its row, below 9001's and 8801's
        await(() -> shows(all, "珍珠项链"));
        tap(all, "珍珠项链");
        OrderDetailActivity pearl = follow(all, OrderDetailActivity.class);
        assertEquals("8802", pearl.getIntent().getStringExtra("Order_id"));
        await(() -> text(pearl, R.id.tv_customer_name).equals("李四"));
        assertTrue(shows(pearl, "珍珠项链"));
        assertEquals("1800.00", text(pearl, R.id.tv_order_info_totals));
        // With no secondary buyer, the whole commission of 90.00 and the profit of 400.00 are
        // shown.
        assertEquals("90.00", text(pearl, R.id.tv_commission));
        assertEquals("400.00", text(pearl, R.id.tv_linrun));
        // 无 fills the secondary buyer field when the order has none.
        assertEquals("吴店员 无", text(pearl, R.id.tv_zhu_gou) + " " + text(pearl, R.id.tv_fu_gou));
    }

    /**
     * Opens the after-sales list from the profile, waits for the seeded record's time so the list
     * has loaded, then types the content and submits; callers await the outcome.
     */
    private AddSafeguardActivity writeRecord(String content) {
        CrmMemberShipAcitvity profile = openProfile();
        shown(profile.findViewById(R.id.tv_safeguard)).performClick();
        SafeguardActivity records = follow(profile, SafeguardActivity.class);
        await(() -> shows(records, "2020-01-02 10:00:00"));
        shown(records.findViewById(R.id.tv_title_right)).performClick();
        AddSafeguardActivity add = follow(records, AddSafeguardActivity.class);
        shown((EditText) add.findViewById(R.id.et_content_safeguard)).setText(content);
        shown(add.findViewById(R.id.btn_post)).performClick();
        return add;
    }

    @Test
    public void recordsAnAfterSalesVisit() {
        AddSafeguardActivity add = writeRecord("更换表带");
        awaitToast("添加成功!");
        assertTrue(add.isFinishing());
        // Index 1 is the new row after the single seeded one; it must carry the member's id, the
        // typed content and merchant 1.
        Map<String, Object> saved = Backend.rows("boss_maintenance").get(1);
        assertEquals("501", saved.get("erp_user_id"));
        assertEquals("更换表带", saved.get("content"));
        assertEquals("1", saved.get("merchant_id"));
    }

    @Test
    public void refusesAnEmptyRecord() {
        AddSafeguardActivity add = writeRecord("");
        // Empty content is refused with a toast, the form stays open and no row is added.
        awaitToast("请输入通知内容");
        assertFalse(add.isFinishing());
        assertEquals(1, Backend.rows("boss_maintenance").size());
    }

    @Test
    public void showsWhoTheMemberWasAssignedTo() {
        CrmMemberShipAcitvity profile = openProfile();
        shown(profile.findViewById(R.id.tv_membership_allocation)).performClick();
        CrmDistributionRecordsActivity records = follow(profile, CrmDistributionRecordsActivity.class);
        assertEquals("501", records.getIntent().getStringExtra("user_id"));
        await(() -> shows(records, "李店员"));
        assertTrue(shows(records, "2020-01-05"));
        // The assignment time is shown after the 分配给 prefix in one text.
        assertTrue(shows(records, "分配给2020-01-05 10:30:00"));
    }

    @Test
    public void listsTheMembersPoints() {
        CrmMemberShipAcitvity profile = openProfile();
        shown(profile.findViewById(R.id.tv_integral)).performClick();
        IntegralActivity points = follow(profile, IntegralActivity.class);
        assertEquals("积分列表", text(points, R.id.tv_title_name));
        // Waiting on the record number shows the points reply has arrived before the other fields
        // are checked.
        await(() -> shows(points, "编号:J3001"));
        assertTrue(shows(points, "+520"));
        assertTrue(shows(points, "操作人:李店员"));
        assertTrue(shows(points, "备注:生日赠送"));
    }

    @Test
    public void editsTheMembersAddress() {
        CrmMemberShipAcitvity profile = openProfile();
        click(profile, R.id.tv_membership_data);
        CrmMemberShipDetailActivity basic = follow(profile, CrmMemberShipDetailActivity.class);
        // Waiting on the birth date ensures the member's data has arrived before the other fields
        // are read.
        await(() -> text(basic, R.id.tv_membership_detail_birth).equals("1990-05-01"));
        assertEquals("上海市黄浦区", text(basic, R.id.tv_membership_detail_address));
        assertTrue(basic.findViewById(R.id.tv_membership_recent_consumption).isShown());   // a member's last purchase
        // The last purchase is shown as days before now, here 3.
        assertEquals("3天前", text(basic, R.id.tv_membership_recent_consumption));
        click(basic, R.id.tv_title_right);
        CrmEditMemberShipDetailActivity edit = follow(basic, CrmEditMemberShipDetailActivity.class);
        click(edit, R.id.rl_membership_edit_address);
        // The address editor is a dialog; confirming it with btn_ok writes the text back to the
        // edit screen.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shown((EditText) dialog.findViewById(R.id.et_content)).setText("上海市静安区南京西路8号");
        shown(dialog.findViewById(R.id.btn_ok)).performClick();
        idle();
        assertEquals("上海市静安区南京西路8号", text(edit, R.id.tv_membership_edit_address));
        click(edit, R.id.bt_membership_edit_save);
        awaitToast("修改成功！");
        Map<String, Object> saved = Backend.rows("boss_customers").get(0);
        assertEquals("上海市静安区南京西路8号", saved.get("address"));
        // sex and the birth date, stored under bady, must keep their values through the address
        // edit.
        assertEquals("1", saved.get("sex"));
        assertEquals("1990-05-01", saved.get("bady"));
    }

    @Test
    public void showsAPotentialCustomersIntent() {
        BossMainActivity main = openTab(R.id.lin3);
        await(() -> shows(main, "李四"));
        tap(main, "李四");
        CrmLatentCustomerDataActivity profile = follow(main, CrmLatentCustomerDataActivity.class);
        assertEquals("502", profile.getIntent().getStringExtra("user_id"));
        click(profile, R.id.tv_customer_detail_data);
        CrmMemberShipDetailActivity basic = follow(profile, CrmMemberShipDetailActivity.class);
        await(() -> text(basic, R.id.tv_membership_detail_name).equals("李四"));
        assertFalse(basic.findViewById(R.id.tv_membership_recent_consumption).isShown());   // not a member: no last purchase
        // The potential customer's screen is still alive under the detail screen, so its intention
        // page is opened from it.
        click(profile, R.id.tv_customer_detail_latent);
        CrmPotentialCustomersMessageActivity intent = follow(profile, CrmPotentialCustomersMessageActivity.class);
        // The intention is shown in et1, et3, et4 and et5, filled from the seeded intention.
        await(() -> text(intent, R.id.et1).equals("钻戒"));
        assertEquals("10000", text(intent, R.id.et3));
        assertEquals("强", text(intent, R.id.et4));
        assertEquals("求婚", text(intent, R.id.et5));
    }

    /** The record's row in the after-sales list: the view around its content that holds its 状态 button. */
    private static android.view.View record(SafeguardActivity records, String content) {
        // Climbs from the content text to the first ancestor that holds the status button; content
        // that is not listed makes find return null and the loop throw.
        android.view.View row = BossSteps.find(records.getWindow().getDecorView(), content);
        while (row.findViewById(R.id.tv_status_safeguard) == null) {
            row = (android.view.View) row.getParent();
        }
        return row;
    }

    @Test
    public void marksAnAfterSalesRecordDone() {
        // Copies the seeded record into a second row with id 2 and other content, so two open
        // records are listed; the copy keeps the seed's other fields, status included.
        Map<String, Object> strap = new java.util.LinkedHashMap<>(Backend.rows("boss_maintenance").get(0));
        strap.put("id", 2);
        strap.put("content", "更换表带");
        Backend.rows("boss_maintenance").add(strap);
        CrmMemberShipAcitvity profile = openProfile();
        shown(profile.findViewById(R.id.tv_safeguard)).performClick();
        SafeguardActivity records = follow(profile, SafeguardActivity.class);
        await(() -> shows(records, "清洗戒指") && shows(records, "更换表带"));
        shown(record(records, "清洗戒指").findViewById(R.id.tv_status_safeguard)).performClick();
        // Marking a record done hides its status button and shows iv_zf, while the other record
        // keeps its button.
        await(() -> !record(records, "清洗戒指").findViewById(R.id.tv_status_safeguard).isShown());
        assertTrue(record(records, "清洗戒指").findViewById(R.id.iv_zf).isShown());
        assertTrue(record(records, "更换表带").findViewById(R.id.tv_status_safeguard).isShown());
        // Only the tapped record's status becomes 1 in the backend; the other stays 0.
        assertEquals("1", String.valueOf(Backend.rows("boss_maintenance").get(0).get("status")));
        assertEquals("0", String.valueOf(Backend.rows("boss_maintenance").get(1).get("status")));
    }

    /** A record written in the app with two pictures comes back in the list with them, waiting for 状态 (after an empty one is refused). */
    @Test
    public void listsARecordAddedWithPictures() throws Exception {
        CrmMemberShipAcitvity profile = openProfile();
        shown(profile.findViewById(R.id.tv_safeguard)).performClick();
        // Built through a controller rather than follow, so the list can be paused and resumed
        // later to reload it.
        ActivityController<SafeguardActivity> list =
                Robolectric.buildActivity(SafeguardActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        SafeguardActivity records = list.get();
        await(() -> shows(records, "清洗戒指"));
        click(records, R.id.tv_title_right);
        AddSafeguardActivity add = follow(records, AddSafeguardActivity.class);
        click(add, R.id.iv_add_safeguard);
        // Two images are picked before anything is typed, so the first post fails on the empty
        // content alone.
        com.qualatix.yqd_shoppingmall.marketing.Steps.pickImages(add, 2);
        click(add, R.id.btn_post);   // nothing typed yet
        awaitToast("请输入通知内容");
        assertEquals(1, Backend.rows("boss_maintenance").size());
        shown((EditText) add.findViewById(R.id.et_content_safeguard)).setText("修复表扣");
        click(add, R.id.btn_post);
        awaitToast("添加成功!");
        assertTrue(add.isFinishing());
        // pic holds the uploaded paths joined by commas, so two images give two parts, each under
        // /uploads/.
        String pic = String.valueOf(Backend.rows("boss_maintenance").get(1).get("pic"));
        assertEquals(pic, 2, pic.split(",").length);
        assertTrue(pic, pic.contains("/uploads/"));

        list.pause().resume();   // back on the list, which reloads
        await(() -> shows(records, "修复表扣"));
        android.view.View added = record(records, "修复表扣");
        // The row's picture list has one item for each uploaded image.
        assertEquals(2, ((RecyclerView) added.findViewById(R.id.rv_safeguard_pic)).getAdapter().getItemCount());
        assertTrue(added.findViewById(R.id.tv_status_safeguard).isShown());
        assertFalse(added.findViewById(R.id.iv_zf).isShown());
        assertEquals("旗舰店", ((TextView) added.findViewById(R.id.tv_safeguard_shop_name)).getText().toString());
        assertTrue(shows(records, "清洗戒指"));
    }

    @Test
    public void refusesARecordOfSpacesOnly() {
        // Content of spaces only is refused like empty content, and no row is added.
        AddSafeguardActivity add = writeRecord("   ");
        awaitToast("请输入通知内容");
        assertFalse(add.isFinishing());
        assertEquals(1, Backend.rows("boss_maintenance").size());
    }
}
