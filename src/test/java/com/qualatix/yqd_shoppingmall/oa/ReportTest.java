/*
 * Checks work reports under Robolectric: reading one received report, filtering received and
 * submitted reports to 日报, and writing a 日报 that is stored for a picked receiver. The Backend
 * starts once and is reset before each test. Each test signs in itself, the boss with signIn(true)
 * and a staff member with signIn(false). filterDailyReports carries the shared path from a list
 * through its filter screen to the result screen. It returns that screen's root, which the two
 * filter tests search for rows that must be missing.
 */
package com.qualatix.yqd_shoppingmall.oa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_List;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Screen;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Search_Structure;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Select_The_Reporter;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Write_Preort;
import com.qualatix.yqd_shoppingmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset without a sign-in, because the tests differ in who signs in.
        Backend.reset();
    }

    /** 我收到的 lists the reports sent to the boss; one opens with its content. */
    @Test
    public void readAReceivedReport() throws Exception {
        OaSteps.signIn(true);
        String avatar = "https://api.shop.example/uploads/li.png";
        // Gives the seed rows from 李店员 a head-picture address, changed in place in the backend's
        // table, so the list's image can be checked against it.
        for (Map<String, Object> r : Backend.rows("moa_notices")) if ("李店员".equals(r.get("from_realname"))) r.put("from_avatar", avatar);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "我收到的");
        Activity_Log_List list = Robolectric.buildActivity(Activity_Log_List.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        OaSteps.waitForText(root, "李店员的日报");
        View row = OaSteps.find(root, "李店员的日报");
        while (row.findViewById(R.id.iv_head) == null) row = (View) row.getParent();
        // The image view's tag holds the load request, and its model field is the address that was
        // asked for.
        assertEquals(avatar, ReflectionHelpers.getField(row.findViewById(R.id.iv_head).getTag(), "model"));   // the sender's head picture
        OaSteps.tapRow(root, "李店员的日报");
        // Tapping the row starts the details screen with the intent read here.
        Intent details = shadowOf(list).getNextStartedActivity();
        Activity_Log_Details screen = Robolectric.buildActivity(Activity_Log_Details.class, details).setup().get();
        assertEquals("接待顾客8位", ((TextView) screen.findViewById(R.id.tv_context)).getText().toString());
    }

    /** From 我收到的 or 我提交的, the filter for 日报 opens the result list; it shows once this report is in. */
    private static View filterDailyReports(String list, String expected) throws Exception {
        OaSteps.signIn(true);
        Activity_Log_List logs = Robolectric.buildActivity(Activity_Log_List.class, OaSteps.tap(OaSteps.oaTab(), list)).setup().get();
        // The list's title right button opens its filter screen.
        OaSteps.click(logs, R.id.tv_title_right);
        Activity_Log_Screen filter = Robolectric.buildActivity(Activity_Log_Screen.class, shadowOf(logs).getNextStartedActivity()).setup().get();
        OaSteps.click(filter, R.id.rb_day_log);
        OaSteps.click(filter, R.id.btn_post);
        // Posting the filter starts the result screen only after a reply, so the test waits for
        // the intent to appear.
        OaSteps.waitFor(() -> shadowOf(filter).peekNextStartedActivity() != null);
        Activity_Search_Structure found = Robolectric.buildActivity(Activity_Search_Structure.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        View root = found.getWindow().getDecorView();
        // Waits for the expected row, so the list has loaded before callers assert that other rows
        // are absent.
        OaSteps.waitForText(root, expected);
        return root;
    }

    /** 我收到的, filtered by 日报 in the first period offered (7 days), lists the daily reports sent to the boss in that time, not
     *  an older one nor the boss's own reports. */
    @Test
    public void filterReceivedReportsByDay() throws Exception {
        View root = filterDailyReports("我收到的", "接待顾客8位");
        // An older seed report falls outside the first period and must not show.
        assertNull("sent 2026-11-30", OaSteps.find(root, "月底盘点库存"));
        assertNull(OaSteps.find(root, "王店长的日报"));
        assertNull(OaSteps.find(root, "王店长的周报"));
    }

    /** 我提交的, filtered by 日报, lists the boss's own daily reports only. */
    @Test
    public void filterSubmittedReportsByDay() throws Exception {
        // The boss's own daily report must show; a weekly one and a received daily one must not.
        View root = filterDailyReports("我提交的", "王店长的日报");
        assertNull(OaSteps.find(root, "王店长的周报"));
        assertNull(OaSteps.find(root, "李店员的日报"));
    }

    /** 日报: the report needs content, then a receiver picked from the staff list; it is stored for that receiver. */
    @Test
    public void writeADailyReport() throws Exception {
        OaSteps.signIn(false);
        Intent open = OaSteps.tap(OaSteps.oaTab(), "日报");
        Activity_Write_Preort write = Robolectric.buildActivity(Activity_Write_Preort.class, open).setup().get();
        // Opened from 日报, the form titles its first field 今日工作.
        assertEquals("今日工作", OaSteps.text(write, R.id.tv_today));
        OaSteps.click(write, R.id.btn_add);
        // Content is checked before the receiver: with both missing, the content toast comes
        // first.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        shown((EditText) write.findViewById(R.id.et_day)).setText("接待顾客5位");
        shown((EditText) write.findViewById(R.id.et_plan)).setText("补货");
        OaSteps.click(write, R.id.btn_add);
        // With content filled in, the next refusal is for the missing receiver.
        assertEquals("请选择汇报对象", ShadowToast.getTextOfLatestToast());

        OaSteps.click(write, R.id.ll_all);
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        Activity_Select_The_Reporter users = Robolectric.buildActivity(Activity_Select_The_Reporter.class, OaSteps.parcel(pick.intent)).setup().get();
        View list = users.getWindow().getDecorView();
        OaSteps.waitForText(list, "王店长");
        OaSteps.tapRow(list, "王店长");
        // The save button counts the picked users, here one.
        assertEquals("确定（1)", OaSteps.text(users, R.id.btn_save));
        OaSteps.click(users, R.id.btn_save);
        shadowOf(write).receiveResult(pick.intent, shadowOf(users).getResultCode(), OaSteps.parcel(shadowOf(users).getResultIntent()));
        // The picked name then shows on the form.
        OaSteps.waitForText(write.getWindow().getDecorView(), "王店长");

        OaSteps.click(write, R.id.btn_add);
        OaSteps.waitFor(write::isFinishing);
        // The form closes and shows the 提交成功 toast once the report is stored.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = Backend.rows("moa_notices");
        Map<String, Object> stored = rows.get(rows.size() - 1);
        // The newest notice row holds the report's type, receiver and sender ids, and both fields
        // as typed.
        assertEquals("20", stored.get("notice_type"));
        assertEquals("101", stored.get("send_store_user_id"));
        assertEquals("103", stored.get("from_store_user_id"));
        assertEquals("接待顾客5位", stored.get("content"));
        assertEquals("补货", stored.get("plan"));
    }
}
