/*
 * Covers the service screens reached from the project hub opened with type 1: creating a schedule,
 * finishing a service from the personal list, and reading settlement totals. Each test taps a hub
 * row and opens the intent the tap started. The scheduling and settlement screens are built as
 * OaCardreissueActivity from that intent, and settlement passes its detail screen a
 * project_service_id. Results are checked in the backend's oa_services rows or in the texts shown
 * once replies arrive.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.dialogShows;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaCardreissueActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaSetActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Service scheduling against a project, settlement, and the services staff carry out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaServiceTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    /** 排单管理 on the project hub (OaSetActivity type 1; its only caller, the older OA home, is reached by nothing), then 新建排单. */
    @Test
    public void schedulesAServiceForAProject() {
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "排单管理"));
        // Schedule management is built as OaCardreissueActivity from the hub's intent, so its
        // title-bar button can start the new-schedule form.
        Activity schedule = Robolectric.buildActivity(OaCardreissueActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        tap(schedule.findViewById(R.id.tv_title_right));
        View root = Oa.open(shadowOf(schedule).getNextStartedActivity());
        // Submitting before any project is chosen must be refused with the choose-project toast.
        tap(root.findViewById(R.id.btn_post));
        awaitToast("请选择项目名称");
        // the projects arrive after the screen opens; until then the picker says there are none
        await(() -> {
            // The tap sits inside the polled condition so it is repeated until the projects have
            // loaded and the picker with 确定 appears.
            tap(root.findViewById(R.id.tv_project));
            return dialogShows("确定");
        });
        Oa.pick(0, 0);
        // The first choice in the picker must be the seeded project, and the field shows its name.
        assertEquals("天河店托管", ((TextView) root.findViewById(R.id.tv_project)).getText().toString());
        tap(root.findViewById(R.id.tv_chooseTime));
        Oa.pick(0, 0);
        tap(root.findViewById(R.id.tv_chooseEndTime));
        Oa.pick(0, 1);
        tap(root.findViewById(R.id.tv_ServerStartTime));
        Oa.pick(0, 0);
        tap(root.findViewById(R.id.tv_ServerStartEndTime));
        Oa.pick(0, 1);
        tap(root.findViewById(R.id.iv_addName));
        // The staff chooser is a PopupWindow rather than a dialog, so its views are reached
        // through the application's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Searching by name fills the popup's list; the department text is what shows that a
        // result row has arrived.
        shown((EditText) pop.findViewById(R.id.et_name)).setText("李店员");
        tap(pop.findViewById(R.id.btn_search));
        await(() -> findText(pop, "销售部") != null);
        // a search that finds no one empties the list, so no stale row is left to tap
        shown((EditText) pop.findViewById(R.id.et_name)).setText("张三");
        tap(pop.findViewById(R.id.btn_search));
        await(() -> findText(pop, "销售部") == null);
        shown((EditText) pop.findViewById(R.id.et_name)).setText("李店员");
        tap(pop.findViewById(R.id.btn_search));
        await(() -> findText(pop, "销售部") != null);
        // Taps the result row inside the popup's list, and btn_save then keeps that choice for the
        // form.
        tap(Oa.row(pop.findViewById(R.id.rv_noCardPerson), "李店员"));
        tap(pop.findViewById(R.id.btn_save));
        tap(root.findViewById(R.id.btn_post));
        awaitToast("提交成功");
        // The chosen person is stored as project_user_id "2"; the service row found by that value
        // must carry project 1 and its name.
        Map<String, Object> service = where("oa_services", "project_user_id", "2").get(0);
        assertEquals("1", service.get("project_id"));
        assertEquals("天河店托管", service.get("project_name"));
    }

    @Test
    public void finishesAServiceInProgress() {
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "我的服务"));
        View root = Oa.open(shadowOf(hub).getNextStartedActivity());
        // The row text pads the label and the project name with spaces, and the lookup matches
        // that exact text, so changing the spacing breaks it.
        await(() -> findText(root, "服务项目           天河店托管") != null);
        // btn_over ends the service, and a confirm dialog must be answered before the success
        // toast.
        tap(Oa.row(root, "服务项目           天河店托管").findViewById(R.id.btn_over));
        tapInDialog("确定");
        awaitToast("操作成功");
        // The first stored service is the one that was in progress; finishing it leaves status
        // "3".
        assertEquals("3", Backend.rows("oa_services").get(0).get("status"));
    }

    @Test
    public void settlementShowsEachPersonsServiceDays() {
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "服务结算"));
        Activity settlement = Robolectric.buildActivity(OaCardreissueActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        View root = settlement.getWindow().getDecorView();
        // Waits for a person's total of 12 days to be listed; tapping that row starts the detail
        // screen.
        await(() -> findText(root, "12天") != null);
        tap(Oa.row(root, "12天"));
        Intent detail = shadowOf(settlement).getNextStartedActivity();
        // The detail intent must carry service id 1 as an int extra, since 0 is what getIntExtra
        // returns when the extra is absent.
        assertEquals(1, detail.getIntExtra("project_service_id", 0));
        View des = Oa.open(detail);
        // The detail screen shows the same total with the 共 prefix, next to the project number and
        // the person.
        await(() -> findText(des, "共12天") != null);
        assertEquals("HT-2026-001", ((TextView) des.findViewById(R.id.tv_project_number)).getText().toString());
        assertEquals("李店员", ((TextView) des.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
