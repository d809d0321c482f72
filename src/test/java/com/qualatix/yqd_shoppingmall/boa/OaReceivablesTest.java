package com.qualatix.yqd_shoppingmall.boa;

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

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.oa.OaIntoTheCollectionActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaSetActivity;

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
        Oa.signIn();
    }

    /** 收款审批 on the project hub (OaSetActivity type 1; its only caller, the older OA home, is reached by nothing). */
    @Test
    public void approvesAPayment() {
        Activity hub = Robolectric.buildActivity(OaSetActivity.class, Oa.intent(OaSetActivity.class).putExtra("type", 1)).setup().get();
        tap(Oa.row(hub.getWindow().getDecorView(), "收款审批"));
        View root = Oa.open(shadowOf(hub).getNextStartedActivity());
        await(() -> findText(root, "天河店托管") != null);
        tap(Oa.row(root, "天河店托管").findViewById(R.id.btn_post));
        awaitToast("操作成功");
        assertEquals("1", String.valueOf(Backend.rows("oa_receivables").get(0).get("status")));
    }

    @Test
    public void recordsAPaymentWithinWhatIsOwed() {
        View root = Oa.open(Oa.intent(OaIntoTheCollectionActivity.class).putExtra("project_id", 1)
                .putExtra("amount_collected", "25000").putExtra("paid_money", "20000").putExtra("amount_audited", "0"));
        tap(root.findViewById(R.id.tv_remit_time));
        Oa.pick(0, 0);
        EditText money = root.findViewById(R.id.et_money);
        money.setText("30000");
        tap(root.findViewById(R.id.btn_post));
        awaitToast("输入金额不能大于待收款金额");
        money.setText("5000");
        ((EditText) root.findViewById(R.id.et_beizhu)).setText("二期款");
        tap(root.findViewById(R.id.btn_post));
        tapInDialog("确定");
        awaitToast("操作成功");
        Map<String, Object> paid = where("oa_receivables", "remark", "二期款").get(0);
        assertEquals("5000", paid.get("amount_collected"));
        assertEquals("1", paid.get("project_id"));
    }
}
