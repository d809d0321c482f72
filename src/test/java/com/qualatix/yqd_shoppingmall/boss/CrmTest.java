package com.qualatix.yqd_shoppingmall.boss;

import static com.qualatix.yqd_shoppingmall.boss.BossSteps.await;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.awaitToast;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.follow;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.openTab;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.shows;
import static com.qualatix.yqd_shoppingmall.boss.BossSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.Backend;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmAddPotentialActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** CRM tab of the older main screen: the shop's customers and adding a potential customer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CrmTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        signIn();
    }

    private CrmAddPotentialActivity openAddForm(BossMainActivity main, String name, String phone) {
        main.findViewById(R.id.iv_crm_add_customers).performClick();
        CrmAddPotentialActivity form = follow(main, CrmAddPotentialActivity.class);
        ((EditText) form.findViewById(R.id.tv_add_edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.tv_add_edit_iphone)).setText(phone);
        form.findViewById(R.id.bt_add_edit_save).performClick();
        return form;
    }

    @Test
    public void listsTheShopsCustomersAndAddsAPotentialOne() {
        BossMainActivity main = openTab(R.id.lin3);
        await(() -> shows(main, "共2位客户"));
        assertTrue(shows(main, "客户管理"));

        CrmAddPotentialActivity form = openAddForm(main, "赵六", "13900000009");
        awaitToast("添加成功");
        assertTrue(form.isFinishing());
        Map<String, Object> added = Backend.rows("boss_customers").get(3);
        assertEquals("赵六", added.get("username"));
        assertEquals("13900000009", added.get("tel"));
        assertEquals("1", added.get("merchant_id"));
        assertEquals("2", added.get("sex"));
    }

    @Test
    public void refusesANameWithSymbols() {
        BossMainActivity main = openTab(R.id.lin3);
        CrmAddPotentialActivity form = openAddForm(main, "赵#六", "13900000009");
        awaitToast("不能输入非法字符！");
        assertFalse(form.isFinishing());
        assertEquals(3, Backend.rows("boss_customers").size());
    }
}
