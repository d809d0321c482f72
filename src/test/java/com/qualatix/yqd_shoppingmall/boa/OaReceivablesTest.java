/*
 * Drives the receivables screens against a local backend that is started once per class and signed
 * into before each test, then checks the rows that backend stores. Approval opens the project hub
 * with type 1, taps its approval row, opens the intent that tap started and approves a listed
 * payment. Recording opens the payment form directly with the owed and paid amounts as extras,
 * picks a remittance time, and submits through pay. The third test records under the staff login
 * and reads the payments back under the owner login.
 */
package com.qualatix.yqd_shoppingmall.boa;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static com.qualatix.yqd_shoppingmall.marketing.Steps.await;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.awaitToast;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.findText;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tap;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.tapInDialog;
import static com.qualatix.yqd_shoppingmall.marketing.Steps.where;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaIntoTheCollectionActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaSetActivity;
import com.qualatix.yqd_shoppingmall.testsupport.OldLogin;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Receivables: approving a reported payment, and recording a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OaReceivablesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        // Signs in before each test; the agent test then switches logins itself through OldLogin,
        // so its own order of sign-ins decides who records and who approves.
        Oa.signIn();
    }

    /** 收款审批 on the project hub (OaSetActivity type 1; its only caller, the older OA home, is reached by nothing). */
    @Test
    public void approvesAPayment() {
        // The type extra selects which set of rows the hub lists, and the test relies on type 1
        // offering the approval entry. setup() carries the activity through create, start and
        // resume, so its views exist before the tap.
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "收款审批"));
        // getNextStartedActivity only returns the intent the tap asked to start; the list screen
        // exists only once that intent is opened here.
        View root = Oa.open(shadowOf(hub).getNextStartedActivity());
        // The list is filled from a backend reply that arrives asynchronously, so the row is
        // polled for before its button is tapped.
        await(() -> findText(root, "天河店托管") != null);
        tap(Oa.row(root, "天河店托管").findViewById(R.id.btn_post));
        awaitToast("操作成功");
        // Reads the first stored receivable, which must be the approved one, with status 1;
        // String.valueOf lets the check hold whether the status is stored as a number or a string.
        assertEquals("1", String.valueOf(Backend.rows("oa_receivables").get(0).get("status")));
    }

    @Test
    public void recordsAPaymentWithinWhatIsOwed() {
        // Project 1 is opened with 25000 owed and 20000 paid. The 30000 typed next is above both
        // 25000 and the 5000 left after payment, so it must be refused, while the later 5000 is
        // accepted.
        View root = collection(1, "25000", "20000");
        EditText money = root.findViewById(R.id.et_money);
        shown(money).setText("30000");
        tap(root.findViewById(R.id.btn_post));
        awaitToast("输入金额不能大于待收款金额");
        // The refusal leaves the same form open, so pay reuses it with a valid amount and a
        // remark.
        pay(root, "5000", "二期款");
        // The remark typed into the form is what identifies the new row among the stored
        // receivables.
        Map<String, Object> paid = where("oa_receivables", "remark", "二期款").get(0);
        assertEquals("5000", paid.get("amount_collected"));
        // The project id passed as an int extra comes back on the stored row as the string "1".
        assertEquals("1", paid.get("project_id"));
    }

    /** The agent records payments on two projects: the owner's 收款审批 shows each with its project and the agent as recorder. */
    @Test
    public void theAgentRecordsPaymentsOnTwoProjects() {
        // Payments are recorded as the staff login; the forms are opened directly, so no hub is
        // needed for this part.
        OldLogin.as(OldLogin.STAFF);
        // Project 2 is opened with 30000 owed and 10000 paid, and 3000 stays within both.
        pay(collection(2, "30000", "10000"), "3000", "珠江定金");
        pay(collection(1, "25000", "20000"), "2000", "天河尾款");
        OldLogin.as(OldLogin.OWNER);    // 收款审批 is the owner's
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "收款审批"));
        View root = Oa.open(shadowOf(hub).getNextStartedActivity());
        // Both remarks must be listed before any row is looked up, because the list arrives
        // asynchronously.
        await(() -> findText(root, "珠江定金") != null && findText(root, "天河尾款") != null);
        // Each row is found by its remark, so the project and recorder fields checked below are
        // read from the payment that carries that remark.
        View first = Oa.row(root, "珠江定金"), second = Oa.row(root, "天河尾款");
        assertEquals("珠江新城店托管", text(first, R.id.tv_project_name));
        assertEquals("HT-2026-002", text(first, R.id.tv_project_number));
        assertEquals("李店员", text(first, R.id.tv_person));
        assertEquals("天河店托管", text(second, R.id.tv_project_name));
        assertEquals("李店员", text(second, R.id.tv_person));
        // The recorder's name must be stored on the backend row as well as shown in the list.
        assertEquals("李店员", where("oa_receivables", "remark", "天河尾款").get(0).get("record_staff_name"));
    }

    /** The payment form of a project (its callers, the project screens, pass what is owed and paid), with a time picked. */
    private static View collection(int project, String owed, String paid) {
        // The amounts travel as String extras while project_id is an int.
        View root = Oa.open(Oa.intent(OaIntoTheCollectionActivity.class).putExtra("project_id", project)
                .putExtra("amount_collected", owed).putExtra("paid_money", paid).putExtra("amount_audited", "0"));
        // Tapping the time field opens a picker and Oa.pick confirms a choice, so a remittance
        // time is set before any submit.
        tap(root.findViewById(R.id.tv_remit_time));
        Oa.pick(0, 0);
        return root;
    }

    /**
     * Fills the amount and the remark, submits, confirms the dialog with 确定 and waits for the
     * success toast, so callers can read the backend as soon as it returns.
     */
    private static void pay(View form, String money, String remark) {
        shown((EditText) form.findViewById(R.id.et_money)).setText(money);
        shown((EditText) form.findViewById(R.id.et_beizhu)).setText(remark);
        tap(form.findViewById(R.id.btn_post));
        tapInDialog("确定");
        awaitToast("操作成功");
    }

    private static String text(View row, int id) {
        // Assumes the id names a TextView inside the row; if the row lacks it, findViewById
        // returns null and the cast call throws a NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
