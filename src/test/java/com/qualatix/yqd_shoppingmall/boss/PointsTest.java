/*
 * Robolectric tests that go from the CRM tab into a member's profile, then to the points list,
 * then to the 积分管理 form, and check a manual points adjustment end to end. The class starts the
 * backend once and resets it before each test. Each test then signs in as staff and calls
 * openPointsForm. That helper builds the points list by hand and keeps its controller in the field
 * list. The adding test uses that controller after the form closes, so it can cycle the list's
 * lifecycle and see the new entry. Each test reads its result from the boss_points rows the
 * backend stored.
 */
package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.click;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.tap;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity;
import com.qualatix.yqd_shoppingmall.mine.activity.IntegralActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.IntegralManagermentsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A member's points, adjusted by hand from the points list of their profile (CRM tab). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class PointsTest {

    /**
     * Set by openPointsForm and null until it runs. Holding the controller rather than only the
     * activity is what lets addsPointsToAMember pause and resume the list later.
     */
    private ActivityController<IntegralActivity> list;

    @BeforeClass
    public static void startBackend() {
        // Runs once per class; setUp's reset and every Backend.rows call rely on it having run.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Each test starts from the same seed. The assertions below depend on boss_points holding
        // exactly one seeded row: the added row is read at index 1, and a refused post leaves the
        // size at 1.
        Backend.reset();
        signIn(OldLogin.STAFF);   // the CRM tab lists the members for the staff/agent login
    }

    /** CRM tab › 张三 › 积分明细 › 积分管理 (the button shows once the role check allows it). */
    private IntegralManagermentsActivity openPointsForm() {
        BossMainActivity main = openTab(R.id.lin3);
        // The member list loads after the tab opens, so the row is tapped only once its name is on
        // screen.
        await(() -> shows(main, "张三"));
        tap(main, "张三");
        CrmMemberShipAcitvity profile = follow(main, CrmMemberShipAcitvity.class);
        shown(profile.findViewById(R.id.tv_integral)).performClick();
        // The profile's click only records the started intent. Building IntegralActivity from that
        // intent gives a live screen whose controller is kept for a later pause and resume.
        list = Robolectric.buildActivity(IntegralActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        IntegralActivity points = list.get();
        // Waits for both the member's entry and the visible ll_btn bar. The role check shows that
        // bar later than the list, and btn_post is tapped next.
        await(() -> shows(points, "编号:J3001") && points.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE);
        click(points, R.id.btn_post);
        IntegralManagermentsActivity form = follow(points, IntegralManagermentsActivity.class);
        assertEquals("积分管理", text(form, R.id.tv_title_name));
        return form;
    }

    /** Turns the open picker's wheel to the row and taps 确定. */
    private static void pick(int row) {
        // Walks the latest dialog's content frame. Its first child is the picker's root, and that
        // root's second child holds the NumberPicker as its first child, so a change to the dialog
        // layout breaks this path.
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // setValue selects by row index. For example, row 1 of the 累计 picker gives 是 and row 1 of
        // the 方式 picker gives 增加积分, as the test's assertions check.
        shown((NumberPicker) ((ViewGroup) box.getChildAt(1)).getChildAt(0)).setValue(row);
        tapInDialog("确定");
    }

    @Test
    public void addsPointsToAMember() {
        IntegralManagermentsActivity form = openPointsForm();
        shown((EditText) form.findViewById(R.id.et_vu)).setText("200");
        shown((EditText) form.findViewById(R.id.et_beizhu)).setText("到店消费奖励");
        click(form, R.id.ll_leiji);
        pick(1);
        assertEquals("是", text(form, R.id.tv_leiji));
        click(form, R.id.ll_fangshi);
        pick(1);
        assertEquals("增加积分", text(form, R.id.tv_fangshi));
        click(form, R.id.btn_post);
        awaitToast("操作成功");
        assertTrue(form.isFinishing());
        // Index 1 is the row this post appended after the single seeded row.
        Map<String, Object> added = Backend.rows("boss_points").get(1);
        assertEquals("501", added.get("erp_user_id"));
        assertEquals("200", added.get("integral"));
        assertEquals("到店消费奖励", added.get("remarks"));
        assertEquals("1", added.get("state"));
        assertEquals("1", added.get("type"));
        assertEquals("2", added.get("user_id"));   // the staff member who added them

        // Pausing and resuming runs the list's resume path again, and the list reloads there.
        list.pause().resume();   // back on the points list, which reloads
        await(() -> shows(list.get(), "备注:到店消费奖励"));
        assertTrue(shows(list.get(), "200"));
    }

    @Test
    public void refusesAnEmptyAmount() {
        IntegralManagermentsActivity form = openPointsForm();
        shown((EditText) form.findViewById(R.id.et_beizhu)).setText("到店消费奖励");
        click(form, R.id.btn_post);
        awaitToast("请输入积分值！");
        // A refused post keeps the form open and writes nothing, so boss_points still holds only
        // its seeded row.
        assertFalse(form.isFinishing());
        assertEquals(1, Backend.rows("boss_points").size());
    }
}
