package com.qualatix.yqd_shoppingmall.bcrm;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.await;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.click;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.count;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.crm;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.follow;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.open;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.rows;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.text;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmAddRecordActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmCustomersManagementActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmFollowUpRecordsActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmLatentCustomerDataActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmUnassignedLurkersActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.UndistributedFragment;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The older customer list (客户管理) and a customer's follow-up records (跟进记录). */
@RunWith(RobolectricTestRunner.class)
public class CustomerFollowTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        Bcrm.signIn();
    }

    /** All of the shop's customers load sorted by initial; a search by phone narrows the list; a potential customer opens its profile. */
    @Test
    public void listsAndSearchesCustomers() {
        CrmCustomersManagementActivity list = crm(R.id.ll_crm_customers, CrmCustomersManagementActivity.class);
        List<?> shown = ReflectionHelpers.getField(list, "mPailist");
        await(() -> shown.size() == 2);
        TextView total = ReflectionHelpers.getField(list, "tv_number");
        assertEquals("共2位客户", total.getText().toString());
        RecyclerView customers = list.findViewById(R.id.rv_crm_customer);   // as the screen's window lays it out
        await(() -> customers.getChildCount() > 0);
        assertEquals("李四", text(customers.getChildAt(0), R.id.tv_item_customer_name));
        EditText search = list.findViewById(R.id.xet_crm_customers_search);
        search.requestFocusFromTouch();
        shadowOf(list).setCurrentFocus(search);   // Robolectric keeps the focused view apart from the view tree
        shown(search).setText("13900000001");
        shown(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Bcrm.idle();
        assertEquals(1, shown.size());
        assertEquals("共1位客户", total.getText().toString());
        shown(search).setText("");
        shown(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Bcrm.idle();
        assertEquals(2, shown.size());
        click(customers.getChildAt(0));
        CrmLatentCustomerDataActivity profile = follow(list, CrmLatentCustomerDataActivity.class);
        assertEquals("502", profile.getIntent().getStringExtra("user_id"));
        await(() -> "李四".equals(text(profile.getWindow().getDecorView(), R.id.tv_customer_detail_name)));
    }

    /** Left and returned to before its first page has answered, the list still shows each customer once. */
    @Test
    public void returningWhileLoadingListsEachCustomerOnce() {
        java.util.Set<?> loading = ReflectionHelpers.getField(MyApplication.getQueue(), "mCurrentRequests");
        List<?> earlier = new java.util.ArrayList<>(loading);   // what earlier tests' screens left unanswered
        CrmCustomersManagementActivity list;
        // the backend serves every request under the lock of its rows
        synchronized (((Map<?, ?>) System.getProperties().get("backend.state")).get("tables")) {
            list = crm(R.id.ll_crm_customers, CrmCustomersManagementActivity.class);
            new Instrumentation().callActivityOnPause(list);   // the user leaves the list meanwhile
            new Instrumentation().callActivityOnResume(list);
        }
        await(() -> {
            synchronized (loading) {
                return earlier.containsAll(loading);
            }
        });
        TextView total = ReflectionHelpers.getField(list, "tv_number");
        assertEquals("共2位客户", total.getText().toString());
        assertEquals(2, ReflectionHelpers.<List<?>>getField(list, "mPailist").size());
    }

    /** The shop manager's (level 2) customer list heads with 未分配潜客, which opens the shop's unassigned potential customers. */
    @Test
    @Config(qualifiers = "h2400dp")   // room for the 未分配 page's count under its rows
    public void shopManagerOpensTheUnassignedCustomers() {
        Bcrm.signIn(OldLogin.MANAGER);
        CrmCustomersManagementActivity list = crm(R.id.ll_crm_customers, CrmCustomersManagementActivity.class);
        RecyclerView customers = list.findViewById(R.id.rv_crm_customer);
        await(() -> Bcrm.find(customers, "李四") != null);
        View head = Bcrm.find(customers, "未分配潜客");
        assertTrue(head != null && head.isShown());
        while (!head.hasOnClickListeners()) {
            head = (View) head.getParent();
        }
        click(head);
        CrmUnassignedLurkersActivity lurkers = follow(list, CrmUnassignedLurkersActivity.class);
        assertEquals("客户分配", text(lurkers.getWindow().getDecorView(), R.id.tv_title_name));
        View unassigned = lurkers.getSupportFragmentManager().getFragments().stream()
                .filter(UndistributedFragment.class::isInstance).findFirst().get().getView();
        await(() -> Bcrm.find(unassigned, "共1位客户") != null);
        assertTrue(Bcrm.find(unassigned, "李四").isShown());
        assertNull(Bcrm.find(unassigned, "张三"));   // 张三 is 李店员's: under 已分配
        assertNull(Bcrm.find(unassigned, "王五"));   // of the other shop
    }

    /** The customer's records show who followed up; 新增记录 needs a remark and then stores it for that customer. */
    @Test
    public void addsAFollowUpRecord() {
        // nothing in the program opens CrmFollowUpRecordsActivity: opened with the user_id its code reads
        CrmFollowUpRecordsActivity records = open(CrmFollowUpRecordsActivity.class, new Intent().putExtra("user_id", "501"));
        await(() -> count(records, R.id.rv_data) == 1);
        View row = rows(records.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals("李店员跟进", text(row, R.id.tv_name));
        assertEquals(Utils.getAllData("1765692000"), text(row, R.id.tv_time));
        assertEquals("到店看了钻戒", text(row, R.id.tv_remark));
        click(records, R.id.tv_title_right);
        CrmAddRecordActivity add = follow(records, CrmAddRecordActivity.class);
        click(add, R.id.btn_post);
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.rows("crm_records").size());
        type(add, R.id.et_remarks, "电话回访，周末到店");
        click(add, R.id.btn_post);
        await(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> record = Backend.rows("crm_records").get(1);
        assertEquals("501", record.get("customer_user_id"));
        assertEquals("电话回访，周末到店", record.get("maintain_remark"));
        assertEquals("1", record.get("maintain_user_id"));
    }

    /** The button on an unconfirmed record sends it to deleteRecord; the list reloads without it. */
    @Test
    public void removesARecord() {
        // nothing in the program opens CrmFollowUpRecordsActivity: opened with the user_id its code reads
        CrmFollowUpRecordsActivity records = open(CrmFollowUpRecordsActivity.class, new Intent().putExtra("user_id", "501"));
        await(() -> count(records, R.id.rv_data) == 1);
        View row = rows(records.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_add).getVisibility());
        click(row.findViewById(R.id.btn_add));
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.rows("crm_records").isEmpty());
        await(() -> count(records, R.id.rv_data) == 0);
    }
}
