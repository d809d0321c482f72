/*
 * Robolectric tests cover the project hub, which is OaSetActivity with type 1. The first test
 * files a project through the hub's create form. It checks that a short phone number is refused,
 * that the region returned by the address screen is stored by its last part, and that the project
 * then appears in the hub's approval list. The second test opens that list's filter, saves a
 * signer from the search popup, then reopens and dismisses the popup. It checks that the query
 * still carries the saved signer's user id. Popups are read as the application's latest popup
 * window, so each one must be read after it is shown.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.ChooseProjectApprovalActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaAddNewProjectActivity;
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

/** Projects: a new one is filed and waits in the approval list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaProjectTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    /**
     * Finds the field by id under the given root, passes it through shown and sets the text, so
     * the form steps below stay one line each.
     */
    private static void type(View root, int id, String text) {
        shown((EditText) root.findViewById(id)).setText(text);
    }

    /** The project hub (OaSetActivity type 1; its only caller, the older OA home, is reached by nothing) opens 创建项目 and 项目审批. */
    @Test
    public void filesAProjectThatWaitsForApproval() {
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "创建项目"));
        Activity form = Robolectric.buildActivity(OaAddNewProjectActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        View root = form.getWindow().getDecorView();
        tap(root.findViewById(R.id.tv_project_type));
        Oa.pick(0, 0);
        type(root, R.id.et_project_name, "周年庆典");
        type(root, R.id.et_shopName, "番禺店");
        type(root, R.id.et_des, "金福");
        tap(root.findViewById(R.id.tv_address));
        // The address tap starts a screen for a result; the test answers the captured request
        // directly, so that screen never runs.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // The region string has three dash-separated parts, and the stored area checked below is
        // the last one, 番禺区.
        shadowOf(form).receiveResult(asked, 10, new Intent().putExtra("addree", "广东省-广州市-番禺区"));
        type(root, R.id.et_address, "市桥路8号");
        type(root, R.id.et_bossName, "陈老板");
        // Nine digits fail the phone check, and the form stays open for the correction below.
        type(root, R.id.et_boosPhone, "139000000");
        // The numbers agree with each other: 30 × 500 = 15000, the total typed below and later
        // checked as service_total_price.
        type(root, R.id.et_day, "30");
        type(root, R.id.et_danjia, "500");
        type(root, R.id.et_numberMonkey, "15000");
        type(root, R.id.et_shoukuan, "5000");
        type(root, R.id.et_songDay, "0");
        tap(root.findViewById(R.id.btn_post));
        awaitToast("请输入正确的手机号码");
        // Eleven digits pass, and the same form is posted again.
        type(root, R.id.et_boosPhone, "13900000003");
        tap(root.findViewById(R.id.btn_post));
        awaitToast("添加成功");
        Map<String, Object> project = where("oa_projects", "project_name", "周年庆典").get(0);
        // The project type from the wheel choice is stored as the string "1".
        assertEquals("1", project.get("project_type"));
        assertEquals("番禺区", project.get("area"));
        assertEquals("15000", project.get("service_total_price"));

        // The hub is still the Activity that started the form, so the next intent it gives is the
        // approval list.
        tap(Oa.row(hub.getWindow().getDecorView(), "项目审批"));
        View approvals = Oa.open(shadowOf(hub).getNextStartedActivity());
        // The list line holds the label, a run of spaces and the name, and all of it must match
        // exactly.
        await(() -> findText(approvals, "项目名称           周年庆典") != null);
    }

    /** 项目审批's filter (top right): a signer saved in the picker stays the query's signer when the picker is opened
     *  again and dismissed without saving. */
    @Test
    public void aDismissedPickerKeepsTheSavedSigner() {
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "项目审批"));
        // The hub's 项目审批 entry starts OaCardreissueActivity, which is built here from that intent.
        Activity approvals = Robolectric.buildActivity(OaCardreissueActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        tap(approvals.findViewById(R.id.tv_title_right));
        Activity filter = Robolectric.buildActivity(ChooseProjectApprovalActivity.class, shadowOf(approvals).getNextStartedActivity()).setup().get();
        tap(filter.findViewById(R.id.tv_chooseName));
        View pop = picker().getContentView();
        type(pop, R.id.et_name, "王店长");
        tap(pop.findViewById(R.id.btn_search));
        await(() -> findText(pop, "总经办") != null);
        // Tapping the department row of the hit selects the signer before the save.
        tap(Oa.row(pop, "总经办"));
        tap(pop.findViewById(R.id.btn_save));
        TextView signer = filter.findViewById(R.id.tv_chooseName);
        assertEquals("王店长", signer.getText().toString());

        tap(signer);
        // Dismissed directly, with no save tap, to check that the label keeps the earlier choice.
        picker().dismiss();
        assertEquals("王店长", signer.getText().toString());
        tap(filter.findViewById(R.id.rb_day));
        tap(filter.findViewById(R.id.btn_post));
        // peek waits without consuming the intent, so the get below still returns it.
        await(() -> shadowOf(filter).peekNextStartedActivity() != null);
        // The signer is sent in the query as the string user_id "1".
        assertEquals("1", shadowOf(filter).getNextStartedActivity().getStringExtra("user_id"));
    }

    /**
     * Returns the application's most recent popup, so a call made before a popup opens returns the
     * previous one.
     */
    private static PopupWindow picker() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
