/*
 * Robolectric tests cover the enterprise screens, with the backend started once per class. The
 * first test saves a renamed enterprise and waits for the form to switch to its department part.
 * It then picks a superior from a wheel dialog, adds a department and checks the stored parent and
 * merchant ids. The next two tests open the org chart: one reads the head counts, the other checks
 * that a search with no hits clears the earlier hits. The last two start from the OA settings
 * list; one renames a position and the other begins a new approval rule.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.ApprovalSettingActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaArganizationChartActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaPositionSettingActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaSetActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.QaCreateEnterpriseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The enterprise with its departments and positions, the OA settings and the org chart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaOrgTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Oa.signIn();
    }

    @Test
    public void savesEnterpriseThenAddsADepartment() {
        // Built by hand so the test keeps the Activity for the reflective field read below.
        Activity screen = Robolectric.buildActivity(QaCreateEnterpriseActivity.class, Oa.intent(QaCreateEnterpriseActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText name = root.findViewById(R.id.et_company);
        // The field is filled after setup, so the test waits for the loaded name before replacing
        // it.
        await(() -> name.getText().toString().equals("旗舰珠宝"));
        shown(name).setText("旗舰珠宝总店");
        tap(root.findViewById(R.id.btn_company));
        await(() -> "旗舰珠宝总店".equals(Backend.rows("oa_enterprise").get(0).get("enterprise")));
        // After the save the company part is hidden, and the department part with its add button
        // shows instead.
        await(() -> root.findViewById(R.id.ll_company).getVisibility() == View.GONE);
        assertTrue(root.findViewById(R.id.btn_branch_add).isShown());
        assertFalse(root.findViewById(R.id.btn_post_save).isShown());

        shown((EditText) root.findViewById(R.id.et_branch)).setText("市场部");
        // mShangji is a private list read by reflection; the superior tap waits until that list
        // has entries, so the dialog has rows to offer.
        List<?> superiors = ReflectionHelpers.getField(screen, "mShangji");
        await(() -> !superiors.isEmpty());
        tap(root.findViewById(R.id.tv_shangJi));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Finish is tapped without moving the wheel, so the wheel's starting selection is taken;
        // it then shows as 销售部.
        tap(picker.findViewById(R.id.finish));
        await(() -> findText(root, "销售部") != null);
        tap(root.findViewById(R.id.btn_branch_add));
        await(() -> !where("oa_departments", "department_name", "市场部").isEmpty());
        Map<String, Object> added = where("oa_departments", "department_name", "市场部").get(0);
        // The chosen superior is stored as parent_id "2"; both ids are compared as strings.
        assertEquals("2", added.get("parent_id"));
        assertEquals("1", added.get("merchant_id"));
    }

    @Test
    public void orgChartShowsDepartmentsAndWhoIsIn() {
        View root = Oa.open(Oa.intent(OaArganizationChartActivity.class));
        // The department label has two spaces before the bracketed count, and the whole text must
        // match.
        await(() -> findText(root, "总经办  (1)") != null);
        // The chart's head count reads 2人, while the department line shows one member.
        assertEquals("2人", ((TextView) root.findViewById(R.id.tv_guard_num)).getText().toString());
        assertNotNull(findText(root, "王店长"));
    }

    /** 搜索 on the chart: a search with no hits takes the earlier hits away. */
    @Test
    public void aSearchWithNoHitsClearsTheEarlierHits() {
        Activity chart = Robolectric.buildActivity(OaArganizationChartActivity.class, Oa.intent(OaArganizationChartActivity.class)).setup().get();
        // The title's right button opens the search popup.
        tap(chart.findViewById(R.id.tv_title_right));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shown((EditText) pop.findViewById(R.id.et_name)).setText("李店员");
        tap(pop.findViewById(R.id.btn_search));
        await(() -> findText(pop, "销售部") != null);
        shown((EditText) pop.findViewById(R.id.et_name)).setText("赵六");
        tap(pop.findViewById(R.id.btn_search));
        // The first search's department row must disappear, which shows that a search with no hits
        // leaves an empty list and not the old rows.
        await(() -> findText(pop, "销售部") == null);
    }

    @Test
    public void renamesAPositionFromTheSettings() {
        // type 0 opens the settings form of OaSetActivity; OaProjectTest uses type 1 for the
        // project hub.
        Activity settings = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 0)).setup().get();
        tap(Oa.row(settings.getWindow().getDecorView(), "职位设置"));
        // Each next screen is built from the intent the previous one started, so the test holds
        // every Activity along the path.
        Activity positions = Robolectric.buildActivity(OaPositionSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        View list = positions.getWindow().getDecorView();
        await(() -> findText(list, "导购") != null);
        tap(Oa.row(list, "导购"));
        View form = Oa.open(shadowOf(positions).getNextStartedActivity());
        EditText name = form.findViewById(R.id.et_post_one);
        assertEquals("导购", name.getText().toString());
        // Two children in fl_chanpin mark the form as loaded, so the new name is typed into a
        // finished form.
        await(() -> ((ViewGroup) form.findViewById(R.id.fl_chanpin)).getChildCount() == 2);
        shown(name).setText("高级导购");
        tap(form.findViewById(R.id.btn_company));
        awaitToast("操作成功");
        // position_id 2 is the position renamed here, and department_id "2" shows that the rename
        // kept its department.
        Map<String, Object> position = where("oa_positions", "position_id", 2).get(0);
        assertEquals("高级导购", position.get("position_name"));
        assertEquals("2", position.get("department_id"));
    }

    /** 审批流程设置's 新建: the first step of a new rule takes a department level. */
    @Test
    public void aNewApprovalRuleStartsWithADepartmentLevel() {
        Activity settings = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 0)).setup().get();
        tap(Oa.row(settings.getWindow().getDecorView(), "审批流程设置"));
        Activity rules = Robolectric.buildActivity(ApprovalSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        tap(rules.findViewById(R.id.tv_title_right));
        View form = Oa.open(shadowOf(rules).getNextStartedActivity());
        // The department button is in the first-level row of the new rule form.
        tap(Oa.row(form, "第一级审批人员").findViewById(R.id.btn_searchByDepartment));
        Oa.pick(0, 1);
        // The chosen level appears in the form as 各部门上级负责人.
        await(() -> findText(form, "各部门上级负责人") != null);
    }
}
