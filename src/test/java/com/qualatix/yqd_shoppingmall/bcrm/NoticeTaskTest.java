/*
 * Drives the CRM notice and task screens under Robolectric against an in-process backend, checking
 * both what the screens show and which rows the backend tables hold afterwards. Each test starts
 * from a freshly reset backend and a signed-in session. It opens a list screen by its tile id and,
 * where needed, follows the title button to the add form. The forms load their staff
 * asynchronously, so tests read the private mNameDate list and wait for its two entries before
 * opening the staff popup.
 */
package com.qualatix.yqd_shoppingmall.bcrm;

import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.await;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.click;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.confirm;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.count;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.crm;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.follow;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.popup;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.rows;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.text;
import static com.qualatix.yqd_shoppingmall.bcrm.Bcrm.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmAddReleasingNoticesActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmAddTaskAllOcationActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmReleasingNoticesActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmTaskAllocationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Notices to staff (发布通知) and monthly sales tasks (任务分配). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTaskTest {

    /**
     * Started once per class; setUp then resets it so every test sees the same seeded tables.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset runs before signing in, so whatever a previous test added or deleted is gone.
        Backend.reset();
        Bcrm.signIn();
    }

    /** The shop's notices are listed; deleting one after the confirm removes it and the list empties. */
    @Test
    public void deletesANotice() {
        CrmReleasingNoticesActivity list = crm(R.id.ll_crm_notices, CrmReleasingNoticesActivity.class);
        // The backend holds two seeded notices but the list shows one. After the delete the other
        // is still stored while the list is empty, so that remaining row is one the list leaves
        // out.
        await(() -> count(list, R.id.rv_data) == 1);
        View row = rows(list.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals("周末盘点", text(row, R.id.tvTitle));
        click(row.findViewById(R.id.tv_delete));
        // The delete is only sent after the dialog's 确定 button, and the stored table then drops
        // from two rows to one.
        confirm("确定");
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.rows("crm_notices").size());
        assertEquals("分店例会", Backend.rows("crm_notices").get(0).get("title"));
        await(() -> count(list, R.id.rv_data) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_noDataMyRent).getVisibility());
    }

    /** A notice goes out only with recipients; after 全选 in the staff popup it is stored for both staff. */
    @Test
    public void publishesANoticeToAllStaff() {
        CrmReleasingNoticesActivity list = crm(R.id.ll_crm_notices, CrmReleasingNoticesActivity.class);
        click(list, R.id.tv_title_right);
        CrmAddReleasingNoticesActivity add = follow(list, CrmAddReleasingNoticesActivity.class);
        List<?> staff = ReflectionHelpers.getField(add, "mNameDate");
        // Without this wait the popup opened later could have no people to tick.
        await(() -> staff.size() == 2);
        type(add, R.id.et_title, "新品到店");
        type(add, R.id.et_content, "本周五新品上柜");
        // Posting before any recipient is chosen is refused on the spot: the toast is read at
        // once, with no wait.
        click(add, R.id.btn_post);
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
        click(add, R.id.iv_addName);
        View pop = popup();
        // 全选 ticks every staff member, so the stored receiver field joins both ids with a comma, 2
        // then 3.
        click(pop.findViewById(R.id.cb_all));
        click(pop.findViewById(R.id.btn_post));
        click(add, R.id.btn_post);
        await(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Index 2, because the two seeded notices sit at 0 and 1, so the published one is the
        // third row.
        Map<String, Object> notice = Backend.rows("crm_notices").get(2);
        assertEquals("新品到店", notice.get("title"));
        assertEquals("本周五新品上柜", notice.get("content"));
        assertEquals("2,3", notice.get("receiver_user_id"));
        assertEquals("1", notice.get("merchant_id"));
    }

    /** A task in the list opens read-only with its amounts; 删除 after the confirm removes it. */
    @Test
    public void opensAndDeletesATask() {
        CrmTaskAllocationActivity list = crm(R.id.ll_crm_task, CrmTaskAllocationActivity.class);
        // One seeded task; its row shows the month label and the total of 100000.
        await(() -> count(list, R.id.rv_data) == 1);
        View row = rows(list.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals("2026年12月", text(row, R.id.tv_time));
        assertEquals("100000", text(row, R.id.tv_count_monkey));
        click(row);
        CrmAddTaskAllOcationActivity task = follow(list, CrmAddTaskAllOcationActivity.class);
        // Opened from a row, the form is filled from the stored task, and the parts 60000 and
        // 40000 add up to the row's 100000. Here the post button deletes the task after a confirm
        // instead of saving one.
        await(() -> "60000".equals(text(task.getWindow().getDecorView(), R.id.et_sujin)));
        assertEquals("40000", text(task.getWindow().getDecorView(), R.id.et_feisu));
        assertEquals("2026年12月", text(task.getWindow().getDecorView(), R.id.tv_years));
        click(task, R.id.btn_post);
        confirm("确定");
        await(task::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.rows("crm_tasks").isEmpty());
    }

    /** 新增任务: amounts and a picked staff member are stored as the task of the chosen month. */
    @Test
    public void publishesATask() {
        CrmTaskAllocationActivity list = crm(R.id.ll_crm_task, CrmTaskAllocationActivity.class);
        click(list, R.id.tv_title_right);
        CrmAddTaskAllOcationActivity add = follow(list, CrmAddTaskAllOcationActivity.class);
        List<?> staff = ReflectionHelpers.getField(add, "mNameDate");
        // The staff popup needs these two entries loaded before a person can be picked.
        await(() -> staff.size() == 2);
        type(add, R.id.et_sujin, "50000");
        type(add, R.id.et_feisu, "30000");
        // The parts 50000 + 30000 = 80000 stay under the 90000 total, so the amount check passes.
        type(add, R.id.et_count, "90000");
        click(add, R.id.iv_addName);
        View pop = popup();
        RecyclerView people = rows(pop.findViewById(R.id.rv_popData));
        // The second person in the popup; the stored staff_user_id of 3 shows that choice reached
        // the backend.
        click(people.getChildAt(1));
        click(pop.findViewById(R.id.btn_post));
        click(add, R.id.btn_post);
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Index 1, since the one seeded task is at 0; only the two parts and the staff id are
        // checked, not the typed total.
        Map<String, Object> task = Backend.rows("crm_tasks").get(1);
        assertEquals("50000", task.get("target"));
        assertEquals("30000", task.get("target_other"));
        assertEquals("3", task.get("staff_user_id"));
        // task_time is stored as ten digits, the width of a Unix time in seconds, not as the month
        // text shown on screen.
        assertTrue(String.valueOf(task.get("task_time")).matches("\\d{10}"));
    }

    /** With no task for the shop, the task list shows its empty view. */
    @Test
    public void showsTheEmptyViewWithoutTasks() {
        // Cleared before the screen opens, so its first load returns no rows.
        Backend.rows("crm_tasks").clear();
        CrmTaskAllocationActivity list = crm(R.id.ll_crm_task, CrmTaskAllocationActivity.class);
        await(() -> list.findViewById(R.id.rl_noDataMyRent).getVisibility() == View.VISIBLE);
    }

    /** Amounts with decimals are compared as numbers: 50000.5 + 30000 over a total of 80000 is refused. */
    @Test
    public void refusesDecimalPartsOverTheTotal() {
        CrmTaskAllocationActivity list = crm(R.id.ll_crm_task, CrmTaskAllocationActivity.class);
        click(list, R.id.tv_title_right);
        CrmAddTaskAllOcationActivity add = follow(list, CrmAddTaskAllOcationActivity.class);
        List<?> staff = ReflectionHelpers.getField(add, "mNameDate");
        await(() -> staff.size() == 2);
        type(add, R.id.et_sujin, "50000.5");
        type(add, R.id.et_feisu, "30000");
        // 50000.5 + 30000 = 80000.5, half over the 80000 total; truncated to whole numbers the
        // parts would come to exactly 80000 and not exceed it.
        type(add, R.id.et_count, "80000");
        click(add, R.id.iv_addName);
        View pop = popup();
        click(rows(pop.findViewById(R.id.rv_popData)).getChildAt(1));
        click(pop.findViewById(R.id.btn_post));
        click(add, R.id.btn_post);
        // Refused synchronously, and the table still holds only its one seeded task.
        assertEquals("总金额不能非素和素金的金额", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.rows("crm_tasks").size());
    }
}
