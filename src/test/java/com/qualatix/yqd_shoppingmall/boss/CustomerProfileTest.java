package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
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

import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity;
import com.qualatix.yqd_shoppingmall.mine.activity.AddSafeguardActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.SafeguardActivity;
import com.qualatix.yqd_shoppingmall.yjs.fragment.MemberLabelActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        Backend.reset();
        signIn();
    }

    /** CRM tab › tap the member 张三. */
    private CrmMemberShipAcitvity openProfile() {
        BossMainActivity main = openTab(R.id.lin3);
        await(() -> shows(main, "张三"));
        tap(main, "张三");
        CrmMemberShipAcitvity profile = follow(main, CrmMemberShipAcitvity.class);
        assertEquals("501", profile.getIntent().getStringExtra("user_id"));
        await(() -> text(profile, R.id.tv_membership_phone).equals("13900000001"));
        return profile;
    }

    @Test
    public void addsAndRemovesLabels() {
        CrmMemberShipAcitvity profile = openProfile();
        profile.findViewById(R.id.tv_membership_label).performClick();
        MemberLabelActivity labels = follow(profile, MemberLabelActivity.class);
        await(() -> shows(labels, "VIP"));
        tap(labels, "VIP");
        await(() -> Backend.rows("boss_customer_labels").size() == 2);
        Map<String, Object> added = Backend.rows("boss_customer_labels").get(1);
        assertEquals("501", added.get("erp_user_id"));
        assertEquals("1", added.get("label_arr"));

        tap(labels, "老客户");
        await(() -> Backend.rows("boss_customer_labels").size() == 1);
        assertEquals("1", Backend.rows("boss_customer_labels").get(0).get("label_arr"));
    }

    private AddSafeguardActivity writeRecord(String content) {
        CrmMemberShipAcitvity profile = openProfile();
        profile.findViewById(R.id.tv_safeguard).performClick();
        SafeguardActivity records = follow(profile, SafeguardActivity.class);
        await(() -> shows(records, "2020-01-02 10:00:00"));
        records.findViewById(R.id.tv_title_right).performClick();
        AddSafeguardActivity add = follow(records, AddSafeguardActivity.class);
        ((EditText) add.findViewById(R.id.et_content_safeguard)).setText(content);
        add.findViewById(R.id.btn_post).performClick();
        return add;
    }

    @Test
    public void recordsAnAfterSalesVisit() {
        AddSafeguardActivity add = writeRecord("更换表带");
        awaitToast("添加成功!");
        assertTrue(add.isFinishing());
        Map<String, Object> saved = Backend.rows("boss_maintenance").get(1);
        assertEquals("501", saved.get("erp_user_id"));
        assertEquals("更换表带", saved.get("content"));
        assertEquals("1", saved.get("merchant_id"));
    }

    @Test
    public void refusesAnEmptyRecord() {
        AddSafeguardActivity add = writeRecord("");
        awaitToast("请输入通知内容");
        assertFalse(add.isFinishing());
        assertEquals(1, Backend.rows("boss_maintenance").size());
    }
}
